package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;

import dagger.MembersInjector;

public final class SensorTakenFragmentInjector implements MembersInjector<SensorTakenFragment> {
  public static void injectSupportChat(SensorTakenFragment instance,
      AppPreferenceStorage supportChat) {
    instance.supportChat = supportChat;
  }
}
