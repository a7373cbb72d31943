/*
 * Static argument checks that throw on failure and return the checked value where they return one,
 * so they can wrap assignments. Messages pass through String.valueOf, so a null message becomes
 * the text "null".
 */
package app.auth;

import android.text.TextUtils;

public final class ValidationUtils {

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        // Null is checked first, so null throws NullPointerException while "" throws
        // IllegalArgumentException.
        checkNotNull(string, errorMessage);
        checkArgument(!TextUtils.isEmpty(string), errorMessage);
        return string;
    }

    public static void checkArgumentWithFormat(boolean expression,
                                                 String errorMessageTemplate,
                                                 Object... errorMessageArgs) {
        // The template is formatted only on failure, so passing checks do no formatting.
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T requireNonNullObject(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static String checkNotEmptyIfPresent(String stringToCheck, Object errorMessage) {
        // Null passes and is returned unchanged; only a non-null empty string is rejected.
        if (stringToCheck != null) {
            checkNotEmpty(stringToCheck, errorMessage);
        }
        return stringToCheck;
    }

}
