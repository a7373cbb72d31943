/*
 * Checks that the recent-triggers repository keeps a short, newest-first trigger list for each
 * user in a DataStore file, and that the lists are still there when a new store reopens the same
 * file. withRepository builds a store over the given file in its own IO scope, runs the block to
 * the end with runBlocking, then cancels the scope. The test therefore never has two live stores
 * on one file at the same time.
 */
package com.welnemex.repository.triggers

import androidx.datastore.core.DataStoreFactory
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.UserId
import coroutines.DefaultCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentTriggersRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val dispatchers = DefaultCoroutineDispatchers()

    private fun <T> withRepository(file: File, block: suspend (RecentTriggersRepository) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = DataStoreFactory.create(
                serializer = RecentTriggersMapSerializer(dispatchers),
                scope = scope,
                produceFile = { file }
            )
            return runBlocking { block(RecentTriggersRepository(dispatchers, store)) }
        } finally {
            // Cancelling ends the first store's coroutines, so a second store can be opened over
            // the same file without DataStore rejecting it.
            scope.cancel()
        }
    }

    @Test
    fun keepsTheFiveMostRecentTriggersPerUserAcrossStoreInstances() {
        val file = File(folder.root, "datastore_recent_triggers.pb")
        val alice = UserId("alice")
        val bob = UserId("bob")

        withRepository(file) { repository ->
            repository.saveTriggers(alice, listOf(Trigger.DUST, Trigger.FLU, Trigger.COLD_AIR, Trigger.TOBACCO))
            repository.saveTriggers(bob, listOf(Trigger.ANIMALS))
            // Later items of a save count as more recent. The expected list is ANXIETY_STRESS,
            // FLU, EXERCISE from this save, then TOBACCO, COLD_AIR from the first save. FLU's
            // older copy is dropped and the cut at five pushes DUST out.
            repository.saveTriggers(alice, listOf(Trigger.EXERCISE, Trigger.FLU, Trigger.ANXIETY_STRESS))
        }

        // Read back from the file by a new store.
        withRepository(file) { repository ->
            assertEquals(
                listOf(Trigger.ANXIETY_STRESS, Trigger.FLU, Trigger.EXERCISE, Trigger.TOBACCO, Trigger.COLD_AIR),
                repository.mostRecentTriggersFlow(alice).first()
            )
            // Bob's list is read back unchanged by Alice's saves in between.
            assertEquals(listOf(Trigger.ANIMALS), repository.mostRecentTriggersFlow(bob).first())

            repository.clear()
            // After clear() the list of a user who had triggers reads as empty rather than
            // failing.
            assertEquals(emptyList<Trigger>(), repository.mostRecentTriggersFlow(alice).first())
        }
    }
}
