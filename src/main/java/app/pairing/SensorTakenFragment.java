/*
 * Tells the user the sensor cannot be paired and offers up to three next steps: finish, call
 * support and, when supportChat.isChatSupported() is true, chat with support. The support phone
 * number from the arguments is placed in the message. supportChat, injected in onCreate, decides
 * whether the chat button is wired or hidden. Each button logs a click event, then calls
 * listener.onRetry, onCallSupport or onSkip if a listener is attached.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.android.util.AppPreferenceStorage;

import app.core.ViewUtils;
import app.ui.binding.SensorTakenOrIncompatibleBinding;

/**
 * Informs the user the sensor cannot be used as it is currently assigned to a separate user.
 */
public class SensorTakenFragment extends PairingBaseFragment<SensorTakenOrIncompatibleBinding> {
  public static final String TAG = SensorTakenFragment.class.getName();

  private static final String ARG_SUPPORT_PHONE = "arg_support_phone";
  private static final String ARG_SUPPORT_EMAIL = "arg_support_email";

  /**
   * Package-visible for SensorTakenFragmentInjector; onViewCreated uses it without a null check,
   * so injection in onCreate must set it first.
   */
  AppPreferenceStorage supportChat;

  private String supportPhone;

  public static SensorTakenFragment newInstance(String supportPhone, String supportEmail) {
    SensorTakenFragment fragment = new SensorTakenFragment();
    Bundle args = new Bundle();
    args.putString(ARG_SUPPORT_PHONE, supportPhone);
    args.putString(ARG_SUPPORT_EMAIL, supportEmail);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.pairingWorkflowSensorTakenTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return "pairing_sensor_taken";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      supportPhone = getArguments().getString(ARG_SUPPORT_PHONE);
    }
    // Injection runs after the arguments are read, and both happen before onViewCreated, where
    // supportChat is first used.
    getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setBinding(SensorTakenOrIncompatibleBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    String action = "load";
    String label = "taken_load";
    trackEvent(action, label);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    SensorTakenOrIncompatibleBinding binding = getBinding();
    if (binding != null) {
      binding.titleText.setText(getString(R.string.pairingWorkflowSensorTakenTitle));
      // The phone number is the format's only argument.
      binding.messageText.setText(getString(R.string.pairingWorkflowSensorTakenLineFormat, supportPhone));
      binding.finishButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          trackEvent("click", "taken_click_done");
          if (listener != null) {
            // Finishing this screen is reported to the listener as onRetry.
            listener.onRetry();
          }
        }
      });

      // Uses the same call-support label resource as SensorNotAllowedFragment.
      binding.callSupportButton.setText(R.string.pairingWorkflowMoveSensorNotAllowedButton);
      binding.callSupportButton.setOnClickListener(v -> {
        String locScreen = getAnalyticsScreenName();
        String action = "click";
        String label = "taken_sensor_taken_click_call_support";
        getAnalyticsHelper().trackEventHit(locScreen, getAnalyticsFlowName(), action, label);
        if (listener != null) {
          listener.onCallSupport();
        }
      });

      // Chat with support is only offered when it is supported; otherwise the button is hidden.
      if (supportChat.isChatSupported()) {
        binding.chatWithSupportButton.setOnClickListener(v -> {
          String locScreen = getAnalyticsScreenName();
          String action = "click";
          String label = "support_chat";
          getAnalyticsHelper().trackEventHit(locScreen, getAnalyticsFlowName(), action, label);
          if (listener != null) {
            // Chat requests reach the listener as onSkip.
            listener.onSkip();
          }
        });
      } else {
        ViewUtils.setGone(binding.chatWithSupportButton);
      }
    }
  }
}
