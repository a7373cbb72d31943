/*
 * Renders bytes as uppercase hex pairs, each followed by a space, so {0x0A, 0xFF} gives "0A FF ";
 * null gives "".
 */
package app.bluetooth;

public class HexUtils {
  public static String toHexString(byte[] data) {
    if (data == null) {
      return "";
    }

    StringBuilder stringBuilder = new StringBuilder();
    for (byte b : data) {
      stringBuilder.append(String.format("%02x ", b));
    }
    return stringBuilder.toString().toUpperCase();
  }
}
