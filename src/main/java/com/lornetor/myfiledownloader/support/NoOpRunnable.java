/*
 * Runnable whose run method does nothing, usable where a callback is required.
 */
package com.lornetor.myfiledownloader.support;

final class NoOpRunnable implements Runnable 
{
	public final void run() 
	{
		// intentionally empty
	}
}
