package com.lornetor.myfiledownloader;

import com.lornetor.myfiledownloader.support.DownloadWorker;

/**
 * Runs the DownloadController in the worker.
 */
final class TrialTask extends DownloadWorker
{
	/**
	 * Our DownloadController.
	 */
	private DownloadController trial;
	
	/**
	 * Constructor.
	 * 
	 * @param trial The DownloadController.
	 */
	TrialTask( DownloadController trial )
	{
		this.trial = trial;
	}

	/**
	 * Runs the controller's execute on the worker thread; there is no result, so null.
	 */
	public final Object compute()
	{
		trial.execute();
		
		return null;
	}
}
