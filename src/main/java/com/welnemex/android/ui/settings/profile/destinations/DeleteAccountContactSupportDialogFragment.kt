/*
 * Shows the contact-support dialog for the delete-account flow by filling in the fields of
 * AbstractContactSupportDialogFragment from string resources and navigation arguments, then
 * handing dialog creation to that base class. The nested Analytics class gives the base class the
 * screen and the phone, chat and email track properties of the generated orphan screen for this
 * dialog.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.TrackProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.ui.common.AbstractContactSupportDialogFragment
import app.navigation5.DeleteAccountContactSupportDialogFragmentArgs

class DeleteAccountContactSupportDialogFragment : AbstractContactSupportDialogFragment() {

    private val analytics = Analytics()

    override fun getAnalytics(): Analytics = analytics

    /**
     * title, message, showChatButton and userId are all assigned before super.onCreateDialog runs,
     * so the base implementation sees this dialog's values; showChat from the arguments decides
     * whether the chat option is offered.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args by navArgs<DeleteAccountContactSupportDialogFragmentArgs>()
        title = getString(R.string.profileSettingsDeleteAccountContactSupportTitle)
        message = getString(R.string.profileSettingsDeleteAccountContactSupportMessage)
        showChatButton = args.showChat
        userId = args.authenticatedUserId
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Every property is read once from a single generated screen instance when Analytics is
     * constructed, so the screen property and all three track properties come from the same screen
     * object.
     */
    class Analytics : AbstractContactSupportDialogFragment.Analytics {
        private val screenAnalytics = OrphanScreenAnalytics.DeleteAccountContactSupportOrphanScreen().screen
        override val screenProperty2: ScreenProperty.OrphanScreenProperty = screenAnalytics.screenProperty
        override val phoneTrackProperty: TrackProperty.OrphanScreenTrackProperty = screenAnalytics.phoneTrack.trackProperty
        override val chatTrackProperty: TrackProperty.OrphanScreenTrackProperty = screenAnalytics.chatTrack.trackProperty
        override val emailTrackProperty: TrackProperty.OrphanScreenTrackProperty = screenAnalytics.emailTrack.trackProperty
    }
}
