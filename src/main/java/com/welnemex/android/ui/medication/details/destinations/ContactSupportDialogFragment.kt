/*
 * Shows a support contact dialog whose title and message come from navigation arguments, offering
 * call, chat and email buttons. Injection through the host activity must finish before any button
 * is pressed, because each click listener uses an injected helper. Every button records its own
 * analytics track, starts its support action and then closes the dialog. The screen view is logged
 * each time the dialog is built.
 */
package com.welnemex.android.ui.medication.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import app.medicationdetails.factory.MedicationDetailsFactoryProvider
import com.welnemex.android.util.SupportChatUtils
import app.ui.binding.ContactSupportDialogBinding
import javax.inject.Inject
import app.medication.navigation.ContactSupportDialogFragmentArgs
import app.core.SupportDialer
import app.core.SupportEmailSender

class ContactSupportDialogFragment : DialogFragment() {

    @Inject
    lateinit var supportPhone: SupportDialer

    @Inject
    lateinit var supportChatUtils: SupportChatUtils

    @Inject
    lateinit var supportEmail: SupportEmailSender

    /**
     * This one instance supplies the screen property and all three button tracks, so every event
     * is filed under the permissions-error screen.
     */
    private val permissionsErrorAnalytics = OrphanScreenAnalytics.PermissionsErrorOrphanScreen()

    /**
     * Taken from the application component when the fragment is constructed, so it is ready before
     * the injection call in onCreateDialog runs.
     */
    private val analyticsHelper: AnalyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    /**
     * The host activity must implement MedicationDetailsFactoryProvider or this cast throws. Injection
     * happens here, so the injected fields are usable only from the listeners below, never before
     * the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as MedicationDetailsFactoryProvider)
            .prepForMedicationDetailsViewModelFactory()
            .inject5(this)

        // The parent is null because the view is attached later through setView on the
        // AlertDialog.
        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)

        // Provides the title and message resources and the user id for the email action.
        val args by navArgs<ContactSupportDialogFragmentArgs>()

        // The only dialog button is labelled cancel and has a null listener, so pressing it just
        // dismisses the dialog.
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(args.titleId)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
            .create()

        // This runs on every call to onCreateDialog, so a dialog rebuilt after recreation logs the
        // screen again.
        analyticsHelper.trackScreenProperty(permissionsErrorAnalytics.screen.screenProperty)

        with(binding) {
            messageText.setText(args.messageId)

            // Each button runs the same steps in order: log its track, start the support action
            // with the activity, then dismiss the dialog built above.
            callButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(
                    permissionsErrorAnalytics.screen.phoneTrack.trackProperty
                )
                supportPhone.dialSupport(requireActivity())
                alertDialog.dismiss()
            }
            chatButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(
                    permissionsErrorAnalytics.screen.chatTrack.trackProperty
                )
                supportChatUtils.startSupportChat(requireActivity())
                alertDialog.dismiss()
            }
            emailButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(
                    permissionsErrorAnalytics.screen.emailTrack.trackProperty
                )
                // Unlike the call and chat actions, email needs no activity and is keyed only by
                // the user id from the arguments.
                supportEmail.sendEmailForUserId(args.userId)
                alertDialog.dismiss()
            }
        }

        return alertDialog
    }
}
