/*
 * Checks JSONStringer's text: there is none until the outermost object closes, and a JSONString
 * value is written as its own text.
 */
package com.jalvivel.rearwindow.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JSONStringerTest {

	@Test
	public void givesTheTextOnlyWhenDone() {
		JSONStringer stringer = new JSONStringer();
		stringer.object().key("highScore").value(12);
		assertNull(stringer.toString());
		stringer.key("sound").array().value(true).endArray().endObject();
		assertEquals("{\"highScore\":12,\"sound\":[true]}", stringer.toString());
	}

	@Test
	public void writesAJSONStringValueAsItsOwnText() {
		JSONString pair = new JSONString() {
			public String toJSONString() {
				return "[1,2]";
			}
		};
		// The pair's text [1,2] appears as it is, not as a quoted string.
		assertEquals("{\"p\":[1,2]}", new JSONStringer().object().key("p").value(pair).endObject().toString());
	}
}
