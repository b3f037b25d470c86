package com.lornetor.myfiledownloader.support;

import java.net.HttpURLConnection;

/**
 * Sets up the download's connections.
 */
public final class ConnectionConfigurer
{
	/**
	 * Turns caches off and, when timeout is true, sets the "timeout" parameter (milliseconds;
	 * unset is 0, no timeout) as connect and read timeout.
	 */
	public static void configure( HttpURLConnection connection, boolean timeout )
	{
		// Without caches every request, ranged ones too, goes to the server.
		connection.setUseCaches( false );

		if( timeout )
		{
			int millis = Parameters.getInt( "timeout", 0 );

			// One value serves both timeouts, and 0 means wait without limit.
			connection.setConnectTimeout( millis );
			connection.setReadTimeout( millis );
		}
	}
}
