package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;

import ul.a_2;

public final class MedicationPromptInjector implements a_2<SupportDialer> {
  /**
   * Assigns the preference storage straight into the delegate's field.
   */
  public static void injectHelper(SupportDialer instance, AppPreferenceStorage helper) {
    instance.appPreferenceStorage = helper;
  }
}
