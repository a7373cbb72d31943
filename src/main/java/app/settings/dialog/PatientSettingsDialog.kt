/*
 * Builds a bottom sheet of settings rows, each forwarding its tap to the settings listener and
 * then dismissing the sheet, plus a patient list when more than one patient is given. The list
 * uses a ListAdapter whose diff callback matches items by user id, and each view holder checks the
 * row whose id equals the selected patient id. A patient tap goes through a private selection
 * listener back to the dialog, which notifies the settings listener and dismisses.
 */
package app.settings.dialog

import android.content.Context
import android.content.DialogInterface.OnCancelListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomSheetSettingsBinding
import app.ui.binding.ViewBottomSheetSettingsUserBinding
import com.asthmapolis.mobile.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor
import com.welnemex.datautil.UserId

/**
 * PatientSettingsDialog shows the settings menu and, when there is more than one patient, the list of patients
 * to select which one should be shown.
 */
class PatientSettingsDialog(
    context: Context,
    hideNotificationsItem: Boolean,
    authenticatedUserId: UserId,
    patientList: List<SettingsPatient>,
    selectedPatientId: UserId?,
    settingsCallback: SettingsInteractor.SettingsDialogListener
) : BottomSheetDialog(context) {

    /**
     * Keeps the adapter and view holders apart from the dialog: they only report the chosen
     * patient, and the dialog decides to notify and dismiss.
     */
    private interface PatientSelectionListener {
        fun onPatientSelected(patient: SettingsPatient)
    }

    private val settingsCallback: SettingsInteractor.SettingsDialogListener
    init {

        this.settingsCallback = settingsCallback
        // Inflated without a parent because the bottom sheet hosts the root view through
        // setContentView.
        val binding = BottomSheetSettingsBinding.inflate(layoutInflater, null, false)
        val view = binding.getRoot()
        setContentView(view)
        binding.profileLayout.setOnClickListener(View.OnClickListener {
            settingsCallback.onEditProfile()
            dismiss()
        })

        // When hidden, the notification row gets no click listener at all.
        if (hideNotificationsItem) {
            binding.notificationLayout.setVisibility(View.GONE)
        } else {
            binding.notificationLayout.setVisibility(View.VISIBLE)
            binding.notificationLayout.setOnClickListener(View.OnClickListener {
                settingsCallback.onViewProfile()
                dismiss()
            })
        }

        binding.feedbackLayout.setOnClickListener(View.OnClickListener {
            settingsCallback.onSupportSelected()
            dismiss()
        })

        binding.helpLayout.setOnClickListener(View.OnClickListener {
            settingsCallback.onShareRecords()
            dismiss()
        })

        // The internal row is hidden regardless of the constructor arguments.
        binding.internalLayout.setVisibility(View.GONE)
        // With zero or one patient there is nothing to switch between, so the whole user group is
        // hidden and no adapter is created.
        if (patientList.size <= 1) {
            binding.userGroup.setVisibility(View.GONE)
        } else {
            val patientAdapter = PatientAdapter(selectedPatientId, object : PatientSelectionListener {
                override fun onPatientSelected(patient: SettingsPatient) {
                    settingsCallback.onPatientSelected(patient)
                    dismiss()
                }
            })
            binding.userListRecyclerView.setAdapter(patientAdapter)
            binding.userListRecyclerView.setLayoutManager(
                LinearLayoutManager(context)
            )

            // The selected id is fixed when the adapter is built, so any later submission keeps
            // the same checked row.
            patientAdapter.submitList(patientList);
        }


        setTitle(R.string.settingsMenuTitle)

        // Only a real cancel, e.g. back press or tapping outside, triggers onCanceled; the
        // dismiss() calls in the row handlers don't fire the cancel listener.
        setOnCancelListener(OnCancelListener { settingsCallback.onCanceled() })
    }

    private class PatientAdapter(private val selectedPatientId: UserId?, private val settingsPatientCallback: PatientSelectionListener) :
        ListAdapter<SettingsPatient, PatientViewHolder>(
            DIFF_CALLBACK
        ) {

        override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
            val patient = getItem(position)
            // A null selected id matches no patient, so no row is checked.
            holder.bind(patient, selectedPatientId == patient.userId)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
            val binding = ViewBottomSheetSettingsUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Every holder shares the one selection listener passed to the adapter.
            return PatientViewHolder(binding, settingsPatientCallback)
        }
    }

    private class PatientViewHolder(
        private val binding: ViewBottomSheetSettingsUserBinding,
        private val settingsPatientCallback: PatientSelectionListener
    ) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        fun bind(settingsPatient: SettingsPatient, isSelected: Boolean) {
            val rootView = binding.getRoot()
            binding.profileCheckedTextView.setText(
                rootView.getContext().getString(
                    R.string.settingsUserFullName,
                    settingsPatient.givenName,
                    settingsPatient.familyName
                )
            )
            // Both states follow the same flag, so a rebound holder is cleared when it no longer
            // shows the selected patient.
            binding.profileCheckedTextView.setSelected(isSelected)
            binding.profileCheckedTextView.setChecked(isSelected)

            val settingsPatientCallback = settingsPatientCallback
            // The listener is replaced on each bind so a recycled holder reports the patient it
            // shows now, not one bound earlier.
            rootView.setOnClickListener(View.OnClickListener {
                settingsPatientCallback.onPatientSelected(
                    settingsPatient
                )
            })
        }

    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SettingsPatient> = object : DiffUtil.ItemCallback<SettingsPatient>() {
            // Identity is the user id alone, so a renamed patient counts as the same row and is
            // only rebound.
            override fun areItemsTheSame(oldItem: SettingsPatient, newItem: SettingsPatient): Boolean {
                return oldItem.userId == newItem.userId
            }

            // Data class equality compares the id, given name and family name.
            override fun areContentsTheSame(oldItem: SettingsPatient, newItem: SettingsPatient): Boolean {
                return oldItem == newItem
            }
        }
    }
}
