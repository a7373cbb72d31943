/*
 * Builds a dialog that offers three ways to reach support: phone, chat and email. It records a
 * screen event for the permissions-error orphan screen when the dialog is built. Each button then
 * records its own track event, passes the request to its injected helper and dismisses the dialog.
 * The title, message and user id all come from the navigation arguments. The helpers are injected
 * through the host activity's navigator inside onCreateDialog, so the click listeners can use them
 * only after that call.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics.PermissionsErrorOrphanScreen
import app.sensor.details.NavigatorProvider
import com.welnemex.android.util.SupportChatUtils
import app.ui.binding.ContactSupportDialogBinding
import javax.inject.Inject
import app.navargs.ContactSupportDialogFragmentArgs
import app.core.SupportDialer
import app.core.SupportEmailSender

class ContactSupportDialogFragment : DialogFragment() {
    @Inject lateinit var supportPhone: SupportDialer
    @Inject lateinit var supportChatUtils: SupportChatUtils
    @Inject lateinit var supportEmail: SupportEmailSender

    private val permissionsErrorOrphanScreen = PermissionsErrorOrphanScreen()

    /**
     * Resolved from the application-wide component when the fragment object is constructed, not
     * through injection, so it is usable before inject2 runs.
     */
    private val analyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navigatorProvider = activity as NavigatorProvider
        // The host activity must implement NavigatorProvider or this cast throws. Injection
        // runs here, before any click listener can read the lateinit fields.
        navigatorProvider.navigator.inject2(this)
        // Inflated with no parent because the AlertDialog attaches this view itself through
        // setView.
        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val args by navArgs<ContactSupportDialogFragmentArgs>()
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(args.titleId)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
            .create()
        // Runs on every onCreateDialog call, so a dialog recreated after a configuration change
        // records the screen event again.
        analyticsHelper.trackScreenProperty(permissionsErrorOrphanScreen.screen.screenProperty)
        binding.messageText.setText(args.messageId)
        // These are plain views, not dialog buttons, so nothing closes the dialog on click; each
        // listener calls dismiss itself after starting its action.
        binding.callButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(permissionsErrorOrphanScreen.screen.phoneTrack.trackProperty)
            supportPhone.dialSupport(requireActivity())
            dialog.dismiss()
        }
        binding.chatButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(permissionsErrorOrphanScreen.screen.chatTrack.trackProperty)
            supportChatUtils.startSupportChat(requireActivity())
            dialog.dismiss()
        }
        binding.emailButton.setOnClickListener {
            analyticsHelper.trackTrackProperty(permissionsErrorOrphanScreen.screen.emailTrack.trackProperty)
            supportEmail.sendEmailForUserId(args.userId)
            dialog.dismiss()
        }
        return dialog
    }

}
