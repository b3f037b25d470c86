package com.lornetor.myfiledownloader.ui;

/**
 * The progress bar UI that MainPanel sets for the Metal look and feel.
 */
public class MetalProgressBarUI extends javax.swing.plaf.metal.MetalProgressBarUI {
}
