/*
 * Builds navigation actions from the share-data screen to the log and report viewers, each
 * carrying a string array. Callers get a NavDirections from one of the two companion factories and
 * hand it to the navigation library. That object supplies the action id and a Bundle passed to the
 * destination, where ViewLogFragmentArgs reads the logData key back.
 */
package app.di.bluetooth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import java.util.Arrays

public class ShareDataFragmentDirections private constructor() {
  public companion object {
    public fun actionViewLogFragment(logData: Array<String>): NavDirections =
        ActionShareDataFragmentToViewLogFragment(logData)

    public fun actionViewReportFragment(reportData: Array<String>): NavDirections =
        ActionShareDataFragmentToViewReportFragment(reportData)
  }

  private class ActionShareDataFragmentToViewLogFragment(
    private val logData: Array<String>
  ) : NavDirections {
    /**
     * The action id in the navigation graph that leads to the log viewer.
     */
    override val actionId: Int = R.id.action_shareDataFragment_to_viewLogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // This key must match the one ViewLogFragmentArgs.fromBundle reads; with any other key, that
      // parser throws because the argument is missing.
      result.putStringArray("logData", this.logData)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      other as ActionShareDataFragmentToViewLogFragment

      // Arrays use identity for ==, so contents are compared to make two actions with equal logs
      // equal.
      if (!logData.contentEquals(other.logData)) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // A hash over the contents keeps hashCode consistent with the content-based equals.
      var result = logData.contentHashCode()
      return result
    }

    override fun toString(): String =
        "ActionShareDataFragmentToViewLogFragment(logData=${Arrays.toString(logData)})"
  }

  private class ActionShareDataFragmentToViewReportFragment(
    private val reportData: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareDataFragment_to_viewReportFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Stored under "reportData"; the receiving side has to read the same key.
      result.putStringArray("reportData", this.reportData)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      other as ActionShareDataFragmentToViewReportFragment

      // As above, the arrays are compared by contents, not by reference.
      if (!reportData.contentEquals(other.reportData)) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = reportData.contentHashCode()
      return result
    }

    override fun toString(): String =
        "ActionShareDataFragmentToViewReportFragment(reportData=${Arrays.toString(reportData)})"
  }
}
