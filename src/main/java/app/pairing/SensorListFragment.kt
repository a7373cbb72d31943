/*
 * Lists nearby sensors found over Bluetooth during pairing so the user can pick one to pair. On
 * resume it checks Bluetooth, then location, then the fine-location permission, asking for each
 * that is missing. Once all are in place, stopScanning registers the fragment with the scan
 * manager and turns auto-connect off, so each new sensor arrives through onSensorFound. Each new
 * sensor is added to a LiveData list that feeds the adapter, and the first one schedules the
 * switch from the searching view to the list. Pausing, detaching or picking a sensor calls
 * startScanning, which unregisters the listener, turns auto-connect back on and drops pending
 * handler work.
 */
package app.pairing

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorFoundListener
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.propeller.SensorScanResult
import app.core.DeviceUtils
import app.core.LocationHelper
import app.dialogs.LocationDisabledDialog
import app.sensor.reminder.SensorAssets
import app.ui.binding.SensorListBinding
import app.ui.binding.ZalsarenDeviceListItemBinding
import com.asthmapolis.mobile.R
import com.google.android.material.snackbar.Snackbar
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.ui.AppUtils

class SensorListFragment : PairingBaseFragment<SensorListBinding?>(), SensorFoundListener {
    lateinit var propellerBluetoothManager: SensorScanManager

    lateinit var bluetoothUtils: BluetoothController

    lateinit var permissionHelper: PermissionHelper

    lateinit var locationUtils: LocationHelper

    /**
     * Main-thread handler shared by the delayed list switch and the vibration posts;
     * removeCallbacksAndMessages(null) drops both at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Sensors found since the list was last cleared, in arrival order, each sensor at most once.
     */
    private val devices = MutableLiveData<List<DeviceData>>(emptyList())

    // The list is shown as discovered, without reordering.
    private val visibleDevices: LiveData<List<DeviceData>> = devices.map { it }

    /**
     * Lives only on this instance, so the explanation dialog is shown at most once per fragment
     * object; later refusals go straight to the snackbar.
     */
    private var permissionAsked = false

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. Any result other than RESULT_OK is treated as a refusal
     * and leaves the pairing step.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (Activity.RESULT_OK == result.resultCode) {
            // Posted to the view so the follow-up runs after this callback returns. If the binding
            // is already gone, nothing runs. If the fragment has resumed by then, onResume has
            // already run the checks.
            binding?.viewSwitcher?.post { if (!isResumed) onBluetoothReady() }
        } else {
            context?.let {
                Toast.makeText(it, R.string.errorBluetoothMustBeEnabledToAddSensor, Toast.LENGTH_LONG).show()
            }
            listener?.onBackPressed()
        }
    }

    private lateinit var adapter: SensorAdapter

    private var sensorModel: SensorModel = SensorModel.UNKNOWN

    override fun getTitle(): String =
        getString(R.string.pairingWorkflowFoundSensorsTitle)

    /**
     * Read fresh on every access, so each check sees the current location setting.
     */
    private val isLocationOff: Boolean
        get() = !locationUtils.isLocationEnabled()

    override fun getAnalyticsScreenName(): String
        = "pairing_sensor_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the model stays UNKNOWN; the key matches the one newInstance writes.
        if (arguments != null) {
            val serializedValue = requireArguments().getString("arg_sensor_type")
            this.sensorModel = SensorModel.getTypeFromSerializedValue(serializedValue)
        }

        // Fills the lateinit fields, which onViewCreated and onResume use, so it must run before
        // either.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = SensorListBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters the found-sensor listener and turns auto-connect back on, so the manager no
        // longer holds this fragment.
        startScanning()
    }

    override fun onPause() {
        // Same teardown as onDetach; clearing the handler also stops a pending list switch or
        // vibration from firing while paused.
        startScanning()

        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Posted to the view so the result is handled after this callback returns; if the binding
        // is already gone the result is dropped.
        binding?.viewSwitcher?.post { handlePermissionResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        super.onResume()

        // Bluetooth and location have to be on before scanning for sensors.
        when {
            // The branches are ordered: only when Bluetooth is on is location checked, and only
            // when both are on is the permission checked. Since this runs on every resume, coming
            // back from settings or a dialog repeats the checks.
            !bluetoothUtils.isBluetoothEnabled() -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                enableBluetoothLauncher.launch(intent)
            }

            isLocationOff -> {
                showEnableLocationDialog()
            }

            else -> {
                checkPermissionAndScan()
            }
        }

        trackEvent("load", "sensorlist_load")
    }

    /**
     * setValue on the LiveData requires the main thread, so this callback must be delivered there.
     */
    override fun onSensorFound(scanResult: SensorScanResult) {
        val deviceData = DeviceData(scanResult.device.sensor, scanResult.rssi)

        val currentDevices = devices.value.orEmpty()
        val updated = when {
            // Duplicates are matched by sensor equality alone, so a repeat sighting with a new
            // signal strength is ignored and nothing is posted.
            currentDevices.any { it.sensor == deviceData.sensor } -> return
            else -> currentDevices + deviceData
        }
        // Size 1 means the first sensor since the list was last cleared: empty plus A gives 1 and
        // schedules the switch; adding B gives 2 and schedules nothing more.
        if (updated.size == 1) {
            // Once the first sensor is found, switch to the sensor list after a short delay.
            handler.postDelayed({ showDeviceList() }, 1500L)
        }

        devices.value = updated
        // Runs for every sensor newly added, not only the first.
        handler.post { openSensorHelp() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding ?: return

        adapter = SensorAdapter()

        // Bound to the view lifecycle, so a recreated view gets a fresh adapter and observer.
        visibleDevices.observe(viewLifecycleOwner) { list -> submitDevices(list) }
        adapter.clickListener = object : OnSensorClickListener {
            override fun onSensorClicked(sensor: Sensor) {
                // Once a device is selected, stop listening for other nearby propellers
                trackEvent("click", "sensorlist_click_sensor")
                startScanning()
                // Drops a pending list switch or vibration so nothing fires after the choice has
                // been handed on.
                handler.removeCallbacksAndMessages(null)
                listener?.onSensorSelected(sensor)
            }
        }

        binding?.list?.let {
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        // Uses the medication-specific heading only when a medication name is set.
        if (listener.getPairingData().medicationName.isNullOrEmpty()) {
            binding?.wakeSensorHeading?.setText(R.string.pairingWorkflowWakeSensorLine1)
        } else {
            binding?.wakeSensorHeading?.text = getString(
                R.string.pairingWorkflowWakeSensorLine1Medication,
                listener.getPairingData().medicationName
            )
        }

        binding?.wakeSensorMessage?.setText(SensorStrings.getWakeSensorMessageId(sensorModel))

        binding?.wakeSensorImage?.contentDescription = getString(
            SensorStrings.getWakeupSensorAltTextId(
                sensorModel
            )
        )
        binding?.wakeSensorImage?.setImageResource(SensorAssets.getPressImageResId(sensorModel))

        binding?.sensorListMessage?.setText(SensorStrings.getFoundSensorsMessageId(sensorModel))
        binding?.sensorListImage?.contentDescription = getString(SensorStrings.getPickSensorAltTextId(sensorModel))
        binding?.sensorListImage?.setImageResource(SensorAssets.getMacAddressImageResId(sensorModel))

        // The searching view is chosen only on first creation, not when state is being restored.
        if (savedInstanceState == null) {
            // Show the looking for sensors view
            showSearching()
        }
    }

    @SuppressLint("ShowToast")
    private fun showLocationPermissionDenied() {
        // Indefinite, so it stays until the user acts on it or it is replaced; its action opens
        // this app's system settings.
        Snackbar.make(
            requireView(),
            getString(R.string.pairingWorkflowWakeSensorLocationPermissionDeniedMessage),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.locationPermissionDeniedButton) { view -> openAppSettings(view) }.show()
    }

    private fun openAppSettings(view: View) {
        AppUtils.openAppSettings(requireActivity())
    }

    private fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, object : PermissionHelper.PermissionCallback {
            override fun onPermissionDenied() {
                showLocationPermissionDenied()
            }

            override fun onPermissionGranted() {
                // In the case the user pressed the option to allow location permission, this is where we start the beaconing right away.
                stopScanning()
            }
        })
    }

    private fun submitDevices(list: List<DeviceData>) {
        adapter.submitList(list)
    }

    /**
     * Runs the checks that follow Bluetooth in onResume, for the case where the fragment is not
     * resumed when Bluetooth was enabled.
     */
    private fun onBluetoothReady() {
        if (isLocationOff) {
            showEnableLocationDialog()
        } else {
            checkPermissionAndScan()
        }
    }

    private fun showEnableLocationDialog() {
        // Without an attached activity no dialog is shown and nothing else happens.
        val activity = this.activity ?: return
        val dialog = LocationDisabledDialog()
        dialog.listener = (object : LocationDisabledDialog.LocationDialogListener {
            override fun onDismiss() {
                // Dismissing without enabling location leaves the pairing step.
                listener?.onBackPressed()
            }

            override fun onPermissionGranted() {
                checkPermissionAndScan()
            }
        })
        dialog.show(activity.supportFragmentManager, "EnableLocation")
    }

    private fun showDeviceList() {
        binding?.let {
            val viewSwitcher = it.viewSwitcher
            // Looks up the child index each time, so the order of children in the layout does not
            // matter; with no binding nothing changes.
            viewSwitcher.displayedChild = viewSwitcher.indexOfChild(it.sensorListLayout)
        }
    }

    private fun showSearching() {
        binding?.let {
            val viewSwitcher = it.viewSwitcher
            viewSwitcher.displayedChild = viewSwitcher.indexOfChild(it.wakeSensorLayout)
        }
    }

    private fun stopScanning() {
        // Clearing the list makes the next sensor found count as the first again, so the delayed
        // switch to the list is scheduled anew.
        devices.value = emptyList()
        handler.removeCallbacksAndMessages(null)

        // Listen for sensors found by the Bluetooth manager instead of auto-connecting.
        if (bluetoothUtils.isBluetoothEnabled()) {
            propellerBluetoothManager.addSensorFoundListener(this)
            propellerBluetoothManager.setAutoConnect(false)
        }
    }

    private fun checkPermissionAndScan() {
        // Order: permission held, then first refusal path (explanation dialog, with the snackbar
        // as its fallback), then every later call shows the snackbar only.
        if (permissionHelper.hasFineLocationPermission()) {
            // Already have permission - start searching for a sensor.
            stopScanning()
        } else if (!permissionAsked) {
            permissionAsked = true
            permissionHelper.showLocationExplanationDialog(this) { showLocationPermissionDenied() }
        } else {
            showLocationPermissionDenied()
        }
    }

    private fun startScanning() {
        // Reverses stopScanning: this fragment stops getting sensors and the manager may connect
        // on its own again.
        propellerBluetoothManager.removeSensorFoundListener(this)
        propellerBluetoothManager.setAutoConnect(true)
    }

    private fun openSensorHelp() {
        // Vibrates only while attached to a context; otherwise the post does nothing.
        context?.let { DeviceUtils.vibrate(it) }
    }

    private class SensorAdapter : ListAdapter<DeviceData, SensorAdapter.SensorViewHolder>(DIFF_CALLBACK) {
        /**
         * Starts as a shared no-op so clicks before the fragment sets its listener are ignored.
         */
        var clickListener: OnSensorClickListener = OnSensorClickListener.getDefaultListener()

        override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorViewHolder {
            val binding = ZalsarenDeviceListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SensorViewHolder(binding)
        }

        inner class SensorViewHolder(private val binding: ZalsarenDeviceListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // Set once per holder; the item is read from the button tag at click time, so a
                // recycled holder always dispatches the item it currently shows.
                binding.button.setOnClickListener { view -> handleClick(view) }
            }

            private fun handleClick(view: View) {
                dispatchClick(view)
            }

            private fun dispatchClick(view: View) {
                // The tag is written in bind, which runs before the holder is shown, so it holds
                // this row's DeviceData.
                val deviceData = view.getTag() as DeviceData
                clickListener.onSensorClicked(deviceData.sensor)
            }

            fun bind(deviceData: DeviceData) {
                // Fills the tap-to-pair format string with the sensor's name.
                binding.button.text = String.format(binding.root.context.getString(R.string.pairingTapToPairFormat), deviceData.sensor.name)
                binding.button.tag = deviceData
            }
        }

        companion object {
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<DeviceData> =
                object : DiffUtil.ItemCallback<DeviceData>() {
                    override fun areItemsTheSame(oldItem: DeviceData, newItem: DeviceData): Boolean {
                        // Rows are matched by sensor id, while contents compare the whole
                        // DeviceData, signal strength included.
                        return oldItem.sensor.id == newItem.sensor.id
                    }

                    override fun areContentsTheSame(oldItem: DeviceData, newItem: DeviceData): Boolean {
                        return oldItem == newItem
                    }
                }
        }
    }

    private class DeviceData(sensor: Sensor, rssi: Int) {
        /**
         * Equality covers both sensor and rssi, matching hashCode, so two sightings of one sensor
         * at different strengths are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceData) return false

            if (sensor != other.sensor) return false
            if (rssi != other.rssi) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier mix: for a sensor hash h and rssi -60 the result is 31 * h -
            // 60.
            var result = sensor.hashCode()
            result = 31 * result + rssi
            return result
        }

        override fun toString(): String {
            return "DeviceData(sensor=$sensor, rssi=$rssi)"
        }

        val sensor: Sensor
        /**
         * Private, so only equals, hashCode and toString read it; the list shows only the sensor.
         */
        private val rssi: Int

        init {
            this.sensor = sensor
            this.rssi = rssi
        }

        companion object {
            // Orders devices by signal strength, strongest first.
            private val RSSI_COMPARATOR: Comparator<DeviceData?> =
                Comparator<DeviceData?> { o1: DeviceData?, o2: DeviceData? ->
                    if (o1 == null && o2 == null) {
                        return@Comparator 0
                    }

                    if (o2 == null) {
                        return@Comparator 1
                    }

                    if (o1 == null) {
                        return@Comparator -1
                    }

                    o2.rssi - o1.rssi
                }
        }
    }

    interface OnSensorClickListener {
        fun onSensorClicked(sensor: Sensor)

        companion object {
            // One shared instance that ignores every click, used as the adapter's starting
            // listener.
            private val NO_OP: OnSensorClickListener = object : OnSensorClickListener {
                override fun onSensorClicked(sensor: Sensor) {
                    // Do Nothing
                }
            }

            fun getDefaultListener(): OnSensorClickListener {
                return NO_OP
            }
        }
    }

    companion object {
        /**
         * The fully qualified class name, returned by getFragmentTag.
         */
        private val TAG: String = SensorListFragment::class.java.name

        /**
         * Returns the tag of this fragment, its class name.
         */
        @JvmStatic
        fun getFragmentTag(): String {
            return TAG
        }

        /**
         * Create a [SensorListFragment] for the given [SensorModel].
         *
         * @param sensorType the [SensorModel] to create the [SensorListFragment] for.
         * @return the created [SensorListFragment].
         */
        @JvmStatic
        fun newInstance(sensorType: SensorModel): SensorListFragment {
            val fragment = SensorListFragment()
            // Stored as the serialized string under the key onCreate reads and turns back into a
            // SensorModel.
            fragment.arguments = bundleOf("arg_sensor_type" to sensorType.serializedValue)
            return fragment
        }
    }
}
