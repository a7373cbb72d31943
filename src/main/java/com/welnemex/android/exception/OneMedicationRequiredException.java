/*
 * Unchecked exception with no message, fields or constructors of its own.
 */
package com.welnemex.android.exception;

public class OneMedicationRequiredException extends RuntimeException {
}
