package com.lornetor.myfiledownloader;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JOptionPane;

/**
 * The DialogCloser class closes the trial confirmation dialog
 * on confirmation button press.
 */
final class DialogCloser implements PropertyChangeListener {
	private TrialManager dialog;

	/**
	 * Initializes dialog closure listener.
	 */
	DialogCloser(TrialManager tm) {
		dialog = tm;
	}

	/**
	 * Closes the dialog on option selection.
	 */
	public final void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();

		// Hides the dialog only while it is visible, and only for a VALUE_PROPERTY change from its
		// own option pane, that is, once a button is chosen. Other property events are ignored.
		if (TrialManager.getDialog(dialog).isVisible() 
		 && (e.getSource() == TrialManager.getOptionPane(dialog)) 
		 && (prop.equals(JOptionPane.VALUE_PROPERTY))) {
			TrialManager.getDialog(dialog).setVisible(false);
		}

	}
}
