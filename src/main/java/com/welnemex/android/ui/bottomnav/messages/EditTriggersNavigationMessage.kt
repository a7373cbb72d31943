/*
 * Opens EditEventTriggersActivity for one event through the activity result API, but throws its
 * result away. The host registers EditTriggersContract, then calls launch with that launcher.
 * launch wraps the user and event ids in EditTriggersArgs, and the contract builds the intent from
 * them. The output type is Unit, so the host's callback runs when the screen returns a result but
 * receives no data.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.event.triggers.EditEventTriggersActivity
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

/**
 * Navigation message to [EditEventTriggersActivity].
 */
class EditTriggersNavigationMessage(
        val userId: UserId,
        val eventId: EventId
) : NavigationMessage.ResultNavigationMessage<EditTriggersNavigationMessage.EditTriggersContract, EditTriggersNavigationMessage.EditTriggersArgs, Unit>() {
    fun launch(launcher: ActivityResultLauncher<EditTriggersArgs>) =
            launcher.launch(EditTriggersArgs(userId, eventId))

    data class EditTriggersArgs(
            val userId: UserId,
            val eventId: EventId
    )

    class EditTriggersContract : ActivityResultContract<EditTriggersArgs, Unit>() {
        override fun createIntent(context: Context, input: EditTriggersArgs): Intent =
                EditEventTriggersActivity.createIntent(context, input.userId, input.eventId)

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // Hands off to onResultReceived, which has an empty body, so every result code and
            // intent become Unit.
            onResultReceived(resultCode, intent)
        }

        fun onResultReceived(resultCode: Int, intent: Intent?) {
            // The result is ignored.
        }
    }
}
