package com.welnemex.android.exception;

/**
 * Thrown when data is requested for a plan that does not exist
 */

public class PlanNotFoundException extends RuntimeException {
}
