/*
 * Builds an alert dialog that offers call, chat and email support. Each button records its own
 * analytics track, hands off to an injected helper and then dismisses the dialog. The navigation
 * arguments supply the flow, whose contact support module provides both the screen property and
 * the track properties, and they also supply the user id given to the email sender. Injection must
 * complete in onCreateDialog before any listener can run, and the single dialog button only closes
 * the dialog.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.ui.binding.ContactSupportDialogBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.util.SupportChatUtils
import javax.inject.Inject
import com.welnemex.android.analytics.ScreenProperty
import drarator.ContactSupportDialogFragmentArgs

/**
 * User options: call support, email support or chat with support.
 */

class ContactSupportDialogFragment : AnalyticsFragment2() {

    // Injected through the activity's sensor sync component in onCreateDialog
    @Inject
    lateinit var supportPhone: SupportDialer

    /**
     * Like the other injected fields, this is filled by injectContactSupportDialogFragment at the
     * start of onCreateDialog.
     */
    @Inject
    lateinit var supportChatUtils: SupportChatUtils

    @Inject
    lateinit var supportEmail: SupportEmailSender

    private val navArgs: ContactSupportDialogFragmentArgs by navArgs()
    /**
     * This is resolved lazily so that navArgs is read only after the fragment has its arguments,
     * and it is reused by every listener.
     */
    private val draraTorFlow by lazy { navArgs.draraTorFlow }
    private val flowScreenProperty by lazy { draraTorFlow.contactSupportModule.contactSupportScreen.contactSupportProperty }

    /**
     * Injection runs first so the click listeners below can use the injected helpers. The host
     * activity must implement DraraTorProvider.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as DraraTorProvider).draraTorComponent.injectContactSupportDialogFragment(this)
        // The binding is inflated without a parent because the AlertDialog becomes the host of its
        // root view.
        val dialogBinding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)

        // The cancel label sits on the positive button with no listener, so pressing it simply
        // closes the dialog.
        val dialogBuilder = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.draraTorContactSupportHeaderTextView)
                .setView(dialogBinding.root)
                .setPositiveButton(R.string.cancel, null)

        val alertDialog = dialogBuilder.create()
        dialogBinding.messageText.visibility = View.GONE

        dialogBinding.callButton.setOnClickListener {
            // The analytics track is recorded before the helper is called, and the dialog is
            // dismissed last; the chat and email buttons follow the same order.
            analyticsHelper.trackTrackProperty(draraTorFlow.contactSupportModule.contactSupportScreen.callTrack.callTrackProperty)
            supportPhone.dialSupport(requireActivity())
            alertDialog.dismiss()
        }
        dialogBinding.chatButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(draraTorFlow.contactSupportModule.contactSupportScreen.chatTrack.chatTrackProperty)
            supportChatUtils.startSupportChat(requireActivity())
            alertDialog.dismiss()
        }
        dialogBinding.emailButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(draraTorFlow.contactSupportModule.contactSupportScreen.emailTrack.emailTrackProperty)
            // Email is the only action that uses the userId navigation argument.
            supportEmail.sendSupportEmail(navArgs.userId)
            alertDialog.dismiss()
        }
        return alertDialog
    }

    /**
     * Reading this property forces the lazy chain from navArgs through to the contact support
     * screen property.
     */
    override val screenProperty: ScreenProperty get() = flowScreenProperty
}
