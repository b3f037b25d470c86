package com.lornetor.myfiledownloader.support;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The record of a partial download that the PartialDownloadStore keeps.
 */
public final class PartialDownload
{
	private String fileName;

	private long fileSize;

	private long downloadedLength;

	private long timestamp;

	private File targetFile;

	public PartialDownload( String fileName, long fileSize, long downloadedLength, long timestamp, File targetFile )
	{
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.downloadedLength = downloadedLength;
		this.timestamp = timestamp;
		this.targetFile = targetFile;
	}

	/**
	 * Reads the text of toStorageString(); other text throws an IllegalArgumentException.
	 */
	public PartialDownload( String storageString )
	{
		// The bar is escaped because split takes a regex. Trailing empty fields are dropped, so an
		// empty target path leaves four fields and is refused.
		String[] fields = storageString.split( "\\|" );

		if( fields.length != 5 )
		{
			throw new IllegalArgumentException( "Not a partial download: " + storageString );
		}

		fileName = URLDecoder.decode( fields[ 0 ], StandardCharsets.UTF_8 );
		// A bad number throws NumberFormatException, itself an IllegalArgumentException, so
		// callers catch one type.
		fileSize = Long.parseLong( fields[ 1 ] );
		downloadedLength = Long.parseLong( fields[ 2 ] );
		timestamp = Long.parseLong( fields[ 3 ] );
		targetFile = new File( URLDecoder.decode( fields[ 4 ], StandardCharsets.UTF_8 ) );
	}

	/**
	 * The names are URL-encoded, so the text holds neither the "|" between the fields nor the
	 * store's "#::#", nor characters that Preferences cannot keep.
	 */
	public String toStorageString()
	{
		// E.g. "setup.bin", 102400, 30000, t and path "dl/a b.bin" give
		// "setup.bin|102400|30000|t|dl%2Fa+b.bin".
		return URLEncoder.encode( fileName, StandardCharsets.UTF_8 ) + "|" + fileSize + "|" + downloadedLength
			+ "|" + timestamp + "|" + URLEncoder.encode( targetFile.getPath(), StandardCharsets.UTF_8 );
	}

	public String getFileName()
	{
		return fileName;
	}

	public long getFileSize()
	{
		return fileSize;
	}

	public long getDownloadedLength()
	{
		return downloadedLength;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public File getTargetFile()
	{
		return targetFile;
	}
}
