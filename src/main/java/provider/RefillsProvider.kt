package provider

import app.calberel.DataSourceProvider

/**
 * Implemented by RefillMedicationActivity: hands the refill screens the view-model factories of
 * the refill flow.
 */
interface RefillsProvider {
    val refillsComponent: DataSourceProvider
}
