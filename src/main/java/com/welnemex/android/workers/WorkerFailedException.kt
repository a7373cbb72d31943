/*
 * Exception that carries a message and an optional cause, both passed straight to Exception.
 */
package com.welnemex.android.workers

class WorkerFailedException(message: String, cause: Throwable? = null) :
    Exception(message, cause)
