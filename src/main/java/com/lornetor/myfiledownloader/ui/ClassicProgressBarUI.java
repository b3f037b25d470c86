package com.lornetor.myfiledownloader.ui;

import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * The progress bar UI that MainPanel sets for the classic Windows look.
 */
public class ClassicProgressBarUI extends BasicProgressBarUI {
}
