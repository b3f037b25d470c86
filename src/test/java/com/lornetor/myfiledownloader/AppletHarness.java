package com.lornetor.myfiledownloader;

import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Runs the applet as its host does: a stub with the page's parameters and code base, a context
 * that records showDocument, init() on the event dispatch thread, and a small HTTP server that
 * serves the file to download. Dialogs are answered through their buttons, as a user answers them.
 */
class AppletHarness {

	static final byte[] DATA = new byte[100 * 1024];

	static {
		// A fixed seed serves the same 100 KB on every run, and varied bytes show any range
		// written at the wrong place.
		new Random(1).nextBytes(DATA);
	}

	final Map<String, String> params = new HashMap<>();
	final List<String> shownDocuments = new ArrayList<>();
	/** One line a request: method, path, then its Range and Cookie headers. */
	final List<String> requests = new ArrayList<>();
	final File folder;

	boolean ranges = true;
	/** Ranges are announced, but every request is answered 200 with the whole file. */
	boolean rangesIgnored = false;
	boolean contentLength = true;
	volatile int delayPerKilobyte = 0;
	volatile int failingGets = 0;
	/** The next GET stops this long after its first kilobyte. */
	volatile int stallMillis = 0;
	/** The next GET closes its connection after its first kilobyte. */
	volatile boolean drop = false;

	HttpServer server;
	URL codeBase;
	MyFileDownloader applet;
	JFrame frame;

	AppletHarness() throws Exception {
		// Port 0 lets the system pick a free port; codeBase is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		// A pool lets a HEAD, a GET and a stalled reply be served at the same time.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		codeBase = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		// Each harness gets a fresh folder, so files of earlier tests do not count as existing.
		folder = Files.createTempDirectory(new File("target").toPath(), "downloads").toFile();
		params.put("primaryDownloadURL", "files/setup.bin");
		// TrialManager and PartialDownloadStore share this package node, so this resets the trial
		// and the stored partial downloads.
		Preferences.userNodeForPackage(TrialManager.class).clear();
	}

	private void serve(HttpExchange exchange) throws IOException {
		String range = exchange.getRequestHeaders().getFirst("Range");
		synchronized (requests) {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
					+ " Range=" + range + " Cookie=" + exchange.getRequestHeaders().getFirst("Cookie"));
		}
		boolean head = exchange.getRequestMethod().equals("HEAD");
		// HEAD requests never fail; failingGets counts down GETs only.
		if (!head && failingGets > 0) {
			failingGets--;
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
			return;
		}
		int from = 0;
		int code = 200;
		if (ranges) {
			exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
			if (range != null && !rangesIgnored) {
				// Only the start of "bytes=N-" is read, e.g. "bytes=30000-" gives 30000; the rest
				// of the file is always sent.
				from = Integer.parseInt(range.substring("bytes=".length(), range.indexOf('-')));
				code = 206;
				exchange.getResponseHeaders().set("Content-Range",
						"bytes " + from + "-" + (DATA.length - 1) + "/" + DATA.length);
			}
		}
		if (head) {
			if (contentLength) {
				// The length of the rest, e.g. from 30000 of 102400 it is 72400.
				exchange.getResponseHeaders().set("Content-length", String.valueOf(DATA.length - from));
			}
			// Length -1: the reply has no body.
			exchange.sendResponseHeaders(code, -1);
			exchange.close();
			return;
		}
		// Length 0 makes the reply chunked, so the client gets no Content-Length.
		exchange.sendResponseHeaders(code, contentLength ? DATA.length - from : 0);
		try (OutputStream out = exchange.getResponseBody()) {
			// Blocks of 1 KB, each flushed, so delay, drop and stall act after a whole kilobyte
			// has reached the client.
			for (int i = from; i < DATA.length; i += 1024) {
				out.write(DATA, i, Math.min(1024, DATA.length - i));
				out.flush();
				Thread.sleep(delayPerKilobyte);
				if (drop) {
					drop = false;
					// the server closes the connection of a handler that throws
					throw new IllegalStateException("dropped");
				}
				if (stallMillis > 0) {
					// Read and reset before sleeping, so only one GET stalls.
					int stall = stallMillis;
					stallMillis = 0;
					Thread.sleep(stall);
				}
			}
		} catch (IOException | InterruptedException e) {
			// the applet paused, cancelled or failed the download
		}
		exchange.close();
	}

	List<String> requests() {
		synchronized (requests) {
			// A copy, so callers can read it while handler threads still add.
			return new ArrayList<>(requests);
		}
	}

	/** Starts the applet with the parameters set so far. */
	MyFileDownloader start() throws Exception {
		applet = new MyFileDownloader();
		AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { AppletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("showDocument")) {
						// Recorded as the URL, then the target frame when one is given.
						shownDocuments.add(args[0] + (args.length > 1 ? " " + args[1] : ""));
					}
					return null;
				});
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return context; }
			public void appletResize(int width, int height) {}
		});
		// Built, initialised and shown on the event dispatch thread, where Swing components
		// belong.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame("MyFileDownloader");
			frame.add(applet);
			frame.setSize(400, 100);
			applet.init();
			applet.start();
			frame.setVisible(true);
		});
		return applet;
	}

	void stop() {
		server.stop(0);
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
	}

	/** Presses the Download button and answers the trial dialog with OK. */
	void download() throws Exception {
		pressDownload();
		answer(dialog("Buy Now"), "OK");
	}

	void pressDownload() {
		// The first showing button in the applet is taken as the Download button.
		click((AbstractButton) find(applet, c -> c instanceof AbstractButton && c.isShowing()));
	}

	/** Waits for the Save As chooser. */
	static JFileChooser chooser() throws Exception {
		return (JFileChooser) waitFor(() -> find(null, c -> c instanceof JFileChooser && c.isShowing()));
	}

	/** Picks the file in the Save As chooser. */
	void saveAs(File file) throws Exception {
		JFileChooser chooser = chooser();
		// Changed on the event dispatch thread; approveSelection closes the chooser and hands the
		// file back to the applet.
		SwingUtilities.invokeLater(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		waitUntil(() -> !chooser.isShowing());
	}

	/**
	 * Waits for the dialog with the named button, and for the events of its showing: a
	 * JOptionPane resets its value when it is shown, so a click before that would be lost.
	 */
	JDialog dialog(String button) throws Exception {
		JDialog dialog = (JDialog) waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && find(window, isButton(button)) != null) {
					return window;
				}
			}
			return null;
		});
		// The pause and the empty invokeAndWait let the events of showing run before any click.
		Thread.sleep(100);
		SwingUtilities.invokeAndWait(() -> {});
		return dialog;
	}

	/** The text of all labels in the dialog. */
	static String text(Container dialog) {
		StringBuilder text = new StringBuilder();
		find(dialog, c -> {
			if (c instanceof JLabel) {
				text.append(((JLabel) c).getText()).append('\n');
			}
			// Returning false keeps the search going, so every label is collected.
			return false;
		});
		return text.toString();
	}

	void answer(JDialog dialog, String button) throws Exception {
		click((AbstractButton) find(dialog, isButton(button)));
		waitUntil(() -> !dialog.isShowing());
	}

	/** Waits for the completion message and closes it. */
	void completed() throws Exception {
		JDialog dialog = dialog("OK");
		if (!text(dialog).contains("Download completed.")) {
			fail("not the completion message: " + text(dialog));
		}
		answer(dialog, "OK");
	}

	/** Clicks the link label whose text holds the word, as the mouse does. */
	void clickLink(String word) throws Exception {
		JLabel label = (JLabel) waitFor(() -> find(applet, c -> c instanceof JLabel && c.isShowing()
				&& ((JLabel) c).getText().contains(">" + word + "<")));
		// A label has no doClick, so a MOUSE_CLICKED event with one click goes to its mouse
		// listeners.
		SwingUtilities.invokeLater(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	static void click(AbstractButton button) {
		// Later on the event dispatch thread, so a modal dialog the click opens does not block the
		// test thread.
		SwingUtilities.invokeLater(button::doClick);
	}

	static Predicate<Component> isButton(String text) {
		return c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText());
	}

	/** The first component under root (all windows when null) that matches. */
	static Component find(Container root, Predicate<Component> matches) {
		// Depth-first in component order; with a null root every window is searched.
		Component[] children = (root == null) ? Window.getWindows() : root.getComponents();
		for (Component child : children) {
			if (matches.test(child)) {
				return child;
			}
			if (child instanceof Container) {
				Component found = find((Container) child, matches);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	interface Probe {
		Object get() throws Exception;
	}

	static Object waitFor(Probe probe) throws Exception {
		// Polls every 20 ms for up to 20 s, then fails with the text of the showing windows.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			Object found = probe.get();
			if (found != null) {
				return found;
			}
			Thread.sleep(20);
		}
		StringBuilder showing = new StringBuilder();
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				showing.append(window.getClass().getSimpleName()).append(": ").append(text(window));
			}
		}
		fail("timed out; showing: " + showing);
		// Not reached, since fail throws.
		return null;
	}

	static void waitUntil(BooleanSupplier condition) throws Exception {
		waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
	}
}
