package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract
import logging.Logger as Logger2

/**
 * A sealed hierarchy of classes that represent navigation events that should be applied to a specific host [Activity].
 * These events can represent navigation that either launches an activity for a result, or navigation that does not
 * require an activity result.
 */
sealed class NavigationMessage {
    /**
     * Navigation that launches an activity through the contract [C] and receives a result of type [O].
     */
    abstract class ResultNavigationMessage<C : ActivityResultContract<I, O>, I, O> : NavigationMessage() {
        /**
         * Reports an unhandled subclass by logging an IllegalArgumentException instead of throwing
         * it, so the caller keeps running and only the subclass name is recorded.
         */
        companion object {
            fun reportUnexpectedSubclass(navigationMessage: ResultNavigationMessage<*, *, *>) {
                val msg = "Unexpected subclass of NavigationMessage.ForResult: ${navigationMessage::class.simpleName}"
                Logger2.error(IllegalArgumentException(msg))
            }
        }
    }

    /**
     * Navigation that needs no result: the message starts its destination itself from the host
     * activity.
     */
    abstract class SimpleNavigationMessage : NavigationMessage() {
        abstract fun navigate(activity: Activity)
    }
}
