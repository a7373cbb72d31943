/*
 * Declares a single method that supplies the RecordsProvider used as the reports destination.
 */
package reports

import app.records.RecordsProvider

interface ReportsDestinationProvider {
    fun getReportsDestination(): RecordsProvider
}
