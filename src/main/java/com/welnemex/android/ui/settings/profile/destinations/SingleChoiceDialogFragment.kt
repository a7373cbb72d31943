/*
 * Shows a reusable single-choice list dialog and returns the index of the tapped item as a
 * fragment result under "selectedIndex". Navigation arguments supply the analytics screen, the
 * result key, the title, the items and the preselected index. Tapping an item sends it and closes
 * the dialog right away. Cancel closes it without any result.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import app.navigation5.SingleChoiceDialogFragmentArgs

class SingleChoiceDialogFragment : AnalyticsFragment2() {

    override lateinit var screenProperty: ScreenProperty
    private lateinit var resultKey: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args by navArgs<SingleChoiceDialogFragmentArgs>()
        screenProperty = args.analyticsScreenProperty
        resultKey = args.resultKey
        return AlertDialog.Builder(requireContext())
            .setTitle(args.titleId)
            .setSingleChoiceItems(args.items, args.selectedItemIndex) { dialogInterface, item ->
                sendSelection(item)
                // There is no OK button, so the first tap is final; even tapping the already
                // checked item sends its index again.
                dialogInterface.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * The index points into args.items, so the receiver must read it against the same list it
     * passed in.
     */
    private fun sendSelection(selectedIndex: Int) {
        setFragmentResult(resultKey, Bundle().apply {
            putInt("selectedIndex", selectedIndex)
        })
    }

    companion object
}
