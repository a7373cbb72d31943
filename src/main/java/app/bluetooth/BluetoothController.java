package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.welnemex.util.sensor.SensorIdUtils;

/** A class which wraps around Bluetooth on/off APIs and publishes the adapter state. */
public class BluetoothController {
    public static class BluetoothState {
        final boolean enabled;

        BluetoothState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final LiveData<BluetoothState> state;

    private final Context appContext;
    private final MutableLiveData<BluetoothState> stateSource = new MutableLiveData<>();

    public BluetoothController(Context context) {
        // Holds the application context so the registered receiver does not keep a shorter-lived
        // context alive.
        appContext = context.getApplicationContext();
        // Read-only view of the source. It has no value until the first state broadcast arrives.
        state = stateSource;
        // Each new instance registers its own receiver for adapter state changes.
        appContext.registerReceiver(new StateChangeReceiver(), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public String formatDeviceName(String basename) {
        // Prefixes the sensor id derived from the given value with the device name prefix.
        return "Propeller " + SensorIdUtils.getSensorId(basename);
    }

    /** Returns a reference to the Bluetooth adapter. */
    public BluetoothAdapter getAdapter() {
        // getSystemService can return null, hence the fallback below.
        BluetoothManager bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        }

        // Falls back to the default adapter when no BluetoothManager is available.
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Returns true if Bluetooth is on, false otherwise. */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Disables Bluetooth if it is on. */
    public void disableBluetooth() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null) {
            // Off and turning-off adapters are left alone. Every other state, including turning
            // on, is asked to disable.
            switch (adapter.getState()) {
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                default:
                    adapter.disable();
                    break;
            }
        }
    }

    /** Enables Bluetooth if it is off. */
    public void enableBluetooth() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null) {
            // On and turning-on adapters are left alone. Every other state, including turning off,
            // is asked to enable.
            switch (adapter.getState()) {
                case BluetoothAdapter.STATE_ON:
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
                default:
                    adapter.enable();
                    break;
            }
        }
    }

    // A receiver to dispatch Bluetooth state change announcements.
    private class StateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the state extra is treated as off.
            int newState = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
            );
            // Only STATE_ON publishes true, so turning on and turning off both publish false.
            // setValue needs the main thread, where onReceive runs by default.
            stateSource.setValue(new BluetoothState(
                    BluetoothAdapter.STATE_ON == newState)
            );
        }
    }
}
