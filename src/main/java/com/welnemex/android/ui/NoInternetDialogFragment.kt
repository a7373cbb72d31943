/*
 * Shows a no-internet alert that closes itself once connectivity returns. It notices this in two
 * ways: through the observed network status, and through a direct check each time the dialog
 * resumes. Pressing OK posts an empty result under noInternetDialogResult. Closing on reconnection
 * posts no result. Analytics are tagged with the no-connection orphan screen property.
 */
package com.welnemex.android.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import app.core.NetworkState
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.util.NetworkUtils

class NoInternetDialogFragment : AnalyticsFragment2() {
    override val screenProperty: ScreenProperty.OrphanScreenProperty =
        OrphanScreenAnalytics.NoConnectionOrphanScreen().screen.screenProperty
    /**
     * This is resolved from the application component when the fragment is constructed, so that
     * component must already exist by then.
     */
    private val networkUtils: NetworkUtils = PropellerApplication.getInstance().appComponent.networkUtils()

    private val onOkClicked = { dialogInterface: DialogInterface, i: Int ->
        setFragmentResult("noInternetDialogResult", Bundle())
    }

    /**
     * Only a report of an available connection acts here; a lost connection leaves the dialog
     * open.
     */
    private fun onConnectionStateChanged(networkState: NetworkState) {
        if (networkState.connectionAvailable) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observer is bound to this dialog's lifecycle, so updates stop once the dialog is
        // destroyed.
        networkUtils.networkStatus.observe(this, this::onConnectionStateChanged)
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.noInternetConnectionAlertTitle)
            .setMessage(R.string.noInternetConnectionAlertMessage)
            .setIcon(R.drawable.ic_internet_error)
            .setPositiveButton(R.string.ok, onOkClicked)
            .create()
    }

    /**
     * Checks connectivity directly on every resume, so the dialog closes if the network came back
     * while it was not in the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (networkUtils.isConnected()) {
            // connectivity resumed while dialog was open
            dismiss()
        }
    }

    companion object {

        /**
         * Get an instance of the dialog fragment
         *
         * @return New instance.
         */
        fun newInstance(): NoInternetDialogFragment {
            // No arguments are set, because the dialog's content is fixed.
            return NoInternetDialogFragment()
        }
    }
}
