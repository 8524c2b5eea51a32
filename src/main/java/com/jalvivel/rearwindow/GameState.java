/*
 * Tracks a game's ball, extra balls and score. startNewGame must come first; before it the game is
 * not in progress and is at ball 0.
 */
package com.jalvivel.rearwindow;

/**
 * Progress of one game: the ball in play, the extra balls and the score.
 */
public class GameState {
	static final int TOTAL_BALLS = 3;
	boolean gameInProgress;
	int ballNumber;
	int extraBalls;
	long score;

	public void startNewGame() {
		score = 0;
		ballNumber = 1;
		extraBalls = 0;
		gameInProgress = true;
	}

	/**
	 * Nothing reads a difficulty, so there is none to set.
	 */
	public void setDifficulty() {
	}

	/**
	 * An extra ball is used up first; the game ends after the last ball.
	 */
	public void doNextBall() {
		// Example: at ball 3 with one extra, the first call only uses up the extra and the next
		// ends the game.
		if (extraBalls > 0) {
			extraBalls--;
		} else if (ballNumber < TOTAL_BALLS) {
			ballNumber++;
		} else {
			gameInProgress = false;
		}
	}

	public int getExtraBalls() {
		return extraBalls;
	}

	public int getBallNumber() {
		return ballNumber;
	}

	public boolean isGameInProgress() {
		return gameInProgress;
	}

	public void setGameInProgress(boolean gameInProgress) {
		this.gameInProgress = gameInProgress;
	}

	public void addScore(long points) {
		score += points;
	}
}
