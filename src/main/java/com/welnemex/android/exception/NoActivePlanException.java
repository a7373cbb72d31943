package com.welnemex.android.exception;

/**
 * Thrown when there is no active plan.
 */

public class NoActivePlanException extends RuntimeException {
}
