/*
 * Loads, cuts up and publishes every shared graphic, music track, font and localized string the
 * game draws from, all through static fields. Startup has two phases. load queues textures and
 * music on an AssetManager, and textures are resolved through a resolution-aware folder chooser.
 * Once the manager has finished, getAssets fetches everything, picks a scale factor from the main
 * texture's height, and cuts atlas rectangles into TextureRegions and frame Animations. Every
 * rectangle passes through scaleTextureRegion, so one set of coordinates serves both image sets.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.jalvivel.rearwindow.util.LanguagesManager;

/**
 * All state is static, so every screen sees the same regions, animations, fonts, music and
 * strings. The fields hold null until getAssets has run, and another getAssets call replaces them
 * with new objects built from the manager's current textures.
 */
public class Assets {
	/**
	 * Single regions cut by getAssets from the five atlas textures. starburst holds five sizes,
	 * ordered by index from smallest to largest.
	 */
	public static TextureRegion mainMenu, mainTitle, plainPaper, brick, blind, blindRepeat, flashlight,
	flashlightOn, window, moon, binocular, ring, shadow, gameOverTxt, gameOverScreen, shpaTxt, youWinTxt,
	soundOn, soundOff, shadowFull, windowOff, skyline, light, sky, gameWinScreen, shareBtn,
	readyRegion, tryAgain, starburst[] = new TextureRegion[5],
	pause, pauseMenu, resumeTxt, quitTxt, werewolf, ladder, stairs, platform;
	/**
	 * silhouettes and silhouettesRed are parallel arrays. Entry i in both uses the same
	 * rectangles, frame order, frame duration and play mode; only the source texture differs
	 * (silhouettes_bk or silhouettes_rd). getAssets fills indices 0 to 29 of each, and masterAnim
	 * is cut from silhouettes_bk only.
	 */
	public static Animation masterAnim, mummyAnim, silhouettes[] = new Animation[32], silhouettesRed[] = new Animation[32];
	/**
	 * Both fonts are generated in getAssets from one localized TTF file. font uses a fixed base
	 * size and font26 a size read from the language strings, each multiplied by screen density.
	 */
	public static BitmapFont font, font26;
	/**
	 * Set in load and read again throughout getAssets, so load must run first or every
	 * lang.getString call there dereferences null.
	 */
	static LanguagesManager lang;
	/**
	 * Slots are filled by getAssets in an order that differs from load order. Slot 4 holds the
	 * first queued track and slots 0 to 3 hold the next four.
	 */
	public static Music music[] = new Music[5];
	AssetManager manager;
	/**
	 * Localized text copied from LanguagesManager in getAssets. The array lengths (9, 6, 4) must
	 * match the loop bounds that fill them, or those loops throw ArrayIndexOutOfBoundsException.
	 */
	public static String readyStr[] = new String[9], finalStr[] = new String[6],
	gameOverStr[] = new String[4], quitStr, resumeStr;
	/**
	 * Kept after load so the same resolution choice applies to every Texture the manager loads
	 * through the replaced loader.
	 */
	static ResolutionFileResolver resolver;
	
	/**
	 * Whole textures fetched from the AssetManager. The manager owns them, so they are freed by
	 * unloading or disposing the manager, not through the regions cut from them.
	 */
	public static Texture main, screen_, set_, silhouettes_bk, silhouettes_rd, drawable;
	/**
	 * Either 1 or 2.5, set in getAssets. Every atlas rectangle is written in base-layout pixels
	 * and multiplied by this value.
	 */
	public static float scale;
	
	/**
	 * Creates a Texture straight from an internal file, bypassing both the AssetManager and the
	 * resolution resolver, so the caller owns the result and must dispose it.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Only queues work; nothing is read until the caller drives the manager, for example with
	 * update or finishLoading. getAssets may be called only after loading completes, because
	 * AssetManager.get throws for assets not yet loaded.
	 */
	public static void load(AssetManager manager) {
		lang = LanguagesManager.getInstance();
		
		// Each Resolution pairs a reference screen width and height with a folder name. The
		// resolver picks the entry that best suits the current screen and looks for each texture
		// in that subfolder beside the requested path, so a device gets one of two image sets
		// under the same file names.
		ResolutionFileResolver.Resolution[] resolutions = {
				new ResolutionFileResolver.Resolution(480, 800, "480"),
				new ResolutionFileResolver.Resolution(720, 1200, "1200"),
		};
		
		// InternalFileHandleResolver is the base, so resolved paths still point into the
		// application's internal assets.
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(), resolutions);
		// Only Texture loads go through the resolution-aware resolver. Music keeps whatever loader
		// the manager already has, so audio paths are not redirected into the size folders.
		manager.setLoader(Texture.class, new TextureLoader(resolver));
		
		// These paths must match the get calls in getAssets exactly, since AssetManager keys each
		// asset by file name and type.
		manager.load("data/rw-plain.png", Texture.class);
		manager.load("data/screen.png", Texture.class);
		manager.load("data/set.png", Texture.class);
		manager.load("data/silhouettes_bk.png", Texture.class);
		manager.load("data/silhouettes_rd.png", Texture.class);
		
		// The path comes from the language strings, so each language can supply its own title
		// artwork. getAssets looks up the same key, which resolves to the same file only if the
		// active language does not change between the two calls.
		manager.load(lang.getString("Drawable"), Texture.class);
		
		// Queued in this order, but getAssets places the first track in music[4] and the remaining
		// four in music[0] to music[3].
		manager.load("audio/Osaka.ogg", Music.class);
		manager.load("audio/Dances.ogg", Music.class);
		manager.load("audio/Footsteps.ogg", Music.class);
		manager.load("audio/Jazz.ogg", Music.class);
		manager.load("audio/HappyHalloween.ogg", Music.class);
		
		// Registers the manager with Texture so managed textures can be reloaded through it after
		// the graphics context is lost, as happens on an Android pause and resume.
		Texture.setAssetManager(manager);
		
		}

	/**
	 * Requires load to have run and the manager to have finished loading. It fetches textures and
	 * music, derives scale, cuts every region and animation, generates both fonts, copies
	 * localized strings, and then sets looping and volume. Regions depend on scale, so the scale
	 * assignment must stay ahead of the first scaleTextureRegion call.
	 */
	public static void getAssets(AssetManager manager) {
		
		//Textures
		main = manager.get("data/rw-plain.png", Texture.class);
		screen_ = manager.get("data/screen.png", Texture.class);
		set_ = manager.get("data/set.png", Texture.class);
		silhouettes_bk = manager.get("data/silhouettes_bk.png", Texture.class);
		silhouettes_rd = manager.get("data/silhouettes_rd.png", Texture.class);
		
		// Uses the same localized key as load, so both calls refer to one path and get finds the
		// queued texture.
		drawable = manager.get(lang.getString("Drawable"), Texture.class);
		
		// Reordering these lines changes which file each slot holds. The looping and volume
		// settings at the end of this method are applied per slot, not per file, so they would
		// then apply to different tracks.
		music[4] = manager.get("audio/Osaka.ogg", Music.class);
		music[0] = manager.get("audio/Dances.ogg", Music.class);
		music[1] = manager.get("audio/Footsteps.ogg", Music.class);
		music[2] = manager.get("audio/Jazz.ogg", Music.class);
		music[3] = manager.get("audio/HappyHalloween.ogg", Music.class);
		
	    // The height of rw-plain decides the scale for every atlas: at 1024 pixels or less (an
	    // image 800 tall, for example) scale is 1, and above that it is 2.5. A 480-by-800
	    // rectangle then becomes 1200 by 2000. The check uses the texture the resolver actually
	    // delivered, not the screen size.
	    scale = ((main.getHeight() > 1024) ? 2.5f : 1);

		// Covers the base layout's full 480-by-800 area of rw-plain.
		mainMenu = scaleTextureRegion(main, 0,0, 480,800, scale);
		
		// Cut from the localized texture, so its artwork follows the current language while the
		// rectangle stays fixed.
		mainTitle = scaleTextureRegion(drawable, 0,0, 400,160, scale);

		// Regions on screen_ are packed side by side. brick starts at x 400, exactly where
		// plainPaper's 400-pixel width ends, and moon sits directly under brick at y 350.
		plainPaper = scaleTextureRegion(screen_, 0, 0, 400, 500, scale);
		brick = scaleTextureRegion(screen_, 400, 0, 350, 350, scale);
		blind = scaleTextureRegion(screen_, 0, 670, 500, 82, scale);
		// Same origin as blind but only 8 pixels high, so it is a thin top strip of the blind
		// artwork.
		blindRepeat = scaleTextureRegion(screen_, 0, 670, 500, 8, scale);
		moon = scaleTextureRegion(screen_, 400, 350, 256, 256, scale);
		gameOverTxt = scaleTextureRegion(screen_, 0, 500, 256, 72, scale);
		
		// At scale 2.5 this 40-by-54 rectangle at (256, 500) becomes 100 by 135 at (640, 1250).
		werewolf = scaleTextureRegion(screen_, 256, 500, 40, 54, scale);
		// shpaTxt and youWinTxt stack directly under gameOverTxt: 500 + 72 = 572, and 572 + 48 =
		// 620.
		shpaTxt = scaleTextureRegion(screen_, 0, 572, 266, 48, scale);
		youWinTxt = scaleTextureRegion(screen_, 0, 620, 168, 48, scale);
		
		tryAgain = scaleTextureRegion(screen_, 480, 678, 138, 88, scale);

		shadow = scaleTextureRegion(set_, 0, 0, 480, 500, scale);
		// shadowFull reuses the lower part of shadow. It starts 180 pixels down, and its 320-pixel
		// height ends at y 500, the same bottom edge as the 500-pixel shadow region.
		shadowFull = scaleTextureRegion(set_, 0, 180, 480, 320, scale);
		skyline = scaleTextureRegion(set_, 0, 500, 480, 190, scale);
		
		// The icons share a strip starting at y 690; the first four sit side by side every 64
		// pixels (0, 64, 128, 192).
		window = scaleTextureRegion(set_, 0, 690, 64, 90, scale);
		soundOn = scaleTextureRegion(set_, 64, 690, 64, 64, scale);
		soundOff = scaleTextureRegion(set_, 128, 690, 64, 64, scale);
		pause = scaleTextureRegion(set_, 192, 690, 64, 64, scale);
		// These smaller icons start at y 693 rather than 690. At scale 2.5 that is 1732.5, which
		// the int cast in scaleTextureRegion truncates to 1732.
		ring = scaleTextureRegion(set_, 256, 693, 24, 24, scale);
		binocular = scaleTextureRegion(set_, 280, 693, 32, 32, scale);
		flashlight = scaleTextureRegion(set_, 312, 693, 32, 32, scale);
		flashlightOn = scaleTextureRegion(set_, 344, 693, 32, 32, scale);
		shareBtn = scaleTextureRegion(set_, 424, 693, 48, 48, scale);
		
		// These regions sit in the column right of the 480-wide shadow area. light at (480, 0) is
		// 128 square, platform lies under it at y 128 with height 40, and ladder and stairs begin
		// at y 168 = 128 + 40. ladder is 40 wide, so stairs starts at x 520.
		platform = scaleTextureRegion(set_, 480, 128, 120, 40, scale);
		ladder = scaleTextureRegion(set_, 480, 168, 40, 170, scale);
		stairs = scaleTextureRegion(set_, 520, 168, 78, 124, scale);
		light = scaleTextureRegion(set_, 480, 0, 128, 128, scale);
		// A 32-by-256 strip at x 608, directly right of the 128-wide light region that starts at
		// 480.
		sky = scaleTextureRegion(set_, 608, 0, 32, 256, scale);

		// Sizes before scaling, by index: 48, 72, 108, 160 and 256 pixels square.
		starburst[0] = scaleTextureRegion(set_, 712, 702, 48, 48, scale);
		starburst[1] = scaleTextureRegion(set_, 640, 702, 72, 72, scale);
		starburst[2] = scaleTextureRegion(set_, 640, 594, 108, 108, scale);
		starburst[3] = scaleTextureRegion(set_, 480, 594, 160, 160, scale);
		starburst[4] = scaleTextureRegion(set_, 480, 338, 256, 256, scale);
		
		// x and y are reused as the top-left corner of each animation's first frame. Each block
		// resets both, and its frames step right from there by the frame width.
		int x = 0, y = 0;
		// The first Animation argument is the frame duration, in whatever time unit callers pass
		// when asking for a key frame; a lower value such as 200 changes frames faster than 300.
		// Frames are listed left to right, 46 wide, so these eight span x 0 to 368.
		silhouettes[0] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+92, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+138, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+184, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+230, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+276, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+322, y, 46, 28, scale));
	    
		// 8*46+2 = 370: past the eight 46-pixel frames of silhouettes[0], plus a 2-pixel gap.
		x = (8*46)+2; y = 0;
		silhouettes[1] = new Animation(300, 
		    	scaleTextureRegion(silhouettes_bk, x, y, 46, 28, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 28, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 28, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 28, scale));

		// (12*46)+4 = 556: past twelve 46-pixel frames and two 2-pixel gaps.
		x = (12*46)+4; y = 0;
		silhouettes[2] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 28, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 28, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 28, scale));

		// Frames on this row are taller (34, then 40). Row 0's 28-pixel frames end at y 28, and
		// this row starts at y 30.
		x = 0; y = (1*30);
		silhouettes[3] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 34, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 34, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 34, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 34, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 34, scale));

		x = (6*46)+2; y = (1*30);
		silhouettes[4] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 40, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 40, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 40, scale));

		x = (10*46)+4; y = (1*30);
		silhouettes[5] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 40, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 40, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 40, scale));
		// LOOP_PINGPONG runs the frames forward and then backward instead of jumping from the last
		// frame to the first. Animations without setPlayMode keep Animation's default mode.
		silhouettes[5].setPlayMode(Animation.LOOP_PINGPONG);
		
		x = 0; y = (2*36);
		// The last rectangle is listed twice, so in ping-pong play that pose is held for two frame
		// durations at the turning point.
		silhouettes[6] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 42, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 42, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 42, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 42, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 42, scale));
		silhouettes[6].setPlayMode(Animation.LOOP_PINGPONG);
		
		x = (4*46)+2; y = (2*36);
		silhouettes[7] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 46, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 46, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 46, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 46, scale));

		x = (8*46)+4; y = (2*36);
		// The first two frames appear twice before the rest, giving A B A B C D. In ping-pong play
		// it then runs back through the same list in reverse.
		silhouettes[8] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 48, scale));
		silhouettes[8].setPlayMode(Animation.LOOP_PINGPONG);

		// (12*46)+6 = 558: three 4-frame groups come before it, each followed by a 2-pixel gap.
		x = (12*46)+6; y = (2*36);
		silhouettes[9] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 50, scale));
		silhouettes[9].setPlayMode(Animation.LOOP_PINGPONG);

		// From this row on, y values are written directly. 124 = 72 + 50 + 2: the previous row's
		// top, plus its tallest 50-pixel frame, plus a 2-pixel gap.
		x = 0; y = 124;
		silhouettes[10] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 48, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 48, scale));
		silhouettes[10].setPlayMode(Animation.LOOP_PINGPONG);

		x = (6*46)+2; y = 124;
		silhouettes[11] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+276, y, 46, 50, scale),
		    	scaleTextureRegion(silhouettes_bk, x+322, y, 46, 50, scale));

		// 4*44 = 176 = 124 + 50 + 2, following the same rule of previous row top, plus tallest
		// frame, plus a 2-pixel gap.
		x = 0; y = (4*44);
		silhouettes[12] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 52, scale));
		silhouettes[12].setPlayMode(Animation.LOOP_PINGPONG);

		x = (4*46)+2; y = (4*44);
		// Ten entries over six distinct frames: A B C B A B C D E F, a short back-and-forth before
		// running on to the end. Its duration of 260 lies between the common 300 and the faster
		// 240.
		silhouettes[13] = new Animation(260, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 52, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 52, scale));

		x = (10*46)+2; y = (4*44);
		silhouettes[14] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 54, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 54, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 54, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 54, scale));
		silhouettes[14].setPlayMode(Animation.LOOP_PINGPONG);

		x = 0; y = (4*58);
		// This is the only animation with 50-pixel frames, so its steps are 50 apart. Its row
		// starts at 4*58 = 232 = 176 + 54 + 2.
		silhouettes[15] = new Animation(240, 
				scaleTextureRegion(silhouettes_bk, x, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_bk, x+50, y, 50, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+100, y, 50, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+150, y, 50, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+200, y, 50, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+250, y, 50, 56, scale));
		silhouettes[15].setPlayMode(Animation.LOOP_PINGPONG);

		// x 302 = six 50-wide frames (300) plus 2. The first rectangle is listed twice, so the
		// opening pose is held for two durations.
		x = 302; y = (4*58);
		silhouettes[16] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_bk, x, y, 46, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_bk, x+92, y, 46, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 56, scale));

		// 488 = 302 + four 46-wide frames (184) + 2.
		x = 488; y = (4*58);
		silhouettes[17] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 56, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 56, scale));
		silhouettes[17].setPlayMode(Animation.LOOP_PINGPONG);

		// 5*58 = 290 = 232 + 56 + 2.
		x = 0; y = (5*58);
		silhouettes[18] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_bk, x+92, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_bk, x+138, y, 46, 58, scale));
		silhouettes[18].setPlayMode(Animation.LOOP_PINGPONG);

		x = (4*46)+2; y = (5*58);
		// A duration of 200, the lowest used in this method, over eight frames.
		silhouettes[19] = new Animation(200, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+276, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+322, y, 46, 60, scale));

		x = (12*46)+4; y = (5*58);
		// A negative width flips a region horizontally. TextureRegion places its right texture
		// edge at x + width, so (x+46, -46) covers the same pixels as the frame at x, mirrored,
		// and reports a region width of 46. With A = x, B = x+46, C = x+92 and D = x+138, the
		// order is A B A' B' C D C' D', where ' marks a mirrored frame.
		silhouettes[20] = new Animation(320, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 60, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, -46, 60, scale),
				
			    	scaleTextureRegion(silhouettes_bk, x+92, y, -46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+138, y, -46, 60, scale),
				
			    	scaleTextureRegion(silhouettes_bk, x+184, y, -46, 60, scale));

		// 352 = 290 + 60 + 2.
		x = 0; y = 352;
		silhouettes[21] = new Animation(240, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+276, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_bk, x+322, y, 46, 60, scale));
		
		x = (8*46)+2; y = 352;
		// Sixteen frames mixing plain and mirrored columns. With A = x, B = x+46 and so on up to H
		// = x+322, the order is A B A B A' B' A' B' C D E F G H G' H', where ' marks a
		// negative-width mirror of that column.
		silhouettes[22] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 62, scale),
				scaleTextureRegion(silhouettes_bk, x, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+46, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+276, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+322, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+322, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_bk, x+368, y, -46, 62, scale));

		// 416 = 352 + 62 + 2.
		x = 0; y = 416;
		silhouettes[23] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 66, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 66, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 66, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 66, scale));

		x = (4*46)+2; y = 416;
		silhouettes[24] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+276, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+322, y, 46, 68, scale));

		// 486 = 416 + 68 + 2, and the 68-pixel height stays the same for the last rows.
		x = 0; y = 486;
		silhouettes[25] = new Animation(320, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+184, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+230, y, 46, 68, scale));

		x = (6*46)+2; y = 486;
		silhouettes[26] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale));
		silhouettes[26].setPlayMode(Animation.LOOP_PINGPONG);
		
		x = (10*46)+4; y = 486;
		silhouettes[27] = new Animation(200, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale));

		// 556 = 486 + 68 + 2.
		x = 0; y = 556;
		silhouettes[28] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale));

		x = (4*46)+2; y = 556;
		silhouettes[29] = new Animation(300, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale));
		silhouettes[29].setPlayMode(Animation.LOOP_PINGPONG);

		// Continues row y 556 at (8*46)+4 = 372 with four frames at duration 240. It has no red
		// counterpart and no play mode set.
		x = (8*46)+4; y = 556;
		masterAnim = new Animation(240, 
				scaleTextureRegion(silhouettes_bk, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_bk, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_bk, x+138, y, 46, 68, scale));
		
		
		// The red set repeats the black set's coordinates, durations and play modes on
		// silhouettes_rd. A rectangle changed in one set must be changed in the matching entry of
		// the other, or the two versions of a figure will no longer line up frame for frame.
		x = 0; y = 0;
		silhouettesRed[0] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+184, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+230, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+276, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+322, y, 46, 28, scale));
		x = (8*46)+2; y = 0;
		silhouettesRed[1] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 28, scale));

		x = (12*46)+4; y = 0;
		silhouettesRed[2] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 28, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 28, scale));

		x = 0; y = (1*30);
		silhouettesRed[3] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_rd, x+184, y, 46, 34, scale),
				scaleTextureRegion(silhouettes_rd, x+230, y, 46, 34, scale));

		x = (6*46)+2; y = (1*30);
		silhouettesRed[4] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 40, scale));

		x = (10*46)+4; y = (1*30);
		silhouettesRed[5] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 40, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 40, scale));
		silhouettesRed[5].setPlayMode(Animation.LOOP_PINGPONG);
		
		x = 0; y = (2*36);
		silhouettesRed[6] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 42, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 42, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 42, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 42, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 42, scale));
		silhouettesRed[6].setPlayMode(Animation.LOOP_PINGPONG);

		x = (4*46)+2; y = (2*36);
		silhouettesRed[7] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 46, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 46, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 46, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 46, scale));

		x = (8*46)+4; y = (2*36);
		silhouettesRed[8] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 48, scale));
		silhouettesRed[8].setPlayMode(Animation.LOOP_PINGPONG);

		x = (12*46)+6; y = (2*36);
		silhouettesRed[9] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 50, scale));
		silhouettesRed[9].setPlayMode(Animation.LOOP_PINGPONG);

		x = 0; y = 124;
		silhouettesRed[10] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+184, y, 46, 48, scale),
				scaleTextureRegion(silhouettes_rd, x+230, y, 46, 48, scale));
		silhouettesRed[10].setPlayMode(Animation.LOOP_PINGPONG);

		x = (6*46)+2; y = 124;
		silhouettesRed[11] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+184, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+230, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+276, y, 46, 50, scale),
				scaleTextureRegion(silhouettes_rd, x+322, y, 46, 50, scale));

		x = 0; y = (4*44);
		silhouettesRed[12] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 52, scale));
		silhouettesRed[12].setPlayMode(Animation.LOOP_PINGPONG);

		x = (4*46)+2; y = (4*44);
		silhouettesRed[13] = new Animation(260, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+184, y, 46, 52, scale),
				scaleTextureRegion(silhouettes_rd, x+230, y, 46, 52, scale));

		x = (10*46)+2; y = (4*44);
		silhouettesRed[14] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 54, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 54, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 54, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 54, scale));
		silhouettesRed[14].setPlayMode(Animation.LOOP_PINGPONG);

		x = 0; y = (4*58);
		silhouettesRed[15] = new Animation(240, 
				scaleTextureRegion(silhouettes_rd, x, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+50, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+100, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+150, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+200, y, 50, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+250, y, 50, 56, scale));
		silhouettesRed[15].setPlayMode(Animation.LOOP_PINGPONG);

		x = 302; y = (4*58);
		silhouettesRed[16] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 56, scale));

		x = 488; y = (4*58);
		silhouettesRed[17] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 56, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 56, scale));
		silhouettesRed[17].setPlayMode(Animation.LOOP_PINGPONG);

		x = 0; y = (5*58);
		silhouettesRed[18] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_rd, x+92, y, 46, 58, scale),
				scaleTextureRegion(silhouettes_rd, x+138, y, 46, 58, scale));
		silhouettesRed[18].setPlayMode(Animation.LOOP_PINGPONG);

		x = (4*46)+2; y = (5*58);
		silhouettesRed[19] = new Animation(200, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+184, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+230, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+276, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+322, y, 46, 60, scale));

		x = (12*46)+4; y = (5*58);
		silhouettesRed[20] = new Animation(320, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 60, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, -46, 60, scale),
				
			    	scaleTextureRegion(silhouettes_rd, x+92, y, -46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+138, y, -46, 60, scale),
				
			    	scaleTextureRegion(silhouettes_rd, x+184, y, -46, 60, scale));

		x = 0; y = 352;
		silhouettesRed[21] = new Animation(240, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+184, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+230, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+276, y, 46, 60, scale),
			    	scaleTextureRegion(silhouettes_rd, x+322, y, 46, 60, scale));
		
		x = (8*46)+2; y = 352;
		silhouettesRed[22] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 62, scale),
				scaleTextureRegion(silhouettes_rd, x, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+46, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+184, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+230, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+276, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+322, y, 46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+322, y, -46, 62, scale),
			    	scaleTextureRegion(silhouettes_rd, x+368, y, -46, 62, scale));

		x = 0; y = 416;
		silhouettesRed[23] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 66, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 66, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 66, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 66, scale));

		x = (4*46)+2; y = 416;
		silhouettesRed[24] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+184, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+230, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+276, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+322, y, 46, 68, scale));

		x = 0; y = 486;
		silhouettesRed[25] = new Animation(320, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+184, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+230, y, 46, 68, scale));

		x = (6*46)+2; y = 486;
		silhouettesRed[26] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale));
		silhouettesRed[26].setPlayMode(Animation.LOOP_PINGPONG);

		x = (10*46)+4; y = 486;
		silhouettesRed[27] = new Animation(200, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
				scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale));

		x = 0; y = 556;
		silhouettesRed[28] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale));

		x = (4*46)+2; y = 556;
		silhouettesRed[29] = new Animation(300, 
				scaleTextureRegion(silhouettes_rd, x, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+46, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+92, y, 46, 68, scale),
		    	scaleTextureRegion(silhouettes_rd, x+138, y, 46, 68, scale));
		silhouettesRed[29].setPlayMode(Animation.LOOP_PINGPONG);
		
		// The font file name is localized, so each language can use its own face. One generator
		// reads the file and serves both sizes below.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(lang.getString("Font_ttf")));
		// Size is 36 multiplied by screen density and rounded: density 1.5 gives 54 pixels,
		// density 2 gives 72. The second argument lists the only characters baked into the font,
		// so text drawn with any other character has no glyph and localized strings must stay
		// within this set. false leaves glyphs unflipped.
		font = generator.generateFont(Math.round(36*Gdx.graphics.getDensity()), "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u0e01\u0e02\u0e03\u0e04\u0e05\u0e06\u0e07\u0e08\u0e09\u0e0a\u0e0b\u0e0c\u0e0d\u0e0e\u0e0f\u0e10\u0e11\u0e12\u0e13\u0e14\u0e15\u0e16\u0e17\u0e18\u0e19\u0e1a\u0e1b\u0e1c\u0e1d\u0e1e\u0e1f\u0e20\u0e21\u0e22\u0e23\u0e24\u0e25\u0e26\u0e27\u0e28\u0e29\u0e2a\u0e2b\u0e2c\u0e2d\u0e2e\u0e2f\u0e30\u0e31\u0e32\u0e33\u0e34\u0e35\u0e36\u0e37\u0e38\u0e39\u0e3a\u0e40\u0e41\u0e42\u0e43\u0e44\u0e45\u0e46\u0e47\u0e48\u0e49\u0e4a\u0e4b\u0e4c0123456789][_!$%#@|\\/?-+=()*&.;,{}\"\u00b4`'<>", false);
		// Both fonts get the same RGBA tint at full opacity; change the two calls together to keep
		// the sizes matching.
		font.setColor(0.101960786f, 0.101960786f, 0.101960786f, 1);

		// The localized size must be a plain integer, or Integer.parseInt throws
		// NumberFormatException and getAssets stops before the strings and music settings below
		// are applied. For example, 26 at density 1.5 gives round(39.0) = 39 pixels.
		int nFontSize = Integer.parseInt(lang.getString("FontSize_Small"));
		font26 = generator.generateFont(Math.round(nFontSize*Gdx.graphics.getDensity()), "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u0e01\u0e02\u0e03\u0e04\u0e05\u0e06\u0e07\u0e08\u0e09\u0e0a\u0e0b\u0e0c\u0e0d\u0e0e\u0e0f\u0e10\u0e11\u0e12\u0e13\u0e14\u0e15\u0e16\u0e17\u0e18\u0e19\u0e1a\u0e1b\u0e1c\u0e1d\u0e1e\u0e1f\u0e20\u0e21\u0e22\u0e23\u0e24\u0e25\u0e26\u0e27\u0e28\u0e29\u0e2a\u0e2b\u0e2c\u0e2d\u0e2e\u0e2f\u0e30\u0e31\u0e32\u0e33\u0e34\u0e35\u0e36\u0e37\u0e38\u0e39\u0e3a\u0e40\u0e41\u0e42\u0e43\u0e44\u0e45\u0e46\u0e47\u0e48\u0e49\u0e4a\u0e4b\u0e4c0123456789][_!$%#@|\\/?-+=()*&.;,{}\"\u00b4`'<>", false);
		font26.setColor(0.101960786f, 0.101960786f, 0.101960786f, 1);
		// Disposed only after both generateFont calls, since the generated BitmapFonts keep their
		// own glyph textures. Because the fonts are created outside the AssetManager, disposing
		// the manager does not free them.
		generator.dispose();
		
		// Strings are copied once here, so a later language change shows up only after getAssets
		// runs again.
		quitStr = lang.getString("Quit");
		resumeStr = lang.getString("Resume");
		
		// Keys are built by appending the index to a fixed prefix: i = 0 gives Ready00 and i = 8
		// gives Ready08. The bound of 9 matches the length of readyStr.
		for (int i = 0; i < 9; i++) {
			readyStr[i] = lang.getString("Ready0"+i);
		}
		// Reads keys Final00 to Final05 into the six slots of finalStr.
		for (int i = 0; i < 6; i++) {
			finalStr[i] = lang.getString("Final0"+i);
			}
		// Reads keys GameOver00 to GameOver03 into the four slots of gameOverStr.
		for (int i = 0; i < 4; i++) {
			gameOverStr[i] = lang.getString("GameOver0"+i);
			}

		// Settings are applied per slot after the mapping above. Slots 4, 2 and 3 loop at half
		// volume, slot 0 plays once at half volume, and slot 1 plays once at 0.9.
		music[4].setLooping(true);
		music[4].setVolume(0.5f);
		
		music[0].setLooping(false);
		music[0].setVolume(0.5f);
		
		music[1].setLooping(false);
		music[1].setVolume(0.9f);

		music[2].setLooping(true);
		music[2].setVolume(0.5f);
		
		music[3].setLooping(true);
		music[3].setVolume(0.5f);
		
		}
	
	/**
	 * Stops every playing instance of the given Sound. A null argument throws
	 * NullPointerException.
	 */
	public static void stopSound(Sound sound) {
		sound.stop();
		}
    
    /**
     * Multiplies each coordinate by scale and casts to int, which truncates toward zero. 693 * 2.5
     * = 1732.5 becomes 1732, and -46 * 2.5 becomes -115, so mirrored frames stay mirrored. At
     * scale 1 coordinates pass through unchanged, and the region refers to the given texture
     * rather than copying its pixels.
     */
    static TextureRegion scaleTextureRegion(Texture texture, float x, float y, float width, float height, float scale) {
    	
    	return new TextureRegion(texture, (int) (x*scale), (int) (y*scale), (int) (width*scale), (int) (height*scale));
    	
    }
}
