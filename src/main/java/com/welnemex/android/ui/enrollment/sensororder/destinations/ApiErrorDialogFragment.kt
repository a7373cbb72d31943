/*
 * Shows an error dialog after a failed sensor-order request, offering a retry button plus call,
 * chat and email support buttons from an inflated contact-support layout. Its dependencies are
 * injected inside onCreateDialog through the host activity's sensor-order component, so the
 * injected fields can be used only after that call. Retry passes a result value from the
 * navigation arguments back to the previous screen. Each support button logs its analytics track,
 * starts its support channel and closes the dialog without sending a result.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.util.SupportChatUtils

import app.ui.binding.ContactSupportDialogBinding

import javax.inject.Inject

import app.core.SupportDialer
import app.core.SupportEmailSender

class ApiErrorDialogFragment : AnalyticsFragment2() {

    @Inject lateinit var supportChatUtils: SupportChatUtils
    @Inject lateinit var supportEmail: SupportEmailSender
    @Inject lateinit var supportPhone: SupportDialer

    private val args: ApiErrorDialogFragmentArgs by navArgs()

    /**
     * These are lazy because navigation arguments can only be read once the fragment has its
     * arguments, which is not yet true at construction.
     */
    private val iasofFlow: IasofFlow by lazy { args.iasofFlow }
    private val somethingWentWrongAnalyticsScreen by lazy {
        iasofFlow.somethingWentWrong.somethingWentWrongScreen
    }
    override val screenProperty: ScreenProperty.FlowScreenProperty by lazy { somethingWentWrongAnalyticsScreen.screenProperty }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as SensorOrderProvider).sensorOrderComponent.inject(this)
        // The layout is inflated with no parent because AlertDialog attaches it through setView.
        val dialogBinding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val navController = findNavController()
        val retryButtonDiscardDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.sensorOrderEnrollmentAPIErrortHeaderTextView)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.sensorOrderEnrollmentAPIErrorRetryButton) { _, _ ->
                // Hands the retry result back through the back stack entry's saved state
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", args.retryDialogResult)
            }.create()
        dialogBinding.run {
            messageText.setText(getString(R.string.sensorOrderEnrollmentAPIErrortBodyTextView))
            callButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(somethingWentWrongAnalyticsScreen.callTrack.trackProperty)
                supportPhone.dialSupport(requireActivity())
                // Buttons inside a custom view do not dismiss the dialog by themselves, unlike the
                // positive button, so each handler closes it.
                retryButtonDiscardDialog.dismiss()
            }
            chatButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(somethingWentWrongAnalyticsScreen.chatTrack.trackProperty)
                supportChatUtils.startSupportChat(requireActivity())
                retryButtonDiscardDialog.dismiss()
            }
            emailButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(somethingWentWrongAnalyticsScreen.emailTrack.trackProperty)
                // Email support is addressed with the user id from the navigation arguments.
                supportEmail.sendSupportEmail(args.userId)
                retryButtonDiscardDialog.dismiss()
            }
        }
        return retryButtonDiscardDialog
    }
}
