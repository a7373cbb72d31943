/*
 * Builds the navigation actions that leave the notification settings screen: one to a progress
 * dialog that carries a message id, and one to the reminder sounds screen that carries a view
 * model object. Callers use only the companion functions and receive NavDirections. Private action
 * classes supply the action id and build the argument Bundle on each read. equals and hashCode
 * look only at the carried argument, so two actions of the same class with equal arguments compare
 * equal.
 */
package notifications.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.settings.notifications.destinations.ReminderSoundsFragment
import java.io.Serializable

/**
 * The private constructor means callers use only the companion functions.
 */
class NotificationSettingsFragmentDirections private constructor() {
  companion object {
    fun toProgressDialog(messageId: Int) : NavDirections =
        ToNotificationSettingsProgressDialogAction(messageId)
    fun toReminderSounds(viewModel: ReminderSoundsFragment.ViewModel) : NavDirections =
        ToReminderSoundsFragmentAction(viewModel)
  }

  private class
      ToNotificationSettingsProgressDialogAction(private val messageId: Int) : NavDirections {
    override val actionId: Int =
        R.id.action_notificationSettingsFragment_to_notificationSettingsProgressDialog
    // A new Bundle is built on every read, so changes a caller makes to one returned Bundle never
    // reach later reads.
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putInt("messageId", messageId)
        return bundle
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      // Comparing javaClass means an action never equals an action of another class, even one
      // holding the same value.
      if (other?.javaClass != javaClass) {
        return false
      }

      other as ToNotificationSettingsProgressDialogAction
      if (messageId != other.messageId) {
        return false
      }
      return true
    }
    // Only messageId is hashed, which matches equals. For example, two actions built with the same
    // id land in the same hash bucket.
    override fun hashCode(): Int = messageId.hashCode()
    override fun toString(): String =
        "ActionNotificationSettingsFragmentToNotificationSettingsProgressDialog(messageId=" +
        messageId + ")"
  }

  private class ToReminderSoundsFragmentAction(
    private val viewModel: ReminderSoundsFragment.ViewModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_notificationSettingsFragment_to_reminderSoundsFragment
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Parcelable is tested first, so a view model that implements both interfaces is stored as
        // a Parcelable. The key "viewModel" must match what ReminderSoundsFragmentArgs.fromBundle
        // reads.
        when {
          Parcelable::class.java.isAssignableFrom(ReminderSoundsFragment.ViewModel::class.java) ->
              bundle.putParcelable("viewModel", this.viewModel as Parcelable)
          Serializable::class.java.isAssignableFrom(ReminderSoundsFragment.ViewModel::class.java) ->
              bundle.putSerializable("viewModel", this.viewModel as Serializable)
          else ->
              throw UnsupportedOperationException(
                  ReminderSoundsFragment.ViewModel::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
              )
        }
        return bundle
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other?.javaClass != javaClass) {
        return false
      }

      other as ToReminderSoundsFragmentAction
      if (viewModel != other.viewModel) {
        return false
      }
      return true
    }
    /**
     * The hash comes only from the view model's own hashCode, consistent with the equals check
     * above.
     */
    override fun hashCode(): Int = viewModel.hashCode()
    override fun toString(): String =
        "ActionNotificationSettingsFragmentToReminderSoundsFragment(viewModel=" + viewModel + ")"
  }
}
