package com.lornetor.myfiledownloader.support;

/**
 * Writes one line to System.out for each call: the class, the method and the message.
 */
public final class Logger
{
	public static void log( String className, String method, String message )
	{
		System.out.println( className + "." + method + ": " + message );
	}

	public static void log( String className, String method, Throwable thrown )
	{
		// Only toString() is written, the class and message, with no stack trace.
		log( className, method, thrown.toString() );
	}
}
