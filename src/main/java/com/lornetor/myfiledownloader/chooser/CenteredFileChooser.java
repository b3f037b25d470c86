package com.lornetor.myfiledownloader.chooser;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
 * A file chooser whose dialogs open centred on the screen.
 */
public class CenteredFileChooser extends JFileChooser {

	protected JDialog createDialog(Component parent) throws HeadlessException {
		JDialog dialog = super.createDialog(parent);
		// A null component centres the dialog on the screen rather than over parent.
		dialog.setLocationRelativeTo(null);
		return dialog;
	}
}
