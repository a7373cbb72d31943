/*
 * Stores events in the local ActiveAndroid database and announces changes through a StateFlow of
 * UpdateData. The delete-one and save methods run their writes inside a transaction. The
 * delete-one method, saveEventLocal and resetDataUpdated also publish a new UpdateData, so
 * observers can reload. deleteAllLocal and saveEventToDatabaseWithoutLocalUpdate write without
 * notifying anyone. The API wrapper is built from the same settings and HTTP client manager but is
 * held privately.
 */
package com.welnemex.data.event

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.threeten.bp.OffsetDateTime

import logging.Logger as Logger2

class EventDataManager(private val mDataExecutor: DataExecutor,
                       settingsStorage: DataSettingsStorage,
                       okHttpClientManager: OkHttpClientManager) {
    private val eventApiWrapper: EventApiWrapper = EventApiWrapper(settingsStorage, okHttpClientManager)

    /**
     * StateFlow drops a value equal to the current one, so the timestamp makes each update
     * distinct even when the eventId repeats. For example, saving event "a" twice gives two
     * emissions as long as the clock has moved.
     */
    private val mutableDataUpdated = MutableStateFlow<UpdateData>(UpdateData(OffsetDateTime.now(), null))
    val dataUpdated: StateFlow<UpdateData> = mutableDataUpdated

    fun deleteAllLocal() {
        // Removes every Event row in one statement and does not emit on dataUpdated.
        Delete().from(Event::class.java).execute<Model>()
    }

    fun deleteEventFromLocalIfExists(eventId: String) {
        // If no row matches, executeSingle returns null and nothing is deleted, but an update with
        // a null id is still emitted.
        ActiveAndroid.beginTransaction()
        try {
            val event = Select().from(Event::class.java).where("databaseId=?", eventId).executeSingle<Event>()
            event?.delete()

            val now = OffsetDateTime.now()
            mutableDataUpdated.value = UpdateData(now, null)

            ActiveAndroid.setTransactionSuccessful()
        } catch (e: Exception) {
            Logger2.error(e, "Error deleting event")
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Returns null when no row has that databaseId.
     */
    fun getByIdLocal(eventId: String): Event? {
        return Select().from(Event::class.java).where("databaseId = ?", eventId).executeSingle<Event>()
    }

    /**
     * Emits a fresh timestamp with no event id, which forces observers to refresh.
     */
    fun resetDataUpdated() {
        val now = OffsetDateTime.now()
        mutableDataUpdated.value = UpdateData(now, null)
    }

    /**
     * The event is saved before its address and weather are linked to it and saved, all in one
     * transaction. A failure rolls back the transaction and the exception reaches the caller.
     */
    fun saveEventLocal(event: Event): Event {
        ActiveAndroid.beginTransaction()
        try {
            event.save()
            if (event.address != null) {
                event.address!!.setEvent(event)
                event.address!!.save()
            }

            if (event.weather != null) {
                event.weather!!.setEvent(event)
                event.weather!!.save()
            }
            val now = OffsetDateTime.now()
            // Carries the saved event's databaseId so observers can tell which event changed.
            mutableDataUpdated.value = UpdateData(now, event.databaseId)
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
        return event
    }

    /**
     * Same writes as saveEventLocal, but nothing is emitted on dataUpdated.
     */
    fun saveEventToDatabaseWithoutLocalUpdate(event: Event) {
        ActiveAndroid.beginTransaction()
        try {
            event.save()
            if (event.address != null) {
                event.address!!.setEvent(event)
                event.address!!.save()
            }

            if (event.weather != null) {
                event.weather!!.setEvent(event)
                event.weather!!.save()
            }
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * timestamp is private but still takes part in the generated equals, which keeps repeated
     * updates distinct.
     */
    data class UpdateData(private val timestamp: OffsetDateTime,
                          val eventId: String?)
}
