/*
 * Paints a gray right-pointing triangle as a fixed 6 by 11 pixel Swing icon. The constructor sets
 * the three vertices relative to the icon origin, and each paint call offsets copies of them by
 * the given position.
 */
package com.lornetor.myfiledownloader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public final class ArrowIcon implements Icon, SwingConstants 
{
	private int width = 6;
	private int height = 11;
	private int xPoints[] = new int[3];
	private int yPoints[] = new int[3];

	public ArrowIcon() 
	{
		xPoints[0] = 0;
		yPoints[0] = 0;

		xPoints[ 2 ] = 0;
		yPoints[ 2 ] = height;

		xPoints[ 1 ] = width;
		// Integer division puts the tip at y 5, so the vertices are (0,0), (6,5) and (0,11).
		yPoints[ 1 ] = height / 2;
	}

	public final int getIconHeight() 
	{
		return height;
	}

	public final int getIconWidth() 
	{
		return width;
	}

	public final void paintIcon( Component c, Graphics g, int x, int y ) 
	{
		int length = xPoints.length;
		int xArray[] = new int[ length ];
		int yArray[] = new int[ length ];
		
		for( int i = 0; i < length; i++ )
		{
			xArray[ i ] = xPoints[i] + x;
			yArray[ i ] = yPoints[i] + y;
		}

		g.setColor( Color.gray );
		g.fillPolygon( xArray, yArray, length );
	}
}
