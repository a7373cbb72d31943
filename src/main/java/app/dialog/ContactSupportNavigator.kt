/*
 * Shows a non-cancelable support dialog from an inflated layout with optional call, chat and email
 * buttons. Each option is enabled by passing its data holder and hidden when that holder is null.
 * A click runs the holder's optional listener, performs the action through its SupportDialer,
 * SupportChatUtils or SupportEmailSender, then dismisses. The dialog replaces the host's previous
 * one.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.core.ViewUtils
import com.asthmapolis.mobile.R
import com.welnemex.android.util.SupportChatUtils

class ContactSupportNavigator(
        @StringRes private val titleId: Int,
        @StringRes private val messageId: Int,
        private val call: Call?,
        private val chat: Chat?,
        private val email: Email?,
        private val positiveButtonData: PositiveButtonData
) : ActivityNavigator {

    /**
     * A null clickListener still closes the dialog, since AlertDialog buttons dismiss on click.
     */
    data class PositiveButtonData(@StringRes val textId: Int, val clickListener: DialogInterface.OnClickListener? = null)

    data class Call(val supportPhone: SupportDialer, val callClickedListener: CallClickedListener? = null) {
        interface CallClickedListener {
            fun onClick()
        }
    }

    data class Chat(val supportChatUtils: SupportChatUtils, val chatClickedListener: ChatClickedListener? = null) {
        interface ChatClickedListener {
            fun onClick()
        }
    }

    data class Email(val supportEmail: SupportEmailSender, val userId: String? = null, val emailClickedListener: EmailClickedListener? = null) {
        interface EmailClickedListener {
            fun onClick()
        }
    }

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()

        val appCompatActivity = activity as Activity

        // Inflated with no parent; the AlertDialog becomes its container through setView below.
        val layout = LayoutInflater.from(appCompatActivity)
                .inflate(R.layout.view_dialog_fragment_contact_support, null)
        val messageText = layout.findViewById<TextView>(R.id.messageText)!!
        // A messageId of 0 means no message, so the text view is hidden instead of being set.
        if(messageId != 0) {
            messageText.setText(messageId)
        } else {
            ViewUtils.setGone(messageText)
        }

        // The dialog is shown before the buttons are wired so their click handlers can capture it
        // and dismiss it.
        val dialog = AlertDialog.Builder(appCompatActivity)
                .setTitle(titleId)
                .setView(layout)
                .setCancelable(false)
                .setPositiveButton(positiveButtonData.textId, positiveButtonData.clickListener)
                .show()

        val callButton = layout.findViewById<Button>(R.id.callButton)!!
        if(call != null) {
            callButton.setOnClickListener {
                // Order for each button: the optional listener first, then the action, then
                // dismissal.
                call.callClickedListener?.onClick()
                call.supportPhone.dialSupport(appCompatActivity)
                dialog.dismiss()
            }
        } else {
            ViewUtils.setGone(callButton)
        }

        val chatButton = layout.findViewById<Button>(R.id.chatButton)!!
        if(chat != null) {
            chatButton.setOnClickListener {
                chat.chatClickedListener?.onClick()
                chat.supportChatUtils.startSupportChat(appCompatActivity)
                dialog.dismiss()
            }
        } else {
            ViewUtils.setGone(chatButton)
        }

        val emailButton = layout.findViewById<Button>(R.id.emailButton)!!
        if(email != null) {
            emailButton.setOnClickListener {
                email.emailClickedListener?.onClick()
                // userId may be null, which is its default in Email.
                email.supportEmail.sendEmailForUserId(email.userId)
                dialog.dismiss()
            }
        } else {
            ViewUtils.setGone(emailButton)
        }

        // Stored last, after show(); until this line the host still refers to the dismissed
        // previous dialog.
        activity.dialog = dialog
    }
}
