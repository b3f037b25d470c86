package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.Logger;
import com.lornetor.myfiledownloader.support.Parameters;

import java.awt.BorderLayout;
import java.awt.Color;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * This is the applet class for MyFileDownloader Free Edition. It builds the
 * download panel on the event dispatch thread.
 */
public class MyFileDownloader extends JApplet implements Runnable {

	private static String productName = "MyFileDownloader Free Edition version 1.3";
	private static String copyright = "\u00A9 Copyright Example Corp 2005-2012. All rights reserved."; 

	
	static {
		// Runs once, when the class is first loaded, before any applet instance exists.
		System.out.println(productName + "\n" + copyright + "\n\n");	
	}
	
	private MainPanel downloadPanel;
	
	public MyFileDownloader () {
		super();
	}
	
	public void init () {
		try {
			// run() builds the panel on the event dispatch thread: directly where the host calls
			// init() there, as javaws does, else through invokeAndWait, which blocks init() until
			// the panel is built; there interruption and errors thrown by run() are only logged.
			if (SwingUtilities.isEventDispatchThread()) {
				run();
			} else {
				SwingUtilities.invokeAndWait(this);
			}
		} catch(InterruptedException ie) {
			Logger.log("MyFileDownloader", "init()", ie.toString());
		} catch(InvocationTargetException ine) {
			Logger.log("MyFileDownloader", "init()", ine.toString());
		}
	}
	
	public void run () {
		Parameters.load(this);

		String bgColorStr = Parameters.get("backgroundColor", "#FFFFFF");

			Color appletBgColor;
				
			// The value is read as "#RRGGBB": the first character is skipped and the rest parsed
			// as hex, so "#FFFFFF" gives 0xFFFFFF (white).
			appletBgColor = new Color (Integer.parseInt(bgColorStr.substring(1), 16));

		this.downloadPanel = new MainPanel(this);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(downloadPanel);

		setBackground(appletBgColor);
	}
	
	public void destroy () {
		downloadPanel.pauseDownload();
	}
	
	public String getAppletInfo () {
		StringBuffer info = new StringBuffer();
		info.append("product=");
		info.append(productName);
		info.append(",");
		info.append("copyright=");
		info.append(copyright);
		info.append(",");
		info.append("java_version=");
		info.append(System.getProperty("java.version"));
		return info.toString();
	}
}
