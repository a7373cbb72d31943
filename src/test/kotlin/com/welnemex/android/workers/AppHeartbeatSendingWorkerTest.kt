/*
 * Robolectric tests of AppHeartbeatSendingWorker, built through the app's WorkManager worker
 * factory with the heartbeat JSON as input data. run executes doWork off the main thread and
 * returns its Result. The tests compare that Result and check the POSTs the fake server recorded
 * on /api/heartbeats.
 */
package com.welnemex.android.workers

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.analytics.AppEventPayload
import com.welnemex.android.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J54: the heartbeat worker, built by the app's PropellerWorkerFactory, sends the heartbeat to the backend. */
@RunWith(RobolectricTestRunner::class)
class AppHeartbeatSendingWorkerTest {

    private lateinit var session: SignedInApp

    @Before
    fun setUp() { session = SignedInApp() }

    @After
    fun tearDown() = session.stop()

    /**
     * The worker is built with the app's own workerFactory, so it gets the same dependencies as in
     * the app. doWork runs through offMain, away from the main thread.
     */
    private fun run(json: String): ListenableWorker.Result {
        val app = session.app
        val worker = TestListenableWorkerBuilder<AppHeartbeatSendingWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setInputData(workDataOf("heartbeat_data_json" to json))
            .build()
        return session.offMain { worker.doWork() }
    }

    @Test
    fun heartbeatIsSent() {
        val payload = AppEventPayload().apply { userId = session.userId.value; signedIn = true }
        // The payload is serialized with the app's dataJsonHelper, so the worker reads the JSON it
        // expects.
        assertEquals(ListenableWorker.Result.success(), run(session.app.appComponent.dataJsonHelper().toJson(payload)))
        // After the send, the stored heartbeat interval must read 300.
        assertEquals(300, session.app.appComponent.preferenceHelper().appHeartbeatInterval)
        val body = session.server.lastBody("POST", "/api/heartbeats")
        assertEquals(session.userId.value, body.asJsonObject.get("userId").asString)
    }

    @Test
    fun invalidJsonFailsWithoutSending() {
        // Malformed JSON gives failure, and no request reaches /api/heartbeats.
        assertEquals(ListenableWorker.Result.failure(), run("{not json"))
        assertTrue(session.server.received("/api/heartbeats").isEmpty())
    }
}
