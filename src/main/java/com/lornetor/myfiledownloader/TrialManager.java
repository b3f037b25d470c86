/*
 * Tracks a trial period per code base host and shows a modal dialog telling the user how many days
 * remain. getDaysLeft stores the first run time in user Preferences and derives the remaining days
 * from it. showDialog puts that count in a label, blocks until a button is picked, then either
 * continues or opens a web page through the applet context. The dialog and option pane are built
 * once in the constructor and exposed to package classes through static accessors.
 */
package com.lornetor.myfiledownloader;

import java.applet.Applet;
import java.awt.Font;
import java.net.URL;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import com.lornetor.myfiledownloader.support.Logger;

/**
 * 
 * Displays a dialog with a countdown and buttons to buy, visit site or continue.
 */
public final class TrialManager
{
	// dialog components
	private JDialog dialog;
	private JOptionPane optionPane;
	
	private JLabel youHaveLabel = new JLabel( "You have" );
	private JLabel daysLabel = new JLabel( "" );
	private JLabel suffixLabel = new JLabel( "left to test MyFileDownloader on this computer." );
	private JPanel panel = new JPanel();
	
	private Object[] buttons = {
		"Buy Now", "Visit Northwind", "OK"
	};
	
	private Applet applet = null;
	
	/**
	 * Milliseconds in one day; elapsed time divided by this gives whole days used.
	 */
	private long trialPeriod = 86400000; // DAY
	private int trialDays = 30;

	/**
	 * Constructor.
	 * 
	 * @param applet The main applet reference.
	 */
	public TrialManager( Applet applet )
	{
		this.applet = applet;
		
		Font font = youHaveLabel.getFont();
		daysLabel.setFont( new Font( font.getFamily(), Font.BOLD, font.getSize() ) );
				
		panel.add( youHaveLabel );
		panel.add( daysLabel );
		panel.add( suffixLabel );
		
		optionPane = new JOptionPane(
			panel,
			JOptionPane.INFORMATION_MESSAGE,
			JOptionPane.DEFAULT_OPTION,
			null, 
			buttons,
			buttons[ 0 ] );
		
		dialog = new JDialog(
			JOptionPane.getFrameForComponent( applet ), 
			"MyFileDownloader",
			true );
	}

	/**
	 * Shows the dialog and takes action depending on user's choice.
	 * 
	 * @return true to continue, false if a web page was opened.
	 */
	public final boolean showDialog( int daysLeft )
	{
		daysLabel.setText( daysLeft + " days" );
		
		dialog.setContentPane( optionPane );
		dialog.setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
		optionPane.addPropertyChangeListener( new DialogCloser( this ) );

		dialog.pack();
		dialog.setLocationRelativeTo( null );
		// The dialog is modal, so this call blocks until it is hidden, after which the pane holds
		// the chosen button label.
		dialog.setVisible( true );
		
		Object value = optionPane.getValue();

		if( value.equals( "OK" ) )
		{
			return true;
		}
		
		// dismiss
		else
		{
			URL url = null;
			
			try
			{
				if( value.equals( "Buy Now" ) )
				{
					url = new URL( "http://www.vendor.example/buynow.html" );
				}
				else if( value.equals( "Visit Northwind" ) )
				{
					url = new URL( "http://www.vendor.example" );
				}

				// Opens the page in a new browser window; any exception here is logged and the
				// method falls through to return true, as if OK was chosen.
				applet.getAppletContext().showDocument( url, "_blank" );
				
				return false;
			}
			catch( Exception e )
			{
				Logger.log( "TrialManager", "showTrialDialog()", e );
			}
		}
		
		// continue
		return true;
	}
	
	public final int getDaysLeft()
	{
		Preferences prefs = Preferences.userNodeForPackage( this.getClass() );
		// One key per code base host, so each host has its own trial start time.
		String key = "days_left_" + applet.getCodeBase().getHost();
		
		String firstRun = prefs.get(
			key,
			null );
		
		// firsttime
		if( firstRun == null )
		{
			firstRun = String.valueOf( System.currentTimeMillis() );
			
			try
			{
				prefs.put( key, firstRun );
				// If storing fails, only the stack trace is printed and this run still counts from
				// the fresh timestamp.
				prefs.flush();
			}
			catch( BackingStoreException e )
			{
				e.printStackTrace();
			}
			catch( IllegalStateException e )
			{
				e.printStackTrace();
			}
		}
		
		long runningTime = System.currentTimeMillis() - Long.parseLong( firstRun );
		// Whole days elapsed are subtracted from 30; for example 2.5 days after first run gives 30
		// - 2 = 28, and 45 days gives -15, reported as 0.
		int daysLeft = trialDays - (int)( runningTime / trialPeriod );
		
		return ( daysLeft < 0 ) ? 0 : daysLeft;
	}
	
	static JDialog getDialog( TrialManager trialManager )
	{
		return trialManager.dialog;
	}

	static JOptionPane getOptionPane( TrialManager trialManager )
	{
		return trialManager.optionPane;
	}
}
