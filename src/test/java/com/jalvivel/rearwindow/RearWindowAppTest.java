/*
 * Drives the real game in an LWJGL window and plays it by simulated taps. Class setup starts the
 * app with one shared recording handler and polls until the menu screen appears; every test then
 * shares that game. Game state is read and changed only through onRenderThread, which queues a
 * callable for the next frame and blocks until it returns. tap swaps Gdx.input for a proxy during
 * one frame and queues the restore from inside that frame.
 */
package com.jalvivel.rearwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalvivel.rearwindow.util.LanguagesManager;

/**
 * Runs the game as the desktop start does, under the display, and plays it by taps at window
 * coordinates (y down, 480x800).
 */
public class RearWindowAppTest {
	/**
	 * Records the last showAds value and counts sharing requests so tests can assert these
	 * platform calls; the fields are volatile so the test thread sees writes made while frames
	 * run.
	 */
	static class RecordingHandler implements IActivityRequestHandler {
		volatile boolean adsShown;
		volatile int shares;

		@Override
		public void showAds(boolean show) {
			adsShown = show;
		}

		@Override
		public void showAndroidSharing() {
			shares++;
		}
	}

	/**
	 * One handler serves the running game and every screen built in tests, so counts build up
	 * across tests; tests compare against a value read just before acting.
	 */
	static RecordingHandler handler = new RecordingHandler();
	static RearWindow game;
	/**
	 * Captured right after the menu opens, before any test changes the sound setting.
	 */
	static boolean menuTrackPlayedAfterLoading;

	@BeforeClass
	public static void startGame() throws Exception {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Rear Window";
		config.width = 480;
		config.height = 800;
		config.useGL20 = false;
		// With forceExit off, Gdx.app.exit does not end the whole JVM, so the test runner survives
		// teardown.
		config.forceExit = false;
		game = new RearWindow(handler);
		new LwjglApplication(game, config);
		// Polls every 50 ms until the render thread reports MainMenuScreen, and fails if that
		// takes longer than 30 s.
		long end = System.currentTimeMillis() + 30000;
		while (Gdx.app == null || !onRenderThread(() -> game.getScreen() instanceof MainMenuScreen)) {
			assertTrue("the menu did not open", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
		menuTrackPlayedAfterLoading = onRenderThread(() -> Assets.music[4].isPlaying());
	}

	@AfterClass
	public static void stopGame() throws Exception {
		Gdx.app.exit();
		// Finds the backend's render thread by name and waits up to 10 s for it to finish after
		// exit.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("LWJGL Application")) {
				thread.join(10000);
			}
		}
	}

	/**
	 * The task runs at the start of a later frame; get blocks for up to 20 s, rethrows any
	 * exception from call, and times out if no frame comes. Calling this from the render thread
	 * would block that thread on itself.
	 */
	static <T> T onRenderThread(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		Gdx.app.postRunnable(task);
		return task.get(20, TimeUnit.SECONDS);
	}

	/** One touch at x, y for exactly one rendered frame. */
	static void tap(final int x, final int y) throws Exception {
		final Input real = Gdx.input;
		// The restore task is built before the swap and keeps the real input captured on the test
		// thread.
		final FutureTask<Void> restore = new FutureTask<Void>(() -> Gdx.input = real, null);
		// The restore runnable is posted from inside a runnable, so it runs with the next frame's
		// batch, and exactly one render sees the fake input.
		onRenderThread(() -> {
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(),
					new Class<?>[] {Input.class}, (proxy, method, args) -> {
						// The proxy matches on method name only, so getX and getY overloads for
						// any pointer return the tap point, and every other call goes to the real
						// input.
						switch (method.getName()) {
						case "justTouched":
						case "isTouched":
							return true;
						case "getX":
							return x;
						case "getY":
							return y;
						default:
							return method.invoke(real, args);
						}
					});
			Gdx.app.postRunnable(restore);
			return null;
		});
		// Once this returns, the tap frame has rendered and the real input is back.
		restore.get(20, TimeUnit.SECONDS);
	}

	static GameScreen gameScreen() throws Exception {
		return onRenderThread(() -> (GameScreen) game.getScreen());
	}

	static void showMenu() throws Exception {
		onRenderThread(() -> {
			game.setScreen(new MainMenuScreen(game, handler));
			return null;
		});
	}

	/**
	 * On the menu, the first centre tap opens the ready screen and the second starts play.
	 */
	static GameScreen startPlay() throws Exception {
		showMenu();
		tap(240, 400);
		tap(240, 400);
		GameScreen screen = gameScreen();
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		return screen;
	}

	/** Sets the field's game time, then lets one frame render from it. */
	static void renderAtGameTime(final GameScreen screen, final long time) throws Exception {
		onRenderThread(() -> {
			screen.field.setGameTime(time);
			return null;
		});
		// The empty callable waits one more frame, so a render sees the new time before the method
		// returns.
		onRenderThread(() -> null);
	}

	static boolean soundOn() {
		return game.getProfileService().retrieveProfile().isSoundEnabled(false);
	}

	@Test
	public void startLoadsEveryAssetThenOpensTheMenu() {
		LanguagesManager lang = LanguagesManager.getInstance();
		assertNotNull(Assets.window);
		assertNotNull(Assets.mainTitle);
		assertNotNull(Assets.music[3]);
		assertNotNull(Assets.font26);
		assertEquals(lang.getString("Final05"), Assets.finalStr[5]);
		// The menu track plays after loading exactly when the stored profile has sound on.
		assertEquals(soundOn(), menuTrackPlayedAfterLoading);
	}

	/** The eclipse goes from its start by the progress's share of 100 px right and 44 px up. */
	@Test
	public void loadingMovesTheEclipseByTheProgressAlongItsPath() throws Exception {
		// A separate game with a fresh AssetManager lets the loading screen start at zero progress
		// without touching the running game's assets.
		final RearWindow loading = new RearWindow(handler);
		loading.manager = new AssetManager();
		final LoadingScreen screen = new LoadingScreen(loading, handler);
		onRenderThread(() -> {
			screen.show();
			screen.resize(480, 800);
			// Each frame takes one loading step; the first asset done gives a progress above 0.
			do {
				screen.render(0);
			} while (loading.manager.getProgress() == 0);
			return null;
		});
		java.lang.reflect.Field eclipseField = LoadingScreen.class.getDeclaredField("eclipse");
		java.lang.reflect.Field percentField = LoadingScreen.class.getDeclaredField("percent");
		eclipseField.setAccessible(true);
		percentField.setAccessible(true);
		Actor eclipse = (Actor) eclipseField.get(screen);
		float percent = percentField.getFloat(screen);
		assertTrue(percent > 0);
		// For example, a percent of 0.25 puts the eclipse at x 176 + 25 = 201 and y 520 + 11 =
		// 531.
		assertEquals(176 + 100 * percent, eclipse.getX(), 0.001f);
		assertEquals(520 + 44 * percent, eclipse.getY(), 0.001f);
		onRenderThread(() -> {
			screen.hide();
			screen.dispose();
			loading.manager.dispose();
			// Points Texture back at the running game's manager, so later textures load through
			// it.
			Texture.setAssetManager(game.manager);
			return null;
		});
	}

	@Test
	public void rendererBeginLeavesNoShapePassOpen() throws Exception {
		onRenderThread(() -> {
			// The test passes if begin followed by drawLine throws nothing on the render thread;
			// any exception comes back through get.
			GLFieldRenderer renderer = new GLFieldRenderer(null);
			renderer.begin();
			renderer.drawLine(0, 0, 10, 10, 255, 255, 255);
			return null;
		});
	}

	@Test
	public void menuCornerFlipsSoundSavedOnPauseAndATapOpensTheReadyScreen() throws Exception {
		showMenu();
		boolean sound = soundOn();
		// A tap near the bottom-left corner, in y-down coordinates, toggles sound and the menu
		// track together.
		tap(20, 780);
		assertEquals(!sound, soundOn());
		assertEquals(!sound, onRenderThread(() -> Assets.music[4].isPlaying()));
		onRenderThread(() -> {
			// A new ProfileService reads the stored profile back, which shows that pause saved it.
			game.pause();
			return null;
		});
		assertEquals(!sound, new ProfileService().retrieveProfile().isSoundEnabled(false));
		// The second corner tap puts the sound setting back, because later tests share it.
		tap(20, 780);
		assertEquals(sound, soundOn());
		assertTrue(handler.adsShown);

		tap(240, 400);
		assertEquals(GameScreen.GAME_READY, gameScreen().state);
	}

	@Test
	public void readyScreenSharesFlipsSoundAndStartsPlay() throws Exception {
		onRenderThread(() -> {
			game.setScreen(new GameScreen(game, handler));
			return null;
		});
		int shares = handler.shares;
		// The share button on the ready screen, then the sound toggle tapped twice so the setting
		// ends where it started.
		tap(455, 679);
		assertEquals(shares + 1, handler.shares);
		boolean sound = soundOn();
		tap(32, 768);
		assertEquals(!sound, soundOn());
		tap(32, 768);
		assertTrue(handler.adsShown);

		tap(240, 400);
		assertEquals(GameScreen.GAME_RUNNING, gameScreen().state);
		assertTrue(onRenderThread(() -> Assets.music[0].isPlaying()));
		assertFalse(handler.adsShown);
	}

	@Test
	public void pauseButtonOrLostFocusPausesResumeGoesOnQuitLeaves() throws Exception {
		GameScreen screen = startPlay();
		// The pause button, then resume at (280, 516); later, quit at (280, 636).
		tap(450, 770);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		assertTrue(handler.adsShown);
		tap(280, 516);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		onRenderThread(() -> {
			game.pause();
			return null;
		});
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(280, 636);
		assertTrue(onRenderThread(() -> game.getScreen() instanceof MainMenuScreen));
		assertFalse(onRenderThread(() -> Assets.music[0].isPlaying()));
	}

	@Test
	public void losingEveryLifeEndsTheGameAndPlayAgainStartsAFreshLevel() throws Exception {
		GameScreen screen = startPlay();
		// Three taps across the row at y 702 use up the three lives, and one empty frame lets the
		// game-over state apply.
		tap(72, 702);
		tap(156, 702);
		tap(240, 702);
		onRenderThread(() -> null);
		assertEquals(GameScreen.GAME_OVER, screen.state);
		Field lost = screen.field;

		int shares = handler.shares;
		tap(455, 679);
		assertEquals(shares + 1, handler.shares);
		tap(240, 360);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		// Play again resets the same Field object rather than replacing it.
		assertEquals(lost, screen.field);
		assertEquals(3, screen.field.life);
		assertEquals(0, screen.field.level);
		assertFalse(screen.field.isGameOver);
	}

	/** Spots 25 guests and lets the level-0 time run out, so play goes to level 1. */
	static GameScreen reachLevelOne() throws Exception {
		final GameScreen screen = startPlay();
		onRenderThread(() -> {
			for (int guest = 0; guest < 25; guest++) {
				screen.field.peopleSpotted.add(guest);
			}
			return null;
		});
		renderAtGameTime(screen, 147000);
		assertEquals(1, screen.field.level);
		return screen;
	}

	@Test
	public void resumeInLevelOnePlaysLevelOnesTrack() throws Exception {
		// The level-one track check needs sound on.
		if (!soundOn()) {
			game.getProfileService().retrieveProfile().isSoundEnabled(true);
		}
		final GameScreen screen = reachLevelOne();
		onRenderThread(() -> {
			game.pause();
			return null;
		});
		tap(280, 516);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		assertTrue(onRenderThread(() -> Assets.music[1].isPlaying()));
		assertFalse(onRenderThread(() -> Assets.music[0].isPlaying()));
	}

	@Test
	public void wonLevelOneEndsInGameEndWhoseTapReturnsToTheMenu() throws Exception {
		final GameScreen screen = reachLevelOne();
		int room = onRenderThread(() -> screen.field.roomNo.get(0));
		// Room index to tap point: the column is room % 5, spaced 84 px from x 72, and the row is
		// room / 5, spaced 126 px up from 98, then flipped by 800. Room 7 gives x 240, y 576.
		int x = 72 + room % 5 * 84, y = 800 - (98 + room / 5 * 126);
		// While the message shows, a tap places no flashlight.
		tap(x, y);
		assertEquals(0, screen.field.roomSelect.size());
		// Game time 6001 is past the message, so the next tap places one flashlight.
		renderAtGameTime(screen, 6001);
		tap(x, y);
		assertEquals(1, screen.field.roomSelect.size());
		// At game time 20001 level one is over and the screen moves to GAME_END.
		renderAtGameTime(screen, 20001);
		assertEquals(GameScreen.GAME_END, screen.state);

		tap(240, 400);
		assertTrue(onRenderThread(() -> game.getScreen() instanceof MainMenuScreen));
		assertEquals(soundOn(), onRenderThread(() -> Assets.music[4].isPlaying()));
	}
}
