/*
 * Shows the screen for a sensor that cannot be paired, naming the sensor id and the support phone
 * number, and hands every button press to the pairing listener. onCreate reads the arguments and
 * then injects dependencies. onViewCreated fills in the text and wires the buttons: Done calls
 * onRetry, Call support calls onCallSupport, and Chat calls onSkip. The chat button is shown only
 * when supportAvailability reports chat as supported, and each button tap is also tracked as an
 * analytics event.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.util.sensor.Sensor;

import app.ui.binding.SensorTakenOrIncompatibleBinding;

import app.core.ViewUtils;

public class SensorIncompatibleFragment extends PairingBaseFragment<SensorTakenOrIncompatibleBinding> {

    public static final String TAG = SensorIncompatibleFragment.class.getName();
    /**
     * Argument keys shared by newInstance and onCreate; a key missing from the Bundle reads back
     * as null.
     */
    private static final String ARG_SUPPORT_PHONE = "arg_support_phone";
    private static final String ARG_SUPPORT_EMAIL = "arg_support_email";
    private static final String ARG_SENSOR = "arg_sensor";
    private String supportPhone;
    private Sensor sensor;
    /**
     * Injected dependency whose isChatSupported result decides whether the chat button is shown.
     */
    AppPreferenceStorage supportAvailability;

    public static SensorIncompatibleFragment newInstance(final Sensor sensor, String supportPhone, String supportEmail) {
        SensorIncompatibleFragment fragment = new SensorIncompatibleFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SENSOR, sensor);
        args.putString(ARG_SUPPORT_PHONE, supportPhone);
        args.putString(ARG_SUPPORT_EMAIL, supportEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            supportPhone = getArguments().getString(ARG_SUPPORT_PHONE);
            sensor = (Sensor)getArguments().getParcelable(ARG_SENSOR);
        }

        // Must finish before onViewCreated, which calls supportAvailability without a null check.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setBinding(SensorTakenOrIncompatibleBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("load", "taken_load");
    }

    @Override
    protected String getTitle() {
        return getString(R.string.pairingWorkflowSensorIncompatibleTitle);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SensorTakenOrIncompatibleBinding binding = getBinding();
        if (binding != null) {
            binding.titleText.setText(getString(R.string.pairingWorkflowSensorIncompatibleTitle));
            // With no sensor the label is empty, so the message still formats with the support
            // phone number.
            String sensorLabel = sensor != null ? sensor.getId().getValue() : "";
            binding.messageText.setText(getString(R.string.pairingWorkflowSensorIncompatibleLineFormat, sensorLabel, supportPhone));
            binding.finishButton.setOnClickListener(v -> {
                    trackEvent("click", "incompatible_click_done");
                    if (listener != null) {
                        listener.onRetry();
                    }
                }
            );
            // The call button's label comes from the move-sensor-not-allowed string resource.
            binding.callSupportButton.setText(R.string.pairingWorkflowMoveSensorNotAllowedButton);
            binding.callSupportButton.setOnClickListener(v -> {
                    // Tracked directly through the analytics helper with the screen and flow
                    // names, whereas the Done button goes through trackEvent.
                    getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), "click", "taken_sensor_incompatible_click_call_support");
                    if (listener != null) {
                        listener.onCallSupport();
                    }
                }
            );

            if (supportAvailability.isChatSupported()) {
                binding.chatWithSupportButton.setOnClickListener(this::onChatWithSupportClick);
            } else {
                ViewUtils.setGone(binding.chatWithSupportButton);
            }
        }
    }

    /**
     * A chat tap is always tracked, but it reaches the listener as onSkip only when a listener is
     * set.
     */
    private void onChatWithSupportClick(final View view) {
        getAnalyticsHelper()
            .trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), "click", "taken_sensor_incompatible_click_chat_with_support");
        if (listener != null) {
            listener.onSkip();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return "pairing_sensor_taken";
    }
}
