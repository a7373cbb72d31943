/*
 * Builds the request that opens a dialog described by four integer ids: title, message, icon and
 * positive button label. The private action class copies them into a fresh Bundle under keys named
 * after the parameters. Equality and hashing use all four values in that order, so requests with
 * the same ids compare equal.
 */
package app.navigation6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class PropellerDialogDirections {
  companion object {
    fun propellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogAction(
        title, message, iconId,
        positiveButtonLabel)
  }

  private class PropellerDialogAction(
    private val title: Int,
    private val message: Int,
    private val iconId: Int,
    private val positiveButtonLabel: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_propellerDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        result.putInt("iconId", this.iconId)
        result.putInt("positiveButtonLabel", this.positiveButtonLabel)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PropellerDialogAction) return false
      if (title != other.title) return false
      if (message != other.message) return false
      if (iconId != other.iconId) return false
      if (positiveButtonLabel != other.positiveButtonLabel) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the four values with the 31 multiplier, and the sum wraps on Int overflow; for
      // title 1, message 2, icon 3 and label 4 the hash is ((1*31+2)*31+3)*31+4 = 31810.
      var result = title.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + iconId.hashCode()
      result = 31 * result + positiveButtonLabel.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionGlobalPropellerDialog(title=$title, message=$message, iconId=$iconId, positiveButtonLabel=$positiveButtonLabel)"
    }
  }
}
