package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.Logger;
import com.lornetor.myfiledownloader.support.PartialDownload;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Partial download store class keeps a number of non-completed downloads and
 * allows user to resume a download if exactly same file is selected.
 * <p>
 * Entries are kept as storage strings joined by "#::#" under the key "partial_download" in
 * this package's user preferences node.
 */
public class PartialDownloadStore {
	/**
	 * A method that saves partial download attributes into the preferences store.
	 * 
	 * @param partialDownload a PartialDownload instance that contains
	 *  download attributes
	 */
	public static void savePartialDownload(PartialDownload partialDownload) {
		Preferences prefs = Preferences
				.userNodeForPackage(PartialDownloadStore.class);

		String partialDownloads = prefs.get("partial_download", null);

		// Read existing partial downloads
		Vector downloads = new Vector();
		if (partialDownloads != null) {
			// Entries that fail to parse are dropped silently, so they disappear on the next save.
			String[] ds = partialDownloads.split("#::#");
			for (int i = 0; i < ds.length; i++) {
				try {
					downloads.add(new PartialDownload(ds[i]));
				} catch (Exception e) {}
			}
		}

		// Remove downloads older than 30 days
		long millis30Days = (long) 1000 * 60 * 60 * 24 * 30;
		Iterator it = downloads.iterator();
		while (it.hasNext()) {
			PartialDownload download = (PartialDownload) it.next();
			if ((System.currentTimeMillis() 
					- download.getTimestamp()) > millis30Days) {
				it.remove();
			}
		}

		// Remove similar partial download
		it = downloads.iterator();
		while (it.hasNext()) {
			PartialDownload download = (PartialDownload) it.next();

			if (download.getTargetFile().equals(partialDownload
					.getTargetFile())) {
				it.remove();
			}
		}

		// Add partial download and write download list to preferences store		
		downloads.add(partialDownload);

		StringBuffer toStore = new StringBuffer();
		it = downloads.iterator();
		while (it.hasNext()) {
			PartialDownload download = (PartialDownload) it.next();
			toStore.append(download.toStorageString());
			// This leaves a trailing separator, and split drops the trailing empty string when
			// reading.
			toStore.append("#::#");
		}

		try {
			prefs.put("partial_download", toStore.toString());
			prefs.flush();
		} catch (BackingStoreException e) {
			Logger.log("CenteredFileChooser", "getSelectedFile()", 
					e.toString());
		} catch (IllegalStateException e) {
			Logger.log("CenteredFileChooser", "getSelectedFile()", 
					e.toString());			
		}
	}

	/**
	 * Try to find partial download in the preferences store
	 * @param fileName name of the file to download
	 * @param fileSize size of the file
	 * @return PartialDownload instance that matches given attributes
	 * and is kept in the preferences store, null if no such resource
	 */
	public static PartialDownload findPartialDownload(String fileName, 
			long fileSize) {
		Preferences prefs = Preferences.userNodeForPackage(PartialDownloadStore.class);

		String downloads = prefs.get("partial_download", null);
		String[] ds;
		if (downloads != null) {
			ds = downloads.split("#::#");
		} else {
			return null;
		}

		File targetFile;
		for (int i = 0; i < ds.length; i++) {
			try {
				PartialDownload partialDownload = new PartialDownload(ds[i]);

				// The first entry with the same name and size wins. It counts only if the file on
				// disk is readable, writable and exactly as long as the recorded downloaded
				// length. Expired entries are pruned only on save, so one may still match here.
				if (fileName.equals(partialDownload.getFileName()) 
						&& (fileSize == partialDownload.getFileSize())) {

					targetFile = partialDownload.getTargetFile();
					if (targetFile.exists() && targetFile.canRead() 
							&& targetFile.canWrite()
							&& (targetFile.length() == partialDownload.getDownloadedLength())) {
						return partialDownload;
					} 
				}
			} catch (Exception e) {}
		}

		return null;
	}
}
