package pharmacyinjection

import alnonex.AlnoNexActionHandlerViewModelFactory

/**
 * The pharmacy action web page's graph, built for one patient and URL
 * (di.settings.PatientDataFactory).
 */
interface ReportComponent {
    val alnoNexActionHandlerViewModelFactory: AlnoNexActionHandlerViewModelFactory
}
