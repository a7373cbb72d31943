/*
 * Sets the package-visible sensorDataManager field of a CheckSensorTakenFragment, which its load
 * task uses to query availability.
 */
package app.pairing;

import com.welnemex.data.sensor.SensorDataManager;


public final class CheckSensorTakenFragmentInjector {
  public static void injectSensorDataManager(CheckSensorTakenFragment instance,
      SensorDataManager sensorDataManager) {
    instance.sensorDataManager = sensorDataManager;
  }
}
