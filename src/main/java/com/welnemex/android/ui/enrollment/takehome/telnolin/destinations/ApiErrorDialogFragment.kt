/*
 * Presents an API-error dialog that offers a retry and three support channels: call, chat and
 * email. `onCreateDialog` inflates the contact-support view into an AlertDialog. It wires each
 * support button to log a track from the flow's contact-support screen, open that channel, then
 * dismiss. Retry hands `args.retryDialogResult` back to the previous destination through its saved
 * state.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.android.util.SupportChatUtils
import app.ui.binding.ContactSupportDialogBinding
import app.core.SupportDialer
import app.core.SupportEmailSender

class ApiErrorDialogFragment : AnalyticsFragment2() {

    private val args: ApiErrorDialogFragmentArgs by navArgs()
    /**
     * Lazy because navArgs can only be read once the fragment's arguments are attached.
     */
    private val takeHomeFlow by lazy { args.takeHomeFlow }

    lateinit var supportPhone: SupportDialer
    lateinit var supportEmail: SupportEmailSender

    lateinit var supportChatUtils: SupportChatUtils

    private val contactSupportAnalyticsScreen by lazy { takeHomeFlow.contactSupportModule.contactSupportScreen }
    /**
     * Chained lazily through takeHomeFlow, so reading it also requires the navigation arguments to
     * be present.
     */
    override val screenProperty: ScreenProperty.FlowScreenProperty by lazy { contactSupportAnalyticsScreen.flowScreenProperty }

    /**
     * Injection must run before any click listener uses the lateinit support helpers. The host
     * activity must implement TelnoLinProvider or the cast throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as TelnoLinProvider).telnoLinComponent.inject(this)
        // A null parent means the dialog, not a container, lays out this view.
        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val controller = findNavController()

        val alert =
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.takeHomeEnrollmentAPIErrortHeaderTextView)
                .setView(binding.root)
                .setPositiveButton(R.string.takeHomeEnrollmentAPIErrorRetryButton) { _, _ ->
                    // Hands the retry result back through the back stack entry's saved state
                    controller.previousBackStackEntry?.savedStateHandle
                        ?.set("dialog_result", args.retryDialogResult) }
                .create()

        // The body text goes into the custom view's messageText, not the builder's message.
        binding.messageText.text = getString(R.string.takeHomeEnrollmentAPIErrortBodyTextView)

        // Each support button logs its track first, then opens the channel, then dismisses.
        // Dismissing this way writes no dialog_result, so the caller sees no retry.
        binding.callButton.setOnClickListener {
           analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.callTrack.flowTrackProperty)
            supportPhone.dialSupport(requireActivity())
            alert.dismiss()
        }

        binding.chatButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.chatTrack.flowTrackProperty)
            supportChatUtils.startSupportChat(requireActivity())
            alert.dismiss()
        }

        binding.emailButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.emailTrack.flowTrackProperty)
            // Unlike call and chat, the email channel takes the user id from the navigation
            // arguments rather than the activity.
            supportEmail.sendSupportEmail(args.userId)
            alert.dismiss()
        }

        return alert
    }
}
