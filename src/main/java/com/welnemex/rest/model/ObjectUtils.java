package com.welnemex.rest.model;

import java.util.Arrays;

/**
 * Null-safe equals and hashCode helpers used by the REST models.
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * @return true when both are null or a.equals(b).
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Hashes the given values together (order matters); null values hash as 0.
     */
    public static int hashCodeMulti(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
