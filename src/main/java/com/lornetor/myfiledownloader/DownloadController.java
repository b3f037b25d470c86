package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.ConnectionConfigurer;
import com.lornetor.myfiledownloader.support.CookieHelper;
import com.lornetor.myfiledownloader.support.DownloadWorker;
import com.lornetor.myfiledownloader.support.Logger;
import com.lornetor.myfiledownloader.support.Parameters;
import com.lornetor.myfiledownloader.support.PartialDownload;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import javax.swing.Timer;

/**
 * This class controls the download execution.
 */
public final class DownloadController implements ActionListener {
	
	private DownloadFile source;
	private MyFileDownloader applet;
	private MainPanel downloadPanel;
	/**
	 * Written by the worker thread and read every 500 ms by the timer on the event dispatch
	 * thread, so it is volatile.
	 */
	private volatile long downloadedBytes;
	private Timer progressTimer;
	private DownloadWorker worker;
	private FileOutputStream output;
	private File targetFile;
	private volatile boolean aborted;
	private volatile boolean paused;
	// 1 makes the running download throw a generated error once
	private volatile int forceError;

	/**
	 * Returns the lowercase hex MD5 of the file. Any exception is swallowed, and the result is
	 * then an empty string.
	 */
	private static String computeMd5(File targetFile) {
		String checksum;

		MessageDigest md;
		InputStream input;
		byte[] buffer;
		int nBytes;

		checksum = "";
		input = null;
		try {
			md = MessageDigest.getInstance("MD5");
			input = new FileInputStream(targetFile);
			buffer = new byte[8192];
			while ((nBytes = input.read(buffer)) > 0) {
				md.update(buffer, 0, nBytes);
			}

			checksum = toHex(md.digest());
		} catch (Exception e) {
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException ioe) {
					;
				}
			}
		}

		return checksum;
	}

	private static String toHex(byte[] hash) {
		StringBuffer buf;

		buf = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			// Masking with 0xFF turns a signed byte into 0..255. Adding 0x100 forces three hex
			// digits, so substring(1) keeps two with a leading zero: 0x0A gives "10a", then "0a".
			// Output is lowercase.
			buf.append(Integer.toHexString(0x100 + (hash[i] & 0x00FF)).substring(1));
		}

		return buf.toString();
	}
	
	public DownloadController () {
		this.downloadedBytes = 0;
		this.progressTimer = null;
		this.aborted = false;
		this.paused = false;
		this.forceError = 0;
	}

	public final void start(MyFileDownloader applet,
            MainPanel downloadPanel,
			File targetFile,
			DownloadFile source,
			long downloadedBytes) {

		this.applet = applet;
		this.downloadPanel = downloadPanel;
		this.targetFile = targetFile;
		this.source = source;
		this.downloadedBytes = downloadedBytes;
	
		// start progress monitor
		this.progressTimer = new Timer(500, this);
		// Calls actionPerformed every 500 ms on the event dispatch thread until stopTimer() or
		// stop().
		progressTimer.start();
		
		this.worker = new DownloadTask(this);
		this.worker.start();
	}
	
	/**
	 * This method is called by progressTimer.
	 */
	public final void actionPerformed(ActionEvent event) {
		downloadPanel.updateProgress(downloadedBytes);
	}
	
	/**
	 * This function is to:
	 * <ol>
	 * <li>download source data from specified url,
	 * <li>append fetched data into cache file,
	 * <li>update downloadedBytes so that the progress timer
	 * can display the latest progress data. 
	 * </ol>
	 * <p>
	 * Return <code>true</code> if success.
	 * <p>
	 * This function throws IOException if the connection or transmission
	 * gets dropped.
	 */
	private boolean download(URL url)
	throws IOException {
		Logger.log("Controller", "download()", url.toExternalForm());
		
		HttpURLConnection connection;
		InputStream input;
		int bufferSize;
		byte[] buffer;
		int byteCount;
		String cookies;
	
		connection = (HttpURLConnection)url.openConnection();

		ConnectionConfigurer.configure(connection, source.isRangeSupported());

		cookies = CookieHelper.getCookies(url, applet.getCodeBase());
		if (cookies != null) {
			connection.setRequestProperty("Cookie", cookies);
		}

		// When resuming, only the bytes after those already on disk are requested. A 206 reply
		// carries them; a 200 reply carries the whole file, which then replaces them below.
		if (downloadedBytes > 0) {
			Logger.log("Controller", "download()", "bytes=" + downloadedBytes + "-");
			connection.setRequestProperty("Range", "bytes=" + downloadedBytes + "-");
		}
		connection.connect();
		
		try {
			int responseCode;
			responseCode = connection.getResponseCode();
			Logger.log("Controller", "download()", "Response code: " + responseCode);
			if (responseCode != HttpURLConnection.HTTP_OK
			&& responseCode != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("Invalid response code: " + responseCode);
			}
			if (downloadedBytes > 0 && responseCode == HttpURLConnection.HTTP_OK) {
				output.getChannel().truncate(0);
				downloadedBytes = 0;
			}

			input = connection.getInputStream();
			bufferSize = 1024;
			buffer = new byte[bufferSize];
			// The flags are tested after each read, so the chunk read when a pause or abort is seen
			// is dropped. downloadedBytes then still equals the bytes written.
			while ((byteCount = input.read(buffer)) != -1
			&& !aborted && !paused) {
				downloadedBytes += byteCount;
				output.write(buffer, 0, byteCount);
				// Flushing each chunk keeps the file length in step with downloadedBytes for a
				// later resume.
				output.flush();
			
				if (forceError == 1) {
					forceError = 0;
					throw new IOException("Error generated.");
				}
			}
		} finally {
			// Also runs when the reply is refused, a read fails or the error is generated, so no
			// attempt leaves its connection open.
			connection.disconnect();
		}
		
		// A dropped connection ends the stream early without an error, so a short file counts as a
		// failed attempt.
		if (!aborted && !paused && downloadedBytes < source.getContentLength()) {
			throw new IOException("Connection closed after " + downloadedBytes + " bytes");
		}
		
		// True only when the stream reached its end without a pause or abort.
		return !aborted && !paused;
	}
	
	public final void abort() {
		aborted = true;
	}

	public final void injectError() {
		forceError = 1;
	}
	
	public final void pause() {
		paused = true;
	}

	/**
	 * This function retrieves source data, alternating between the primary
	 * and the secondary url, and appends the data into the cache file.
	 * <p>
	 * When maxRetries failures are reached the user is asked whether to
	 * resume; otherwise the partial download is saved.
	 */
	public final void execute() {
	
		int maxRetries = Parameters.getInt("maxRetries", 3);
		
		int nCount;
		boolean success;
		
		try {
			// Appends when resuming from an offset. Otherwise the file is truncated.
			this.output = new FileOutputStream(targetFile, (downloadedBytes > 0));

			nCount = 0;
			success = false;
			
			try {
				// With maxRetries = 3, attempts 0, 1 and 2 run. At nCount == 3 the user is asked,
				// and a yes resets the count to 0. nCount only grows when ranges are supported.
				while (nCount <= (maxRetries + 1)
				&& !aborted
				&& !success
				&& !paused) {
					
					if (nCount == maxRetries) {
						// The timer is held while the resume dialog is open.
						progressTimer.stop();
						if (downloadPanel.askResume()) {
							nCount = 0;
							progressTimer.start();
						} else {
							PartialDownloadStore.savePartialDownload(
								new PartialDownload(targetFile.getName(),
									source.getContentLength(), 
									downloadedBytes,
									System.currentTimeMillis(),
									targetFile
								)
							);
							
							return;
						}
					}

					try {
						Logger.log("Controller", "run()", "retry: " + nCount);
						// Even attempts use the primary URL, odd ones the secondary.
						if (nCount % 2 == 0)
							success = download(source.getPrimaryUrl());
						else
							success = download(source.getSecondaryUrl());
					} catch (Exception e) {
						Logger.log("Controller", "run() 1", e.toString());
						if (source.isRangeSupported()) {
							++nCount;
						} else if (!downloadPanel.retryDownload()) {
							aborted = true;
						} else {
							// Resetting to zero before reopening makes the stream truncate, so the
							// download restarts from the first byte.
							downloadedBytes = 0;
							if (output != null) {
								try {
									output.close();
								} catch (IOException ioe) {
									;
								}
							}
							this.output = new FileOutputStream(targetFile, (downloadedBytes > 0));
						}
					}
				}
			
				// An abort discards the partial file. A pause keeps it and records its size for a
				// later resume.
				if (aborted) {
					targetFile.delete();
					return;
				} else if (paused) {
					downloadPanel.updateProgress(downloadedBytes);
					PartialDownloadStore.savePartialDownload(
						new PartialDownload(targetFile.getName(),
							source.getContentLength(),
							downloadedBytes,
							System.currentTimeMillis(),
							targetFile
						)
					);
					
					return;
				}
				
				String checkMd5;
				boolean md5Ok;

				// Checked only when an "md5" parameter is given. The comparison is exact, so it
				// must be lowercase hex.
				checkMd5 = Parameters.get("md5", null);
				
				md5Ok = true;
				if (checkMd5 != null) {
					String md5;

					md5 = computeMd5(targetFile);
					Logger.log("Controller", "checkMD5()", "md5 of local file: " + md5);

					md5Ok = checkMd5.equals(md5);
				}
				
				if (!md5Ok) {
					stopTimer();
					targetFile.delete();
					downloadPanel.showError();
					return;
				} else {
					stopTimer();
					downloadPanel.showSuccess();
				}

			} finally {
				// Runs on every exit, including the early returns, so the timer stops and the file
				// is closed.
				stopTimer();
				if (output != null) {
					try {
						output.close();
					} catch (IOException ioe) {
						;
					}
				}
			}
		} catch (FileNotFoundException fnfe) {
			Logger.log("Controller", "run() 2", fnfe.toString());
			downloadPanel.showError();
			stopTimer();
		}

	}
	
	private void stopTimer() {
		if (progressTimer != null) {
			progressTimer.stop();
		}
	}
}
