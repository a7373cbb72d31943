/*
 * Builds the navigation actions that leave the sensor basics screen. Each companion factory wraps
 * its values in a private NavDirections data class, and callers get back only the interface. The
 * NavController reads two things from that object: an action id naming the graph action, and an
 * arguments getter that packs the values into a new Bundle under fixed string keys. Those keys
 * must match what the receiving side reads, such as SilentModeInstructionsFragmentArgs and
 * SensorBasicsVideoPlaybackFragmentArgs. Being data classes, two directions built from equal
 * values compare equal.
 */
package zb

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import java.io.Serializable

class SensorBasicsFragmentDirections private constructor() {
  /**
   * The four value types come from elsewhere, so the getter decides at runtime, for each class,
   * whether it goes into the Bundle as Parcelable or as Serializable.
   */
  private data class ActionSensorBasicsFragmentToCyleNixFlowActivity(
    private val userId: UserId,
    private val medicationId: MedicationId,
    private val cardId: CardId?,
    private val refillType: CyleNixFlowActivity.RefillType
  ) : NavDirections {
    override val actionId: Int = R.id.action_sensorBasicsFragment_to_cyleNixFlowActivity

    override val arguments: Bundle
      /**
       * The casts look impossible to the compiler because the declared types don't visibly
       * implement these interfaces, so the warning is silenced; the isAssignableFrom check before
       * each cast is what keeps it from failing.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("userId", this.userId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.getName() +
                 " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
          result.putParcelable("medicationId", this.medicationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
          result.putSerializable("medicationId", this.medicationId as Serializable)
        } else {
          throw UnsupportedOperationException(MedicationId::class.java.getName() +
                 " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
          // cardId may be null; the nullable cast lets null through, and the Bundle still gets a
          // "cardId" key mapped to null.
          result.putParcelable("cardId", this.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
          result.putSerializable("cardId", this.cardId as Serializable?)
        } else {
          throw UnsupportedOperationException(CardId::class.java.getName() +
                 " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Every Kotlin enum is Serializable through java.lang.Enum, so an enum RefillType takes
        // the Serializable branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CyleNixFlowActivity.RefillType::class.java)) {
          result.putParcelable("refillType", this.refillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CyleNixFlowActivity.RefillType::class.java)) {
          result.putSerializable("refillType", this.refillType as Serializable)
        } else {
          throw UnsupportedOperationException(CyleNixFlowActivity.RefillType::class.java.getName() +
                 " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three values are plain ints stored with putInt, under the same keys that
   * SilentModeInstructionsFragmentArgs reads back.
   */
  private data class ActionSensorBasicsFragmentToSilentModeInstructionsFragment(
    private val onPressCount: Int,
    private val offPressCount: Int,
    private val sensorImage: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_sensorBasicsFragment_to_silentModeInstructionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("onPressCount", this.onPressCount)
        result.putInt("offPressCount", this.offPressCount)
        result.putInt("sensorImage", this.sensorImage)
        return result
      }
  }

  private data class OpenVideoPlayerFragment(
    @StringRes
    private val videoTitle: Int,
    @StringRes
    private val videoDescription: Int,
    private val videoUrl: String,
    @StringRes
    private val videoContentDescriptionRes: Int
  ) : NavDirections {
    override val actionId: Int = R.id.openVideoPlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("videoTitle", this.videoTitle)
        result.putInt("videoDescription", this.videoDescription)
        result.putString("videoUrl", this.videoUrl)
        result.putInt("videoContentDescriptionRes", this.videoContentDescriptionRes)
        return result
      }
  }

  companion object {
    fun actionToCyleNixFlow(
      userId: UserId,
      medicationId: MedicationId,
      cardId: CardId?,
      refillType: CyleNixFlowActivity.RefillType
    ): NavDirections = ActionSensorBasicsFragmentToCyleNixFlowActivity(userId, medicationId, cardId,
        refillType)

    fun actionToSilentModeInstructions(
      onPressCount: Int,
      offPressCount: Int,
      sensorImage: Int
    ): NavDirections = ActionSensorBasicsFragmentToSilentModeInstructionsFragment(onPressCount, offPressCount,
        sensorImage)

    fun actionToOpenVideoPlayer(
      @StringRes
      videoTitle: Int,
      @StringRes
      videoDescription: Int,
      videoUrl: String,
      @StringRes
      videoContentDescriptionRes: Int
    ): NavDirections = OpenVideoPlayerFragment(videoTitle, videoDescription, videoUrl,
        videoContentDescriptionRes)
  }
}
