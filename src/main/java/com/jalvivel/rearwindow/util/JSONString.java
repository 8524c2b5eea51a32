/*
 * Re-declares the org.json contract for objects that write their own JSON text.
 */
package com.jalvivel.rearwindow.util;

public interface JSONString extends org.json.JSONString
{
	public String toJSONString();
}
