/*
 * Declares a parameterless source of AlnoNexSelectionViewModelFactory instances.
 */
package app.patientdata

import app.pharmacy.selection.AlnoNexSelectionViewModelFactory

interface DataSourceFactory {
    fun create(): AlnoNexSelectionViewModelFactory
}
