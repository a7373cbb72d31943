package app.records

import reports.ReportsViewModelFactory

/**
 * Provides a [ReportsViewModelFactory].
 */
interface RecordsProvider {
    /**
     * @return [ReportsViewModelFactory]
     */
    fun provideRecords(): ReportsViewModelFactory
}
