package com.lornetor.myfiledownloader.support;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The labels of the language that the "language" parameter names: "de" gives the language
 * alone, "zh_TW" the language and the country.
 */
public final class Messages
{
	private ResourceBundle bundle;

	public Messages()
	{
		String language = Parameters.get( "language", "en" );
		// Only the first '_' splits, so "zh_TW" gives language zh and country TW, and "en" gives
		// the language alone.
		int separator = language.indexOf( '_' );
		Locale locale = ( separator == -1 ) ?
			new Locale( language ) :
			new Locale( language.substring( 0, separator ), language.substring( separator + 1 ) );

		// A language with no bundle at all throws MissingResourceException.
		bundle = ResourceBundle.getBundle( "com.lornetor.myfiledownloader.language.LabelsBundle", locale );
	}

	public String getString( String key )
	{
		return bundle.getString( key );
	}
}
