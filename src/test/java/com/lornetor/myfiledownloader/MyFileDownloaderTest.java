/*
 * Checks the applet's basic paths through an AppletHarness: a whole download into the chosen file,
 * the labels picked by the language parameter, and the error dialogs for a missing URL and for a
 * missing content length. A harness is stopped and replaced within a test when a second applet
 * with other parameters is needed.
 */
package com.lornetor.myfiledownloader;

import static com.lornetor.myfiledownloader.AppletHarness.DATA;
import static com.lornetor.myfiledownloader.AppletHarness.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MyFileDownloaderTest {

	private AppletHarness harness;

	@Before
	public void setUp() throws Exception {
		harness = new AppletHarness();
	}

	@After
	public void tearDown() {
		harness.stop();
	}

	@Test
	public void downloadsTheFileIntoTheChosenTarget() throws Exception {
		harness.start();
		File target = new File(harness.folder, "setup.bin");

		harness.download();
		harness.saveAs(target);
		harness.completed();

		assertArrayEquals(DATA, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void showsTheLabelsOfTheLanguageParameter() throws Exception {
		// "fr" takes the language-only branch of Messages, and "zh_TW" below the
		// language-and-country branch.
		harness.params.put("language", "fr");
		harness.start();

		assertNotNull(AppletHarness.find(harness.applet, AppletHarness.isButton("Télécharger")));
		harness.stop();

		harness = new AppletHarness();
		harness.params.put("language", "zh_TW");
		harness.start();
		assertNotNull(AppletHarness.find(harness.applet, AppletHarness.isButton("下載")));
	}

	@Test
	public void reportsAMissingUrlAndAMissingContentLength() throws Exception {
		// With no primaryDownloadURL the applet reports a failed connection.
		harness.params.remove("primaryDownloadURL");
		harness.start();
		harness.download();
		JDialog dialog = harness.dialog("OK");
		assertTrue(text(dialog), text(dialog).contains("Cannot establish a connection to the server."));
		harness.answer(dialog, "OK");
		harness.stop();

		harness = new AppletHarness();
		// The server then sends no Content-length on the HEAD and streams the GET with length 0,
		// which means chunked, and the applet ends in a general error.
		harness.contentLength = false;
		harness.start();
		harness.download();
		dialog = harness.dialog("OK");
		assertTrue(text(dialog), text(dialog).contains("Error occurred."));
		harness.answer(dialog, "OK");
	}
}
