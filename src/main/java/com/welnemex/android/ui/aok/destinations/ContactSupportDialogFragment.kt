/*
 * Shows a support dialog with three ways to reach help: call, chat and email. Each button records
 * its own analytics track from the AOK flow passed in the navigation arguments, hands off to an
 * injected helper, then dismisses the dialog. Injection happens at the start of onCreateDialog, so
 * the lateinit helpers are set before any button can be clicked.
 */
package com.welnemex.android.ui.aok.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.navigation4.ContactSupportDialogFragmentArgs
import app.ui.binding.ContactSupportDialogBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.util.SupportChatUtils
import aok.AokNavigationHost
import javax.inject.Inject

class ContactSupportDialogFragment : AnalyticsFragment2() {
    @Inject lateinit var supportPhone: SupportDialer
    @Inject lateinit var supportChatUtils: SupportChatUtils
    @Inject lateinit var supportEmail: SupportEmailSender

    private val navArgs: ContactSupportDialogFragmentArgs by navArgs()
    /**
     * Resolved lazily, so the navigation arguments are read only on first use, once the fragment's
     * arguments are attached.
     */
    private val aokFlow: AokFlow by lazy { navArgs.aokFlow }

    /**
     * Uses the same flow object as the button tracks, so the screen and its three tracks belong to
     * the same contact-support module.
     */
    override val screenProperty: FlowScreenProperty by lazy {
        aokFlow.contactSupportModule.contactSupportScreen.flowScreenProperty
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dependencies are injected through the hosting activity's component
        (activity as AokNavigationHost).navigator.inject(this)

        // Inflated with no parent because AlertDialog.setView supplies the container.
        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.sensorOrderEnrollmentContactSupportHeaderTextView)
            .setMessage(R.string.aokSomethingWentWrongMessage)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
            .create()

        // The builder's setMessage supplies the message, so the layout's own messageText stays
        // hidden.
        binding.messageText.visibility = View.GONE
        // Each handler follows the same order: track the click, start the contact action, then
        // dismiss the dialog captured above.
        binding.callButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(aokFlow.contactSupportModule.contactSupportScreen.callTrack.flowTrackProperty)
            supportPhone.dialSupport(requireActivity())
            dialog.dismiss()
        }
        binding.chatButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(aokFlow.contactSupportModule.contactSupportScreen.chatTrack.flowTrackProperty)
            supportChatUtils.startSupportChat(requireActivity())
            dialog.dismiss()
        }
        binding.emailButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(aokFlow.contactSupportModule.contactSupportScreen.emailTrack.flowTrackProperty)
            // The email is tied to the userId carried in the navigation arguments.
            supportEmail.sendEmailForUserId(navArgs.userId)
            dialog.dismiss()
        }

        return dialog
    }
}
