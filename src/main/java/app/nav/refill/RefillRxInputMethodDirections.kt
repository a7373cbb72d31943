/*
 * Builds the two navigation actions that leave the Rx input-method screen, one for manual entry
 * and one for scanning. Both private direction classes carry only medicationName, which they write
 * under the "medicationName" key, and they differ only in actionId. The factories return them as
 * NavDirections, so callers never see the concrete types.
 */
package app.nav.refill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class RefillRxInputMethodDirections private constructor() {

    private data class ActionInputRxManually(
        val medicationName: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_input_rx_manually

        /**
         * A new Bundle is built on every read, so changes a caller makes to one result do not
         * carry over to the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("medicationName", medicationName)
                return result
            }
    }

    private data class ActionInputRxScan(
        val medicationName: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_input_rx_scan

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("medicationName", medicationName)
                return result
            }
    }

    companion object Factory {

        fun actionInputRxManually(medicationName: String): NavDirections =
            ActionInputRxManually(medicationName)

        fun actionInputRxScan(medicationName: String): NavDirections =
            ActionInputRxScan(medicationName)
    }
}
