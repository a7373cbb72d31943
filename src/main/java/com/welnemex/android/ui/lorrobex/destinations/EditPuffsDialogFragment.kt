/*
 * Shows a dialog with a number picker for choosing a puff count from 1 to 10, starting from the
 * count passed in the navigation arguments. Pressing OK posts a Bundle holding "puffs" under the
 * fragment result key "editPuffsResult" and records the screen's OK analytics track. Cancel
 * dismisses the dialog without posting any result.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResult
import lorrobex.EditPuffsDialogFragmentArgs
import app.ui.binding.ViewEditEventPuffsPickerBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2

class EditPuffsDialogFragment : AnalyticsFragment2() {
    companion object

    private val navArgs: EditPuffsDialogFragmentArgs by navArgs()

    /**
     * Lazy so that the navigation arguments are read only on first use, not during construction.
     */
    private val puffsScreenLazy = lazy { navArgs.analyticsFlow.lorroBexModule.puffsScreen }
    private val puffsScreen by puffsScreenLazy

    private val screenPropertyLazy = lazy { puffsScreen.screenProperty }
    override val screenProperty: ScreenProperty by screenPropertyLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Clamps the passed count into the picker's range, e.g. 0 becomes 1 and 15 becomes 10.
        val puffs = navArgs.selectedPuffs.coerceAtLeast(1).coerceAtMost(10)
        val binding = ViewEditEventPuffsPickerBinding.inflate(
                LayoutInflater.from(context), null, false)
        // Stops the wheel from wrapping around between 10 and 1.
        binding.puffsPicker.wrapSelectorWheel = false
        binding.puffsPicker.minValue = 1
        binding.puffsPicker.maxValue = 10
        binding.puffsPicker.value = puffs
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.editEventPuffsTitle)
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val result = Bundle().apply {
                        this.putInt("puffs", binding.puffsPicker.value)
                    }
                    // Whoever listens for "editPuffsResult" reads the chosen count from the
                    // "puffs" key.
                    setFragmentResult("editPuffsResult", result)
                    analyticsHelper.trackTrackProperty(puffsScreen.okTrack.trackProperty)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

}
