package com.lornetor.myfiledownloader.support;

import java.net.CookieHandler;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the cookies that the host's cookie store holds for a download.
 */
public final class CookieHelper
{
	/**
	 * The Cookie header value for url or, where the store holds none for it, for codeBase; null
	 * when there are none.
	 */
	public static String getCookies( URL url, URL codeBase )
	{
		String cookies = getCookies( url );

		if( cookies == null )
		{
			// Falling back to codeBase lets the applet host's cookies go with a download from
			// another host.
			cookies = getCookies( codeBase );
		}

		if( cookies != null && Parameters.getBoolean( "logCookies" ) )
		{
			Logger.log( "CookieHelper", "getCookies()", url + ": " + cookies );
		}

		return cookies;
	}

	private static String getCookies( URL url )
	{
		CookieHandler handler = CookieHandler.getDefault();

		if( handler == null )
		{
			return null;
		}

		try
		{
			// No request headers are passed in; the handler returns its headers keyed by name.
			Map headers = handler.get( url.toURI(), new HashMap() );
			List values = (List)headers.get( "Cookie" );

			if( values == null || values.isEmpty() )
			{
				return null;
			}

			StringBuffer cookies = new StringBuffer();

			// Several values join into one header value, e.g. "a=1" and "b=2" give "a=1; b=2".
			for( int i = 0; i < values.size(); i++ )
			{
				if( i > 0 )
				{
					cookies.append( "; " );
				}
				cookies.append( values.get( i ) );
			}

			return cookies.toString();
		}
		catch( Exception e )
		{
			// A failing handler or URI conversion counts as no cookies and does not stop the
			// download.
			Logger.log( "CookieHelper", "getCookies()", e );

			return null;
		}
	}
}
