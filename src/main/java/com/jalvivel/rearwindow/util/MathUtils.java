/*
 * Static float helpers for reading numbers with a fallback and converting angles.
 */
package com.jalvivel.rearwindow.util;

public class MathUtils
{
	public static float asFloat(Object obj, float defvalue)
	{
		// Null or any non-Number, such as a String, yields defvalue.
		return obj instanceof Number ? ((Number) obj).floatValue() : defvalue;
	}

	public static float asFloat(Object obj)
	{
		return asFloat(obj, 0.0F);
	}

	public static float toRadians(float degrees)
	{
		return 0.017453292F * degrees;
	}

	public static float toDegrees(float radians)
	{
		return 57.29578F * radians;
	}
}
