/*
 * Shows an alert dialog with three ways to reach support: call, chat and email. Each button logs a
 * track event from the take-home flow's contact-support screen, starts that channel and then
 * closes the dialog. Dependencies are injected from the hosting activity in onCreateDialog before
 * any listener can run. The navigation arguments supply the flow that picks the analytics screen
 * and the user id handed to the email sender.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.android.util.SupportChatUtils
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.ui.binding.ContactSupportDialogBinding
import javax.inject.Inject

class ContactSupportDialogFragment : AnalyticsFragment2() {

    @Inject lateinit var supportPhone: SupportDialer
    @Inject lateinit var supportChatUtils: SupportChatUtils
    @Inject lateinit var supportEmail: SupportEmailSender

    private val args: ContactSupportDialogFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only when first used, after the fragment has its arguments
     * attached.
     */
    private val takeHomeFlow by lazy { args.takeHomeFlow }
    private val contactSupportAnalyticsScreen by lazy { takeHomeFlow.contactSupportModule.contactSupportScreen }
    /**
     * Derived from the same contact-support screen that the button track events come from.
     */
    override val screenProperty: ScreenProperty.FlowScreenProperty by lazy {
        contactSupportAnalyticsScreen.flowScreenProperty
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as TelnoLinProvider).telnoLinComponent.inject(this)
        // Inflated with no parent because the AlertDialog, not a container, owns the view.
        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)

        val alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.takeHomeEnrollmentContactSupportHeaderTextView)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
            .create()

        // Hidden unconditionally, so this dialog shows only the title and the three buttons.
        binding.messageText.visibility = View.GONE

        // Each handler tracks first, then launches the channel, then dismisses, so the event is
        // logged even if the launch throws.
        binding.callButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.callTrack.flowTrackProperty)
            supportPhone.dialSupport(requireActivity())
            alertDialog.dismiss()
        }

        binding.chatButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.chatTrack.flowTrackProperty)
            supportChatUtils.startSupportChat(requireActivity())
            alertDialog.dismiss()
        }

        binding.emailButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.emailTrack.flowTrackProperty)
            supportEmail.sendSupportEmail(args.userId)
            alertDialog.dismiss()
        }

        return alertDialog
    }
}
