/*
 * Holds the high score and the sound setting, and writes both as the JSON fields highScore and
 * soundEnabled. highScore is static, so every Profile shares it and addScore changes it without an
 * instance.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

//This stores our High Score and Sound Setting
public class Profile implements Json.Serializable{
	private static int highScore;
	private boolean soundEnabled = true;
	
	/**
	 * With true the setting flips first, and the new value is returned.
	 */
	public boolean isSoundEnabled(boolean toggle)
	{
		if(toggle) {
			soundEnabled = !soundEnabled;
		}
		
		return soundEnabled;
	}
	
	public int getHighScore()
	{
		return highScore;
	}
	
	public boolean notifyScore(int score) 
	{
		boolean newHighScore = false;
		
		// The comparison is strict, so a score of 100 against a high score of 100 returns false.
		if (score > highScore)
		{
			highScore = score;
			newHighScore = true;
		}
		
		return newHighScore;
	}
	
	public static void addScore(int score)
	{
		// Keeps the larger of the stored score and the new one.
		highScore = highScore >= score ? highScore : score;
	}
	
	@Override
	public void write(Json json) {
		json.writeValue("highScore", highScore);
		json.writeValue("soundEnabled", soundEnabled);
	}

    @Override
    public void read(Json json, JsonValue jsonData) {
    	// Reading overwrites the static high score that every instance shares.
    	highScore = json.readValue("highScore", Integer.class, jsonData);
		soundEnabled = json.readValue("soundEnabled", Boolean.class, jsonData);
	}
}
