/*
 * Keeps a random session UUID that is replaced whenever the observed lifecycle owner pauses, and
 * passes each new value as a string to at most one registered listener.
 */
package com.welnemex.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import logging.Logger

class SessionUuidChangingLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Only one listener is held: setListener replaces any earlier one, and passing null stops
     * notifications.
     */
    private var listener: UuidChangeListener? = null

    /**
     * Generated at construction, so a session id exists before the first pause, and only onPause
     * replaces it.
     */
    var sessionUuid: UUID = UUID.randomUUID()
        private set

    // A new session UUID is started each time the app is paused.
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger.i("SessionUuidChangingLifecycleObserver ON_PAUSE")
        val newUuid = UUID.randomUUID()
        // The listener runs before the property is updated, so reading sessionUuid inside
        // onUuidChanged still returns the old id.
        listener?.onUuidChanged(newUuid.toString())
        sessionUuid = newUuid
    }

    fun setListener(listener: UuidChangeListener?) {
        this.listener = listener
    }

    interface UuidChangeListener {
        fun onUuidChanged(uuid: String)
    }
}
