/*
 * Resolves the download's primary and secondary URLs from applet parameters, picks the local file
 * name and probes the server with a HEAD request to learn the content length and whether byte
 * ranges are served. All of this happens once in the constructor, and the getters afterwards only
 * expose the results. Values are read through Parameters, so those must be loaded first. An
 * unusable primary URL or an unreachable server surfaces as InstantiationException, a missing
 * Content-Length as DownloadException.
 */
package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.ConnectionConfigurer;
import com.lornetor.myfiledownloader.support.CookieHelper;
import com.lornetor.myfiledownloader.support.Logger;
import com.lornetor.myfiledownloader.support.Parameters;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;

/**
 * Holds some base file informations about the download, things like download
 * URLs and file size and accepts ranges.
 */
public final class DownloadFile
{
	/**
	 * Code base against which relative download URLs are resolved; also handed to CookieHelper
	 * with primaryUrl when building the Cookie header.
	 */
	private URL baseUrl = null;
	
	/**
	 * Primary download URL.
	 */
	private URL primaryUrl = null;
	
	/**
	 * Secondary download URL.
	 * If no secondary is present, basically it's set as primaryUrl also.
	 */
	private URL secondaryUrl = null;
	
	/**
	 * The local file name.
	 */
	private String fileName = null;

	/**
	 * The content length of the file.
	 */
	private long contentLength = 0;

	/**
	 * Whether the server supports byte ranges.
	 */
	private boolean rangeSupported = false;
	
	/**
	 * Constructor.
	 */
	public DownloadFile( URL codeBase ) throws InstantiationException, DownloadException
	{
		try
		{
			Base64.Decoder decoder = Base64.getMimeDecoder();

			String primaryDownloadURL = null;
			String secondaryDownloadURL = null;
			boolean base64Encoded = false;

			baseUrl = codeBase;
			primaryDownloadURL = Parameters.get( "primaryDownloadURL", null );
			secondaryDownloadURL = Parameters.get( "secondaryDownloadURL", null );
			// A true base64Encoded flag means both URL parameters are MIME Base64 text that is
			// decoded as UTF-8 before use.
			base64Encoded = Parameters.getBoolean( "base64Encoded" );

			if( primaryDownloadURL == null )
			{
				throw new InstantiationException( "PrimaryDownloadURL not defined" );
			}
			
			// re-assign primaryDownloadURL if base64 decoding is needed
			else if( base64Encoded )
			{
				try
				{
					primaryDownloadURL = new String( decoder.decode( primaryDownloadURL ), "UTF-8" );
				}
				catch( UnsupportedEncodingException e )
				{
					Logger.log( "DownloadFile", "DownloadFile() 3", "String: " + primaryDownloadURL + " cannot be decoded." );
					throw new InstantiationException( "PrimaryDownloadURL is not correct" );
				}
				catch( IOException e )
				{
					Logger.log( "DownloadFile", "DownloadFile() 4", "String: " + primaryDownloadURL + " cannot be decoded." );
					throw new InstantiationException( "PrimaryDownloadURL is not correct" );
				}
			}
			
			// assign real primary download
			try
			{
				if( !primaryDownloadURL.startsWith( "http" ) )
				{
					primaryUrl = new URL( baseUrl, primaryDownloadURL );
				}
				else
				{
					primaryUrl = new URL( primaryDownloadURL );
				}
			}
			catch( MalformedURLException e )
			{
				Logger.log( "DownloadFile", "DownloadFile() 1", e.toString() );
				throw new InstantiationException( "PrimaryDownloadURL is not correct" );
			}
			
			// assign secondary download
			if( secondaryDownloadURL == null )
			{
				// no secondary defined, assigns the primary one
				secondaryUrl = primaryUrl;
			}
			else
			{
				// Unlike the primary, a bad secondary value is not fatal: the caught failures are
				// logged and fall back to primaryUrl.
				try
				{
					if( base64Encoded )
					{
						secondaryDownloadURL = new String( decoder.decode( secondaryDownloadURL ), "UTF-8" );
					}
					
					if( !secondaryDownloadURL.startsWith( "http" ) )
					{
						secondaryUrl = new URL( baseUrl, secondaryDownloadURL );
					}
					else
					{
						secondaryUrl = new URL( secondaryDownloadURL );
					}
				}
				catch( MalformedURLException e )
				{
					// malformed url, it stays with the primary
					Logger.log( "DownloadFile", "DownloadFile() 2", e.toString() );
					secondaryUrl = primaryUrl;
				}
				catch( UnsupportedEncodingException e1 )
				{
					Logger.log( "DownloadFile", "DownloadFile() 5", e1.toString() );
					secondaryUrl = primaryUrl;
				}
				catch( IOException e1 )
				{
					Logger.log( "DownloadFile", "DownloadFile() 6", e1.toString() );
					secondaryUrl = primaryUrl;
				}
			}

			// initialize filename
			String tempFileName = Parameters.get( "fileName", null );
			
			// Without a fileName parameter the name is the text after the last slash of the
			// decoded primary value, so "files/a.zip" yields "a.zip".
			fileName = ( tempFileName == null ) ?
				primaryDownloadURL.substring( primaryDownloadURL.lastIndexOf( "/" ) + 1 ) :
				tempFileName;
			
			// attempts a HEAD call
			HttpURLConnection connection = null;
			
			// tries to connect to server two times
			try
			{
				// The HEAD request is tried twice; construction fails only when the second attempt
				// also throws.
				connection = this.openHeadConnection();
			}
			catch( IOException e )
			{
				Logger.log(	"DownloadFile", "initCall() 1", e );

				try
				{
					connection = this.openHeadConnection();
				}
				catch( IOException e2 )
				{
					Logger.log(	"DownloadFile", "initCall() 2", e );
					throw new InstantiationException( "Cannot contact server" );
				}
			}
				
			int status = -1;

			try
			{
				// get file size and ranges
				status = connection.getResponseCode();
				
				Logger.log(	"DownloadFile",
							"initCall()",
							"Response code: " + status );

				// partial content means ranges are supported
				if( status == HttpURLConnection.HTTP_PARTIAL )
				{
					rangeSupported = true;
				}
				
				if( connection.getHeaderField( "Content-length" ) == null )
				{
					Logger.log(	"DownloadFile",
								"initCall()",
								"Content-Length is not present." );
					throw new DownloadException();
				}
				
				// A Content-Length that is not a number throws NumberFormatException, which leaves
				// the constructor unchanged through the outer rethrow.
				contentLength =
					Long.parseLong(
						connection.getHeaderField( "Content-length" ) );
				Logger.log(	"DownloadFile",
							"initCall()",
							"Content-Length: " + contentLength );
				
				String headerRanges =
					connection.getHeaderField( "Accept-Ranges" );
				
				// ranges supported?
				if( headerRanges != null )
				{
					Logger.log(	"DownloadFile",
								"initCall()",
								"Accept-Ranges: " + headerRanges );
					
					// Only the exact value "bytes" turns range support on; any other value leaves
					// the result of the status check as it is.
					if( headerRanges.equals( "bytes" ) )
					{
						rangeSupported = true;
					}
				}
			} 
			catch( IOException e )
			{
				Logger.log(	"DownloadFile",
							"initCall() 3",
							e );

				throw new InstantiationException( "Cannot contact server" );
			}
			finally
			{
				if( connection != null )
				{
					// Runs whether header parsing succeeded or threw, releasing the probe
					// connection.
					connection.disconnect();
				} 
			}
		}
		catch( Throwable t )
		{
			// passes InstantiationException and DownloadException on unchanged
			throw rethrow( t );
		}
	}

	/**
	 * Opens a HEAD connection with the server.
	 * 
	 * @return HttpURLConnection The connection.
	 * @throws IOException
	 */
	private HttpURLConnection openHeadConnection() throws IOException
	{
		// Uses primaryUrl only, so the probe reports on the primary location and not the
		// secondary.
		HttpURLConnection connection = (HttpURLConnection)primaryUrl.openConnection();
		
		ConnectionConfigurer.configure(
			connection,
			true );

		// Cookies from CookieHelper for this URL and code base are attached only when it returns a
		// non-null string.
		String cookies = CookieHelper.getCookies( primaryUrl, baseUrl );

		if( cookies != null )
		{
			connection.setRequestProperty( "Cookie", cookies );
		}

		connection.setRequestMethod( "HEAD" );
		connection.setRequestProperty( "Range", "bytes=0-" );
		connection.connect();

		return connection;
	}

	public final long getContentLength()
	{
		return contentLength;
	}

	public final String getFileName()
	{
		return fileName;
	}

	public final URL getPrimaryUrl()
	{
		return primaryUrl;
	}

	public final URL getSecondaryUrl()
	{
		return secondaryUrl;
	}

	public final boolean isRangeSupported()
	{
		return rangeSupported;
	}

	/**
	 * Throws the given Throwable unchecked: T is inferred as RuntimeException at the call site, so
	 * checked exceptions such as InstantiationException pass out without wrapping; the return type
	 * exists only so callers can write throw rethrow(t).
	 */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		throw (T)thrown;
	}
}
