/*
 * Asks whether a sensor should be moved from one medication to another, with both medication names
 * in the message. The sensor and both names pass through the fragment arguments and are read back
 * in onCreate. onResume logs a load event. Each button logs a click event and then hands the same
 * sensor to the listener: yes calls onSensorPaired and no calls onSensorConfigured.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.util.sensor.Sensor;

import app.ui.binding.PairingWorkflowYesnoQuestionBinding;

/**
 * Let user move an active sensor from one medication to another.
 */
public class MoveSensorFragment extends PairingBaseFragment<PairingWorkflowYesnoQuestionBinding> {
  public static final String TAG = MoveSensorFragment.class.getName();

  private static final String ARG_SENSOR = "arg_sensor";
  private static final String ARG_OLD_MED_NAME = "arg_old_med_name";
  private static final String ARG_NEW_MED_NAME = "arg_new_med_name";

  private Sensor sensor;
  private String oldMedicationName;
  private String newMedicationName;

  /**
   * Sensor must be Parcelable to go into the Bundle; the old name fills the message's first
   * argument and the new name its second.
   */
  public static MoveSensorFragment newInstance(Sensor sensor, String oldMedName, String newMedName) {
    MoveSensorFragment fragment = new MoveSensorFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_SENSOR, sensor);
    args.putString(ARG_OLD_MED_NAME, oldMedName);
    args.putString(ARG_NEW_MED_NAME, newMedName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.pairingWorkflowMoveSensorTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return "pairing_move_sensor";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      sensor = getArguments().getParcelable(ARG_SENSOR);
      oldMedicationName = getArguments().getString(ARG_OLD_MED_NAME);
      newMedicationName = getArguments().getString(ARG_NEW_MED_NAME);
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
    String locScreen = getAnalyticsScreenName();
    String action = "load";
    String label = "move_sensor_load";
    // Sends the same hit trackEvent would send, built by hand with screen name pairing_move_sensor
    // and flow name pairing.
    getAnalyticsHelper().trackEventHit(locScreen, getAnalyticsFlowName(), action, label);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // When no binding is set, setup is skipped and the buttons get no handlers.
    if (getBinding() != null) {
      getBinding().textViewMessage.setText(getString(R.string.pairingWorkflowMoveSensorMessage, oldMedicationName, newMedicationName));

      // User confirms the move using the new medication.
      getBinding().buttonYes.setOnClickListener(v -> {
        final String action = "click";
        final String label = "move_sensor_click_yes";
        getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), action, label);
        if (listener != null) {
          // The sensor passed on is the one from the arguments.
          listener.onSensorPaired(sensor);
        }
      });

      // User says no to the move using the new medication.
      getBinding().buttonNo.setOnClickListener(v -> {
        final String locScreen = getAnalyticsScreenName();
        final String action = "click";
        final String label = "move_sensor_click_no";
        getAnalyticsHelper().trackEventHit(locScreen, getAnalyticsFlowName(), action, label);

        if (listener != null) {
          // Declining still passes the sensor on, but through onSensorConfigured instead of
          // onSensorPaired.
          listener.onSensorConfigured(sensor);
        }
      });
    }
  }
}
