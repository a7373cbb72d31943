/*
 * Receives page start, page finish and refill action events from the refill web view client.
 */
package app.refill.web

import com.welnemex.data.calberel.refill.CalberelRefillAction

interface RefillWebCallback {
    fun onPageStarted()

    fun onPageFinished()

    fun onRefillAction(action: CalberelRefillAction)
}
