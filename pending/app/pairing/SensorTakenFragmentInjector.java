package app.pairing;

import com.welnemex.android.util.AppPreferenceStorage;

import ul.a_2;

public final class SensorTakenFragmentInjector implements a_2<SensorTakenFragment> {
  public static void injectSupportChat(SensorTakenFragment instance,
      AppPreferenceStorage supportChat) {
    instance.supportChat = supportChat;
  }
}
