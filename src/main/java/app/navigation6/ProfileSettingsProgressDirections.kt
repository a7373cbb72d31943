/*
 * Builds the request that opens the profile settings progress dialog, with a message resource id
 * as its only argument. The private action class stores that id under "messageId" and rebuilds the
 * Bundle on every read. Two requests are equal when their ids match, and the hash is the id value
 * itself.
 */
package app.navigation6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ProfileSettingsProgressDirections {
  companion object {
    fun profileSettingsProgress(messageId: Int): NavDirections = ProfileSettingsProgressAction(messageId)
  }

  private class ProfileSettingsProgressAction(
    private val messageId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_profileSettingsProgressDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ProfileSettingsProgressAction) return false
      if (messageId != other.messageId) return false
      return true
    }

    override fun hashCode(): Int {
      return messageId.hashCode()
    }

    override fun toString(): String {
      return "ActionGlobalProfileSettingsProgressDialog(messageId=$messageId)"
    }
  }
}
