/*
 * Holds the single required argument of the sponsorship-ended dialog, the analytics screen, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "sponsorshipEndedScreen".
 * Writing picks the storage by which interface SponsorshipEndedScreen implements, checking
 * Parcelable before Serializable. Reading accepts either and rejects a missing key or a null value
 * with IllegalArgumentException.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen
import java.io.Serializable

data class SponsorshipEndedDialogFragmentArgs(
    val sponsorshipEndedScreen: SponsorshipEndedScreen
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A type implementing both interfaces is stored as Parcelable. A Kotlin or Java enum always
    // implements Serializable, so it takes the second branch; the exception is reached only by a
    // type implementing neither.
    if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
      result.putParcelable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
      result.putSerializable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as Serializable)
    } else {
      throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
      // Same branch order as toBundle, so both forms store the value the same way.
      result.set("sponsorshipEndedScreen", this.sponsorshipEndedScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
      result.set("sponsorshipEndedScreen", this.sponsorshipEndedScreen as Serializable)
    } else {
      throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SponsorshipEndedDialogFragmentArgs {
      // Sets the class loader before reading so a Parcelable of this app's class can be unpacked;
      // without it the framework's loader may not find the class.
      bundle.setClassLoader(SponsorshipEndedDialogFragmentArgs::class.java.classLoader)
      val __sponsorshipEndedScreen : SponsorshipEndedScreen?
      if (bundle.containsKey("sponsorshipEndedScreen")) {
        // The interface check repeats the writer's rule; a stored value of any other type makes
        // the cast below throw ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          __sponsorshipEndedScreen =
              bundle.get("sponsorshipEndedScreen") as SponsorshipEndedScreen?
        } else {
          throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, since the property is non-null; a
        // missing key fails separately below.
        if (__sponsorshipEndedScreen == null) {
          throw IllegalArgumentException("Argument \"sponsorshipEndedScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sponsorshipEndedScreen\" is missing and does not have an android:defaultValue")
      }
      return SponsorshipEndedDialogFragmentArgs(__sponsorshipEndedScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SponsorshipEndedDialogFragmentArgs {
      // Declared nullable because SavedStateHandle.get can return null; the check below narrows it
      // before construction.
      val __sponsorshipEndedScreen : SponsorshipEndedScreen?
      if (savedStateHandle.contains("sponsorshipEndedScreen")) {
        if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          __sponsorshipEndedScreen =
              savedStateHandle.get<SponsorshipEndedScreen?>("sponsorshipEndedScreen")
        } else {
          throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sponsorshipEndedScreen == null) {
          throw IllegalArgumentException("Argument \"sponsorshipEndedScreen\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sponsorshipEndedScreen\" is missing and does not have an android:defaultValue")
      }
      return SponsorshipEndedDialogFragmentArgs(__sponsorshipEndedScreen)
    }
  }
}
