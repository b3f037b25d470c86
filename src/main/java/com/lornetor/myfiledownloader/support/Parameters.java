package com.lornetor.myfiledownloader.support;

import java.applet.Applet;
import java.util.HashMap;

public final class Parameters
{
	/**
	 * Null until load runs, so any getter called earlier throws a NullPointerException.
	 */
	private static HashMap values = null;

	/**
	 * Load all possible parameters
	 */
	public static void load( Applet applet )
	{
		// Each call replaces the whole map; only the names listed below are ever read, so other
		// names always yield the default.
		values = new HashMap();
		
		// kept in alphabetical order
		putParameter( applet, "backgroundColor" );
		putParameter( applet, "base64Encoded" );
		putParameter( applet, "downloadLabel" );
		putParameter( applet, "fileName" );
		putParameter( applet, "iconDownload" );
		putParameter( applet, "language" );
		putParameter( applet, "linkColor" );
		putParameter( applet, "logCookies" );
		putParameter( applet, "lookAndFeel" );
		putParameter( applet, "maxRetries" );
		putParameter( applet, "md5" );
		putParameter( applet, "primaryDownloadURL" );
		putParameter( applet, "secondaryDownloadURL" );
		putParameter( applet, "showArrowIcon" );
		putParameter( applet, "showErrorButton" );
		putParameter( applet, "successURL" );
		putParameter( applet, "target" );
		putParameter( applet, "timeout" );
	}

	/**
	 * Gets a parameter value from the applet and puts it in the internal
	 * HashMap.
	 * This overrides any previous value.
	 * 
	 * @param name Name of the parameter.
	 */
	private static void putParameter( Applet applet, String name )
	{
		try
		{
			values.put( name, applet.getParameter( name ) );
		}
		
		// getParameter() may throw a NullPointerException; store null then
		catch( NullPointerException e )
		{
			// A null value makes get return the caller's default.
			values.put( name, null );
		}
	}
	
	/**
	 * Gets a parameter value.
	 * 
	 * @param name Name of the parameter.
	 * @return Value of the parameter, or defaultValue if it is not set.
	 */
	public static synchronized String get( Object name, String defaultValue )
	{
		Object value = values.get( name );
		
		if( value == null )
		{
			return defaultValue;
		}
		else
		{
			return value.toString();
		}
	}
	
	public static synchronized boolean getBoolean( Object name )
	{
		// Absent means false; otherwise only a case-insensitive "true" gives true.
		return Boolean.valueOf( get( name, Boolean.toString( false ) ) ).booleanValue();
	}

	public static synchronized int getInt( Object name, int defaultValue )
	{
		// An absent parameter is parsed from the default's string form, so it returns
		// defaultValue.
		String value = get( name, Integer.toString( defaultValue ) );
		int result = defaultValue;

		try
		{
			result = Integer.parseInt( value );
		}
		catch( NumberFormatException e )
		{
			// we have bad format in parameters; defaultValue stays
			Logger.log(	"Parameters", "getParameter(name, int)", "incorrect " + name + " format: " + value );			
		}
		
		return result;
	}
}
