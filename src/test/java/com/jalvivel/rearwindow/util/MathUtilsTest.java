/*
 * Pins down MathUtils conversions: a Double gives its value, a String gives 0 rather than a parsed
 * number, and null takes the given default.
 */
package com.jalvivel.rearwindow.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

	@Test
	public void convertsAsWritten() {
		assertEquals(2.5f, MathUtils.asFloat(Double.valueOf(2.5)), 0);
		assertEquals(0f, MathUtils.asFloat("2.5"), 0);
		assertEquals(7f, MathUtils.asFloat(null, 7f), 0);
		assertEquals(1.5708f, MathUtils.toRadians(90), 1e-4f);
		assertEquals(180f, MathUtils.toDegrees((float) Math.PI), 1e-3f);
	}
}
