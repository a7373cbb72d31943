package app.calberel

import app.nav.refill.ProcessRefillViewModelFactory
import medication.ui.RefillMedicationsViewModelFactory

/**
 * calberelDataSource is a ProcessRefillViewModelFactory, and triggersRepository is a
 * RefillMedicationsViewModelFactory.
 */
interface DataSourceProvider {
    val calberelDataSource: ProcessRefillViewModelFactory
    val triggersRepository: RefillMedicationsViewModelFactory
}
