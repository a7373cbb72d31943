/*
 * Shows that the sensor cannot be used with one medication, names that medication, and waits for
 * the user to acknowledge it. The name comes from the arguments set in newInstance. onViewCreated
 * fetches the activity's EditMedicationFlow, which supplies the screen name and the screen
 * property tracked in onResume. The acknowledge button logs a click event and calls
 * listener.onContinue when a listener is attached.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;

import app.ui.binding.SensorUnavailableMedicationBinding;

/**
 * Tells the user the sensor cannot be used with the chosen medication.
 */
public class IncompatibleMedicationFragment extends PairingBaseFragment<SensorUnavailableMedicationBinding> {
  public static final String TAG = IncompatibleMedicationFragment.class.getName();

  private static final String ARG_MEDICATION_NAME = "medication_name";
  private String medicationName;
  /**
   * Null until onViewCreated, so getAnalyticsScreenName needs the view to have been created, and
   * so does the button's trackEvent call, which uses it.
   */
  private FlowAnalytics.EditMedicationFlow editMedicationFlow = null;

  public static IncompatibleMedicationFragment newInstance(String medName) {
    IncompatibleMedicationFragment fragment = new IncompatibleMedicationFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MEDICATION_NAME, medName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.pairingWorkflowIncompatibleMedicationTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return editMedicationFlow.getModule().getSensorCurrentlyUnavailableScreen().getScreenName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      medicationName = getArguments().getString(ARG_MEDICATION_NAME);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setBinding(SensorUnavailableMedicationBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalyticsHelper().trackScreenProperty(editMedicationFlow.getModule().getSensorCurrentlyUnavailableScreen().getScreenProperty());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Requires an AddSensorActivity host; any other host type throws ClassCastException.
    editMedicationFlow = ((AddSensorActivity) getActivity()).medicationsComponent.editMedicationFlow();

    // medicationName is passed as both format arguments.
    getBinding().textViewMessage.setText(getString(R.string.pairingWorkflowIncompatibleMedicationMessage, medicationName, medicationName));
    getBinding().buttonIUnderstand.setOnClickListener(v -> {
      trackEvent("click", "incompatiblemed_click_done");
      if (listener != null) {
        listener.onContinue();
      }
    });
  }
}
