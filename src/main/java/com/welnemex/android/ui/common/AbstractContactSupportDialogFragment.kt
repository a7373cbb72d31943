/*
 * Shows a modal contact-support dialog that offers phone, chat and email options. Subclasses
 * supply the title, an optional message, the user id, whether chat is shown, and an Analytics
 * object of tracking properties. onCreateDialog injects dependencies and inflates the shared
 * layout into an AlertDialog. It then wires each button to log its track property, open the
 * matching support channel and dismiss the dialog. The screen property reported to analytics also
 * comes from the subclass's Analytics.
 */
package com.welnemex.android.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.TrackProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.UserId
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.ui.binding.ContactSupportDialogBinding
import java.io.Serializable
import javax.inject.Inject

abstract class AbstractContactSupportDialogFragment : AnalyticsFragment2() {
    /**
     * The subclass must assign this before onCreateDialog runs, because reading an unset lateinit
     * property throws.
     */
    protected lateinit var title: String
    protected var message: String? = null
    protected var userId: UserId? = null
    protected var showChatButton: Boolean = true

    @Inject
    lateinit var supportPhone: SupportDialer
    @Inject
    lateinit var supportChatUtils: SupportChatUtils
    @Inject
    lateinit var supportEmail: SupportEmailSender

    /**
     * This is called again on every analytics lookup, including each read of screenProperty.
     */
    protected abstract fun getAnalytics(): Analytics

    override val screenProperty: ScreenProperty
        get() = getAnalytics().screenProperty2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs first because the click handlers below use the injected dialer, chat and email
        // helpers.
        component.inject(this)

        val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title).setView(binding.root)
            .setPositiveButton(R.string.cancel, null)
        val dialog: AlertDialog = builder.create()
        message?.let { binding.messageText.setText(it) }

        binding.callButton.setOnClickListener(View.OnClickListener { view: View? ->
            analyticsHelper.trackTrackProperty(getAnalytics().phoneTrackProperty)
            supportPhone.dialSupport(requireActivity())
            dialog.dismiss()
        })
        if (showChatButton) {
            binding.chatButton.setOnClickListener(View.OnClickListener { view: View? ->
                analyticsHelper.trackTrackProperty(getAnalytics().chatTrackProperty)
                supportChatUtils.startSupportChat(requireActivity())
                dialog.dismiss()
            })
        } else {
            // GONE rather than INVISIBLE, so the hidden chat button takes up no space.
            binding.chatButton.visibility = View.GONE
        }
        binding.emailButton.setOnClickListener(View.OnClickListener { view: View? ->
            analyticsHelper.trackTrackProperty(getAnalytics().emailTrackProperty)
            supportEmail.sendSupportEmail(userId)
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Being Serializable lets an implementation be stored in a Bundle.
     */
    interface Analytics : Serializable {
        val screenProperty2: ScreenProperty
        val phoneTrackProperty: TrackProperty
        val chatTrackProperty: TrackProperty
        val emailTrackProperty: TrackProperty
    }
}
