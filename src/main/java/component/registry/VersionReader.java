package component.registry;

public final class VersionReader {

  /**
   * Returns null when the runtime version class is absent at run time.
   */
  public static String readVersion() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // The version class is not available.
      return null;
    }

  }
}
