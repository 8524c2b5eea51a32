/*
 * Tests whether a point lies in a libGDX Rectangle, measured from its x, y corner across its width
 * and height.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {
	/**
	 * A point on an edge counts as inside.
	 */
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.x <= x && x <= r.x + r.width && r.y <= y && y <= r.y + r.height;
	}
}
