package app.core

import android.content.Context
import com.asthmapolis.mobile.R
import com.segment.analytics.Analytics
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.user.model.User
import logging.Logger

/**
 * Holds the app's Segment client. The write key comes from the `segment_write_key` string
 * resource; while it is empty no client is built, [segmentAnalytics] stays null and every call
 * here does nothing.
 */
class AnalyticsTracker(
    private val context: Context,
    private val preferenceUtils: AppPreferenceStorage
) {
    var segmentAnalytics: Analytics? = null
        private set

    init {
        initAnalytics()
    }

    /**
     * Builds the Segment client once; later calls keep the client already built.
     */
    fun initAnalytics() {
        if (segmentAnalytics != null) {
            return
        }
        val writeKey = context.getString(R.string.segment_write_key)
        if (writeKey.isEmpty()) {
            Logger.i("Segment write key not set, analytics tracker stays off")
            return
        }
        segmentAnalytics = Analytics.Builder(context.applicationContext, writeKey).build()
    }

    /**
     * Forgets the identified user and traits, so later calls are anonymous until identifyUser.
     */
    fun resetContext() {
        segmentAnalytics?.reset()
    }

    /**
     * Ties later calls to the user's id. A null user (not stored locally) identifies nobody.
     */
    fun identifyUser(user: User?) {
        val userId = user?.databaseId ?: return
        segmentAnalytics?.identify(userId)
    }

    /**
     * Sends the queued events now instead of waiting for the next scheduled upload.
     */
    fun flush() {
        segmentAnalytics?.flush()
    }
}
