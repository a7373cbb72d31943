package app.core;

import android.location.Address;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a geocoder result into one display line.
 */
public final class AddressFormatter {

  private AddressFormatter() {
  }

  /**
   * Joins the address lines with ", ". Returns null when the address has no non-empty line, so a
   * caller can treat that as a failed lookup.
   */
  public static String format(Address address) {
    if (address == null) {
      return null;
    }
    List<String> lines = new ArrayList<>();
    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
      String line = address.getAddressLine(i);
      if (!TextUtils.isEmpty(line)) {
        lines.add(line);
      }
    }
    return lines.isEmpty() ? null : TextUtils.join(", ", lines);
  }
}
