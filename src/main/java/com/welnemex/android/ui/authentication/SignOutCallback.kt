/*
 * Receives the result of a server sign-out that nobody waits on; only a failure leaves a trace, as
 * an error log, and nothing else reacts.
 */
package com.welnemex.android.ui.authentication

import com.welnemex.api.common.call.PropellerCallback
import logging.Logger as Logger2

/**
 * Sign out callback that only logs failures
 */
class SignOutCallback : PropellerCallback<Void> {

    override fun success(result: Void?) {
    }

    override fun unauthenticated() {
    }

    override fun failure(exception: Exception?) {
        Logger2.e(exception)
    }

    override fun complete() {

    }
}
