package com.welnemex.android.workers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.SignedInApp
import com.welnemex.datautil.CardId
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J54: the sync the app schedules runs DataSyncWorker (built by the app's factory), which loads the cards from the backend. */
@RunWith(RobolectricTestRunner::class)
class DataSyncWorkerTest {

    private lateinit var s: SignedInApp

    @Before
    fun setUp() { s = SignedInApp() }

    @After
    fun tearDown() = s.stop()

    @Test
    fun scheduledSyncLoadsCards() {
        val u = s.userId.value
        val cardId = s.server.addCard(u, "info", 10, null)
        s.server.setCardField(u, cardId, "header", JsonObject().apply { addProperty("text", "Breathe easy") })
        s.server.setCardField(u, cardId, "body", JsonObject().apply { addProperty("text", "Your week looks good") })
        val component = s.app.appComponent
        component.syncScheduler().triggerSync()
        val workManager = WorkManager.getInstance(s.app)
        val driver = WorkManagerTestInitHelper.getTestDriver(s.app)!!
        val infos = { workManager.getWorkInfosForUniqueWork(DataSyncWorker::class.java.name).get() }
        // Each request in the unique chain runs once its constraints are met, as on a connected device.
        assertTrue("sync finished", s.settle(20000) {
            infos().filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
            infos().isNotEmpty() && infos().all { it.state == WorkInfo.State.SUCCEEDED }
        })
        assertTrue(s.server.received("/api/users/$u/cards").isNotEmpty())
        assertNotNull(s.offMain { component.cardRepository().getById(CardId(cardId)) })
    }
}
