package com.welnemex.android.exception;

/**
 * An exception thrown during network access.
 */
public class NetworkAccessException extends RuntimeException {
}
