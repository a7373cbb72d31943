/*
 * Shows a bottom sheet of eleven checkable store-service filters and hands the chosen set back
 * through a callback. Builder seeds selectedOptions and the listeners before the sheet is shown.
 * onViewCreated then syncs each view's checked state from that list and wires the click handlers.
 * A click flips the view, maps its id to a StoreFilterOption, stores the new state on that option,
 * and updateSelection adds or removes it and refreshes the count label. Done passes the list to
 * the apply listener and dismisses; Clear empties the list and resets the views without notifying
 * anyone.
 */
package com.welnemex.android.ui.alnonex.storelocator.calberel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.asthmapolis.mobile.R
import app.ui.binding.StoresFilterBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnemex.data.calberel.storelocator.StoreFilterOption
import com.welnemex.util.extensions.disableDrag

class StoresFilterBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: StoresFilterBinding
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Stored through the setter, but nothing in this class calls it.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var onApplyListener: ((List<StoreFilterOption>) -> Unit)? = null

    /**
     * Holds the chosen options in click order; its size is what the count label shows. It must be
     * filled before onViewCreated, because refreshCheckedStates reads it there.
     */
    private var selectedOptions = mutableListOf<StoreFilterOption>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = StoresFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet cannot be hidden and always opens fully expanded, so the list and the Done and
        // Clear actions are visible at once.
        behavior = BottomSheetBehavior.from(binding.mainFiltersContainer).apply {
            isHideable = false
            isCancelable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            disableDrag()
        }
        binding.doneSelectingFiltersTextView.setOnClickListener { onApplyClicked(it) }
        binding.clearAllFiltersTextView.setOnClickListener { onClearClicked(it) }
        // Runs before the click listeners are added, so options preloaded by Builder appear
        // checked and counted when the sheet opens.
        refreshCheckedStates()
        addFilterOptionsClickListeners()
    }

    private fun addFilterOptionsClickListeners() {
        binding.twentyFourHourPharmacyTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.twentyFourHourStoreTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.driveThroughPharmacyTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.healthCareClinicTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.medicationCompoundingTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.medicationDisposalKioskTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.hearingServicesTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.labServicesTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.opticalServicesTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.primaryCareTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
        binding.urgentCareTextView.addOnCheckedChangeListener { filterOption -> updateSelection(filterOption) }
    }

    /**
     * Each option's click handler is built by this extension from its view id, so a view must also
     * be listed in the id table here to report anything.
     */
    private fun CheckedTextView.addOnCheckedChangeListener(onCheckChanged: (StoreFilterOption) -> Unit) {
        setOnClickListener {
            // a CheckedTextView does not toggle on click by itself, so the checked state is flipped here
            isChecked = !isChecked
            // An id missing from the table gives null: the view still flips its check, but no
            // option is updated and the count stays the same.
            val option = when (id) {
                R.id.twentyFourHourPharmacyTextView -> StoreFilterOption.TwentyFourHourPharmacy
                R.id.twentyFourHourStoreTextView -> StoreFilterOption.TwentyFourHourStore
                R.id.driveThroughPharmacyTextView -> StoreFilterOption.DriveThroughPharmacy
                R.id.healthCareClinicTextView -> StoreFilterOption.HealthCareClinic
                R.id.medicationCompoundingTextView -> StoreFilterOption.CompoundingMedication
                R.id.medicationDisposalKioskTextView -> StoreFilterOption.MedicationDisposalKiosk
                R.id.hearingServicesTextView -> StoreFilterOption.HearingServices
                R.id.labServicesTextView -> StoreFilterOption.LabServices
                R.id.opticalServicesTextView -> StoreFilterOption.OpticalServices
                R.id.primaryCareTextView -> StoreFilterOption.PrimaryCare
                R.id.urgentCareTextView -> StoreFilterOption.UrgentCare
                else -> null
            }
            // Writes the new state onto the option so that updateSelection knows which way to go.
            // For example, clicking an unchecked Urgent Care view sets isChecked to true, sets
            // UrgentCare.isSelected to true, adds it and shows a count of 1.
            option?.isSelected = isChecked
            option?.run(onCheckChanged)
        }
    }

    private fun updateSelection(filterOption: StoreFilterOption) {
        if (filterOption.isSelected) {
            selectedOptions.add(filterOption)
        } else {
            // remove drops only the first equal entry and does nothing if the option is not in the
            // list.
            selectedOptions.remove(filterOption)
        }
        binding.filtersCountTextView.text = getString(R.string.filterCount, selectedOptions.size)
    }

    private fun onApplyClicked(view: View) {
        // The listener runs before dismiss and receives the same list the sheet keeps, in click
        // order.
        onApplyListener?.invoke(selectedOptions)
        dismiss()
    }

    private fun onClearClicked(view: View) {
        // Only local state is reset: every view becomes unchecked and the count goes to 0, but the
        // caller hears nothing until Done is pressed.
        selectedOptions.clear()
        refreshCheckedStates()
    }

    /**
     * Sets isChecked directly, which does not fire the click listeners, so syncing here never
     * changes selectedOptions.
     */
    private fun refreshCheckedStates() {
        binding.twentyFourHourPharmacyTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.TwentyFourHourPharmacy)
        binding.twentyFourHourStoreTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.TwentyFourHourStore)
        binding.driveThroughPharmacyTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.DriveThroughPharmacy)
        binding.healthCareClinicTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.HealthCareClinic)
        binding.medicationCompoundingTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.CompoundingMedication)
        binding.medicationDisposalKioskTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.MedicationDisposalKiosk)
        binding.hearingServicesTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.HearingServices)
        binding.labServicesTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.LabServices)
        binding.opticalServicesTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.OpticalServices)
        binding.primaryCareTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.PrimaryCare)
        binding.urgentCareTextView.isChecked =
            selectedOptions.contains(StoreFilterOption.UrgentCare)
        binding.filtersCountTextView.text = getString(R.string.filterCount, selectedOptions.size)
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismissListener = listener
    }

    fun setOnApplyListener(listener: ((List<StoreFilterOption>) -> Unit)?) {
        this.onApplyListener = listener
    }

    /**
     * Gathers the settings before a sheet exists, then applies all of them to the new instance in
     * build.
     */
    class Builder {
        private var onDismissListener: (() -> Unit)? = null
        private var onApplyListener: ((List<StoreFilterOption>) -> Unit)? = null
        private val args = Bundle()

        private var currentFilters: Set<StoreFilterOption>? = null

        fun setOnDismissListener(listener: (() -> Unit)?): Builder {
            this.onDismissListener = listener
            return this
        }

        /**
         * Taking a Set means the preloaded selection has no duplicates when it becomes the list.
         */
        fun setCurrentFilters(filters: Set<StoreFilterOption>?): Builder {
            this.currentFilters = filters
            return this
        }

        fun setOnApplyListener(listener: ((List<StoreFilterOption>) -> Unit)?): Builder {
            this.onApplyListener = listener
            return this
        }

        fun build(): StoresFilterBottomSheet {
            return StoresFilterBottomSheet().apply {
                arguments = args
                setOnDismissListener(this@Builder.onDismissListener)
                setOnApplyListener(this@Builder.onApplyListener)
                // Copies the set into a new mutable list, so edits in the sheet do not touch the
                // caller's set; a null set gives an empty selection and a count of 0.
                selectedOptions = currentFilters?.toMutableList() ?: mutableListOf()
            }
        }
    }
}
