package testhooks

import com.welnemex.data.DataExecutor

/**
 * Data source over the test hooks web service that CardRepository holds for test-hook (preview)
 * cards. Like the other data sources, it is given the device security helper first.
 */
class CardPreferences(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4TestHooksWebService: TestHooksWebService
)
