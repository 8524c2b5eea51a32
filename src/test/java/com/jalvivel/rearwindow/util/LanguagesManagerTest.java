/*
 * Checks that the language table holds every key the screens read and falls back to English for a
 * language it lacks.
 */
package com.jalvivel.rearwindow.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class LanguagesManagerTest {
	LanguagesManager lang = LanguagesManager.getInstance();

	@Test
	public void answersEveryKeyTheScreensRead() {
		String[] keys = {"Drawable", "Font_ttf", "Quit", "Resume", "Ready00", "Ready01", "Ready02",
				"Ready03", "Ready04", "Ready05", "Ready06", "Ready07", "Ready08", "Final00", "Final01",
				"Final02", "Final03", "Final04", "Final05", "GameOver00", "GameOver01", "GameOver02",
				"GameOver03"};
		for (String key : keys) {
			assertFalse(key, lang.getString(key).trim().isEmpty());
		}
		// The small font size is stored as text and must parse as 26.
		assertEquals(26, Integer.parseInt(lang.getString("FontSize_Small")));
		// The spotted count is put right before this line.
		assertTrue(lang.getString("GameOver00").startsWith(" "));
	}

	@Test
	public void aLanguageTheTableLacksReadsEnglish() {
		Locale machine = Locale.getDefault();
		try {
			// getString reads the default locale on every call, so this change takes effect at
			// once; finally puts the machine's locale back for later tests.
			Locale.setDefault(Locale.JAPANESE);
			assertEquals("Resume", lang.getString("Resume"));
		} finally {
			Locale.setDefault(machine);
		}
	}
}
