package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.chooser.CenteredFileChooser;
import com.lornetor.myfiledownloader.support.Logger;
import com.lornetor.myfiledownloader.support.Messages;
import com.lornetor.myfiledownloader.support.Parameters;
import com.lornetor.myfiledownloader.support.PartialDownload;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicProgressBarUI;
import javax.swing.plaf.metal.MetalProgressBarUI;

/**
 * MainPanel is a panel that contains the whole UI of the downloader.
 * This class is responsible for displaying download/stop/error buttons 
 * and open file chooser dialog.
 */
public final class MainPanel 
	extends JPanel implements ActionListener, MouseListener {

	/**
	 * Holds the whole downloader UI. Both cardPanel ("download" or "progress") and actionPanel
	 * ("pause", "resume" or "cancel") are CardLayouts switched as a download moves through its
	 * states.
	 */
	private MyFileDownloader applet;
	private JPanel cardPanel, actionPanel;
	private JPanel downloadPanel, progressPanel;
	private JPanel pausePanel, resumePanel, cancelPanel;
	private JButton downloadButton, errorButton;
	private JLabel timeLeftLabel, pauseLabel, cancelLabel;
	private JLabel resumeLabel, cancelResumeLabel, cancelOnlyLabel;
	private JProgressBar progressBar;
	private CardLayout cardLayout, actionLayout;

	private DownloadController task;
	private URL codeBase;

	private Color backgroundColor;
	private Color linkColor;

	private long fileSize;
	private long startTime;

	private CenteredFileChooser fileChooser;

	private DownloadFile download;
	private File targetFile;
	/**
	 * startOffset is the byte count already on disk when the current session began. updateProgress
	 * counts only bytes fetched after it when estimating time left.
	 */
	private long startOffset = 0, resumeOffset = 0;
	private Messages messages = null;
	private Object[] dialogOptions = new Object[2];
	private boolean confirmFirst = true;

	private static DecimalFormat sizeFormat = new DecimalFormat("#.00");

	/**
	 * Creates an instance of the MainPanel. 
	 * Applet instance provided.
	 * @param applet link to an applet instance that creates MainPanel
	 */
	public MainPanel(MyFileDownloader applet) {
		this.applet = applet;

		// Finding look and feel parameter
		int lookAndFeel = Parameters.getInt("lookAndFeel", 1);

		// Loading the chosen look and feel wrapped in try/catch
		if (lookAndFeel == 1) {
			// Value 1 (the default) selects Metal, 2 Windows and 3 Nimbus; any other value keeps
			// the current look and feel. A failed load is swallowed, so later checks read the
			// installed class name back from UIManager instead of trusting this parameter.
			try {
				UIManager.setLookAndFeel(
						"javax.swing.plaf.metal.MetalLookAndFeel");
			} catch (Throwable e) {}
		} else if (lookAndFeel == 2) {
			try {
				UIManager.setLookAndFeel(
					"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			} catch (Throwable e) {}
		} else if (lookAndFeel == 3) {
			try {
				UIManager.setLookAndFeel(
			"javax.swing.plaf.nimbus.NimbusLookAndFeel");
			} catch (Throwable e) {}
		}
		// Create i18n messages
		messages = new Messages();
		// This is the default font for every component. It is replaced below only for Chinese,
		// Korean or Japanese.
		Font f = new Font("SansSerif", Font.PLAIN, 12);
		boolean chinese = false;
		boolean korean = false;
		boolean japanese = false;

		// Only the language prefix is tested, so "zh_TW" and "zh_CN" both select the Chinese font
		// search.
		if (Parameters.get("language", "en").startsWith("zh")) {
			chinese = true;
		}

		if (Parameters.get("language", "en").startsWith("ko")) {
			korean = true;
		}

		if (Parameters.get("language", "en").startsWith("ja")) {
			japanese = true;
		}

		if (chinese) {
			GraphicsEnvironment env = GraphicsEnvironment.
					getLocalGraphicsEnvironment();
			// Picks the first installed font that can draw the whole sample text; canDisplayUpTo
			// returns -1 only when every character is drawable. If no font qualifies, the default
			// font stays.
			Font fonts[] = env.getAllFonts();
			String sampleText = "技术上的错误";

			for(int i = 0; i < fonts.length; i++) {
				if (fonts[i].canDisplayUpTo(sampleText) == -1) {
					f = new Font(fonts[i].getFamily(), Font.PLAIN, 12);
					break;
				}
			}

		} else if (korean) {
			GraphicsEnvironment env = GraphicsEnvironment.
					getLocalGraphicsEnvironment();
			Font fonts[] = env.getAllFonts();
			String sampleText = "업로드";

			for(int i = 0; i < fonts.length; i++) {
				if (fonts[i].canDisplayUpTo(sampleText) == -1) {
					f = new Font(fonts[i].getFamily(), Font.PLAIN, 12);
					break;
				}
			}

		} else if (japanese) {
			GraphicsEnvironment env = GraphicsEnvironment.
					getLocalGraphicsEnvironment();
			Font fonts[] = env.getAllFonts();
			String sampleText = "ダウンロード";

			for(int i = 0; i < fonts.length; i++) {
				if (fonts[i].canDisplayUpTo(sampleText) == -1) {
					f = new Font(fonts[i].getFamily(), Font.PLAIN, 12);
					break;
				}
			}
		}

		// This must run before any component below is created. It overwrites every UIManager
		// default whose key ends in ".font", so all components built afterwards use f.
		Enumeration keys = UIManager.getDefaults().keys();
		Object key;

		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			if (key.toString().endsWith(".font")) {
				UIManager.put(key, f);
			}

		}

		dialogOptions[0] = messages.getString("yes");
		dialogOptions[1] = messages.getString("no");

		String backgroundColorString = Parameters.get(
				"backgroundColor", "#FFFFFF");
		// The parameter must have the form "#RRGGBB": the first character is dropped and the rest
		// parsed as hex, so "#FF8000" gives 0xFF8000. Any other text makes parseInt throw
		// NumberFormatException out of this constructor.
		backgroundColor = new Color(Integer.parseInt(
				backgroundColorString.substring(1), 16));

		String linkColorString = Parameters.get("linkColor", "#0000FF");

		linkColor = new Color(Integer.parseInt(linkColorString.substring(1), 16));

		setLayout(new BorderLayout());
		setBackground(backgroundColor);

		actionLayout = new CardLayout();
		actionPanel = new JPanel(actionLayout);
		actionPanel.setBackground(backgroundColor);

		// Creates a card panel that contains the download panel and the progress panel
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		cardPanel.setBackground(backgroundColor);

		String downloadLabel = Parameters.get("downloadLabel",
				messages.getString("download"));

		downloadButton = new JButton(downloadLabel);

		downloadButton.addActionListener(this);

		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBackground(backgroundColor);
		GridBagConstraints cn = new GridBagConstraints();

		tempPanel.add(downloadButton, cn);

		downloadPanel = new JPanel();
		downloadPanel.setBackground(backgroundColor);
		downloadPanel.add(tempPanel, BorderLayout.CENTER);
		cardPanel.add(downloadPanel, "download");

		errorButton = new JButton("E");

		errorButton.addActionListener(this);

		progressBar = new JProgressBar();
		progressBar.setStringPainted(true);

		// Compares against the look and feel actually installed, since setting it above may have
		// failed silently. Under Windows the classic bar is used unless the agent or OS name
		// mentions "xp".
		if (UIManager.getLookAndFeel().getClass().getName().equals(
				"javax.swing.plaf.metal.MetalLookAndFeel")) {
			progressBar.setUI(new MetalProgressBarUI());
		} else if (UIManager.getLookAndFeel().getClass().getName().equals(
				"com.sun.java.swing.plaf.windows.WindowsLookAndFeel")) {
			Object userAgent = null;
		     Properties props= System.getProperties();

		     userAgent = props.get("http.agent");
		     if (userAgent == null) {
		    	 userAgent = props.get("os.name");
		     }

			if (userAgent != null) {
				if (userAgent.toString()
						.toLowerCase().indexOf("xp") == -1) {
					progressBar.setUI(new BasicProgressBarUI());
				}
			}
		}

		tempPanel = new JPanel(new BorderLayout());
		tempPanel.setBackground(backgroundColor);
		tempPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
		tempPanel.add(progressBar, BorderLayout.NORTH);

		progressPanel = new JPanel(new BorderLayout());
		progressPanel.setBackground(backgroundColor);

		if (Parameters.getBoolean("showErrorButton")) {
			progressPanel.add(errorButton, BorderLayout.WEST);
		}

		timeLeftLabel = new JLabel(messages.getString("time_left") + ": ");

		progressPanel.add(actionPanel, BorderLayout.EAST);
		progressPanel.add(tempPanel, BorderLayout.NORTH);
		progressPanel.add(timeLeftLabel, BorderLayout.CENTER);
		cardPanel.add(progressPanel, "progress");

		// Sets initial codeBase
		codeBase = applet.getCodeBase();

		ImageIcon icon = loadIcon(Parameters.get("iconDownload", null), 
				codeBase);
		if (icon != null) {
			downloadButton.setIcon(icon);
		}

		cardLayout.show(cardPanel, "download");
		add(cardPanel, BorderLayout.NORTH);
	}

	/**
	 * Reacts on download and error button pressing events.
	 */
	public final void actionPerformed(ActionEvent e) {
		if (e.getSource() == downloadButton) {	
			// Each press starts from a clean state. targetFile stays null until a file is chosen
			// or a stored partial download is resumed, and the save loop below relies on that.
			targetFile = null;
			startOffset = 0;
			resumeOffset = 0;
			progressBar.setValue(0);

			// Confirmation dialog if this is a trial version
			if (confirmFirst) {
				TrialManager tm = new TrialManager(applet);
				// A positive day count lets the user continue if the dialog is accepted. Zero or
				// less shows the dialog and the download never starts.
				int daysLeft = tm.getDaysLeft();
				if (daysLeft > 0) {
					boolean cont = tm.showDialog(daysLeft);
					if (!cont) return;
				} else {
					tm.showDialog(daysLeft);
					return;
				}
			}

			// Initializing new DownloadFile instance
			try {
				download = new DownloadFile(applet.getCodeBase());
			} catch (InstantiationException ie) {
				Logger.log("MainPanel", "actionPerformed()", ie.toString());
				JOptionPane.showMessageDialog(null,	messages.getString(
						"instantiation_exception"), messages.getString("error"), 
						JOptionPane.ERROR_MESSAGE);
				return;
			} catch (DownloadException de) {
				Logger.log("MainPanel", "actionPerformed()", de.toString());
				JOptionPane.showMessageDialog(null,	messages.getString(
						"error_occurred"), messages.getString("error"), 
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			// If no error occurred
			fileSize = download.getContentLength();
			// Also resets startTime, so elapsed time for the estimate is measured from here.
			setProgressMaximum(fileSize);

			PartialDownload partialDownload = null;

			// The store is consulted only when the server supports ranges, since resuming needs a
			// request that starts mid-file.
			if (download.isRangeSupported()) {
				partialDownload = PartialDownloadStore.findPartialDownload(
						download.getFileName(), download.getContentLength());
			}

			// If this is partial download
			if (partialDownload != null) {

				if (download.isRangeSupported()) {
					if (pausePanel == null && resumePanel == null) {
						createPausePanel();
						createResumePanel();
					}
				} else {
					if (cancelPanel == null) {
						createCancelPanel();
					}
				}

				// Yes resumes into the stored file from its downloaded length, and closing the
				// dialog cancels. No falls through to a fresh download with the save dialog.
				int n = JOptionPane.showOptionDialog(null,
						messages.getString("resume_partial_download"),
						messages.getString("resume"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, dialogOptions,
						dialogOptions[0]);

				if (n == JOptionPane.YES_OPTION) {
					cardLayout.show(cardPanel, "progress");
					actionLayout.show(actionPanel, "pause");
					task = new DownloadController();
					// Both offsets equal the bytes already on disk, so updateProgress estimates
					// time only from bytes fetched in this session.
					startOffset = partialDownload.getDownloadedLength();
					resumeOffset = partialDownload.getDownloadedLength();
					targetFile = partialDownload.getTargetFile();
					task.start(applet, this, partialDownload.getTargetFile(), download,
							resumeOffset);
					return;
				} else if (n == JOptionPane.CLOSED_OPTION) {
					return;
				}
			}

			// The link panels are built once and reused by later downloads: pause and resume when
			// ranges are supported, cancel only otherwise.
			if (download.isRangeSupported()) {
				if (pausePanel == null && resumePanel == null) {
					createPausePanel();
					createResumePanel();
				}
			} else {
				if (cancelPanel == null) { 
					createCancelPanel();
				}
			}

			// Create file chooser
			if (fileChooser == null) {
				fileChooser = new CenteredFileChooser();
				if (!UIManager.getLookAndFeel().getClass().getName().equals(
						"com.sun.java.swing.plaf.windows.WindowsLookAndFeel")) {
					fileChooser.setPreferredSize(new Dimension(580, 460));
				}
			}

			// Suggests the server's file name as the default target.
			fileChooser.setSelectedFile(new File(download.getFileName()));

			// Loops until a target is accepted or the user gives up. No on the overwrite question,
			// or an unwritable file, clears targetFile and reopens the chooser. Closing the
			// question or cancelling the chooser aborts.
			while (targetFile == null) {
				int returnVal = fileChooser.showSaveDialog(applet);

				// If user approved file selection then...
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					targetFile = fileChooser.getSelectedFile();
				} else {
					return;
				}

				// Checks if existing file selected
				if (targetFile.exists()) {
					String path = targetFile.getPath();
					Object userAgent = null;
				    Properties props= System.getProperties();

				    userAgent = props.get("http.agent");
				    if (userAgent == null) {
				    	 userAgent = props.get("os.name");
				    }

					if (userAgent != null) {
						if (userAgent.toString()
								.toLowerCase().indexOf("windows") != -1) {
							// path is later used as a replaceAll replacement, where a backslash
							// escapes the next character. Doubling keeps the path intact:
							// C:\dir\a.txt becomes C:\\dir\\a.txt here and shows as C:\dir\a.txt
							// in the message.
							path = path.replaceAll("\\\\", "\\\\\\\\");
						}
					}
					// In a replaceAll replacement a dollar sign starts a group reference, so it is
					// escaped.
					path = path.replace("$", "\\$");

					int n = JOptionPane.showOptionDialog(null,
							messages.getString("already_exists")
							.replaceAll("<filename>", path) + "\n"
							+ messages.getString("replace"),	messages.getString("message"), 
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null, dialogOptions, dialogOptions[0]);
					if (n == JOptionPane.CLOSED_OPTION) {
						return;
					} else if (n == JOptionPane.NO_OPTION) {
						targetFile = null;
						continue;
					} else if (n == JOptionPane.YES_OPTION) {
						// Checks file permissions
						if (!targetFile.canWrite()) {
							JOptionPane.showMessageDialog(null,
									messages.getString("write_permissions")
									.replaceAll("<filename>", path), 
									messages.getString("save_as"), 						
									JOptionPane.ERROR_MESSAGE);
							targetFile = null;
						}
					}
				}
			}

			cardLayout.show(cardPanel, "progress");
			actionLayout.show(actionPanel, download.isRangeSupported() ? "pause" : "cancel");
			task = new DownloadController();
			// A fresh download always starts writing at offset 0.
			task.start(applet, this, targetFile, download, 0);
		} else if (e.getSource() == errorButton) {
			task.injectError();
		}
	}

	/**
	 * Creates pausePanel.
	 */
	private void createPausePanel() {
		pausePanel = new JPanel(new BorderLayout());
		pausePanel.setForeground(Color.BLUE);

		// The HTML underline plus linkColor make the label look like a hyperlink; clicks arrive
		// through mouseClicked.
		pauseLabel = new JLabel("<html><u>" + messages.getString("pause") + "<u>");
		cancelLabel = new JLabel("<html><u>" + messages.getString("cancel") + "<u>");

		pauseLabel.setHorizontalAlignment(JLabel.RIGHT);
		cancelLabel.setHorizontalAlignment(JLabel.RIGHT);
		pauseLabel.setForeground(linkColor);
		cancelLabel.setForeground(linkColor);

		cancelLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		if (Parameters.getBoolean("showArrowIcon")) {
			pauseLabel.setIcon(new ArrowIcon());
			cancelLabel.setIcon(new ArrowIcon());
		}

		pausePanel.add(pauseLabel, BorderLayout.CENTER);
		pausePanel.add(cancelLabel, BorderLayout.EAST);
		pausePanel.setBackground(backgroundColor);

		pauseLabel.addMouseListener(this);
		cancelLabel.addMouseListener(this);
		actionPanel.add(pausePanel, "pause");
	}

	/**
	 * Creates resumePanel.
	 */
	private void createResumePanel() {
		resumePanel = new JPanel(new BorderLayout());

		resumeLabel = new JLabel("<html><u>" + messages.getString("resume") + "<u>");
		cancelResumeLabel = new JLabel("<html><u>" 
				+ messages.getString("cancel") + "<u>");

		resumeLabel.setForeground(linkColor);
		cancelResumeLabel.setForeground(linkColor);

		resumeLabel.setHorizontalAlignment(JLabel.RIGHT);
		cancelResumeLabel.setHorizontalAlignment(JLabel.RIGHT);

		cancelResumeLabel.setBorder(BorderFactory.createEmptyBorder(
				0, 10, 0, 0));

		if (Parameters.getBoolean("showArrowIcon")) {
			resumeLabel.setIcon(new ArrowIcon());
			cancelResumeLabel.setIcon(new ArrowIcon());
		}

		resumePanel.add(resumeLabel, BorderLayout.CENTER);
		resumePanel.add(cancelResumeLabel, BorderLayout.EAST);
		resumePanel.setBackground(backgroundColor);

		resumeLabel.addMouseListener(this);
		cancelResumeLabel.addMouseListener(this);
		actionPanel.add(resumePanel, "resume");
	}

	/**
	 * Creates cancelPanel.
	 */
	private void createCancelPanel() {
		cancelOnlyLabel = new JLabel("<html><u>" 
				+ messages.getString("cancel") + "<u>");

		cancelOnlyLabel.setForeground(linkColor);

		cancelOnlyLabel.addMouseListener(this);

		if (Parameters.getBoolean("showArrowIcon")) {
			cancelOnlyLabel.setIcon(new ArrowIcon());
		}

		cancelPanel = new JPanel(new BorderLayout());
		cancelPanel.add(cancelOnlyLabel);
		cancelPanel.setBackground(backgroundColor);
		actionPanel.add(cancelPanel, "cancel");
	}

	/**
	 * Loads an icon from an absolute URL or relative to the applet codeBase. 
	 * If no address is given - returns null, if malformed URL - logs error.
	 * 
	 * @param addressString image URL if it starts with "http" or path to 
	 * image file on web server otherwise
	 * @param base applet codeBase
	 * @return ImageIcon instance
	 */
	private static ImageIcon loadIcon(String addressString, URL base) {
		// Addresses starting with "http" are taken as absolute, and others resolve against base
		// like a relative link. A malformed address is logged and yields null, just as a null
		// address does.
		if (addressString == null) {
			return null;
		} else {
			URL url = null;
			try {
				if (!addressString.startsWith("http")) {
					url = new URL(base, addressString); 
				} else {
					url = new URL(addressString);
				}
			} catch (MalformedURLException e) {
				Logger.log("MainPanel", "getImageIcon()", 
						"Incorrect URL format: " + addressString + " " 
						+ e.toString());
			}
			if (url == null) {
				return null;
			} else {
				return new ImageIcon(url);
			}
		}
	}

	/**
	 * Returns formatted file size
	 * like "532 Kb" or "4,32 Mb".
	 * 
	 * @param size long value containing file size
	 * @return formatted file size
	 */
	private static String formatSize(long size) {
		// Thresholds are powers of 1024. For example, 5000 bytes gives 4.88, rounded to "5 Kb",
		// and 5,000,000 gives 4.768, shown as "4.77 Mb". The "#.00" format uses the default
		// locale's decimal separator.
		if (size < 1024) {
			return size + " bytes"; 
		} else if (size < 1048576) {
			return Math.round(size / 1024.0) + " Kb";
		} else if (size < 1073741824) {
			return sizeFormat.format(size / 1048576.0) + " Mb";
		} else {
			return sizeFormat.format(size / 1073741824.0) 
					+ " Gb";
		}	
	}

	/**
	 * This method sets maximum value of the progress bar potentially restricted
	 * by 32-bit number limitation and number format. This method also records
	 * the start time of a download.
	 */
	private void setProgressMaximum(long size) {
		// JProgressBar holds int values, so sizes above Integer.MAX_VALUE are scaled down by 100;
		// 5,000,000,000 bytes gives a maximum of 50,000,000. updateProgress applies the same
		// scaling to the value.
		if (size > Integer.MAX_VALUE) {
			progressBar.setMaximum((int) (size / 100.0));
		} else {
			progressBar.setMaximum((int) size);
		}

		fileSize = size;
		// Restarts the clock used for the time-left estimate.
		startTime = System.currentTimeMillis();
	}

	/**
	 * Displays error message to a user.
	 */
	public final void showError() {
		cardLayout.show(cardPanel, "download");
		JOptionPane.showMessageDialog(applet, 
				messages.getString("error_occurred"), 
				messages.getString("message"), 
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Displays sucessful download message, or if successURL is set
	 * navigates to successURL page. If target parameter is set - 
	 * opens this page to a target window. If this page can not be opened
	 * message dialog opens. 
	 */
	public final void showSuccess() {
		String urlString = Parameters.get("successURL", null);
		String target = Parameters.get("target", null);

		if (urlString != null) {
			URL url = null;
			try {
				if (!urlString.startsWith("http")) {
					URL base = applet.getCodeBase();
					url = new URL(base, urlString);
				} else {
					url = new URL(urlString);
				}

				if (target != null) {
					applet.getAppletContext().showDocument(url, target);
				} else {
					applet.getAppletContext().showDocument(url, "_self");
				}
			} catch (MalformedURLException me) {
				cardLayout.show(cardPanel, "download");
						JOptionPane.showMessageDialog(null, 
								messages.getString("download_completed"),
								messages.getString("message"), 
								JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			cardLayout.show(cardPanel, "download");
			JOptionPane.showMessageDialog(null, 
					"Download completed.",
					"Message", 
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Asks user whether he wants to retry the download.
	 * @return true if user agreed, false otherwise 
	 */
	public final boolean retryDownload() {
		int n = JOptionPane.showConfirmDialog(null,
				messages.getString("retry_download"), messages.getString("error"),
				JOptionPane.YES_NO_OPTION);

		if (n == JOptionPane.YES_OPTION) {
			// Returns the bar and time label to zero for the retry; the maximum stays the file's
			// size, and the clock restarts.
			setProgressMaximum(fileSize);
			updateProgress(0);
			return true;
		} else {
			cardLayout.show(cardPanel, "download");
			return false;
		}
	}

	/**
	 * Asks user if he wants to resume partial download after server failure.
	 * @return true if user agreed, false otherwise 
	 */
	public final boolean askResume() {
		int n = JOptionPane.showOptionDialog(null,
				messages.getString("resume_download"), messages.getString("error"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, 
				null, dialogOptions, dialogOptions[0]); 

		if (n == JOptionPane.YES_OPTION) {
			return true;
		} else {
			cardLayout.show(cardPanel, "download");
			return false;
		}
	}

	/**
	 * Updates progress bar in UI and displays time that will remain until 
	 * download completion.
	 * 
	 * @param downloaded amount of data that are passed to outputStream
	 */
	public final void updateProgress(long downloaded) {
		long currentTime = System.currentTimeMillis();
		// A resume that the server answers with the whole file starts again from byte 0, and
		// every byte counted then is new.
		if (downloaded < startOffset) {
			startOffset = 0;
		}
		long left = fileSize - downloaded;
		// The estimate in ms is elapsed time per byte fetched this session times bytes left:
		// 10,000 ms for 2,000,000 bytes with 6,000,000 left gives 30,000 ms. With no bytes since
		// startOffset the division is infinite or NaN, and the cast gives Integer.MAX_VALUE or 0.
		int eta = (int) ((currentTime - startTime) 
				/ ((double) downloaded - startOffset) * left); 
		long speed = 0;

		// Calculating download speed in Kb
		if (fileSize > Integer.MAX_VALUE) {
			// This must be read before the bar is updated below, while it still holds the previous
			// value. The difference is the bytes since the last call, doubled and divided by 1024:
			// going from 1,000,000 to 1,256,000 gives 500 Kb/s. For large files the bar value is
			// scaled back up by 100.
			speed = ((downloaded - ((long) progressBar.getValue() 
					* 100)) << 1) / 1024;
		} else {
			speed = ((downloaded - progressBar.getValue()) << 1) / 1024;
		} 

		// Percent completed
		int percentCompleted = (int) ((double) downloaded / fileSize * 100.0);

		// Building text for progress bar
		StringBuffer progressDescription = new StringBuffer();
		progressDescription.append(percentCompleted);
		progressDescription.append(" % (");
		progressDescription.append(formatSize(downloaded));
		progressDescription.append(" " + messages.getString("of") + " ");
		progressDescription.append(formatSize(fileSize));
		progressDescription.append(") ");
		progressDescription.append(speed);
		progressDescription.append(" Kb/s ");

		int seconds = 0;
		int minutes = 0;
		int hours = 0;

		// Calculate seconds, minutes and hours
		seconds = eta / 1000;
		if (eta % 1000 > 0) {
			seconds++;
		}

		minutes = (seconds / 60) % 60;
		hours = (seconds / 3600);
		seconds = seconds % 60;

		// Add zeros if number lower than 2 digits
		String hoursString = String.valueOf(hours);
		if (hoursString.length() == 1) {
			hoursString  = "0" + hoursString;
		}

		String minutesString = String.valueOf(minutes);
		if (minutesString.length() == 1) {
			minutesString  = "0" + minutesString;
		}

		String secondsString = String.valueOf(seconds);
		if (secondsString.length() == 1) {
			secondsString = "0" + secondsString;
		}

		// Display time remaining
		timeLeftLabel.setText(messages.getString("time_left") + ": " 
		+ hoursString + ":" + minutesString + ":" + secondsString);

		// Update progress bar
		if (fileSize > Integer.MAX_VALUE) {
			// Uses the same divide-by-100 scaling as setProgressMaximum.
			progressBar.setValue((int) (downloaded / 100.0));
		} else {
			progressBar.setValue((int) downloaded);
		}

		progressBar.setStringPainted(true);
		progressBar.setString(progressDescription.toString());
	}

	/**
	 * Pause download action.
	 */
	public final void pauseDownload() {
		if (task != null) {
			task.pause();
		}
	}

	/**
	 * Implementation of a mouseClicked event listener for labels.
	 */
	public final void mouseClicked(MouseEvent e) {
		// Pause keeps the progress view and swaps the links to resume and cancel. Every cancel
		// link except the cancel-only one also resets the link card to "pause" for the next
		// download.
		if (e.getSource() == pauseLabel) {
			task.pause();
			actionLayout.show(actionPanel, "resume");
		} else if (e.getSource() == cancelLabel) {
			task.abort();
			cardLayout.show(cardPanel, "download");
			actionLayout.show(actionPanel, "pause");
		} else if (e.getSource() == resumeLabel) {
			// Resumes from whatever is on disk. startOffset and startTime make the estimate count
			// only bytes and time after this point, not the pause.
			startOffset = targetFile.length();
			startTime = System.currentTimeMillis();
			task = new DownloadController();
			task.start(applet, this, targetFile, download, targetFile.length());
			actionLayout.show(actionPanel, "pause");
		} else if (e.getSource() == cancelResumeLabel) {
			task.abort();
			cardLayout.show(cardPanel, "download");
			actionLayout.show(actionPanel, "pause");
		} else if (e.getSource() == cancelOnlyLabel) {
			task.abort();
			cardLayout.show(cardPanel, "download");
		}
	}

	/**
	 * Implementation of a mouse entered event listener
	 * that changes mouse cursor to a hand pointer type.
	 */
	public final void mouseEntered(MouseEvent e) {
		// The listener is attached only to the link labels, so the hand cursor is set on the whole
		// panel just while the pointer is over one of them.
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Implementation of a mouse exited event listener that changes mouse cursor
	 * back to a default type.
	 */
	public final void mouseExited(MouseEvent e) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Implementation of a mouse pressed event listener
	 */
	public final void mousePressed(MouseEvent e) {}

	/**
	 * Implementation of a mouse released event listener
	 */
	public final void mouseReleased(MouseEvent e) {}
}
