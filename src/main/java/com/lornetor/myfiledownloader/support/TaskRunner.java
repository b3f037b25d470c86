package com.lornetor.myfiledownloader.support;

import javax.swing.SwingUtilities;

final class TaskRunner implements Runnable
{
	/**
	 * Computes the task.
	 */
	private DownloadWorker worker;

	/**
	 * Runnable passed in the constructor.
	 */
	private final Runnable finishCallback;

	/**
	 * Creates a runnable that computes the worker's task and then posts
	 * the callback on the event dispatch thread.
	 * 
	 * @param worker The worker.
	 * @param finishCallback The callback.
	 */
	TaskRunner( DownloadWorker worker, Runnable finishCallback )
	{
		this.worker = worker;
		this.finishCallback = finishCallback;
	}

	/**
	 * If compute or finish throws, the thread holder is still cleared, but the callback is not
	 * posted because the exception leaves run first.
	 */
	public final void run() 
	{
		try 
		{
			// execute main thread
			worker.compute();
			DownloadWorker.finish( worker );
		}
		finally
		{
			DownloadWorker.getThreadHolder( worker ).clear();
		}

		// Run the callback on the event dispatch thread as the final thing.
		SwingUtilities.invokeLater( finishCallback );
	}
}
