package app.pairing;

import com.welnemex.data.sensor.SensorDataManager;

import ul.a_2;

public final class CheckSensorTakenFragmentInjector implements a_2<CheckSensorTakenFragment> {
  /**
   * Fills the field that the background check in startLoad reads.
   */
  public static void injectSensorDataManager(CheckSensorTakenFragment instance,
      SensorDataManager sensorDataManager) {
    instance.sensorDataManager = sensorDataManager;
  }
}
