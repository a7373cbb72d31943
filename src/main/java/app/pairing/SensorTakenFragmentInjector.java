/*
 * Assigns an AppPreferenceStorage to the package-visible supportChat field of a
 * SensorTakenFragment.
 */
package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;


public final class SensorTakenFragmentInjector {
  public static void injectSupportChat(SensorTakenFragment instance,
      AppPreferenceStorage supportChat) {
    instance.supportChat = supportChat;
  }
}
