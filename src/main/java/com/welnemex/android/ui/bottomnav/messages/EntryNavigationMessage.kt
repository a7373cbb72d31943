/*
 * Opens EntryActivity at a chosen start destination and reports whether it finished successfully.
 * A host registers EntryContract to get a launcher, then calls launch, which copies both user ids
 * and the start destination into EntryArgs. The contract passes these to
 * EntryActivity.createIntent and reduces the result that comes back to a Boolean.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.android.ui.entry.EntryActivity.StartDestination
import com.welnemex.datautil.UserId

class EntryNavigationMessage(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val startDestination: StartDestination
) : NavigationMessage.ResultNavigationMessage<EntryNavigationMessage.EntryContract, EntryNavigationMessage.EntryArgs, Boolean>() {
    fun launch(launcher: ActivityResultLauncher<EntryArgs>) =
            launcher.launch(EntryArgs(authenticatedUserId, patientId, startDestination))

    data class EntryArgs(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val startDestination: StartDestination
    )

    class EntryContract : ActivityResultContract<EntryArgs, Boolean>() {
        override fun createIntent(context: Context, input: EntryArgs): Intent =
                EntryActivity.createIntent(context, input.authenticatedUserId, input.patientId, input.startDestination)

        // RESULT_OK maps to true; RESULT_CANCELED or any other code maps to false, and the
        // returned intent's extras are ignored.
        override fun parseResult(resultCode: Int, intent: Intent?) =
                resultCode == Activity.RESULT_OK
    }
}
