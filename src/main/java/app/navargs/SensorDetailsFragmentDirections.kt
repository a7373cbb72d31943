/*
 * Builds the navigation actions that leave the sensor details screen. Four private NavDirections
 * classes each pair a fixed action id with the values their destination needs, and they are
 * created only through the companion object's factory functions. When navigation reads arguments,
 * each class writes its values into a fresh Bundle under the keys the matching Args class reads
 * back, such as titleId and messageId for UpdateFailedDialogFragmentArgs. Custom id types are
 * stored as Parcelable or Serializable depending on which interface their class implements.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation6.InternetDialogDirections
import com.asthmapolis.mobile.R
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

/**
 * Has no instance members of its own; callers use the companion functions.
 */
public class SensorDetailsFragmentDirections {
  private class ActionToDeleteConfirmationDialogFragment(
    private val sensorMac: SensorMac,
    private val medicationName: String,
  ) : NavDirections {
    /**
     * This id names the action in the navigation graph, and NavController resolves it against the
     * current destination when navigating.
     */
    public override val actionId: Int = R.id.action_sensorDetailsFragment_to_deleteConfirmationDialogFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle do not carry into
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a SensorMac implementing both is stored as a
        // Parcelable; DeleteConfirmationDialogFragmentArgs reads it back with the untyped get,
        // which accepts either form.
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putParcelable("sensorMac", this.sensorMac as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putSerializable("sensorMac", this.sensorMac as Serializable)
        } else {
          throw UnsupportedOperationException(SensorMac::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // medicationName is non-null here, matching the non-null check in
        // DeleteConfirmationDialogFragmentArgs.fromBundle.
        result.putString("medicationName", this.medicationName)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToDeleteConfirmationDialogFragment) return false
      if (sensorMac != other.sensorMac) return false
      if (medicationName != other.medicationName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = sensorMac.hashCode()
      result = 31 * result + medicationName.hashCode()
      return result
    }

    /**
     * The printed name includes the source fragment, unlike the class name.
     */
    override fun toString(): String =
        "ActionSensorDetailsFragmentToDeleteConfirmationDialogFragment(sensorMac=$sensorMac, medicationName=$medicationName)"
  }

  private class ActionToUpdateFailedDialogFragment(
    private val titleId: Int,
    private val messageId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sensorDetailsFragment_to_updateFailedDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ints are always written, so UpdateFailedDialogFragmentArgs.fromBundle finds its two
        // required keys.
        result.putInt("titleId", this.titleId)
        result.putInt("messageId", this.messageId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToUpdateFailedDialogFragment) return false
      if (titleId != other.titleId) return false
      return messageId == other.messageId
    }

    override fun hashCode(): Int {
      var result = titleId.hashCode()
      // For titleId 1 and messageId 2 the hash is 31 * 1 + 2 = 33.
      result = 31 * result + messageId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSensorDetailsFragmentToUpdateFailedDialogFragment(titleId=$titleId, messageId=$messageId)"
  }

  private class ActionToContactSupportDialogFragment(
    private val titleId: Int,
    private val messageId: Int,
    private val userId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sensorDetailsFragment_to_contactSupportDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("titleId", this.titleId)
        result.putInt("messageId", this.messageId)
        // userId is written even when null; ContactSupportDialogFragmentArgs then finds the key
        // and reads null, the same result as if it were absent.
        result.putString("userId", this.userId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToContactSupportDialogFragment) return false
      if (titleId != other.titleId) return false
      if (messageId != other.messageId) return false
      if (userId != other.userId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = titleId.hashCode()
      result = 31 * result + messageId.hashCode()
      result = 31 * result + (userId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionSensorDetailsFragmentToContactSupportDialogFragment(titleId=$titleId, messageId=$messageId, userId=$userId)"
  }

  /**
   * Carries three required ids and an optional CardId.
   */
  private class ActionToSensorConfigActivity(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac,
    private val cardId: CardId?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sensorDetailsFragment_to_sensorConfigActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each required id type goes through the same Parcelable-then-Serializable choice; a type
        // implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
          result.putParcelable("medicationId", this.medicationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
          result.putSerializable("medicationId", this.medicationId as Serializable)
        } else {
          throw UnsupportedOperationException(MedicationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putParcelable("sensorMac", this.sensorMac as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putSerializable("sensorMac", this.sensorMac as Serializable)
        } else {
          throw UnsupportedOperationException(SensorMac::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // cardId may be null and is written either way; if CardId implements neither interface the
        // key is left out instead of throwing, since the value is optional.
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
          result.putParcelable("cardId", this.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
          result.putSerializable("cardId", this.cardId as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSensorConfigActivity) return false
      if (patientId != other.patientId) return false
      if (medicationId != other.medicationId) return false
      if (sensorMac != other.sensorMac) return false
      if (cardId != other.cardId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = patientId.hashCode()
      result = 31 * result + medicationId.hashCode()
      result = 31 * result + sensorMac.hashCode()
      // A null cardId contributes 0 to the hash, consistent with equals treating two null cards as
      // equal.
      result = 31 * result + (cardId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionSensorDetailsFragmentToSensorConfigActivity(patientId=$patientId, medicationId=$medicationId, sensorMac=$sensorMac, cardId=$cardId)"
  }

  /**
   * Each factory returns its private action typed as NavDirections, so callers hand it to
   * NavController.navigate without seeing the concrete class.
   */
  public companion object {
    /**
     * This delegates to InternetDialogDirections, so the global no-internet action is defined in
     * one place for both.
     */
    public fun noInternetDialog(): NavDirections = InternetDialogDirections.noInternetDialog()

    public
        /**
         * sensorMac and medicationName are both non-null here, matching what the dialog's
         * fromBundle insists on.
         */
        fun actionToDeleteConfirmationDialogFragment(sensorMac: SensorMac, medicationName: String):
        NavDirections = ActionToDeleteConfirmationDialogFragment(sensorMac, medicationName)

    public fun actionToUpdateFailedDialogFragment(titleId: Int, messageId: Int): NavDirections =
        ActionToUpdateFailedDialogFragment(titleId, messageId)

    public
        fun actionToContactSupportDialogFragment(
      titleId: Int,
      messageId: Int,
      userId: String?,
    ): NavDirections = ActionToContactSupportDialogFragment(titleId, messageId, userId)

    public
        /**
         * cardId defaults to null, so callers without a card can omit it; the Bundle then holds
         * the cardId key mapped to null.
         */
        fun actionToSensorConfigActivity(
      patientId: UserId,
      medicationId: MedicationId,
      sensorMac: SensorMac,
      cardId: CardId? = null,
    ): NavDirections = ActionToSensorConfigActivity(patientId, medicationId, sensorMac, cardId)
  }
}
