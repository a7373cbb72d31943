/*
 * Shows a contact support dialog that offers call and chat, sends each button press to the
 * listener and closes the dialog afterwards.
 */
package dorvaza.sensor

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.asthmapolis.mobile.R

class SupportDialogNavigator(private val listener: SupportDialogListener) : ActivityNavigator {
    override fun navigate(activity: DialogHost) {
        // Closes any dialog stored on the host by an earlier call before a new one opens.
        activity.dialog?.dismiss()
        val context = activity as Context
        val view = LayoutInflater.from(context).inflate(R.layout.view_dorvaza_contact_support, null)
        view.findViewById<Button>(R.id.emailButton)!!.visibility = View.GONE
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dorvazaContactSupportDialogTitle)
            .setView(view)
            .setPositiveButton(android.R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        // The click listeners are set after show because they need the returned dialog in order to
        // dismiss it.
        val dialog = builder.show()
        view.findViewById<Button>(R.id.callButton)!!.setOnClickListener {
            listener.onCallSupport()
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.chatButton)!!.setOnClickListener {
            listener.onChatSupport()
            dialog.dismiss()
        }
        // Stored on the host so the next navigate call can dismiss it.
        activity.dialog = dialog
    }

    interface SupportDialogListener {
        fun onCallSupport()
        fun onChatSupport()
    }
}
