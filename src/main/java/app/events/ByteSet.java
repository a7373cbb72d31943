/*
 * Holds a fixed list of allowed byte values and tests membership by scanning it linearly.
 */
package app.events;

public final class ByteSet {
    public static final byte[] ALLOWED_BYTES = new byte[] {1, 2, 3};

    public static boolean contains(byte value) {
        for (byte allowedByte : ALLOWED_BYTES) {
            if (allowedByte == value) return true;
        }
        return false;
    }
}
