/*
 * Checks that OverlapTester counts a rectangle's edges as inside and a point just past an edge as
 * outside.
 */
package com.jalvivel.rearwindow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTesterTest {

	@Test
	public void edgesAreInside() {
		Rectangle play = new Rectangle(0, 64, 480, 736);
		assertTrue(OverlapTester.pointInRectangle(play, 0, 64));
		assertTrue(OverlapTester.pointInRectangle(play, 480, 800));
		// The rectangle spans y 64 to 800, so 63.9 lies just below it.
		assertFalse(OverlapTester.pointInRectangle(play, 240, 63.9f));
		assertFalse(OverlapTester.pointInRectangle(play, 480.1f, 400));
	}
}
