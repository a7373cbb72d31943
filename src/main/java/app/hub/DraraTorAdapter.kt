/*
 * Shows a list of DraraTorItem rows, one per sensor, each with the sensor model image, the
 * patient's full name and a sync status label with a progress spinner. ListAdapter holds the
 * current list. onCreateViewHolder inflates a row binding, and onBindViewHolder fetches the item
 * at a position and hands it to DraraTorViewHolder.bind. New lists are diffed with
 * DraraTorDiffCallback: rows with the same sensorMac count as the same item, and they are rebound
 * only when the old and new items are unequal.
 */
package app.hub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HubSyncListItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.medication.MedicationResourceHelper
import com.welnemex.android.ui.hub.DraraTorItem

class DraraTorAdapter : ListAdapter<DraraTorItem, DraraTorAdapter.DraraTorViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds one row's binding. bind sets the image, content description, name, label and spinner
     * visibility on every call, so a recycled row keeps none of these from its previous item.
     */
    class DraraTorViewHolder(private val binding: HubSyncListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(draraTorItem: DraraTorItem) {
            val context = binding.root.context

            val model = draraTorItem.sensorModel
            binding.imageViewSensor.setImageResource(MedicationResourceHelper.getSensorModelImage(model))
            // The model's alt-text string is resolved first and then formatted into
            // hubActivitySensorIconAltText to build the icon's content description.
            val sensorImageDescription = context.resources.getString(MedicationResourceHelper.getSensorModelAltText(model))
            binding.imageViewSensor.contentDescription =
                context.resources.getString(R.string.hubActivitySensorIconAltText, sensorImageDescription)
            binding.textViewPatientInfo.text =
                context.resources.getString(R.string.hubActivityFullNameFormatter, draraTorItem.givenName, draraTorItem.familyName)
            // Only CONNECTING and DISCOVERED show the progress spinner. The other branches hide it
            // with INVISIBLE, which keeps its layout space so the row does not shift.
            when (draraTorItem.syncState) {
                DraraTorItem.SyncState.CONNECTING -> {
                    binding.textViewSyncState.setText(R.string.hubActivityUpdatingLabel)
                    binding.progressSync.visibility = View.VISIBLE
                }
                DraraTorItem.SyncState.DISCOVERED -> {
                    binding.textViewSyncState.setText(R.string.hubActivityConnectedLabel)
                    binding.progressSync.visibility = View.VISIBLE
                }
                DraraTorItem.SyncState.DISCONNECTED -> {
                    binding.textViewSyncState.setText(R.string.hubActivityDisconnectedLabel)
                    binding.progressSync.visibility = View.INVISIBLE
                }
                DraraTorItem.SyncState.ERROR -> {
                    binding.textViewSyncState.setText(R.string.hubActivityErrorLabel)
                    binding.progressSync.visibility = View.INVISIBLE
                }
                DraraTorItem.SyncState.UNKNOWN -> {
                    // UNKNOWN clears the label so that a recycled row does not keep an earlier
                    // state's text.
                    binding.textViewSyncState.text = ""
                    binding.progressSync.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DraraTorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: HubSyncListItemBinding = HubSyncListItemBinding.inflate(inflater, parent, false)
        return DraraTorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DraraTorViewHolder,
        position: Int
    ) {
        val draraTorItem = getItem(position)
        holder.bind(draraTorItem)
    }

    companion object {

        /**
         * A single callback instance is shared by every adapter; the callback class holds no
         * fields.
         */
        private val DIFF_CALLBACK: DraraTorDiffCallback = DraraTorDiffCallback()
    }

    private class DraraTorDiffCallback : DiffUtil.ItemCallback<DraraTorItem>() {
        /**
         * Identity is the sensor MAC, so an item whose name or state changes while its sensorMac
         * stays the same is updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: DraraTorItem,
            newItem: DraraTorItem
        ) = oldItem.sensorMac == newItem.sensorMac

        /**
         * Uses DraraTorItem's equals, so a row is rebound whenever it reports any difference.
         */
        override fun areContentsTheSame(
            oldItem: DraraTorItem,
            newItem: DraraTorItem
        ) = oldItem == newItem
    }
}
