/*
 * Looks up each game string in the data.strings bundle for whatever the default locale is at the
 * time of the call.
 */
package com.jalvivel.rearwindow.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives the game's strings from the language table, data/strings.properties, for the machine's
 * language. The table's base file is English, so a language it has no file for reads English.
 */
public class LanguagesManager
{
	private static final LanguagesManager instance = new LanguagesManager();

	public static LanguagesManager getInstance()
	{
		return instance;
	}

	public String getString(String key)
	{
		// A key the table lacks makes ResourceBundle throw MissingResourceException.
		return ResourceBundle.getBundle("data.strings", Locale.getDefault()).getString(key);
	}
}
