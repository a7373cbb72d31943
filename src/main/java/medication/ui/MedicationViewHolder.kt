/*
 * Fills one refill-medication row: bind writes the name, a type label and a type icon, and wires
 * the row button so a click reports the medication name to the listener the adapter passed in.
 * Each bind replaces the click listener with one that captures the newly bound model.
 */
package medication.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RefillMedicationItemBinding
import app.user.RefillMedication
import com.asthmapolis.mobile.R
import com.welnemex.data.medication.enums.MedicationType

class MedicationViewHolder(
    private val binding: RefillMedicationItemBinding,
    private val medicationListener: OnMedicationClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun onMedicationClicked(holder: MedicationViewHolder, model: RefillMedication, view: View) {
        holder.medicationListener.onMedicationClick(model.medicationName)
    }

    private fun getIconResource(type: MedicationType) = when (type) {
        MedicationType.CONTROLLER -> R.drawable.refill_medication_type_controller
        MedicationType.RESCUE -> R.drawable.refill_medication_type_rescue
        MedicationType.UNKNOWN -> R.drawable.rescue_summary_circle_zero
    }

    fun bind(model: RefillMedication) {
        val holder = this

        binding.refillMedicationNameLabel.text = model.medicationName

        // Only RESCUE gets the rescue label; CONTROLLER and UNKNOWN both fall to the
        // daily-medication string, while the icon below gives UNKNOWN its own drawable.
        binding.refillMedicationTypeLabel.text =
            when (model.medicationType) {
                MedicationType.RESCUE -> itemView.context.getString(R.string.medicationSettingsRescueMedication)
                else -> itemView.context.getString(R.string.medicationSettingsDailyMedication)
            }

        binding.refillMedicationButton.setOnClickListener { view: View -> onMedicationClicked(holder, model, view) }
        binding.refillMedicationTypeMark.setBackgroundResource(getIconResource(model.medicationType))
    }

}
