package com.jalvivel.rearwindow.util;

import java.io.StringWriter;

import org.json.JSONWriter;

public class JSONStringer extends JSONWriter
{

	/**
	 * Make a fresh JSONStringer writing into a StringWriter.
	 */
	public JSONStringer()
	{
		// Text accumulates in this StringWriter; toString reads it only after writing is done.
		super(new StringWriter());
	}

	/**
	 * Return the JSON text. This method is used to obtain the product of the
	 * JSONStringer instance. It will return <code>null</code> unless the
	 * writer is in the done mode.
	 */
	@Override
	public String toString()
	{
		return mode == 'd' ? writer.toString() : null;
	}
}
