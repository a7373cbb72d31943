/*
 * Null check that throws IllegalArgumentException, e.g. message "token" gives "token can't be
 * null."
 */
package app.checks;

public class Preconditions {

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message + " can't be null.");
        }
    }
}
