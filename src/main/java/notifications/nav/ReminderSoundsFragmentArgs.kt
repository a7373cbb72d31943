/*
 * Rebuilds the reminder sounds screen's single required argument from a Bundle, reading the
 * "viewModel" key that ToReminderSoundsFragmentAction writes.
 */
package notifications.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.settings.notifications.destinations.ReminderSoundsFragment
import java.io.Serializable

/**
 * See the docs for [NavArgs].
 */
data class ReminderSoundsFragmentArgs(val viewModel: ReminderSoundsFragment.ViewModel) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReminderSoundsFragmentArgs {
      // The class loader is set first so that a view model stored as a Parcelable can be rebuilt.
      bundle.setClassLoader(ReminderSoundsFragmentArgs::class.java.classLoader)
      val __viewModel: ReminderSoundsFragment.ViewModel?
      if (bundle.containsKey("viewModel")) {
        if (Parcelable::class.java.isAssignableFrom(ReminderSoundsFragment.ViewModel::class.java) ||
            Serializable::class.java.isAssignableFrom(
                ReminderSoundsFragment.ViewModel::class.java
            )
        ) {
          __viewModel = bundle.get("viewModel") as ReminderSoundsFragment.ViewModel?
        } else {
          throw UnsupportedOperationException(
              ReminderSoundsFragment.ViewModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // A present but null value is rejected here. A missing key gets its own exception below,
        // so the two cases can be told apart.
        if (__viewModel == null) {
          throw IllegalArgumentException(
              "Argument \"viewModel\" is marked as non-null but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"viewModel\" is missing and does not have an android:defaultValue"
        )
      }
      return ReminderSoundsFragmentArgs(__viewModel)
    }
  }
}
