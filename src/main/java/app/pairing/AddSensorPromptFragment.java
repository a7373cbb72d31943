/*
 * Asks a yes/no question about adding a sensor for one medication and shows that medication's
 * name. The name passes through the fragment arguments and is read back in onCreate. onViewCreated
 * fetches the activity's EditMedicationFlow, which then supplies the screen name, the screen
 * property tracked in onResume and the track property sent for each button. A yes tap calls the
 * listener's onCancel and a no tap calls onFinish, each only while a listener is attached.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;

import app.ui.binding.PairingWorkflowYesnoQuestionBinding;

public class AddSensorPromptFragment extends PairingBaseFragment<PairingWorkflowYesnoQuestionBinding> {
  public static final String TAG = AddSensorPromptFragment.class.getName();

  private static final String ARG_MEDICATION_NAME = "medication_name";
  /**
   * Stays null until onViewCreated fetches it, so getAnalyticsScreenName and onResume depend on
   * onViewCreated having run first.
   */
  private FlowAnalytics.EditMedicationFlow editMedicationFlow = null;

  private String medicationName;

  /**
   * Keeping the name in the arguments Bundle rather than only in a field lets it survive the
   * fragment being recreated, because onCreate reads it back from there.
   */
  public static AddSensorPromptFragment newInstance(String medName) {
    AddSensorPromptFragment fragment = new AddSensorPromptFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MEDICATION_NAME, medName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.pairingWorkflowAskAddSensorTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return editMedicationFlow.getModule().getAddSensorQuestionScreen().getScreenName();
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
    setBinding(PairingWorkflowYesnoQuestionBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalyticsHelper().trackScreenProperty(editMedicationFlow.getModule().getAddSensorQuestionScreen().getScreenProperty());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The cast requires the host activity to be an AddSensorActivity; any other host throws
    // ClassCastException here.
    editMedicationFlow = ((AddSensorActivity) getActivity()).medicationsComponent.editMedicationFlow();

    PairingWorkflowYesnoQuestionBinding binding = getBinding();
    if (binding != null) {
      binding.textViewMessage.setText(getString(R.string.pairingWorkflowAskAddSensor, medicationName));

      binding.buttonYes.setOnClickListener(v -> {
        getAnalyticsHelper().trackTrackProperty(editMedicationFlow.getModule().getAddSensorQuestionScreen().getAddSensorTrack().getYesValueFlowTrackProperty());
        if (listener != null) {
          listener.onCancel();
        }
      });
      binding.buttonNo.setOnClickListener(v -> {
        getAnalyticsHelper().trackTrackProperty(editMedicationFlow.getModule().getAddSensorQuestionScreen().getAddSensorTrack().getNoValueFlowTrackProperty());
        if (listener != null) {
          listener.onFinish();
        }
      });
    }
  }
}
