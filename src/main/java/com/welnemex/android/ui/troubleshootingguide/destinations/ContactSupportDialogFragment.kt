/*
 * Builds a dialog that offers call, chat and email routes to support. Each route hands off to an
 * injected helper and then dismisses the dialog. The navigation arguments supply both the flow
 * used for the analytics screen property and the user id passed to the email sender.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.util.SupportChatUtils
import app.ui.binding.ContactSupportDialogBinding
import app.troubleshoot.ContactSupportDialogFragmentArgs
import app.core.SupportDialer
import app.core.SupportEmailSender
import troubleshooting.TroubleshootingScreenState
import javax.inject.Inject

class ContactSupportDialogFragment : AnalyticsFragment2() {
    @Inject
    lateinit var supportPhone: SupportDialer

    @Inject
    lateinit var supportChatUtils: SupportChatUtils

    @Inject
    lateinit var supportEmail: SupportEmailSender

    private val navArgs: ContactSupportDialogFragmentArgs by navArgs()
    private val args get() = navArgs
    private val flow get() = this.args.troubleShootingGuideFlow

    /**
     * Taken from the navigation arguments rather than a view model, and worked out once on first
     * access.
     */
    override val screenProperty: ScreenProperty.Placeholder by lazy {
        this.flow.contactSupportModule.contactSupportScreen.placeholder
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity as TroubleshootingScreenState
        // Fills the @Inject fields; it must run before any button click reads supportPhone,
        // supportChatUtils or supportEmail.
        activity.state.inject3(this)
        val binding =
            ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.troubleshootingGuideLabelContactSupportDialogTitle)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
        val dialog = builder.create()
        // The message text is hidden, so the dialog shows just its title and the three contact
        // buttons.
        binding.messageText.visibility = View.GONE
        binding.callButton.setOnClickListener {
            supportPhone.dialSupport(requireActivity())
            dialog.dismiss()
        }
        binding.chatButton.setOnClickListener {
            supportChatUtils.startSupportChat(requireActivity())
            dialog.dismiss()
        }
        binding.emailButton.setOnClickListener {
            supportEmail.sendSupportEmail(args.userId)
            dialog.dismiss()
        }
        return dialog
    }
}
