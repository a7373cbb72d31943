/*
 * Builds the navigation actions the medication details screen can fire, each as a NavDirections
 * carrying an action id and a Bundle of arguments. Callers reach them only through the shared
 * Actions instance. Its methods wrap their parameters in private data classes, so only the
 * NavDirections interface leaks out. When navigation runs, the destination's matching fromBundle
 * reads the arguments Bundle, so the string keys written here must stay in step with the keys
 * those factories read.
 */
package app.medication.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation6.ErrorDialogDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.TrackProperty
import java.io.Serializable

/**
 * The private constructor means the class itself is never instantiated, and it only namespaces the
 * action types and the companion.
 */
public class MedicationDetailsFragmentDirections private constructor() {
  private data class ActionToUpdateFailedDialog(
    public val titleId: Int,
    public val messageId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationDetailsFragment_to_updateFailedDialogFragment

    /**
     * A new Bundle is built on each read, and its keys match UpdateFailedDialogFragmentArgs, which
     * throws if either key is absent.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("titleId", this.titleId)
        result.putInt("messageId", this.messageId)
        return result
      }
  }

  private data class ActionToStopMedicationConfirmationDialog(
    public val medicationName: String,
    public val isScheduledMedication: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationDetailsFragment_to_stopMedicationConfirmationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // StopMedicationConfirmationDialogFragmentArgs requires both keys, and the Boolean is
        // stored even when false so containsKey still finds it.
        result.putString("medicationName", this.medicationName)
        result.putBoolean("isScheduledMedication", this.isScheduledMedication)
        return result
      }
  }

  private data class ActionToResumeMedicationConfirmationDialog(
    public val trackProperty: TrackProperty,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationDetailsFragment_to_resumeMedicationConfirmationDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on each read of arguments, not at construction. If TrackProperty
        // implements neither interface, the exception surfaces when the action is navigated, not
        // when it is created.
        if (Parcelable::class.java.isAssignableFrom(TrackProperty::class.java)) {
          result.putParcelable("trackProperty", this.trackProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackProperty::class.java)) {
          result.putSerializable("trackProperty", this.trackProperty as Serializable)
        } else {
          throw UnsupportedOperationException(TrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToDeleteMedicationConfirmationDialog(
    public val medicationName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationDetailsFragment_to_deleteMedicationConfirmationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("medicationName", this.medicationName)
        return result
      }
  }

  private data class ActionToContactSupportDialog(
    public val titleId: Int,
    public val messageId: Int,
    public val userId: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationDetailsFragment_to_contactSupportDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("titleId", this.titleId)
        result.putInt("messageId", this.messageId)
        // putString with a null userId still stores the key, and ContactSupportDialogFragmentArgs
        // reads it back as null, the same result as an absent key.
        result.putString("userId", this.userId)
        return result
      }
  }

  public class ActionFactory {
    /**
     * These two error dialog actions come from ErrorDialogDirections rather than being
     * declared for this screen.
     */
    public fun actionWithMessageId(messageId: Int): NavDirections {
      return ErrorDialogDirections.errorDialog(messageId)
    }

    public fun actionNoArguments(): NavDirections = ErrorDialogDirections.noInternetDialog()

    public fun actionToUpdateFailedDialog(titleId: Int, messageId: Int): NavDirections =
        ActionToUpdateFailedDialog(titleId, messageId)

    public fun actionToStopMedicationConfirmationDialog(medicationName: String,
        isScheduledMedication: Boolean): NavDirections =
        ActionToStopMedicationConfirmationDialog(medicationName, isScheduledMedication)

    public fun actionToResumeMedicationConfirmationDialog(trackProperty: TrackProperty):
        NavDirections = ActionToResumeMedicationConfirmationDialog(trackProperty)

    public fun
        actionToDeleteMedicationConfirmationDialog(medicationName: String): NavDirections =
        ActionToDeleteMedicationConfirmationDialog(medicationName)

    public fun actionToContactSupportDialog(titleId: Int, messageId: Int, userId: String?):
        NavDirections = ActionToContactSupportDialog(titleId, messageId, userId)
  }

  public companion object {
    /**
     * This is one shared factory that holds no state, so each call just returns a fresh action
     * object.
     */
    public val Actions: ActionFactory = ActionFactory()
  }
}
