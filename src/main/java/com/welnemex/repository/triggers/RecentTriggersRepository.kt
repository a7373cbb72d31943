package com.welnemex.repository.triggers

import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.UserId
import java.io.IOException
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import androidx.datastore.core.DataStore
import app.data.result.Result2 as Result
import recenttriggers.RecentTriggers
import recenttriggers.RecentTriggersMap

/**
 * Keeps a per-user list of recent triggers in one DataStore map keyed by userId.value, and runs
 * its writes on the io dispatcher.
 */
class RecentTriggersRepository(
    private val dispatchers: CoroutineDispatchers,
    private val dataStore: DataStore<RecentTriggersMap>
) {

    /**
     * Replaces the whole map, so every user's history is cleared, not just one user's.
     */
    suspend fun clear(): Unit = withContext(dispatchers.io()) {
        dataStore.updateData { RecentTriggersMap.getDefaultInstance() }
    }

    fun mostRecentTriggersFlow(
        userId: UserId
    ): Flow<List<Trigger>> {

        // Emits again on every DataStore change; a user with no entry gets an empty list.
        return dataStore.data.map { map: RecentTriggersMap ->
            val recentTriggers: RecentTriggers = map.getTriggersOrDefault(userId.value, RecentTriggers.getDefaultInstance())
            recentTriggers.parseTriggers()
        }
    }

    suspend fun saveTriggers(userId: UserId, triggers: List<Trigger>) : Result<Unit, Unit> = withContext(dispatchers.io()) {
        try {
            dataStore.updateData { current ->

                val currentUserTriggers: RecentTriggers = current.getTriggersOrDefault(userId.value, RecentTriggers.getDefaultInstance())

                // Reversing puts the last passed trigger first, and distinct keeps the first copy,
                // so a reused trigger moves to the front: stored [A,B,C] plus passed [C,D] gives
                // [D,C,A,B].
                val recentFiveTriggers = (triggers.reversed() + currentUserTriggers.parseTriggers()) //combine the passed in trigger + recent triggers
                    .distinct() //remove any duplicates
                    .take(5) //get only the most recent 5

                val userRecentTriggers = RecentTriggers.newBuilder()
                    .addAllTriggers(recentFiveTriggers.map { it.serializedValue }) //serialize
                    .build() //build proto object - this is what gets saved to the data store

                // Only this user's key is replaced; other users' entries stay as they were.
                current.toBuilder().putTriggers(userId.value, userRecentTriggers).build() //update the map and save it to the data store
            }
            Result.Success(Unit)
        } catch (e: IOException) {
            Result.Error.IOError(e)
        }
    }

    private fun RecentTriggers.parseTriggers(): List<Trigger> {
        // Stored values that match no Trigger are silently dropped.
        return triggerList.mapNotNull { Trigger.getTypeFromSerializedValue(it) }
    }

    companion object
}
