package com.welnemex.android.exception;

/**
 * Thrown when a user is not found
 */
public class UserNotFoundException extends RuntimeException {

    /**
     * Unchecked; use the String constructor when the message matters.
     */
    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(String message) {
        super(message);
    }

}
