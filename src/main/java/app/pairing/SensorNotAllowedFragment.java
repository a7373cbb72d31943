/*
 * Shows a message built from a support phone number and email, both passed through newInstance,
 * and turns the contact details into tappable links. onResume logs a load event. onViewCreated
 * fills the message, labels and wires the buttons, then hides both buttons.
 */
package app.pairing;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;

import app.core.ViewUtils;
import app.ui.binding.PairingWorkflowYesnoQuestionBinding;

/**
 * Informs the user that the sensor cannot be moved and shows the support contact details.
 */
public class SensorNotAllowedFragment extends PairingBaseFragment<PairingWorkflowYesnoQuestionBinding> {
  public static final String TAG = SensorNotAllowedFragment.class.getName();

  private static final String ARG_SUPPORT_PHONE = "arg_support_phone";
  private static final String ARG_SUPPORT_EMAIL = "arg_support_email";

  private String supportPhone;
  private String supportEmail;

  /**
   * Phone and email are stored as arguments so onCreate can read them back after the fragment is
   * recreated.
   */
  public static SensorNotAllowedFragment newInstance(String supportPhone, String supportEmail) {
    SensorNotAllowedFragment fragment = new SensorNotAllowedFragment();
    Bundle args = new Bundle();
    args.putString(ARG_SUPPORT_PHONE, supportPhone);
    args.putString(ARG_SUPPORT_EMAIL, supportEmail);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    // Uses the same title resource as MoveSensorFragment.
    return getString(R.string.pairingWorkflowMoveSensorTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return "pairing_move_sensor_not_allowed";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      supportPhone = getArguments().getString(ARG_SUPPORT_PHONE);
      supportEmail = getArguments().getString(ARG_SUPPORT_EMAIL);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setBinding(PairingWorkflowYesnoQuestionBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    String action = "load";
    String label = "move_sensor_not_allowed_load";
    // Logs a load hit with screen pairing_move_sensor_not_allowed and flow pairing.
    trackEvent(action, label);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final String pat = getString(R.string.pairingWorkflowMoveSensorNotAllowedMessageFormat);
    PairingWorkflowYesnoQuestionBinding binding = getBinding();
    if (binding != null) {
      // The phone number fills the pattern's first argument and the email its second.
      binding.textViewMessage.setText(String.format(pat, supportPhone, supportEmail));
      // Linkify.ALL makes any web address, email address or phone number in the text clickable.
      Linkify.addLinks(binding.textViewMessage, Linkify.ALL);

      // User button to initiate a call to support.
      binding.buttonYes.setText(R.string.pairingWorkflowMoveSensorNotAllowedButton);
      binding.buttonNo.setOnClickListener(v -> {
        final String action = "click";
        final String label = "move_sensor_not_allowed_click_call_support";
        getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), action, label);
        if (listener != null) {
          listener.onCallSupport();
        }
      });

      // Both buttons are hidden after setup, so the screen shows only the linked message.
      ViewUtils.setGone(binding.buttonYes);
      ViewUtils.setGone(binding.buttonNo);
    }
  }
}
