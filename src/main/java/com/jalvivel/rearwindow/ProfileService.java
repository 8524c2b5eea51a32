/*
 * Loads the Profile once from a local JSON file with libGDX's Json and writes it back whenever
 * persist is called.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

/**
 * Keeps the game's one Profile in a local JSON file, written and read through Profile's own
 * write and read.
 */
public class ProfileService {
	static final String PROFILE_FILE = "rearwindow-profile.json";
	private Profile profile;

	/**
	 * Reads the file on the first call only, so every screen gets the same instance.
	 */
	public Profile retrieveProfile() {
		if (profile == null) {
			FileHandle file = Gdx.files.local(PROFILE_FILE);
			// With no file yet, a default Profile lives only in memory until persist writes it.
			profile = file.exists() ? new Json().fromJson(Profile.class, file) : new Profile();
		}
		return profile;
	}

	public void persist(Profile profile) {
		// The false argument overwrites the file rather than appending. A Profile passed in here
		// is written but not kept, so retrieveProfile still returns the one it loaded.
		Gdx.files.local(PROFILE_FILE).writeString(new Json().toJson(profile), false);
	}

	public void persist() {
		persist(retrieveProfile());
	}
}
