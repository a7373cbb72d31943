/*
 * Holds the ids needed to open LorroBexActivity in its edit-event mode and report whether the edit
 * succeeded. A host registers EditEventContract with the activity result API, then passes the
 * launcher it gets to launch. launch packs the ids into EditEventArgs, and the contract builds the
 * intent from them and turns the returned result code into a Boolean.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.lorrobex.LorroBexActivity
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

class EditEventNavigationMessage(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val eventId: EventId
) : NavigationMessage.ResultNavigationMessage<EditEventNavigationMessage.EditEventContract, EditEventNavigationMessage.EditEventArgs, Boolean>() {
    /**
     * The launcher must come from registering EditEventContract, because it is the only contract
     * here whose input is EditEventArgs.
     */
    fun launch(launcher: ActivityResultLauncher<EditEventArgs>) =
            launcher.launch(EditEventArgs(authenticatedUserId, patientId, eventId))

    class EditEventArgs(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val eventId: EventId
    )

    class EditEventContract : ActivityResultContract<EditEventArgs, Boolean>() {
        override fun createIntent(context: Context, input: EditEventArgs): Intent {
            val type = LorroBexType.EditEvent(input.eventId)
            return LorroBexActivity.createIntent(context, input.authenticatedUserId, input.patientId, type)
        }

        // Only RESULT_OK gives true; RESULT_CANCELED or any other code gives false, and the
        // returned intent is never read.
        override fun parseResult(resultCode: Int, intent: Intent?) =
                resultCode == Activity.RESULT_OK
    }
}
