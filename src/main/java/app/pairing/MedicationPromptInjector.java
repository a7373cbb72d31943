/*
 * Assigns an AppPreferenceStorage to the package-visible supportAvailability field of a
 * SensorIncompatibleFragment.
 */
package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;


public final class MedicationPromptInjector {
  public static void injectHelper(SensorIncompatibleFragment instance, AppPreferenceStorage helper) {
    instance.supportAvailability = helper;
  }
}
