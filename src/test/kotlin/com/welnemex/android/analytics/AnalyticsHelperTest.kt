/*
 * Drives AnalyticsHelper.trackScreenHit with analytics on and off. It then checks the
 * AnalyticsCache file in filesDir and the Segment client's snapshot. Before each test, setUp
 * installs a test WorkManager that uses the app's own worker factory and enables event caching.
 */
package com.welnemex.android.analytics

import androidx.work.Configuration
import androidx.work.WorkManager
import com.welnemex.android.workers.SaveAnalyticsToFileWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.PropellerApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File

/**
 * J56: screen hits go through AnalyticsHelper to the Segment client; with the analytics cache on they
 * are also written to the app's cache file.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHelperTest {

    private val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    private val cache get() = File(app.filesDir, "AnalyticsCache")

    @Before
    fun setUp() {
        // SynchronousExecutor runs enqueued work on the enqueuing thread, so the cache file is
        // written without a worker pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        app.appComponent.preferenceHelper().setCacheAnalyticsEvents(true)
    }

    /**
     * Polls for up to 8000 ms, idling the main looper every 20 ms. The last check after the loop
     * lets a condition met right at the deadline still pass.
     */
    private fun settle(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun screenHitIsTracked() {
        app.appComponent.preferenceHelper().setGaEnabled(true)
        app.appComponent.analyticsHelper().trackScreenHit("home_screen")
        // The screen call and its "screen" event (label home_screen) are both cached.
        assertTrue(settle { cache.exists() && cache.readText().contains("\"screen\":") })
        val text = cache.readText()
        assertTrue(text, text.contains("\"home_screen\":"))
        assertTrue(text, text.contains("label=home_screen"))
        // Segment's client runs the calls on its Segment.io integration.
        assertTrue(settle { app.segmentSetupUtils.segmentAnalytics!!.snapshot.integrationOperationCount > 0 })
    }

    @Test
    fun nothingIsTrackedWhenAnalyticsIsOff() {
        app.appComponent.preferenceHelper().setGaEnabled(false)
        app.appComponent.analyticsHelper().trackScreenHit("home_screen")
        // SaveAnalyticsToFileWorker's work is tagged with its class name, so an empty list means
        // nothing was enqueued while tracking was off.
        val queued = WorkManager.getInstance(app).getWorkInfosByTag(SaveAnalyticsToFileWorker::class.java.name).get()
        assertTrue(queued.isEmpty())
        assertFalse(cache.exists())
    }
}
