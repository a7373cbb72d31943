/*
 * Shows RefillMedication items in a RecyclerView, inflating one RefillMedicationItemBinding per
 * view holder and handing the shared click listener to each MedicationViewHolder, which fills the
 * row in bind. Submitted lists are diffed with diffCallback.
 */
package medication.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.RefillMedicationItemBinding
import app.user.RefillMedication

class MedicationListAdapter(private val medicationListener: OnMedicationClickListener) :
    ListAdapter<RefillMedication, MedicationViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val binding = RefillMedicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicationViewHolder(binding, medicationListener)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<RefillMedication>() {
            override fun areContentsTheSame(oldItem: RefillMedication, newItem: RefillMedication): Boolean {
                return oldItem == newItem
            }

            // Rows are matched by medicationName alone, so two entries with the same name count as
            // one item; a matched pair is then compared with == to decide whether it needs
            // rebinding.
            override fun areItemsTheSame(oldItem: RefillMedication, newItem: RefillMedication): Boolean {
                return oldItem.medicationName == newItem.medicationName
            }
        }
    }
}
