/*
 * Declares callbacks that report sensor events (found, paired, named, selected, configured,
 * synced, disconnected), user choices such as retry, skip, rescan, cancel and support calls, and
 * errors. It also declares one method that returns the PairingData.
 */
package app.dorletia;

import com.welnemex.android.ui.devices.sensor.pairing.PairingData;
import com.welnemex.util.sensor.Sensor;
import com.welnemex.util.sensor.SensorMac;

public interface DorleTiaCallbacks {
    void onSensorFound(Sensor sensor);

    void onSensorDisconnected(Sensor sensor);

    PairingData getPairingData();

    void onRetry();

    void onMacAddressEntered(SensorMac sensorMac, String value);

    void onCancel();

    void onError(Throwable throwable);

    void onSensorPaired(Sensor sensor);

    void onSensorNamed(Sensor sensor, String value, String secondValue);

    void onSensorSelected(Sensor sensor);

    void onFinish();

    void onContinue();

    void onSkip();

    void onSensorConfigured(Sensor sensor);

    void onBackPressed();

    void onRescan();

    void onSensorSynced(Sensor sensor);

    void onCallSupport();
}
