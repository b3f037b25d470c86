/*
 * Declares a checked exception type that adds no fields or methods.
 */
package com.lornetor.myfiledownloader;

/**
 * Only the implicit no-argument constructor exists, so instances carry no message.
 */
public final class DownloadException extends Exception {

}
