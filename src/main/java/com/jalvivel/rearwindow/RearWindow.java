/*
 * Sets up the shared asset manager and profile service in create, then hands control to the
 * loading screen.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;

/**
 * The game. The platform hands in its ads and sharing hooks; create() opens the loading screen.
 */
public class RearWindow extends Game {
	IActivityRequestHandler myRequestHandler;
	AssetManager manager;
	ProfileService profileService;

	public RearWindow(IActivityRequestHandler myRequestHandler) {
		this.myRequestHandler = myRequestHandler;
	}

	@Override
	public void create() {
		// Both getters return null until libGDX calls create, so screens have to fetch them after
		// that.
		manager = new AssetManager();
		profileService = new ProfileService();
		setScreen(new LoadingScreen(this, myRequestHandler));
	}

	public AssetManager getAssetManager() {
		return manager;
	}

	public ProfileService getProfileService() {
		return profileService;
	}
}
