/*
 * Opens LorroBexActivity to add an event and reports whether it succeeded. The message keeps the
 * ids and an optional pre-selected medication. launch wraps them in LorroBexArgs for a launcher,
 * and LorroBexContract picks the event type from the medication before building the intent.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.lorrobex.LorroBexActivity
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.datautil.UserId
import app.user.QuickAddEventUser.Medication as Medication2

/**
 * Launch this through a launcher registered with LorroBexContract. Its Boolean result is
 * true only when the screen finishes with RESULT_OK.
 */
class LorroBexNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val preSelectedMedication: Medication2?,
) :
    NavigationMessage.ResultNavigationMessage<
        LorroBexNavigationMessage.LorroBexContract,
        LorroBexNavigationMessage.LorroBexArgs,
        Boolean>() {

  fun launch(launcher: ActivityResultLauncher<LorroBexArgs>) {
    launcher.launch(LorroBexArgs(authenticatedUserId, patientId, preSelectedMedication))
  }

  class LorroBexContract : ActivityResultContract<LorroBexArgs, Boolean>() {
    override fun createIntent(context: Context, input: LorroBexArgs): Intent {
      // A medication event needs an id. If the medication's medicationId is m1, the event is
      // MedicationEvent(m1). A null medication, or one whose medicationId is null, falls back to
      // SymptomEvent.
      val event =
          input.preSelectedMedication?.medicationId?.let {
            LorroBexType.AddEvent.MedicationEvent(it)
          } ?: LorroBexType.AddEvent.SymptomEvent

      return LorroBexActivity.createIntent(
          context, input.authenticatedUserId, input.patientId, event)
    }

    /**
     * The returned intent is ignored, and cancelling or any other result code yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
      return resultCode == Activity.RESULT_OK
    }
  }

  data class LorroBexArgs(
      val authenticatedUserId: UserId,
      val patientId: UserId,
      val preSelectedMedication: Medication2?,
  )
}
