/*
 * Lists the possible outcomes of a refill that the result screen can show.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import androidx.annotation.Keep

@Keep
enum class RefillResult {
    CONNECTION_LOST,
    REFILL_CANCELED,
    REFILL_RETRY,
    REFILL_ANOTHER,
    REFILL_SUCCESS
}
