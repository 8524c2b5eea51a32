/*
 * Tests Field's timing rules through tick: guests swap rooms every 7000 ms, a changed guest is
 * spotted once, a wrong tap costs a life, an early cameo tap gives one, and the spotted count
 * decides how each level ends.
 */
package com.jalvivel.rearwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives Field as GameScreen does: resetForLevel, startGame, tick(ms, 4), taps at a room's centre
 * and setLevel at the level change.
 */
public class FieldTest {
	Field field;

	@Before
	public void newField() {
		field = new Field();
		field.resetForLevel();
		field.startGame();
	}

	/**
	 * Rooms sit in a grid 5 wide with centres 84 apart across and 126 apart upward, starting at
	 * 72, 98; room 7, for example, is tapped at 240, 224.
	 */
	void tapSlot(int slot) {
		int room = field.roomNo.get(slot);
		field.processUserInput(72 + (room % 5) * 84, 98 + (room / 5) * 126);
	}

	int changedSlot() {
		// Returns the first slot whose guest was swapped in and is not yet spotted; a test that
		// runs out of such guests fails here.
		for (int slot = 0; slot < field.playSize; slot++) {
			if (field.peopleChanged.contains(field.guestNo.get(slot))
					&& !field.peopleSpotted.contains(field.guestNo.get(slot))) {
				return slot;
			}
		}
		throw new AssertionError("no changed guest left to spot");
	}

	/** Plays every swap, lets the last cameo window close, then spots that many guests. */
	void playAndSpot(int spotted) {
		// Twenty swaps bring game time to 140000 ms and the extra 4000 ms take it to 144000, which
		// is still before the level-0 limit of 147000.
		for (int i = 0; i < 20; i++) {
			field.tick(7000, 4);
		}
		field.tick(4000, 4);
		while (field.peopleSpotted.size() < spotted) {
			tapSlot(changedSlot());
		}
	}

	@Test
	public void changedGuestIsSpottedOnce() {
		field.tick(7000, 4);
		field.tick(4000, 4);
		int slot = changedSlot();
		tapSlot(slot);
		tapSlot(slot);
		assertEquals(1, field.peopleSpotted.size());
		assertEquals(3, field.life);
	}

	@Test
	public void unchangedGuestCostsLifeNotTwiceWithin300msAndNoLifeEndsGame() {
		field.tick(100, 4);
		tapSlot(0);
		// A repeated wrong tap on the same room costs nothing up to 300 ms later and costs a life
		// at 301, while a wrong tap on another room costs one at once.
		tapSlot(0);
		assertEquals(2, field.life);
		field.tick(300, 4);
		tapSlot(0);
		assertEquals(2, field.life);
		field.tick(1, 4);
		tapSlot(0);
		assertEquals(1, field.life);
		tapSlot(1);
		assertEquals(0, field.life);
		assertFalse(field.isGameOver);
		// Reaching 0 lives ends the game only at the next tick, not inside the tap.
		field.tick(16, 4);
		assertTrue(field.isGameOver);
	}

	@Test
	public void cameoTapWithinFourSecondsGivesOneLife() {
		do {
			field.tick(7000, 4);
		} while (field.cameoTime != field.gameTime);
		int slot = field.roomNo.indexOf(field.roomCameo);
		field.tick(3999, 4);
		tapSlot(slot);
		assertEquals(4, field.life);
		tapSlot(slot);
		assertEquals(4, field.life);
		assertEquals(1, field.peopleSpotted.size());
	}

	@Test
	public void cameoTapAfterFourSecondsGivesNoLife() {
		do {
			field.tick(7000, 4);
		} while (field.cameoTime != field.gameTime);
		field.tick(4000, 4);
		tapSlot(field.roomNo.indexOf(field.roomCameo));
		assertEquals(3, field.life);
	}

	@Test
	public void pastTheTimeTwentyFiveSpottedGoOnToLevelOne() {
		playAndSpot(25);
		field.tick(146999 - field.gameTime, 4);
		assertFalse(field.triggerLevelChange);
		field.tick(1, 4);
		assertTrue(field.triggerLevelChange);
		assertFalse(field.isGameOver);
	}

	@Test
	public void pastTheTimeTwentyFourSpottedEndTheGame() {
		playAndSpot(24);
		field.tick(147000 - field.gameTime, 4);
		assertTrue(field.isGameOver);
		assertFalse(field.triggerLevelChange);
	}

	@Test
	public void levelOneAllowsSpottedLessTwentyFourRoomsOnceEachAndWinsOnSlotZero() {
		playAndSpot(26);
		field.setLevel(1);
		field.setGameTime(0);
		// At level 1 each spotted guest beyond 24 allows one room: 26 spotted allow two, so the
		// tap on slot 0 is refused and the game is lost at 20001 ms.
		tapSlot(1);
		tapSlot(1);
		assertEquals(1, field.roomSelect.size());
		tapSlot(2);
		tapSlot(0);
		assertEquals(2, field.roomSelect.size());
		field.tick(20000, 4);
		assertFalse(field.isGameEnd || field.isGameOver);
		field.tick(1, 4);
		assertFalse(field.isGameEnd);
		assertTrue(field.isGameOver);

		newField();
		// With 25 spotted, the one allowed room is slot 0, which wins once 20000 ms have passed.
		playAndSpot(25);
		field.setLevel(1);
		field.setGameTime(0);
		tapSlot(0);
		field.tick(20001, 4);
		assertTrue(field.isGameEnd);
	}

	@Test
	public void tapOutsideEveryRoomChangesNothing() {
		field.tick(7000, 4);
		field.processUserInput(20, 20);
		assertEquals(3, field.life);
		assertEquals(0, field.peopleSpotted.size());
		field.setLevel(1);
		field.peopleSpotted.addAll(field.peopleChanged);
		field.processUserInput(20, 20);
		assertEquals(0, field.roomSelect.size());
	}

	@Test
	public void roomsSwapEverySevenSecondsButNeverSlot29() {
		// The first swap comes at exactly 7000 ms, each of the 20 swaps must change the order, and
		// slot 29 never moves.
		int room29 = field.roomNo.get(29);
		ArrayList<Integer> rooms = new ArrayList<Integer>(field.roomNo);
		field.tick(6999, 4);
		assertEquals(rooms, field.roomNo);
		field.tick(1, 4);
		assertNotEquals(rooms, field.roomNo);
		for (int i = 1; i < 20; i++) {
			rooms = new ArrayList<Integer>(field.roomNo);
			field.tick(7000, 4);
			assertNotEquals(rooms, field.roomNo);
		}
		assertEquals(room29, (int) field.roomNo.get(29));
		assertFalse(field.peopleChanged.contains(field.guestNo.get(29)));
	}
}
