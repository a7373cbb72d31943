package com.welnemex.android.ui.lorrobex

import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import java.io.Serializable

/**
 * Represents the various ways in which the LorroBex activity may proceed.
 * On start of the activity, the user might be _adding_ a symptom event
 * or adding a medication event
 * or _editing_ an existing event.
 * The sealed class structure lets the activity handle all possibilities exhaustively.
 */
sealed class LorroBexType : Serializable {

    /**
     * Serializable so it can travel in the args bundle; the ids it carries must be serializable
     * too.
     */
    sealed class AddEvent : LorroBexType() {
        /**
         * Deserializing makes a new instance, so match with is, not ===.
         */
        object SymptomEvent : AddEvent()

        data class MedicationEvent(
            val medicationId: MedicationId
        ) : AddEvent()
    }

    data class EditEvent(
        val eventId: EventId
    ) : LorroBexType()
}
