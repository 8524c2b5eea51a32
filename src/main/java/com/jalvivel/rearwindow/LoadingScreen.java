package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Shows a splash screen while the AssetManager loads the remaining assets, then switches to the
 * main menu.
 */
public class LoadingScreen implements Screen {
    private Image loading;
    private Image logo;
    private Image moon;
    private Image eclipse;
    private Image bgColor;
    private float startX, endX;
    private float startY, endY;
    private float percent;
    
    private Stage stage;


    Rectangle soundBounds;
    Rectangle playBounds;
    Rectangle highscoresBounds;
    Rectangle helpBounds;
    Vector3 touchPoint;
    RearWindow game;
    IActivityRequestHandler myRequestHandler;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    private Actor loadingBar;
    
    public LoadingScreen(RearWindow game, IActivityRequestHandler myRequestHandler) {
        this.game = game;
        this.myRequestHandler = myRequestHandler;

        
        // A 480x800 virtual screen, centred so that (0,0) is its lower-left corner.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);

        batcher = new SpriteBatch();

        soundBounds = new Rectangle(0, 0, 64, 64);
        playBounds = new Rectangle(0, 64, 480, 736);

        touchPoint = new Vector3();
   }

   @Override
	public void show() {
		// Tell the manager to load assets for the loading screen
	    game.manager.load("data/jalvivel.png", Texture.class);

	    // Wait until they are finished loading
	    game.manager.finishLoading();

	    // Initialize the stage where we will place everything
	    stage = new Stage();

	    // Get our texture from the manager
	    Texture jalvivel = game.manager.get("data/jalvivel.png", Texture.class);

	    // Cut the loading screen images out of the texture
	    logo = new Image(new TextureRegion(jalvivel, 0, 0, 180, 60));
	    loading = new Image(new TextureRegion(jalvivel, 0, 60, 144, 52));
	    moon = new Image(new TextureRegion(jalvivel, 0, 112, 128, 128));
	    eclipse = new Image(new TextureRegion(jalvivel, 128, 112, 128, 128));
	    // A single pixel that resize() stretches to fill the background.
	    bgColor = new Image(new TextureRegion(jalvivel, 192, 172, 1, 1));
	    
	    // Actors draw in the order they are added, so the logo ends up on top and the background
	    // at the bottom.
	    stage.addActor(bgColor);
	    stage.addActor(moon);
	    stage.addActor(eclipse);
	    stage.addActor(loading);
	    stage.addActor(logo);
	    
	    // Add all the other assets to be loaded
	    Assets.load(game.manager);
	}
   
   @Override
   public void resize(int width, int height) {
	    // Make the stage consistent for each device
	    stage.setViewport(480, 800, false);

	    // Place the images on the stage
	    bgColor.setPosition(0, 0);
	    bgColor.setWidth(480);
	    bgColor.setHeight(800);
	    logo.setPosition(48, 680);
	    moon.setX((480 - moon.getWidth()) / 2);
	    moon.setY(520);
	    eclipse.setX((480 - eclipse.getWidth()) / 2);
	    eclipse.setY(520);
	    loading.setX((480 - loading.getWidth()) / 2);
	    loading.setY(430);

	    // The eclipse's start and end points are taken after positioning. render() relies on
	    // resize() having run first.
	    startX = eclipse.getX();
	    endX = eclipse.getX() + 100;
	    startY = eclipse.getY(); 
	    endY = eclipse.getY() + 44;
	}

   @Override
   public void render(float delta) {
       Gdx.gl10.glClearColor(0.11764706f, 0.16862746f, 0.3529412f, 1);
       Gdx.gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);

       // Only switch to the main menu when the assets are loaded
       if (game.getAssetManager().update()) {
		   // Loading assets is done, get them
		   Assets.getAssets(game.manager);

           game.setScreen(new MainMenuScreen(game, myRequestHandler));
           // hide() has unloaded the splash, so the stage is not drawn again.
           return;
       }

       // percent moves 10% of the remaining gap toward the real progress each frame. From 0 with
       // progress 0.5, it becomes 0.05.
       percent = Interpolation.linear.apply(percent, game.manager.getProgress(), 0.1f);
       eclipse.setX(startX + (endX - startX) * percent);
       eclipse.setY(startY + (endY - startY) * percent);

       // Update and draw the stage
       stage.act();
       stage.draw();
   }


   @Override
   public void hide() {
	   // Unload the splash
	   game.manager.unload("data/jalvivel.png");
   }
   
   @Override
   public void pause() {
       game.profileService.persist();
   }

   @Override
   public void resume() {
   }

   @Override
   public void dispose() {
	   stage.dispose();
	   batcher.dispose();
   }
}
