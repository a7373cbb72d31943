/*
 * Unchecked exception that may carry an optional message through its second constructor.
 */
package com.welnemex.android.exception;

public class MedicationNotFoundException extends RuntimeException {
    public MedicationNotFoundException() {
    }

    public MedicationNotFoundException(String message) {
        super(message);
    }
}
