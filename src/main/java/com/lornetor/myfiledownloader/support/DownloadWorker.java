package com.lornetor.myfiledownloader.support;

/**
 * Runs compute() on a thread of its own, through a TaskRunner.
 */
public abstract class DownloadWorker
{
	private ThreadHolder threadHolder = new ThreadHolder();

	private volatile boolean finished = false;

	public DownloadWorker()
	{
	}

	public abstract Object compute();

	public void start()
	{
		// TaskRunner gets this worker and a runnable that does nothing; it runs compute() on the
		// new thread.
		Thread thread = new Thread( new TaskRunner( this, new NoOpRunnable() ) );

		// Set before start(), so a task that ends at once cannot clear the holder before the
		// thread is stored in it.
		threadHolder.set( thread );
		thread.start();
	}

	static void finish( DownloadWorker worker )
	{
		worker.finished = true;
	}

	static ThreadHolder getThreadHolder( DownloadWorker worker )
	{
		return worker.threadHolder;
	}

	/**
	 * Keeps the worker's thread until the task is over.
	 */
	static final class ThreadHolder
	{
		private Thread thread;

		synchronized void set( Thread thread )
		{
			this.thread = thread;
		}

		synchronized void clear()
		{
			thread = null;
		}
	}
}
