/*
 * Drives the applet through a fresh AppletHarness per test, from the Download button through the
 * trial dialog, the Save As chooser and the completion message. Each test then checks the saved
 * bytes against DATA and the requests that the harness's server logged. setUp gives every test a
 * new server, a new temporary folder and cleared trial preferences, and tearDown stops the server
 * and disposes every window. The server switches (ranges, delays, failing GETs, stalls, drops) are
 * set before start() or between downloads, and the Range value each GET carried shows where the
 * applet resumed.
 */
package com.lornetor.myfiledownloader;

import static com.lornetor.myfiledownloader.AppletHarness.DATA;
import static com.lornetor.myfiledownloader.AppletHarness.find;
import static com.lornetor.myfiledownloader.AppletHarness.text;
import static com.lornetor.myfiledownloader.AppletHarness.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lornetor.myfiledownloader.support.PartialDownload;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DownloadJobsTest {

	/**
	 * One day in milliseconds, used to date a trial start or a stored partial download 31 days
	 * back.
	 */
	private static final long DAY = 86400000L;

	private AppletHarness harness;
	/**
	 * Most tests save here; it lies in the harness's new temporary folder, so it does not exist
	 * until a test writes it.
	 */
	private File target;

	@Before
	public void setUp() throws Exception {
		harness = new AppletHarness();
		target = new File(harness.folder, "setup.bin");
	}

	@After
	public void tearDown() {
		harness.stop();
	}

	/**
	 * HEAD probes are left out, so index 0 is the first download request and later indexes count
	 * retries and resumes.
	 */
	private List<String> gets() {
		return harness.requests().stream().filter(r -> r.startsWith("GET")).toList();
	}

	/**
	 * A byte-for-byte match catches both missing and repeated bytes after a resume or a restart.
	 */
	private void assertDownloaded() throws Exception {
		assertArrayEquals(DATA, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void trialDialogCountsDownAndItsVendorButtonsStopTheDownload() throws Exception {
		harness.start();
		harness.pressDownload();
		JDialog trial = harness.dialog("Buy Now");
		assertTrue(text(trial), text(trial).contains("30 days"));
		harness.answer(trial, "Buy Now");
		harness.pressDownload();
		harness.answer(harness.dialog("Visit Northwind"), "Visit Northwind");
		// Gives the applet time to send any request it would make, so that the empty log means
		// none was made.
		Thread.sleep(500);
		assertEquals(Arrays.asList("http://www.vendor.example/buynow.html _blank", "http://www.vendor.example _blank"),
				harness.shownDocuments);
		assertTrue(harness.requests().isEmpty());

		// The stored value is the trial's start in milliseconds; 31 days back against the 30 days
		// shown above leaves 0 days, and OK then sends no request.
		Preferences.userNodeForPackage(TrialManager.class).put("days_left_127.0.0.1",
				String.valueOf(System.currentTimeMillis() - 31 * DAY));
		harness.pressDownload();
		trial = harness.dialog("OK");
		assertTrue(text(trial), text(trial).contains("0 days"));
		harness.answer(trial, "OK");
		Thread.sleep(500);
		assertTrue(harness.requests().isEmpty());
	}

	@Test
	public void pauseStoresThePartialDownloadResumeGoesOnAndCancelDeletes() throws Exception {
		// At 10 ms a kilobyte the 100 KB file takes about a second, long enough to click Pause
		// after 4 KB are on disk.
		harness.delayPerKilobyte = 10;
		harness.start();
		harness.download();
		harness.saveAs(target);
		waitUntil(() -> target.length() > 4096);
		harness.clickLink("Pause");
		// Pause is over only once the store holds a record for this name and size.
		waitUntil(() -> PartialDownloadStore.findPartialDownload("setup.bin", DATA.length) != null);
		long paused = target.length();
		harness.clickLink("Resume");
		harness.completed();
		assertDownloaded();
		// The resumed GET starts exactly at the paused length, so nothing written before the pause
		// is fetched again.
		assertEquals("GET /files/setup.bin Range=bytes=" + paused + "- Cookie=null", gets().get(1));

		File cancelled = new File(harness.folder, "cancelled.bin");
		harness.download();
		harness.saveAs(cancelled);
		waitUntil(() -> cancelled.length() > 4096);
		harness.clickLink("Cancel");
		// Cancel deletes the partial file instead of storing it.
		waitUntil(() -> !cancelled.exists());
	}

	@Test
	public void withoutRangesOnlyCancelIsOffered() throws Exception {
		// Without Accept-Ranges the applet cannot ask for the rest of a file, so the link row
		// shows Cancel without Pause.
		harness.ranges = false;
		harness.delayPerKilobyte = 10;
		harness.start();
		harness.download();
		harness.saveAs(target);
		waitUntil(() -> target.length() > 4096);
		assertNull(find(harness.applet, c -> c instanceof JLabel && c.isShowing()
				&& ((JLabel) c).getText().contains(">Pause<")));
		harness.clickLink("Cancel");
		waitUntil(() -> !target.exists());
	}

	@Test
	public void storedPartialDownloadIsResumedOrOnAWholeFileReplyRewrittenAndOldEntriesGoOnTheNextSave() throws Exception {
		// 30000 of the 102400 bytes are already on disk, matching the record saved below.
		Files.write(target.toPath(), Arrays.copyOf(DATA, 30000));
		// A stored value whose first entry is not a partial download; the record saved after it is
		// still found by the download below.
		Preferences.userNodeForPackage(PartialDownloadStore.class).put("partial_download", "unreadable#::#");
		PartialDownloadStore.savePartialDownload(
				new PartialDownload("setup.bin", DATA.length, 30000, System.currentTimeMillis(), target));
		harness.start();
		harness.download();
		JDialog question = harness.dialog("Yes");
		assertTrue(text(question), text(question).contains("A partial download has been found."));
		harness.answer(question, "Yes");
		harness.completed();
		assertDownloaded();
		// A single GET, starting at byte 30000; the HEAD probe is not counted.
		assertEquals(Arrays.asList("GET /files/setup.bin Range=bytes=30000- Cookie=null"), gets());

		File old = new File(harness.folder, "old.bin");
		Files.write(old.toPath(), new byte[10]);
		// Saved 31 days back, the record is still found until the next save, which drops it.
		PartialDownloadStore.savePartialDownload(
				new PartialDownload("old.bin", 100, 10, System.currentTimeMillis() - 31 * DAY, old));
		assertNotNull(PartialDownloadStore.findPartialDownload("old.bin", 100));
		PartialDownloadStore.savePartialDownload(
				new PartialDownload("setup.bin", DATA.length, 30000, System.currentTimeMillis(), target));
		assertNull(PartialDownloadStore.findPartialDownload("old.bin", 100));

		// The server now answers the Range with 200 and the whole file; the exact match with DATA
		// shows the applet wrote from the start instead of appending to the 30000 bytes.
		harness.rangesIgnored = true;
		Files.write(target.toPath(), Arrays.copyOf(DATA, 30000));
		harness.download();
		harness.answer(harness.dialog("Yes"), "Yes");
		harness.completed();
		assertDownloaded();
	}

	@Test
	public void anErrorSwitchesToTheOtherUrlFromTheBytesOnDisk() throws Exception {
		// The "E" button forces an error during the transfer; with a secondary URL set, the applet
		// goes on from the mirror.
		harness.params.put("showErrorButton", "true");
		harness.params.put("secondaryDownloadURL", "mirror/setup.bin");
		harness.delayPerKilobyte = 5;
		harness.start();
		harness.download();
		harness.saveAs(target);
		waitUntil(() -> target.length() > 4096);
		JButton error = (JButton) find(harness.applet, AppletHarness.isButton("E"));
		JLabel timeLeft = (JLabel) find(harness.applet, c -> c instanceof JLabel
				&& ((JLabel) c).getText().startsWith("Time left"));
		// Both must be laid out with a width, not merely present in the component tree.
		assertTrue(error.isShowing() && error.getWidth() > 0);
		assertTrue(timeLeft.isShowing() && timeLeft.getWidth() > 0);
		AppletHarness.click(error);
		harness.completed();
		assertDownloaded();
		List<String> gets = gets();
		assertEquals("GET /files/setup.bin Range=null Cookie=null", gets.get(0));
		// The mirror GET asks from a nonzero offset: the bytes already on disk are kept.
		assertTrue(gets.get(1), gets.get(1).matches("GET /mirror/setup.bin Range=bytes=[1-9][0-9]*- Cookie=null"));
	}

	@Test
	public void aTimeoutOrADroppedConnectionResumesFromTheBytesOnDisk() throws Exception {
		// A 500 ms read timeout against a 3000 ms stall after the first kilobyte: the read times
		// out and the retry asks from byte 1024.
		harness.params.put("timeout", "500");
		harness.stallMillis = 3000;
		harness.start();
		harness.download();
		harness.saveAs(target);
		harness.completed();
		assertDownloaded();
		assertEquals("GET /files/setup.bin Range=bytes=1024- Cookie=null", gets().get(1));

		// This time the server closes the connection after the first kilobyte; Yes below answers
		// the question about replacing the file left by the first run.
		harness.drop = true;
		harness.download();
		harness.saveAs(target);
		harness.answer(harness.dialog("Yes"), "Yes");
		harness.completed();
		assertDownloaded();
		// GETs 0 and 1 belong to the first run, 2 is the dropped one and 3 resumes from byte 1024.
		assertEquals("GET /files/setup.bin Range=bytes=1024- Cookie=null", gets().get(3));
	}

	@Test
	public void afterMaxRetriesNoStoresThePartialDownload() throws Exception {
		// Both allowed attempts meet a 503, after which the applet asks whether to resume; No
		// stores the record instead of deleting it.
		harness.params.put("maxRetries", "2");
		harness.failingGets = 2;
		harness.start();
		harness.download();
		harness.saveAs(target);
		JDialog question = harness.dialog("No");
		assertTrue(text(question), text(question).contains("Do you want to resume the download?"));
		harness.answer(question, "No");
		waitUntil(() -> PartialDownloadStore.findPartialDownload("setup.bin", DATA.length) != null);
		// Exactly two GETs: no third attempt follows the answer.
		assertEquals(2, gets().size());
	}

	@Test
	public void withoutRangesAnErrorAsksToRetryFromTheStart() throws Exception {
		// Without ranges a resume is impossible, so after the error the only offer is to fetch the
		// whole file again.
		harness.ranges = false;
		harness.params.put("showErrorButton", "true");
		harness.delayPerKilobyte = 5;
		harness.start();
		harness.download();
		harness.saveAs(target);
		waitUntil(() -> target.length() > 4096);
		AppletHarness.click((JButton) find(harness.applet, AppletHarness.isButton("E")));
		JDialog question = harness.dialog("Yes");
		assertTrue(text(question), text(question).contains("Do you want to retry?"));
		harness.answer(question, "Yes");
		harness.completed();
		JProgressBar bar = (JProgressBar) find(harness.applet, c -> c instanceof JProgressBar);
		assertEquals(DATA.length, bar.getMaximum());
		// 102400 bytes over 1024 gives the 100 Kb in the bar's text, and its maximum is the full
		// length, so the retry counts from zero.
		assertTrue(bar.getString(), bar.getString().contains(" of 100 Kb)"));
		assertDownloaded();
		assertEquals(Arrays.asList("GET /files/setup.bin Range=null Cookie=null",
				"GET /files/setup.bin Range=null Cookie=null"), gets());
	}

	@Test
	public void aWrongMd5DeletesTheFileAndTheRightOneCompletes() throws Exception {
		// A digest that does not match DATA: the download ends in the error dialog and the file is
		// deleted.
		harness.params.put("md5", "0123456789abcdef0123456789abcdef");
		harness.start();
		harness.download();
		harness.saveAs(target);
		JDialog error = harness.dialog("OK");
		assertTrue(text(error), text(error).contains("Error occurred."));
		harness.answer(error, "OK");
		assertFalse(target.exists());
		harness.stop();

		// A new harness brings a fresh server and cleared trial preferences; the digest is DATA's
		// MD5 as lowercase hex.
		harness = new AppletHarness();
		StringBuilder md5 = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(DATA)) {
			md5.append(String.format("%02x", b));
		}
		harness.params.put("md5", md5.toString());
		harness.start();
		harness.download();
		harness.saveAs(target);
		harness.completed();
		assertDownloaded();
	}

	@Test
	public void base64UrlFileNameAndSuccessPage() throws Exception {
		harness.params.put("base64Encoded", "true");
		// The URL parameter is given Base64-encoded; fileName sets the name suggested in the
		// chooser, and successURL is resolved against the code base and opened in the "_top" frame
		// after the download.
		harness.params.put("primaryDownloadURL",
				Base64.getEncoder().encodeToString("files/setup.bin".getBytes(StandardCharsets.UTF_8)));
		harness.params.put("fileName", "renamed.bin");
		harness.params.put("successURL", "done.html");
		harness.params.put("target", "_top");
		harness.start();
		harness.download();
		JFileChooser chooser = AppletHarness.chooser();
		assertEquals("renamed.bin", chooser.getSelectedFile().getName());
		harness.saveAs(target);
		waitUntil(() -> !harness.shownDocuments.isEmpty());
		assertEquals(Arrays.asList(harness.codeBase + "done.html _top"), harness.shownDocuments);
		assertDownloaded();
	}

	@Test
	public void saveAsAsksBeforeReplacingAndRefusesAFileItCannotWrite() throws Exception {
		Files.write(target.toPath(), new byte[10]);
		harness.start();
		harness.download();
		harness.saveAs(target);
		JDialog question = harness.dialog("No");
		assertTrue(text(question), text(question).contains("already exists"));
		// No returns to the chooser instead of ending the download; Yes on the second try replaces
		// the file.
		harness.answer(question, "No");
		harness.saveAs(target);
		harness.answer(harness.dialog("Yes"), "Yes");
		harness.completed();
		assertDownloaded();

		File locked = new File(harness.folder, "locked.bin");
		Files.write(locked.toPath(), new byte[10]);
		locked.setWritable(false);
		// When the file is still writable (as for root), chattr +i makes it immutable, and the
		// finally block takes that off again.
		boolean immutable = locked.canWrite();
		if (immutable) {
			// root may write anything that is not immutable
			new ProcessBuilder("chattr", "+i", locked.getPath()).start().waitFor();
		}
		try {
			harness.download();
			harness.saveAs(locked);
			harness.answer(harness.dialog("Yes"), "Yes");
			JDialog refusal = harness.dialog("OK");
			assertTrue(text(refusal), text(refusal).contains("has no write permissions"));
			harness.answer(refusal, "OK");
			JFileChooser chooser = AppletHarness.chooser();
			AppletHarness.click((JButton) find(chooser, AppletHarness.isButton("Cancel")));
			waitUntil(() -> !chooser.isShowing());
			// The one GET is the first download's, so nothing is requested for a file the applet
			// cannot write.
			assertEquals(1, gets().size());
		} finally {
			if (immutable) {
				new ProcessBuilder("chattr", "-i", locked.getPath()).start().waitFor();
			}
		}
	}

	@Test
	public void cookiesOfTheCodeBaseGoWithTheHeadAndTheGetRequest() throws Exception {
		int port = harness.codeBase.getPort();
		harness.codeBase = new URL("http://localhost:" + port + "/");
		harness.params.put("primaryDownloadURL", "http://127.0.0.1:" + port + "/files/setup.bin");
		CookieManager cookies = new CookieManager();
		HttpCookie cookie = new HttpCookie("session", "abc");
		cookie.setPath("/");
		cookie.setVersion(0);
		cookies.getCookieStore().add(harness.codeBase.toURI(), cookie);
		CookieHandler.setDefault(cookies);
		try {
			harness.start();
			harness.download();
			harness.saveAs(target);
			harness.completed();
		} finally {
			// Resets the JVM-wide handler so later tests run without cookies.
			CookieHandler.setDefault(null);
		}
		// The HEAD probe asks for bytes=0-, and both requests carry the cookie.
		assertEquals(Arrays.asList("HEAD /files/setup.bin Range=bytes=0- Cookie=session=abc",
				"GET /files/setup.bin Range=null Cookie=session=abc"), harness.requests());
	}

	@Test
	public void destroyPausesAndStoresTheDownloadAndAppletInfoNamesTheProduct() throws Exception {
		harness.delayPerKilobyte = 10;
		MyFileDownloader applet = harness.start();
		harness.download();
		harness.saveAs(target);
		waitUntil(() -> target.length() > 4096);
		// destroy() in the middle of a transfer pauses and stores the record, leaving the file
		// shorter than DATA.
		applet.destroy();
		waitUntil(() -> PartialDownloadStore.findPartialDownload("setup.bin", DATA.length) != null);
		assertTrue(target.length() < DATA.length);
		assertEquals("product=MyFileDownloader Free Edition version 1.3,"
				+ "copyright=\u00A9 Copyright Example Corp 2005-2012. All rights reserved.,"
				+ "java_version=" + System.getProperty("java.version"), applet.getAppletInfo());
	}

	@Test
	public void lookAndFeelParameterSetsMetalWithItsBarOrNimbus() throws Exception {
		harness.start();
		JProgressBar bar = (JProgressBar) find(harness.applet, c -> c instanceof JProgressBar);
		// Without a lookAndFeel parameter the bar uses Metal's UI.
		assertTrue(bar.getUI() instanceof javax.swing.plaf.metal.MetalProgressBarUI);
		harness.stop();

		harness = new AppletHarness();
		harness.params.put("lookAndFeel", "3");
		try {
			harness.start();
			assertEquals("javax.swing.plaf.nimbus.NimbusLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
		} finally {
			// The look and feel is global to the JVM, so Metal is restored for the tests that
			// follow.
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		}
	}
}
