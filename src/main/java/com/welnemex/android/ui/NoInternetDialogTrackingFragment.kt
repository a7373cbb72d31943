/*
 * Shows the same no-internet alert as a plain dialog fragment without analytics. It closes once
 * the observed network status reports a connection, or once a resume-time check finds one. OK
 * posts an empty result under noInternetDialogResult, the same key the analytics variant uses, so
 * a listener on that key handles both dialogs alike.
 */
package com.welnemex.android.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.core.NetworkState
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.util.NetworkUtils

class NoInternetDialogTrackingFragment : DialogFragment() {
    /**
     * This is fetched from the application component during construction, so the application
     * instance must be initialized first.
     */
    private val networkUtils: NetworkUtils = PropellerApplication.getInstance().appComponent.networkUtils()

    private val onOkClicked = { dialogInterface: DialogInterface, i: Int ->
        setFragmentResult("noInternetDialogResult", Bundle())
    }

    /**
     * Reports of lost connectivity are ignored.
     */
    private fun onConnectionStateChanged(networkState: NetworkState) {
        if (networkState.connectionAvailable) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observation follows this fragment's lifecycle, so it ends with the dialog.
        this.networkUtils.networkStatus.observe(this, this::onConnectionStateChanged)
        val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.noInternetConnectionAlertTitle)
            .setMessage(R.string.noInternetConnectionAlertMessage)
            .setIcon(R.drawable.ic_internet_error)
            .setPositiveButton(R.string.ok, onOkClicked)
            .create()
        return alertDialog
    }

    /**
     * Covers a connection that returned while the dialog was paused.
     */
    override fun onResume() {
        super.onResume()
        if (this.networkUtils.isConnected()) {
            // connectivity resumed while dialog was open
            dismiss()
        }
    }

    companion object
}
