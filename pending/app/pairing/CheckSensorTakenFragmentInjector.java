package app.pairing;

import com.welnemex.data.sensor.SensorDataManager;

import dagger.MembersInjector;

public final class CheckSensorTakenFragmentInjector implements MembersInjector<CheckSensorTakenFragment> {
  /**
   * Fills the field that the background check in startLoad reads.
   */
  public static void injectSensorDataManager(CheckSensorTakenFragment instance,
      SensorDataManager sensorDataManager) {
    instance.sensorDataManager = sensorDataManager;
  }
}
