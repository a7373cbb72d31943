/*
 * Shows medication tiles in a RecyclerView, sorted by name, with each tile listing its sensors.
 * submitTiles hands the tiles to a SortedList whose callback compares them and tells this adapter
 * about inserts, moves and changes. Each bound row reads its tile from that list. Taps on a tile
 * or on a sensor row become MedicationsEvent values passed to the listener given to the
 * constructor.
 */
package medication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.sensor.reminder.ReminderChimesMapper
import app.sensor.reminder.SensorAssets
import app.ui.binding.MedicationItemBinding
import app.ui.binding.ViewTreatmentsMedicationsMedicationSensorBinding
import com.asthmapolis.mobile.R
import com.welnemex.util.sensor.SensorId

class MedicationsAdapter(
    private val medicationsEventListener: MedicationsEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the displayed tiles; its callback is bound to this adapter, so any change to the list
     * notifies the RecyclerView directly.
     */
    private val tiles = MedicationTileList()

    init {
        // Stable IDs let the RecyclerView match rows across updates, so getItemId must return the
        // same value for the same medication every time.
        setHasStableIds(true)
    }

    fun submitTiles(medicationTiles: List<MedicationTileInfo>) {
        // replaceAll drops tiles missing from the new list and adds or updates the rest, using the
        // callback below to decide which tiles are the same medication and whether a row needs
        // rebinding.
        tiles.replaceAll(medicationTiles)
    }

    override fun getItemCount(): Int = tiles.size()

    override fun getItemId(position: Int): Long {
        val tile = tiles.get(position)

        // The medicationId's hashCode, widened to Long, is the row ID, so tiles with equal
        // medicationIds always get the same ID.
        return tile.medicationId.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates MedicationViewHolder, so this when has a single
        // branch and any other holder would be left unbound.
        when (holder) {
            is MedicationViewHolder -> holder.bind(tiles.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MedicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MedicationViewHolder(binding)
    }

    inner class MedicationViewHolder(
        private val binding: MedicationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(medicationTileInfo: MedicationTileInfo) {
            binding.headerTextView.text = medicationTileInfo.medicationName
            binding.dosageTextView.text = MedicationFormatter.describeScheduleShort(binding.root.context, medicationTileInfo.medicationSchedule)
            // The listener captures this tile, so rebinding a recycled holder replaces it with a
            // listener for the new tile.
            binding.medicationLayout.setOnClickListener { view -> onMedicationClicked(medicationTileInfo, view) }

            // An empty sensor list only hides the layout; child views from an earlier binding stay
            // in it, hidden.
            if (medicationTileInfo.sensors.isEmpty()) {
                binding.sensorListLayout.visibility = View.GONE
            } else {
                // Holders are recycled, so views added for a previous tile must be cleared before
                // this tile's sensors are added, or rows would pile up.
                binding.sensorListLayout.removeAllViews()
                medicationTileInfo.sensors.forEach {
                    val sensorBinding = ViewTreatmentsMedicationsMedicationSensorBinding.inflate(LayoutInflater.from(binding.root.context))
                    // The MAC is turned into a SensorId before it is formatted into the label
                    // string.
                    sensorBinding.sensorIdTextView.text = binding.root.context.getString(R.string.treatmentsDevicesSensorIdFmt, SensorId.fromMac(it.sensorMac))
                    sensorBinding.sensorImageView.setImageResource(SensorAssets.getSmallSensorIconResId(it.sensorModel))
                    // A null chime setting hides the chime icon; otherwise the icon and its
                    // accessibility description both come from the mapped setting.
                    ReminderChimesMapper.toChimeSetting(it.reminderChimesState)?.let { chimeSetting ->
                        sensorBinding.sensorChimeStateImageView.apply {
                            visibility = View.VISIBLE
                            setImageResource(chimeSetting.iconResId)
                            contentDescription = binding.root.context.getString(chimeSetting.contentDescriptionResId)
                        }
                    } ?: run {
                        sensorBinding.sensorChimeStateImageView.visibility = View.GONE
                    }
                    // Here it is the sensor being bound, not the chime setting, so a tap reports
                    // that sensor's MAC.
                    sensorBinding.root.setOnClickListener { view -> onSensorClicked(it, view) }
                    binding.sensorListLayout.addView(sensorBinding.root)
                }
                binding.sensorListLayout.visibility = View.VISIBLE
            }
        }

        private fun onMedicationClicked(medicationTileInfo: MedicationTileInfo, view: View) {
            medicationsEventListener.onEvent(MedicationsEvent.MedicationSelected(medicationTileInfo.medicationId))
        }

        private fun onSensorClicked(sensor: MedicationTileInfo.SensorTileInfo, view: View) {
            medicationsEventListener.onEvent(MedicationsEvent.SensorSelected(sensor.sensorMac))
        }
    }

    // Keeps the tiles sorted by medication name
    inner class MedicationTileList : SortedList<MedicationTileInfo>(
        MedicationTileInfo::class.java,
        object : SortedListAdapterCallback<MedicationTileInfo>(this@MedicationsAdapter) {
            /**
             * Plain case-sensitive String comparison: for example "Zyrtec" sorts before
             * "albuterol" because uppercase letters compare lower than lowercase ones.
             */
            override fun compare(o1: MedicationTileInfo, o2: MedicationTileInfo): Int =
                o1.medicationName.compareTo(o2.medicationName)
            /**
             * Tiles with the same medicationId count as one item even when the name changed, so a
             * rename moves the existing row instead of removing it and adding a new one.
             */
            override fun areItemsTheSame(item1: MedicationTileInfo, item2: MedicationTileInfo): Boolean =
                item1.medicationId == item2.medicationId
            /**
             * Uses MedicationTileInfo's equals; a false result reports the row as changed so it is
             * rebound.
             */
            override fun areContentsTheSame(oldItem: MedicationTileInfo, newItem: MedicationTileInfo): Boolean =
                oldItem == newItem
        }
    )
}
