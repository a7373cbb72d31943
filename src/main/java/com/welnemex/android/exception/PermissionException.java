package com.welnemex.android.exception;

/**
 * Thrown when a security permission is missing
 */

public class PermissionException extends RuntimeException {
}
