package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;

import dagger.MembersInjector;

public final class MedicationPromptInjector implements MembersInjector<SupportDialer> {
  /**
   * Assigns the preference storage straight into the delegate's field.
   */
  public static void injectHelper(SupportDialer instance, AppPreferenceStorage helper) {
    instance.appPreferenceStorage = helper;
  }
}
