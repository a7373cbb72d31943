/*
 * Shows a contact-support dialog on a DialogHost and turns each of its three buttons into an
 * analytics event plus a listener callback. navigate first dismisses whatever dialog the host
 * holds, then builds and shows the new one, and finally stores it back on the host. As a result
 * the host keeps one dialog from this path, and the next navigate call can close it.
 */
package app.dorvaza.telnolin

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix.ContactSupportModule.ContactSupportScreen

class ContactSupportNavigator(
    private val analytics: AnalyticsHelper,
    private val screen: ContactSupportScreen,
    private val listener: ContactSupportListener
) : ActivityNavigator {

    /**
     * Each button press calls exactly one of these methods, and the dialog is dismissed right
     * after that method returns.
     */
    interface ContactSupportListener {
        fun onCallSelected()
        fun onEmailSelected()
        fun onChatSelected()
    }

    /**
     * Inflating with a null parent is accepted because setView hands the view to the AlertDialog,
     * which lays it out inside its own content area.
     */
    @SuppressLint("InflateParams")
    override fun navigate(activity: DialogHost) {
        val currentDialog = activity.dialog
        currentDialog?.dismiss()

        val contactView = LayoutInflater.from(activity as Context).inflate(R.layout.view_dorvaza_contact_support, null)
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.dorvazaContactSupportDialogTitle)
            .setView(contactView)
            .setPositiveButton(android.R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
            .apply {
                // The screen event is recorded once per show. Each button handler then records its
                // own track, calls the listener and dismisses, in that order. The !! makes a
                // layout that lacks any of the three ids fail on the first navigate.
                analytics.trackScreenProperty(screen.screenProperty)
                contactView.findViewById<Button>(R.id.callButton)!!.setOnClickListener {
                    analytics.trackTrackProperty(screen.callTrack.trackProperty)
                    listener.onCallSelected()
                    dismiss()
                }
                contactView.findViewById<Button>(R.id.chatButton)!!.setOnClickListener {
                    analytics.trackTrackProperty(screen.chatTrack.trackProperty)
                    listener.onChatSelected()
                    dismiss()
                }
                contactView.findViewById<Button>(R.id.emailButton)!!.setOnClickListener {
                    analytics.trackTrackProperty(screen.emailTrack.trackProperty)
                    listener.onEmailSelected()
                    dismiss()
                }
            }
        activity.dialog = dialog
    }

}
