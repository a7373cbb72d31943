/*
 * Looks up an enum constant by comparing each constant's toString() result, not its declared name,
 * with the given string, returning null or a caller-chosen default when nothing matches.
 */
package app.analytics;

import java.util.EnumSet;

public final class EnumUtils {
  public static <E extends Enum<E>> E valueOfOrNull(Class<E> enumType, String name) {
    EnumSet<E> values = EnumSet.allOf(enumType);
    for (E v : values) {
      // A null name matches no constant here, so null comes back.
      if (v.toString().equals(name)) {
        return v;
      }
    }
    return null;
  }

  public static <E extends Enum<E>> E valueOfOrDefault(Class<E> enumType, String name, E defaultValue) {
    if (name == null) {
      return defaultValue;
    }
    EnumSet<E> values = EnumSet.allOf(enumType);
    for (E v : values) {
      if (v.toString().equals(name)) {
        return v;
      }
    }
    return defaultValue;
  }
}
