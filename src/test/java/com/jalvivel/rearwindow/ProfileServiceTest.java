/*
 * Tests ProfileService against a real local file: one instance per service, what persist writes is
 * what a new service reads, and the high score only ever rises.
 */
package com.jalvivel.rearwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;

public class ProfileServiceTest {

	@Before
	public void localFiles() {
		if (Gdx.files == null) {
			// This is set when no application is running, so local files can still be reached.
			Gdx.files = new LwjglFiles();
		}
		// Deleting the file first makes retrieveProfile start from a new Profile's defaults.
		Gdx.files.local(ProfileService.PROFILE_FILE).delete();
	}

	@After
	public void removeProfileFile() {
		Gdx.files.local(ProfileService.PROFILE_FILE).delete();
	}

	@Test
	public void keepsOneProfileAndReadsBackWhatPersistWrote() {
		ProfileService service = new ProfileService();
		Profile profile = service.retrieveProfile();
		assertSame(profile, service.retrieveProfile());
		assertTrue(profile.isSoundEnabled(false));

		// As the asserts show, true toggles the sound setting and returns the new value, while
		// false only reads it.
		assertFalse(profile.isSoundEnabled(true));
		int saved = profile.getHighScore() + 1000;
		Profile.addScore(saved);
		service.persist();
		// This is raised after persist, so the file must still hold saved.
		Profile.addScore(saved + 1);

		Profile readBack = new ProfileService().retrieveProfile();
		assertFalse(readBack.isSoundEnabled(false));
		assertEquals(saved, readBack.getHighScore());
	}

	@Test
	public void onlyAStrictlyHigherScoreCounts() {
		Profile profile = new Profile();
		int high = profile.getHighScore() + 10;
		assertTrue(profile.notifyScore(high));
		assertFalse(profile.notifyScore(high));
		assertFalse(profile.notifyScore(high - 1));
		Profile.addScore(high - 5);
		assertEquals(high, profile.getHighScore());
	}
}
