/*
 * Shows device tiles in a RecyclerView, keeping them in a SortedList that orders sensors by MAC
 * with the add-device tile last. The SortedList passes each insert, move, change and removal on to
 * this adapter. Tiles arrive through setDeviceTiles, and each tile's type picks the holder layout.
 * Sensor holders turn taps into DeviceEvents for the listener given at construction.
 */
package app.treatments.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.sensor.reminder.SensorAssets
import app.ui.binding.AddDeviceBinding
import app.ui.binding.TreatmentsDeviceSensorBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.treatments.devices.DeviceTileType
import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.util.sensor.SensorId

class DevicesAdapter(
    private val devicesEventListener: DevicesEventListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * This is the adapter's only backing data, and every position passed to the overrides below
     * indexes into this sorted list.
     */
    private val tileList = TileSortedCallback()

    init {
        // Stable ids come from getItemId, so RecyclerView can match rows across updates by sensor
        // MAC rather than by position.
        setHasStableIds(true)
    }

    fun setDeviceTiles(deviceTiles: List<DeviceTileInfo>) {
        // replaceAll compares the new list with the current one through the callback below, so
        // only changed tiles are rebound; an empty list clears the adapter.
        tileList.replaceAll(deviceTiles)
    }

    override fun getItemCount(): Int {
        return tileList.size()
    }

    override fun getItemId(position: Int): Long {
        // A sensor's id is its MAC's Int hash widened to Long, so it can never reach
        // Long.MAX_VALUE, which is left for the single add-device tile.
        return when (val tile = tileList[position]) {
            is DeviceTileInfo.SensorTileInfo -> tile.sensorMac.hashCode().toLong()
            DeviceTileInfo.AddDeviceTileInfo -> Long.MAX_VALUE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder maps it back through
        // DeviceTileType.values(), so both rely on the same enum order.
        return tileList[position].tileType.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is SensorViewHolder -> holder.bindSensorTile(tileList[position] as DeviceTileInfo.SensorTileInfo)
            is AddDeviceViewHolder -> holder.bindAddDevice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (DeviceTileType.values()[viewType]) {
            DeviceTileType.SENSOR -> {
                val binding = TreatmentsDeviceSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SensorViewHolder(binding)
            }
            DeviceTileType.ADD_DEVICE -> {
                val binding = AddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddDeviceViewHolder(binding)
            }
        }
    }

    inner class SensorViewHolder(
        private val binding: TreatmentsDeviceSensorBinding
    ) : ViewHolder(binding.root) {

        fun bindSensorTile(sensorTileInfo: DeviceTileInfo.SensorTileInfo) {

            val context = binding.root.context

            binding.deviceIconImageView.setImageResource(SensorAssets.getSmallSensorIconResId(sensorTileInfo.sensorModel))

            binding.headerTextView.text = context.getString(R.string.treatmentsDevicesSensorIdFmt, SensorId.fromMac(sensorTileInfo.sensorMac))

            // NONE hides the switcher, ON shows child 0 and OFF shows child 1, so the switcher's
            // children must stay in that order in the layout.
            when (sensorTileInfo.reminderChimesState) {
                ReminderChimesState.NONE -> binding.chimesOnOffViewSwitcher.visibility = View.GONE
                ReminderChimesState.ON -> {
                    binding.chimesOnOffViewSwitcher.visibility = View.VISIBLE
                    binding.chimesOnOffViewSwitcher.displayedChild = 0
                }
                ReminderChimesState.OFF -> {
                    binding.chimesOnOffViewSwitcher.visibility = View.VISIBLE
                    binding.chimesOnOffViewSwitcher.displayedChild = 1
                }
                else -> Unit
            }

            binding.lastSeenTextView.text = LastSyncFormatter.getLastSyncText(context, sensorTileInfo.lastSync)

            // Listeners are set again on each bind, so a recycled holder reports the MAC and
            // medication id of the tile it now shows.
            binding.sensorLayout.setOnClickListener {
                devicesEventListener.onDevicesEvent(DeviceEvent.SensorClickEvent(sensorTileInfo.sensorMac))
            }

            binding.medicationNameTextView.text = sensorTileInfo.medicationName

            binding.medicationLayout.setOnClickListener {
                devicesEventListener.onDevicesEvent((DeviceEvent.MedicationClickEvent(sensorTileInfo.medicationId)))
            }
        }
    }

    inner class AddDeviceViewHolder(private val binding: AddDeviceBinding) : ViewHolder(binding.root) {
        fun bindAddDevice() {

        }
    }

    /**
     * The SortedListAdapterCallback forwards list changes to this adapter. compare sets the order,
     * while the two "same" checks decide which rows are moved, kept or rebound.
     */
    inner class TileSortedCallback : SortedList<DeviceTileInfo>(DeviceTileInfo::class.java, object : SortedListAdapterCallback<DeviceTileInfo>(this@DevicesAdapter) {
        override fun compare(o1: DeviceTileInfo, o2: DeviceTileInfo): Int {
            val rank1 = sortRank(o1)
            val rank2 = sortRank(o2)

            // The lower rank comes first, and equal ranks fall back to the string order of
            // sortName. For example, sensors with MACs "A1" and "B2" both rank 0 and sort A1
            // first, while the add-device tile's rank of 1000 puts it after them.
            return when {
                (rank1 == rank2) -> sortName(o1).compareTo(sortName(o2))
                (rank1 < rank2) -> -1
                else -> 1
            }
        }

        override fun areItemsTheSame(item1: DeviceTileInfo, item2: DeviceTileInfo): Boolean {
            return when (item1) {
                is DeviceTileInfo.SensorTileInfo -> item2 is DeviceTileInfo.SensorTileInfo && item1.sensorMac == item2.sensorMac
                DeviceTileInfo.AddDeviceTileInfo -> item2 is DeviceTileInfo.AddDeviceTileInfo
            }
        }

        override fun areContentsTheSame(oldItem: DeviceTileInfo, newItem: DeviceTileInfo): Boolean {
            // This is data-class equality over all fields, so any difference, such as a newer
            // lastSync, rebinds the row.
            return oldItem == newItem
        }

        private fun sortName(deviceTileInfo: DeviceTileInfo): String {
            return when (deviceTileInfo) {
                is DeviceTileInfo.SensorTileInfo -> deviceTileInfo.sensorMac.value
                DeviceTileInfo.AddDeviceTileInfo -> ""
            }
        }

        private fun sortRank(deviceTileInfo: DeviceTileInfo): Int {
            return when (deviceTileInfo) {
                is DeviceTileInfo.SensorTileInfo -> 0
                // 1000 only has to exceed the sensor rank of 0, which keeps the add-device tile
                // after every sensor.
                DeviceTileInfo.AddDeviceTileInfo -> 1000
            }
        }
    })
}
