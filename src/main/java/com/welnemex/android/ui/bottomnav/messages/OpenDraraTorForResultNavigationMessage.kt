/*
 * Launches DraraTorActivity through the Activity Result API and reports whether it finished with
 * RESULT_OK. The message stores the patient, the signed-in user and the flow mode. launch packs
 * them into a DraraTorInput, and the caller's launcher passes that input to
 * DraraTorResultContract, which builds the intent and later maps the result code to a Boolean. The
 * launcher has to be registered with this contract beforehand.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.DraraTorActivity
import com.welnemex.datautil.UserId
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.ResultNavigationMessage

internal class OpenDraraTorForResultNavigationMessage(
    private val patientId: UserId,
    private val authenticatedUserId: UserId,
    private val flowMode: FlowMode,
) : ResultNavigationMessage<
        OpenDraraTorForResultNavigationMessage.DraraTorResultContract,
        OpenDraraTorForResultNavigationMessage.DraraTorInput,
        Boolean
        >() {

    // Plain holder that carries the three values from launch to createIntent.
    class DraraTorInput(
        val patientId: UserId,
        val authenticatedUserId: UserId,
        val flowMode: FlowMode
    )

    class DraraTorResultContract : ActivityResultContract<DraraTorInput, Boolean>() {

        override fun createIntent(
            context: Context,
            input: DraraTorInput
        ): Intent {
            // DraraTorActivity.createIntent takes flowMode first, then patient, then
            // authenticated user; this is not the constructor's order.
            return DraraTorActivity.createIntent(
                context,
                input.flowMode,
                input.patientId,
                input.authenticatedUserId
            )
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Boolean {
            // Any code other than RESULT_OK, including a cancel, gives false, and the returned
            // intent is never read.
            return resultCode == Activity.RESULT_OK
        }
    }

    fun launch(launcher: ActivityResultLauncher<DraraTorInput>) {
        launcher.launch(DraraTorInput(patientId, authenticatedUserId, flowMode))
    }
}
