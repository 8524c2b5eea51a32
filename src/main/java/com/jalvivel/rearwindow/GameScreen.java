/*
 * Runs one play session as a five-state machine (ready, running, paused, game over, end) driven by
 * render, which calls update to handle touches and advance the Field, then draw to paint the
 * current state. Touches are unprojected through a fixed 480x800 camera and hit-tested against
 * rectangles in that space, and the first matching rectangle decides the action. Field holds the
 * play itself and raises flags (triggerLevelChange, isGameOver, isGameEnd) that updateRunning
 * turns into state, level and music changes, switching tracks in Assets.music by index. Text is
 * drawn with the batch projection widened by the screen density SCALE, and the game over and end
 * states scroll the camera upward as field.gameTime grows.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.WindowedMean;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Random;

public class GameScreen implements Screen {

	/**
	 * Both update and draw switch only on these five values, so any other value of state makes a
	 * frame do nothing but clear the screen.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_OVER = 4;
	static final int GAME_END = 5;
	/**
	 * Read once when the class is loaded, so Gdx.graphics must exist by then. Text projections
	 * span 480*SCALE by 800*SCALE and multiply each position by SCALE; with SCALE 1.5 the view is
	 * 720 wide and a point at 92 sits at 138.
	 */
	static final float SCALE = Gdx.graphics.getDensity();
	
	long startTime = TimeUtils.nanoTime();
	long lastStartTiming;
	Random RAND = new Random();

	RearWindow game;
	IActivityRequestHandler myRequestHandler;
	
	int state;
	Profile profile;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	SpriteBatch batcher;
	int currentDress, lastScore;
	float accelXLast;
	boolean isTouched, whiteOutScreen;
	
	GLFieldRenderer renderer;
	Field field;

	/**
	 * Average over the last 10 samples of the seconds spent in field.tick; renderMean does the
	 * same for the drawing in presentRunning.
	 */
	WindowedMean physicsMean = new WindowedMean(10);
	WindowedMean renderMean = new WindowedMean(10);

	/**
	 * Tap targets in the camera's 480x800 space, origin bottom-left after unproject. shareBounds
	 * and playAgainBounds are rebuilt in the game over and end states to follow the scrolled
	 * camera.
	 */
	Rectangle soundBounds;
	Rectangle pauseBounds;
	Rectangle playBounds;
	Rectangle resumeBounds;
	Rectangle quitBounds;
	Rectangle shareBounds;
	Rectangle previousTipBounds;
	Rectangle nextTipBounds;
	Rectangle playAgainBounds;
	Rectangle halloweenBounds;

	String scoreString;
	int gameLevel;
	float alphaCount;
	private boolean isShowingMessage;

	public GameScreen(RearWindow game, IActivityRequestHandler myRequestHandler) {
	    
		this.game = game;
		this.myRequestHandler = myRequestHandler;
		state = GAME_READY;
		profile = game.getProfileService().retrieveProfile();

		// Centering at (240, 400) makes the camera show exactly 0..480 by 0..800; presentRunning
		// puts y back to 400 after an end-state scroll.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);

		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		
		renderer = new GLFieldRenderer(batcher);
		field = new Field();
		// resetForLevel then startGame prepares the first level; play again later calls only
		// resetForLevel.
		field.resetForLevel();
		field.startGame();
		
		soundBounds = new Rectangle(0, 0, 64, 64);
		pauseBounds = new Rectangle(480 - 64, 0, 64, 64);
		playBounds = new Rectangle(60, 210, 360, 500);
		resumeBounds = new Rectangle(237, 264, 90, 40);
		quitBounds = new Rectangle(237, 144, 90, 40);
		shareBounds = new Rectangle(430, 96, 50, 50);
		previousTipBounds = new Rectangle(35, 405, 50, 50);
		nextTipBounds = new Rectangle(395, 405, 50, 50);
		playAgainBounds = new Rectangle(190, 910, 150, 100);
		halloweenBounds = new Rectangle(0,660,480,800);
		
		lastScore = 0;
		scoreString = "SCORE: 0";
		
		gameLevel = 0;
		whiteOutScreen =false;
		alphaCount = 0;
	}

	public void update(float deltaTime) {
		// The clamp keeps one slow frame from advancing the field by a huge step; a 0.5 s frame is
		// ticked as 0.1 s.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		
		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case GAME_END:
			updateGameEnd();
			break;
		}
	}

	private void updateReady() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
					.getY(), 0));
			// The play area spans 60..420 by 210..710. Starting swaps the menu track music[4] for
			// the level-0 track and still plays it with sound off, at volume 0, so the sound
			// button can later just raise the volume.
			if (OverlapTester.pointInRectangle(playBounds, touchPoint.x,
					touchPoint.y)) {
				state = GAME_RUNNING;
				Assets.music[4].pause();
				Assets.music[0].play();
				if (profile.isSoundEnabled(false)) {
					Assets.music[0].setVolume(0.5f);
				} else {
					Assets.music[0].setVolume(0);
				}
				lastStartTiming = TimeUtils.nanoTime();
				return;
			}
			if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x,
					touchPoint.y)) {
				myRequestHandler.showAndroidSharing();
				return;
			}
			if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x,
					touchPoint.y)) {
				// Sound-button branches call isSoundEnabled(true) and use its result to play or
				// pause a track; every other check in this class passes false.
				if (profile.isSoundEnabled(true)) {
					Assets.music[4].play();
				} else {
					Assets.music[4].pause();
				}
				return;
			}
		}

	}

	private void updateRunning(float deltaTime) {
		long startPhysics = TimeUtils.nanoTime();
		// Field is ticked with the frame delta in whole milliseconds, for example 0.016 s becomes
		// 16, after the 0.1 s clamp in update.
		field.tick((long)(deltaTime*1000),4);
		// Stored in seconds: elapsed nanoseconds divided by 1e9.
		physicsMean.addValue((TimeUtils.nanoTime() - startPhysics) / 1000000000.0f);
		
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
					.getY(), 0));
			if (OverlapTester.pointInRectangle(pauseBounds, touchPoint.x,
					touchPoint.y)) {
				state = GAME_PAUSED;
				return;
			}
			if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x,
					touchPoint.y)) {
				// A playing track only changes volume here, so it keeps its position. One that was
				// not started, or left paused, while sound was off starts here.
				if (profile.isSoundEnabled(true)) {
					if (!Assets.music[field.level].isPlaying()) {
						Assets.music[field.level].play();
					}
					Assets.music[field.level].setVolume(0.5f);
				} else {
					Assets.music[field.level].setVolume(0);
				}
			} else {
				// While the level-1 message is up, taps outside the buttons do not reach the
				// field, but isTouched is still set.
				if (!(gameLevel == 1 && isShowingMessage)){
					field.processUserInput(touchPoint.x, touchPoint.y);
				}
				isTouched = true;
			}
		}

		// The message clears on its own once field.gameTime passes 6000, counted from the reset to
		// 0 at the level change.
		if ((gameLevel == 1) && (field.gameTime > 6000)){
			if (isShowingMessage){
				isShowingMessage = false;
			}
		}
		
		// 1 - gameLevel flips 0 to 1 and 1 to 0. Clearing triggerLevelChange at the end makes this
		// block run once per request, and setGameTime(0) restarts the message timer and the blink
		// timing that read gameTime.
		if (field.triggerLevelChange ) {
			gameLevel = 1 - gameLevel;
			whiteOutScreen = true;
			alphaCount = 0;
			Assets.music[0].stop();
			if (profile.isSoundEnabled(false)) {
				Assets.music[1].play();
			}
			isShowingMessage = true;
			field.setLevel(gameLevel);
			field.setGameTime(0);
			field.triggerLevelChange =false;
		}
		// Resetting gameTime here starts the camera scroll in presentGameOver from its initial
		// hold.
		if ( field.isGameOver) {
			state = GAME_OVER;
			Assets.music[0].stop();
			Assets.music[1].stop();
			if (profile.isSoundEnabled(false)) {
				Assets.music[2].play();
			}			
			field.setGameTime(0);
		}
		
		// These checks are not exclusive: if isGameOver and isGameEnd were both set in one frame,
		// this later block leaves state at GAME_END.
		if ( field.isGameEnd) {
			state = GAME_END;
			field.setGameTime(0);
			Assets.music[1].stop();
			if (profile.isSoundEnabled(false)) {
				Assets.music[3].play();
			}			
		}
	}

	private void updatePaused() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
					.getY(), 0));

			if (OverlapTester.pointInRectangle(resumeBounds, touchPoint.x,
					touchPoint.y)) {
				// music[4] is the track pause() starts while paused, so it is stopped before the
				// level track resumes.
				Assets.music[4].pause();
				if (profile.isSoundEnabled(false)) {
					Assets.music[field.level].play();
					// Sound turned off in play left the track at volume 0.
					Assets.music[field.level].setVolume(0.5f);
				}
				state = GAME_RUNNING;
				return;
			}

			if (OverlapTester.pointInRectangle(quitBounds, touchPoint.x,
					touchPoint.y)) {
				
				// The level track is stopped before the new MainMenuScreen replaces this screen.
				Assets.music[field.level].stop();
				game.setScreen(new MainMenuScreen(game, myRequestHandler));
				return;
			}
			if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x,
					touchPoint.y)) {
				myRequestHandler.showAndroidSharing();
				return;
			}
			if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x,
					touchPoint.y)) {
				if (profile.isSoundEnabled(true)) {
					Assets.music[4].play();
				} else {
					Assets.music[4].pause();
				}
				return;
			}
		}

		
	}

	private void updateGameOver() {
		// Uses the raw frame delta, not the clamped one from update, converted to milliseconds.
		field.tickGameOver((long)(Gdx.graphics.getDeltaTime()*1000));
		
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
					.getY(), 0));

			// Rebuilt on each tap because the camera scrolls: at position.y 1060 play again spans
			// y 1050..1150 and share y 756..806, matching where presentGameOver draws the share
			// button.
			playAgainBounds = new Rectangle(100, guiCam.position.y - 10, 280, 100);
			shareBounds = new Rectangle(430, guiCam.position.y - 304, 50, 50);
			if (OverlapTester.pointInRectangle(playAgainBounds, touchPoint.x,
					touchPoint.y)) {
				// Camera y stays scrolled here; presentRunning sets it back to 400 on the next
				// frame.
				state = GAME_RUNNING;
				gameLevel = 0;
				field.resetForLevel();
				Assets.music[2].stop();
				if (profile.isSoundEnabled(false)) {
					Assets.music[0].play();
				}
				return;
			}
			if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x,
					touchPoint.y)) {
				myRequestHandler.showAndroidSharing();
				return;
			}
		}
	}

	private void updateGameEnd() {
		field.tickGameOver((long)(Gdx.graphics.getDeltaTime()*1000));
		
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
					.getY(), 0));

			shareBounds = new Rectangle(430, guiCam.position.y - 304, 50, 50);

			// Any tap outside share ends the session: it goes to the main menu and swaps the end
			// track music[3] for the menu track.
			if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x,
					touchPoint.y)) {
				myRequestHandler.showAndroidSharing();
				return;
			}else{
				game.setScreen(new MainMenuScreen(game, myRequestHandler));
				Assets.music[3].stop();
				if (profile.isSoundEnabled(false)) {
					Assets.music[4].play();
				}
				return;
			}
						
		}
	}

	public void draw(float deltaTime) {
		GLCommon gl = Gdx.gl;
		// Clears to white and sets fixed-function GL state every frame before any state draws.
		gl.glClearColor(1,1,1,1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		Gdx.gl10.glEnable(GL10.GL_TEXTURE_2D);
		Gdx.gl10.glDisable(GL10.GL_LIGHTING);
		Gdx.gl10.glDisable(GL10.GL_CULL_FACE);
		Gdx.gl10.glDepthMask(false);
		Gdx.gl10.glDisable(GL10.GL_DEPTH_TEST);
		Gdx.gl10.glEnable(GL10.GL_DITHER);
		Gdx.gl10.glShadeModel(GL10.GL_SMOOTH);

		guiCam.update();

		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		case GAME_END:
			presentGameEnd();
			break;
		}

	}

	private void presentReady() {
		
		batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480, 800);
		guiCam.update();
		renderer.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		// Six 350x350 brick tiles at x 0 or 350 and y 0, 350 or 700 cover the whole 480x800 view.
		for (int i=0; i<6; i++){
			int cx = i%2*350;
			int cy = i/2*350;
			batcher.draw(Assets.brick, cx, cy, 350, 350);
		}
		
		batcher.end();
		
		field.drawWindow(renderer);
		field.drawStairs(renderer);
		batcher.begin();
		batcher.enableBlending();

		batcher.draw(Assets.blind, -10, 584, 500, 82);
		// Eight thin strips, 18 apart from y 674, fill the space above the blind up to 800.
		for (int i=0; i<8; i++){
			batcher.draw(Assets.blindRepeat, -10, 674+i*18, 500, 8);
		}
		batcher.end();

		renderer.drawLine(480-100,800-650,480-100,800,204,204,204);
		renderer.frameCircle(480-100, 800-662, 12, 204,204,204);
		batcher.begin();
		batcher.draw(Assets.plainPaper, 40, 210, 400, 500);
		batcher.draw(Assets.binocular, 480-256, 800-170, 32, 32);
		batcher.draw(Assets.shareBtn, 430, 96, 48, 48);
		batcher.draw(profile.isSoundEnabled(false) ? Assets.soundOn : Assets.soundOff, 0, 0, 64, 64);
		
		batcher.end();
		// From here text is drawn in a view widened by SCALE, so each position is given in 480x800
		// units times SCALE; the batch keeps this projection until a present method resets it.
		batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480*SCALE, 800*SCALE);
		batcher.begin();
		Assets.font26.draw(batcher, Assets.readyStr[0], 80*SCALE+12*SCALE, 800*SCALE-186*SCALE);
		for (int i=1; i<7; i++){
			Assets.font26.draw(batcher, Assets.readyStr[i], 80*SCALE+34*SCALE, 800*SCALE-186*SCALE-i*32*SCALE);
		}
		Assets.font26.draw(batcher, Assets.readyStr[7], 268*SCALE, 800*SCALE-426*SCALE);
		Assets.font26.draw(batcher, Assets.readyStr[8], 80*SCALE+12*SCALE, 800*SCALE-480*SCALE);
		
		batcher.end();
		
		myRequestHandler.showAds(true);
	
	}

	private void presentRunning() {

		// Resets the batch from any scaled projection left by an earlier frame, and pins the
		// camera back to y 400 after a game-over scroll.
		batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480, 800);
		guiCam.position.y = 400 ;
		guiCam.update();

		long startRender = TimeUtils.nanoTime();

		
		batcher.enableBlending();
		batcher.begin();
		for (int i=0; i<6; i++){
			int cx = i%2*350;
			int cy = i/2*350;
			batcher.draw(Assets.brick, cx, cy, 350, 350);
		}
		batcher.end();
		
		field.drawRunning(renderer);
		
		renderer.setProjectionMatrix(guiCam.combined);
		switch (field.level){
		case 0:
			batcher.begin();
			if (field.gameTime < 2000 ){
				// During the first 2000 of gameTime the blind rises by 220*(gameTime/2000f); at
				// 1000 it is 110 higher, and from 2000 on it is not drawn.
				batcher.draw(Assets.blind, -10, 584+220*(field.gameTime/2000f), 500, 82);
				for (int i=0; i<8; i++){
					batcher.draw(Assets.blindRepeat, -10, 674+i*18+220*(field.gameTime/2000f), 500, 8);
				}								
			}
			// One binocular per life, right to left from x 444 in steps of 40.
			for (int i=0; i<field.life; i++){
				batcher.draw(Assets.binocular, 460-i*40-16, 767, 32, 32);
			}
			if (field.peopleSpotted.size()>Field.FIND_REQUIRED){				
				// One flashlight is drawn for each spotted person above FIND_REQUIRED, less the size of
				// roomSelect. Nothing is drawn while 24 or fewer have been spotted.
				for (int i=0; i<field.peopleSpotted.size()-Field.FIND_REQUIRED-field.roomSelect.size(); i++){
					batcher.draw(Assets.flashlight, i*40+20-16, 767, 32, 32);
				}
			}
			batcher.draw(profile.isSoundEnabled(false) ? Assets.soundOn : Assets.soundOff, 0, 0, 64, 64);
			batcher.draw(Assets.pause, 480-64, 0, 64, 64);
			batcher.end();
			myRequestHandler.showAds(false);
			break;
		case 1:
			batcher.begin();
			if (field.peopleSpotted.size()>Field.FIND_REQUIRED){				
				for (int i=0; i<field.peopleSpotted.size()-Field.FIND_REQUIRED-field.roomSelect.size(); i++){
					// gameTime%400 > 200 makes the flashlights blink: drawn only for the upper
					// half of each 400-long cycle.
					if (field.gameTime%400>200){
						batcher.draw(Assets.flashlightOn, i*40+20-16, 767, 32, 32);
					}
				}
			}
			
			batcher.draw(profile.isSoundEnabled(false) ? Assets.soundOn : Assets.soundOff, 0, 0, 64, 64);
			batcher.draw(Assets.pause, 480-64, 0, 64, 64);
			batcher.end();
			if (isShowingMessage){
				// The message shows the silhouette of field.guestNo.get(0), so guestNo must not be
				// empty while it is up.
				int victim = field.guestNo.get(0);
				renderer.drawBatch(Assets.plainPaper, 240, 460, 400, 500);
				renderer.fillRectangle(240, 380, 48, 70, 219,212,126 );
				TextureRegion silhouette = Assets.silhouettes[victim].getKeyFrame(0);
				// Silhouette size is its region size divided by Assets.scale, and it is lowered by
				// half its gap to the 70-high rectangle; a height of 50 draws at y 380-(70-50)/2 =
				// 370.
				renderer.drawBatch(silhouette, 240,380-(70-silhouette.getRegionHeight()/Assets.scale)/2,silhouette.getRegionWidth()/Assets.scale,silhouette.getRegionHeight()/Assets.scale);
				renderer.drawBatch(Assets.window, 240, 380, 64, 90);
				batcher.begin();
				batcher.draw(Assets.flashlightOn, 224, 630, 32, 32);
				batcher.end();
				batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480*SCALE, 800*SCALE);
				batcher.begin();
				Assets.font26.draw(batcher, Assets.finalStr[0], 120*SCALE+8*SCALE, 800*SCALE-196*SCALE);
				Assets.font26.draw(batcher, Assets.finalStr[1], 120*SCALE+8*SCALE, 800*SCALE-240*SCALE);
				Assets.font26.draw(batcher, Assets.finalStr[2], 120*SCALE+8*SCALE, 800*SCALE-272*SCALE);
				Assets.font26.draw(batcher, Assets.finalStr[3], 120*SCALE+8*SCALE, 800*SCALE-304*SCALE);
				Assets.font26.draw(batcher, Assets.finalStr[4], 120*SCALE+8*SCALE, 800*SCALE-336*SCALE);
				Assets.font26.draw(batcher, Assets.finalStr[5], 128*SCALE+9*SCALE, 800*SCALE-480*SCALE);
				batcher.end();
			}

			//White out screen when level change
			if (whiteOutScreen && alphaCount <1){
				// Fades in by 0.05 alpha per frame, so it reaches full white after about 20 frames
				// and is then no longer drawn. It covers the 480x800 view.
				renderer.fillRectangle(240, 400, 480, 800, 255,255,255, alphaCount);
				alphaCount += 0.05f;
			}
			
			myRequestHandler.showAds(false);
			break;
		}
		// Only the running state feeds renderMean.
		renderMean.addValue((TimeUtils.nanoTime() - startRender) / 1000000000.0f);
	
	}

	private void presentPaused() {
		batcher.enableBlending();
		batcher.begin();
		for (int i=0; i<6; i++){
			int cx = i%2*350;
			int cy = i/2*350;
			batcher.draw(Assets.brick, cx, cy, 350, 350);
		}
		
		batcher.end();
		renderer.setProjectionMatrix(guiCam.combined);
		field.drawWindow(renderer);
		field.drawStairs(renderer);
		field.drawShadow(renderer);

		batcher.begin();
		batcher.draw(Assets.blind, -10, 584, 500, 82);
		for (int i=0; i<8; i++){
			batcher.draw(Assets.blindRepeat, -10, 674+i*18, 500, 8);
		}

		batcher.end();
		
		renderer.drawLine(480-100,800-650,480-100,800,204,204,204);
		renderer.frameCircle(480-100, 800-662, 12, 204,204,204);
		batcher.begin();
		batcher.draw(Assets.shareBtn, 430, 96, 48, 48);
		batcher.draw(profile.isSoundEnabled(false) ? Assets.soundOn : Assets.soundOff, 0, 0, 64, 64);

		batcher.end();
		batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480*SCALE, 800*SCALE);
		batcher.begin();
		float stringWidth = Assets.font.getBounds(Assets.resumeStr).width;
		Assets.font.draw(batcher, Assets.resumeStr, 240*SCALE+42*SCALE-stringWidth/2, 300*SCALE+2*SCALE);
		stringWidth = Assets.font.getBounds(Assets.quitStr).width;
		Assets.font.draw(batcher, Assets.quitStr, 240*SCALE+42*SCALE-stringWidth/2, 176*SCALE);
		
		batcher.end();
		batcher.getProjectionMatrix().setToOrtho2D(0, 0, 480, 800);

		myRequestHandler.showAds(true);
	}

	private void presentGameOver() {
		
		// Camera y holds at 400 while gameTime/1000 is at most 3, then rises 60 for each further
		// 1000, capped at 660 more: gameTime 5000 gives 520, 14000 or more gives 1060. Math.max
		// keeps the camera from moving back down.
		int camY = (int) Math.min(660, Math.max(0, (field.gameTime/1000f-3))*60) + 400;
		guiCam.position.y = Math.max(camY, guiCam.position.y);
		guiCam.update();
		
		// The batch's bottom edge follows the camera, so sprites placed above 800 scroll into
		// view.
		batcher.getProjectionMatrix().setToOrtho2D(0, guiCam.position.y-400, 480, 800);
		
		batcher.enableBlending();
		batcher.begin();
		for (int i=0; i<6; i++){
			int cx = i%2*350;
			int cy = i/2*350;
			batcher.draw(Assets.brick, cx, cy, 350, 350);
		}
		// Fifteen 32-wide sky strips span the full 480 width.
		for (int i=0; i<15; i++){
			batcher.draw(Assets.sky, i*32, 820, 32, 700);
		}
		
		batcher.draw(Assets.moon, 240, 1240, 256, 256);
		batcher.draw(Assets.skyline, 0, 860, 480, 190);
		// x is tied to camera y, so the text slides in from the left as the camera rises: x -440
		// at y 400, 220 at 1060.
		batcher.draw(Assets.gameOverTxt, guiCam.position.y-840, 1160, 256, 72);
		
		batcher.draw(Assets.werewolf, 150, 860, 40, 54);
		batcher.end();
		
		field.drawGameOver(renderer);
		renderer.fillRectangle( 240,840,460,12,92,51,51 );
		renderer.fillRectangle(240,822,480,28,128,64,51);
		renderer.fillRectangle(240,852,480,16,128,64,51);
		
		renderer.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		// Share x is 480, just past the right edge, at camera y 400 and 430 once y reaches 450;
		// its y matches shareBounds in updateGameOver.
		batcher.draw(Assets.shareBtn, Math.max(430, 880-guiCam.position.y), guiCam.position.y-304, 48, 48);
		
		batcher.end();
		
		// The text projection scrolls too, with both its offset and its size scaled by SCALE.
		batcher.getProjectionMatrix().setToOrtho2D(0, (guiCam.position.y-400)*SCALE, 480*SCALE, 800*SCALE);
		batcher.begin();
		// The first message quotes the spotted count when it does not exceed FIND_REQUIRED; the
		// other is fixed text. Both lines are centered on x 240 and sit 70 and 30 above the camera
		// center.
		if (field.peopleSpotted.size() < Field.FIND_REQUIRED + 1){
			String gameOverLine1 = "\""+field.peopleSpotted.size()+Assets.gameOverStr[0];
			float stringWidth = Assets.font26.getBounds(gameOverLine1).width;
			Assets.font26.draw(batcher, gameOverLine1, 240*SCALE-stringWidth/2, (70+guiCam.position.y)*SCALE);
			gameOverLine1 = Assets.gameOverStr[1]+"\"";
			stringWidth = Assets.font26.getBounds(gameOverLine1).width;
			Assets.font26.draw(batcher, gameOverLine1, 240*SCALE-stringWidth/2, (30+guiCam.position.y)*SCALE);
		}else{
			String gameOverLine1 = "\""+Assets.gameOverStr[2];
			float stringWidth = Assets.font26.getBounds(gameOverLine1).width;
			Assets.font26.draw(batcher, gameOverLine1, 240*SCALE-stringWidth/2, (70+guiCam.position.y)*SCALE);
			gameOverLine1 = Assets.gameOverStr[3]+"\"";
			stringWidth = Assets.font26.getBounds(gameOverLine1).width;
			Assets.font26.draw(batcher, gameOverLine1, 240*SCALE-stringWidth/2, (30+guiCam.position.y)*SCALE);
		}

		batcher.end();

		myRequestHandler.showAds(true);

	}

	private void presentGameEnd() {
		
		// Same scroll rule as presentGameOver.
		int camY = (int) Math.min(660, Math.max(0, (field.gameTime/1000f-3))*60) + 400;
		guiCam.position.y = Math.max(camY, guiCam.position.y);
		
		batcher.getProjectionMatrix().setToOrtho2D(0, guiCam.position.y-400, 480, 800);
		guiCam.update();
		renderer.setProjectionMatrix(guiCam.combined);
		
		batcher.enableBlending();
		batcher.begin();
		for (int i=0; i<6; i++){
			int cx = i%2*350;
			int cy = i/2*350;
			batcher.draw(Assets.brick, cx, cy, 350, 350);
		}
		for (int i=0; i<15; i++){
			batcher.draw(Assets.sky, i*32, 820, 32, 700);
		}
		
		batcher.draw(Assets.moon, 240, 1240, 256, 256);
		batcher.draw(Assets.skyline, 0, 860, 480, 190);
		// Both captions move with camera y in opposite directions: shpaTxt x is y - 953 and
		// youWinTxt x is 1219 - y, so at y 1060 they sit at 107 and 159, while at y 400 both lie
		// off screen.
		batcher.draw(Assets.shpaTxt, guiCam.position.y-893-60, 1160, 266, 48);
		batcher.draw(Assets.youWinTxt, 1116+103-guiCam.position.y, 1099, 168, 48);
		batcher.end();


		field.drawGameEnd(renderer);
		renderer.fillRectangle( 240,840,460,12,92,51,51 );
		renderer.fillRectangle(240,822,480,28,128,64,51);
		renderer.fillRectangle(240,852,480,16,128,64,51);
		
		batcher.begin();
		batcher.draw(Assets.shareBtn, Math.max(430, 880-guiCam.position.y), guiCam.position.y-304, 48, 48);
		batcher.end();

		 myRequestHandler.showAds(true);
	}

	@Override
	public void render(float delta) {
		// Logic runs before drawing, so each present method sees the state chosen in the same
		// frame.
		update(delta);
		draw(delta);

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		// A system pause acts only while running: it pauses the level track and starts the menu
		// track, and since resume() does nothing the game stays paused until the resume button is
		// tapped.
		if (state == GAME_RUNNING) {
			state = GAME_PAUSED;
			Assets.music[field.level].pause();
			if (profile.isSoundEnabled(false)) {
				Assets.music[4].play();
			}
		}

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the batch is released here.
		batcher.dispose();
	}

}
