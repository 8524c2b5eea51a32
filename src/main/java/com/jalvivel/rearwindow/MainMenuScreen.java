/*
 * Shows the main menu on a fixed 480x800 camera and reacts to taps. A tap on the bottom-left 64x64
 * square toggles sound and plays or pauses the menu music. A tap anywhere from y 64 upward opens
 * the game screen. render runs update and then draw every frame. The sound setting lives in the
 * Profile fetched at construction and is saved when the screen pauses.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class MainMenuScreen implements Screen {
    Rectangle soundBounds;
    Rectangle playBounds;
    Rectangle highscoresBounds;
    Rectangle helpBounds;
    Vector3 touchPoint;
    RearWindow game;
	IActivityRequestHandler myRequestHandler;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Profile profile;

    public MainMenuScreen(RearWindow game, IActivityRequestHandler myRequestHandler) {
        this.game = game;
        this.myRequestHandler = myRequestHandler;

        // Centring the camera at 240, 400 makes the world span 0–480 by 0–800 on any screen size.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);

        batcher = new SpriteBatch();

        soundBounds = new Rectangle(0, 0, 64, 64);
        playBounds = new Rectangle(0, 64, 480, 736);

        touchPoint = new Vector3();
        profile = game.profileService.retrieveProfile();

        // Passing false only reads the setting and does not toggle it.
        if(profile.isSoundEnabled(false)){
        	Assets.music[4].play();
        }
    }

    public void update(float deltaTime) {
        if (Gdx.input.justTouched()) {
            // unproject turns screen pixels, where y grows downward, into camera coordinates,
            // where y grows upward.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Play is tested first, so it wins wherever both rectangles match.
            if (OverlapTester.pointInRectangle(playBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new GameScreen(game, myRequestHandler));
            } else if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)) {
                // Passing true flips the setting and returns the new value, so turning sound off
                // pauses the music.
                if (profile.isSoundEnabled(true))
        	       	Assets.music[4].play();
	           	else
	       	    	Assets.music[4].pause();
            }
        }
    }

    public void draw(float deltaTime) {
        GLCommon gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);

        // The background covers the whole screen, so it is drawn without blending.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.mainMenu, 0, 0, 480, 800);
        
        batcher.enableBlending();
        batcher.draw(Assets.blind, -10, 584, 500, 82);
        // Eight strips are drawn at y 674, 692, … up to 800.
        for (int i=0; i < 8; i++)
            batcher.draw(Assets.blindRepeat, -10, 674 + 18 * i, 500, 8);

        final long SPEED = 3200L;

        long milli = TimeUtils.nanoTime()/1000000L;
        // percentTil runs from 0 to 1 over each 3200 ms.
        float percentTil = (float)(milli % SPEED) / SPEED;
        // At percentTil 0 the sine of -90° gives -3, and at 0.5 it gives +3. The title therefore
        // bobs between y 97 and 103.
        float offsetY = 3.0f * (float)Math.sin(Math.toRadians(-90) + 2*percentTil*Math.PI); // -90 draw at the bottom
        batcher.draw(Assets.mainTitle, 0, 100 + offsetY, 400, 160);

        batcher.draw(profile.isSoundEnabled(false) ? Assets.soundOn : Assets.soundOff, 0, 0, 64, 64);
        
        //Draw the Sun
        batcher.end();
        
        // A new renderer is built and disposed within every draw, using the batch's matrix so it
        // shares the menu's coordinates.
        ShapeRenderer renderer = new ShapeRenderer(500);
        renderer.setProjectionMatrix(batcher.getProjectionMatrix());
        renderer.begin(ShapeType.Line);
        renderer.setColor(0.796875f, 0.796875f, 0.796875f, 1);
        renderer.line(380, 150, 380, 800);
        // The circle at y 138 with radius 12 reaches y 150, where the line starts.
        renderer.circle(380, 138, 12, 90);
        renderer.end();
        renderer.dispose();
  
        //Show Ads
        myRequestHandler.showAds(true);
    }

    @Override
    public void render(float delta) {
       update(delta);
       draw(delta);
    }
    
    @Override
    public void pause() {
    	// Saving on pause keeps a sound toggle made in the menu.
    	game.profileService.persist(profile);
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batcher.dispose();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
    }

	@Override
	public void resize(int width, int height) {
	}
}
