package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.DownloadWorker;

/**
 * Runs the DownloadController in the worker.
 */
final class DownloadTask extends DownloadWorker
{
	/**
	 * Our DownloadController.
	 */
	private DownloadController controller;
	
	/**
	 * Constructor.
	 * 
	 * @param controller The DownloadController.
	 */
	DownloadTask( DownloadController controller )
	{
		this.controller = controller;
	}

	/**
	 * Runs the controller's execute on the worker thread; there is no result, so null.
	 */
	public final Object compute()
	{
		// Runs on the thread that DownloadWorker.start() creates, so execute() blocks only that
		// thread.
		controller.execute();
		
		return null;
	}
}
