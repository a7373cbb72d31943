/*
 * Decides which pairing screen comes next by checking a sensor against the user's own medications
 * and against the server. onCreate reads the user id, medication code, medication name and sensor
 * from the arguments, then starts one TimeoutScheduler task. Its call() searches the locally
 * stored user's plan for a medication whose sensor MAC matches, and asks SensorDataManager whether
 * the sensor is available and compatible for the medication code. onSuccess maps the resulting
 * CheckResult to one listener callback, errors go to listener.onError, and onDestroy cancels the
 * task.
 */
package app.pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.async.TimeoutScheduler;

import com.asthmapolis.mobile.R;
import com.welnemex.data.PropellerException;
import com.welnemex.data.sensor.SensorDataManager;
import com.welnemex.data.user.model.SensorAvailabilityByMedicationIdData;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.enums.MedicationFilter;
import com.welnemex.util.sensor.Sensor;

import app.dorletia.DorleTiaCallbacks;
import app.ui.binding.CheckSensorAvailabilityBinding;
import com.welnemex.util.sensor.SensorIdUtils;

/**
 * Checks whether the sensor is already in use before it is paired.
 */
public class CheckSensorTakenFragment extends PairingBaseFragment<CheckSensorAvailabilityBinding> {
  public static final String TAG = CheckSensorTakenFragment.class.getName();

  private static final String ARG_USER_ID = "arg_user_id";
  private static final String ARG_MEDICATION_CODE = "arg_mediation_code";
  private static final String ARG_SENSOR = "arg_sensor";
  private static final String ARG_MEDICATION_NAME = "arg_medication_name";

  /**
   * Package-visible so CheckSensorTakenFragmentInjector can set it; onCreate calls
   * getComponent().inject(this) before startLoad, so it must be set by then.
   */
  SensorDataManager sensorDataManager;

  private String userId;
  private String medicationCode;
  private Sensor sensor;
  private String medicationName;

  /**
   * Holds the running check; it is null before startLoad and after cancelLoadTask, and startLoad
   * uses that to avoid launching a second task.
   */
  private TimeoutScheduler<CheckResult> loadTask;

  private void cancelLoadTask() {
    if (loadTask != null) {
      loadTask.cancel(true);
      loadTask = null;
    }
  }

  public static CheckSensorTakenFragment newInstance(String userId, String medicationCode, String medicationName, Sensor sensor) {
    CheckSensorTakenFragment fragment = new CheckSensorTakenFragment();
    Bundle args = new Bundle();
    args.putString(ARG_USER_ID, userId);
    args.putString(ARG_MEDICATION_CODE, medicationCode);
    args.putString(ARG_MEDICATION_NAME, medicationName);
    args.putParcelable(ARG_SENSOR, sensor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.pairingWorkflowCheckTakenSensorTitle);
  }

  @Override
  public String getAnalyticsScreenName() {
    return "pairing_check_sensor_taken";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    Bundle args = getArguments();
    if (args != null) {
      userId = args.getString(ARG_USER_ID);
      medicationCode = args.getString(ARG_MEDICATION_CODE);
      sensor = args.getParcelable(ARG_SENSOR);
      medicationName = args.getString(ARG_MEDICATION_NAME);
    }

    // The check starts in onCreate rather than once the view exists; its callbacks use only the
    // listener and argument values, never the binding.
    startLoad();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setBinding(CheckSensorAvailabilityBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override
  public void onDestroy() {
    // Cancels and drops the task so it does not outlive the fragment.
    cancelLoadTask();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    String action = "load";
    String label = "checktaken_load";
    trackEvent(action, label);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getBinding() != null) {
      getBinding().progressContainer.progressText.setVisibility(View.GONE);
    }
  }

  private void startLoad() {
    if (loadTask != null) {
      return;
    }

    // Copies userId into a final local for the anonymous class, so this task keeps the id it was
    // started with.
    final String locUserId = userId;

    loadTask = new TimeoutScheduler<CheckResult>() {

      @Override
      protected void onError(final Exception ex) throws RuntimeException {
        // Only forward error if listener still attached.
        if (listener != null) {
          listener.onError(ex);
        }
      }

      @Override
      public CheckResult call() {

        // Looks the user up in local storage only; a missing user aborts the check by throwing
        // PropellerException.
        User user = userDataManager.getByIdLocal(locUserId);
        if (user == null) {
          throw new PropellerException(getString(R.string.errorUserNotFound));
        }

        String name = null;
        boolean matchFound = false;
        // The labelled block lets break leave both loops at the first matching sensor. If the same
        // sensor sits on two medications, only the first medication's name is kept.
        searchForSensor:
        {
          for (UserMedication med : user.getPlan().getMedications(MedicationFilter.ALL)) {
            for (UserMedicationSensor msensor : med.getSensors()) {
              if (SensorIdUtils.matches(sensor.getMac(), msensor.getMac())) {
                name = med.getName();
                matchFound = true;
                break searchForSensor;
              }
            }
          }
        }

        // Check the server thinks the sensor is available for the given medication.
        SensorAvailabilityByMedicationIdData response = sensorDataManager.getSensorAvailabilityByMedicationId(sensor.getMac().getValue(), medicationCode);
        // matchFound is true whenever a local match was seen, even if that medication's name is
        // null, so matchFound and name can disagree.
        return new CheckResult(matchFound, name, response.isAvailable(), response.isCompatible());
      }

      @Override
      protected void logError(Exception ex) {
        // Intentional override.
      }

      @Override
      protected void onSuccess(CheckResult checkResult) {
        // Reads the listener field once into a local so the null check and the call use the same
        // reference.
        DorleTiaCallbacks listener1 = listener;
        if (listener1 != null) {
          // Checks run in order. For example, a local match on "Med A" that is compatible calls
          // onSensorNamed(sensor, "Med A", medicationName), while a local match that is
          // incompatible calls onSensorFound. Otherwise matchFound, or available and compatible,
          // gives onSensorDisconnected. After that, unavailable gives onSensorSynced, and
          // available but incompatible gives onSensorFound.
          if (checkResult.medicationName != null) {
            if (checkResult.compatible) {
              listener1.onSensorNamed(sensor, checkResult.medicationName, medicationName);
            } else {
              listener1.onSensorFound(sensor);
            }
          } else if (checkResult.matchFound || checkResult.available && checkResult.compatible) {
            listener1.onSensorDisconnected(sensor);
          } else if (!checkResult.available) {
            listener1.onSensorSynced(sensor);
          } else {
            listener1.onSensorFound(sensor);
          }
        }
      }};

    loadTask.execute();
  }

  /**
   * Immutable result of call(); medicationName is non-null only when a local match had a name.
   */
  private class CheckResult {
    final boolean matchFound;
    final String medicationName;
    final boolean available;
    final boolean compatible;


    CheckResult(boolean matchFound, String medicationName, boolean available, boolean compatible) {
      this.matchFound = matchFound;
      this.medicationName = medicationName;
      this.available = available;
      this.compatible = compatible;
    }
  }
}
