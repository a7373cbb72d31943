/*
 * Carries the four arguments of the how-it-works screen between a Bundle or SavedStateHandle and a
 * typed value. toBundle and toSavedStateHandle write each property under a key equal to its name,
 * and fromBundle and fromSavedStateHandle read those same keys back, so a value written by one
 * side round-trips through the matching reader. Each property is stored as Parcelable or as
 * Serializable depending on what its class implements. A class that implements neither makes all
 * four methods throw UnsupportedOperationException. The readers require all four keys to be
 * present, and only cardId may map to null.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import java.io.Serializable

/**
 * sensorModel, takeHomeFlow and authenticatedUserId must be non-null when read back, while cardId
 * may be null but its key must still be present for either reader to succeed.
 */
data class HowPropellerWorksActivityArgs(
  val sensorModel: SensorModel,
  val takeHomeFlow: TakeHomeFlow,
  val cardId: CardId?,
  val authenticatedUserId: UserId
) : NavArgs {
  /**
   * Builds a new Bundle with one entry per property. The cardId entry is written even when cardId
   * is null, which lets fromBundle find the key and return a null cardId instead of throwing.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The branch depends only on the class, not on the value, so every call takes the same one.
    // Parcelable is tried first, and an enum class that does not implement Parcelable falls into
    // the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(SensorModel::class.java)) {
      __result.putParcelable("sensorModel", this.sensorModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SensorModel::class.java)) {
      __result.putSerializable("sensorModel", this.sensorModel as Serializable)
    } else {
      // Reached only when the class implements neither interface, so no partly filled Bundle is
      // ever returned.
      throw UnsupportedOperationException(SensorModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      __result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      __result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
    } else {
      throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable casts let a null cardId be stored as an explicit null entry under the key
    // "cardId".
    if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
      __result.putParcelable("cardId", this.cardId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
      __result.putSerializable("cardId", this.cardId as Serializable?)
    } else {
      throw UnsupportedOperationException(CardId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle under the same keys, so
   * fromSavedStateHandle can read it back. A null cardId is likewise stored as a present key with
   * a null value.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SensorModel::class.java)) {
      __result.set("sensorModel", this.sensorModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SensorModel::class.java)) {
      __result.set("sensorModel", this.sensorModel as Serializable)
    } else {
      throw UnsupportedOperationException(SensorModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      __result.set("takeHomeFlow", this.takeHomeFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      __result.set("takeHomeFlow", this.takeHomeFlow as Serializable)
    } else {
      throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
      __result.set("cardId", this.cardId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
      __result.set("cardId", this.cardId as Serializable?)
    } else {
      throw UnsupportedOperationException(CardId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.set("authenticatedUserId", this.authenticatedUserId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.set("authenticatedUserId", this.authenticatedUserId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowPropellerWorksActivityArgs {
      // Sets the app's class loader on the Bundle before any read, so that values of app classes
      // can be unmarshalled. The platform's default loader may not find those classes.
      bundle.setClassLoader(HowPropellerWorksActivityArgs::class.java.classLoader)
      val __sensorModel : SensorModel?
      if (bundle.containsKey("sensorModel")) {
        if (Parcelable::class.java.isAssignableFrom(SensorModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SensorModel::class.java)) {
          // A value of some other class stored under this key makes this cast throw
          // ClassCastException.
          __sensorModel = bundle.get("sensorModel") as SensorModel?
        } else {
          throw UnsupportedOperationException(SensorModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A required key that is present but holds null is rejected here, with a message distinct
        // from the missing-key error below.
        if (__sensorModel == null) {
          throw IllegalArgumentException("Argument \"sensorModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sensorModel\" is missing and does not have an android:defaultValue")
      }
      val __takeHomeFlow : TakeHomeFlow?
      if (bundle.containsKey("takeHomeFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          __takeHomeFlow = bundle.get("takeHomeFlow") as TakeHomeFlow?
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__takeHomeFlow == null) {
          throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other three arguments, cardId has no null check. A present key with a null
      // value is accepted, but an absent key still throws.
      val __cardId : CardId?
      if (bundle.containsKey("cardId")) {
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java) ||
            Serializable::class.java.isAssignableFrom(CardId::class.java)) {
          __cardId = bundle.get("cardId") as CardId?
        } else {
          throw UnsupportedOperationException(CardId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __authenticatedUserId : UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authenticatedUserId == null) {
          throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      // By this point the earlier checks have smart-cast the three required locals to non-null.
      return HowPropellerWorksActivityArgs(__sensorModel, __takeHomeFlow, __cardId,
          __authenticatedUserId)
    }

    /**
     * Follows the same rules and order as fromBundle but reads from a SavedStateHandle, and it
     * does no class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HowPropellerWorksActivityArgs {
      val __sensorModel : SensorModel?
      if (savedStateHandle.contains("sensorModel")) {
        if (Parcelable::class.java.isAssignableFrom(SensorModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SensorModel::class.java)) {
          // The indexed get takes its type from the declared local rather than checking the stored
          // value.
          __sensorModel = savedStateHandle["sensorModel"]
        } else {
          throw UnsupportedOperationException(SensorModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sensorModel == null) {
          throw IllegalArgumentException("Argument \"sensorModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sensorModel\" is missing and does not have an android:defaultValue")
      }
      val __takeHomeFlow : TakeHomeFlow?
      if (savedStateHandle.contains("takeHomeFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          __takeHomeFlow = savedStateHandle["takeHomeFlow"]
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__takeHomeFlow == null) {
          throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, the cardId key must be present, but its value may be null.
      val __cardId : CardId?
      if (savedStateHandle.contains("cardId")) {
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java) ||
            Serializable::class.java.isAssignableFrom(CardId::class.java)) {
          __cardId = savedStateHandle["cardId"]
        } else {
          throw UnsupportedOperationException(CardId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __authenticatedUserId : UserId?
      if (savedStateHandle.contains("authenticatedUserId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __authenticatedUserId = savedStateHandle["authenticatedUserId"]
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authenticatedUserId == null) {
          throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      return HowPropellerWorksActivityArgs(__sensorModel, __takeHomeFlow, __cardId,
          __authenticatedUserId)
    }
  }
}
