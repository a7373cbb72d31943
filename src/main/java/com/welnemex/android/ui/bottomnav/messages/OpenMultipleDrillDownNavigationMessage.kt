/*
 * Opens MultipleDrillDownActivity for a result, using a JSON string as the contract input. launch
 * serialises the event with the DataJsonHelper through toArgsJson. The contract wraps that string
 * in an intent, and parseResult hands back the completion JSON the activity returned, or null.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.home.card.event.MultipleDrillDownEvent
import com.welnemex.android.ui.home.drilldown.MultipleDrillDownActivity
import com.welnemex.data.DataJsonHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.ResultNavigationMessage

internal class OpenMultipleDrillDownNavigationMessage(
    private val event: MultipleDrillDownEvent,
    private val dataJsonHelper: DataJsonHelper,
) : ResultNavigationMessage<OpenMultipleDrillDownNavigationMessage.MultipleDrillDownResultContract, String, String?>() {

    class MultipleDrillDownResultContract : ActivityResultContract<String, String?>() {

        override fun createIntent(
            context: Context,
            input: String
        ): Intent {
            return MultipleDrillDownActivity.createIntent(
                context,
                input
            )
        }

        /**
         * The result code is not checked. Whatever string sits under result_completion_data_json
         * is returned, and a missing intent or extra gives null, so callers must treat null as no
         * completion data.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return intent?.getStringExtra("result_completion_data_json")
        }
    }

    /**
     * The launcher's input is the String from MultipleDrillDownActivity.toArgsJson, which the
     * contract turns into the intent.
     */
    fun launch(launcher: ActivityResultLauncher<String>) {
        launcher.launch(
            MultipleDrillDownActivity.toArgsJson(
                event,
                dataJsonHelper
            )
        )
    }

}
