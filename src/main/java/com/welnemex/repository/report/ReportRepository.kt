/*
 * Asks the report data source to generate a report for a user and wraps the outcome as a
 * repository result.
 */
package com.welnemex.repository.report

import com.welnemex.datautil.UserId
import com.welnemex.remote.report.ReportDataSource
import com.welnemex.repository.toRepositoryResult

class ReportRepository(private val reportDataSource: ReportDataSource) {

    /**
     * Passes the raw UserId value; the identity mapper keeps the payload as returned, and no
     * dispatcher switch happens here.
     */
    suspend fun generateReport(userId: UserId) = reportDataSource.generateReport(userId.value)
            .toRepositoryResult { it }

}
