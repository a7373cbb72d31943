package pharmacyselectioninjection

import app.pharmacy.selection.AlnoNexSelectionViewModelFactory

/**
 * The pharmacy selection screen's graph, built for one signed-in user and patient
 * (app.patientdata.UserDataSourceFactory).
 */
interface SensorInfoComponent {
    val alnoNexSelectionViewModelFactory: AlnoNexSelectionViewModelFactory
}
