/*
 * Bridges a sign-in link request to a coroutine: success only sets a flag, and complete resumes
 * the continuation with it, so failures and unauthenticated replies resume with false.
 */
package com.welnemex.android.ui.authentication

import com.welnemex.api.common.call.PropellerCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger as Logger2

/**
 * Callback used for notifying that sign in link has been sent.
 */
class SignInLinkCallback(private val continuation: Continuation<Boolean>) : PropellerCallback<Void> {

    /**
     * Stays false unless success runs before complete.
     */
    private var succeeded = false

    override fun success(result: Void?) {
        succeeded = true
    }

    override fun complete() {
        continuation.resume(succeeded)
    }

    override fun failure(exception: Exception) {
        Logger2.error(exception, "Could not request sign in link")
    }

    override fun unauthenticated() {
        Logger2.d("Could not request sign in link: unauthenticated")
    }
}
