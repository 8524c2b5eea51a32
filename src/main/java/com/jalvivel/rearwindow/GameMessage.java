/*
 * Holds a timed message: its text, creation time and duration.
 */
package com.jalvivel.rearwindow;

public class GameMessage {
	public String text;
	public long creationTime;
	public long duration;
}
