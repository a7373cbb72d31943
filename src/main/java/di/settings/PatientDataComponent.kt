package di.settings

import alnonex.AlnoNexActionHandlerViewModelFactory

interface PatientDataComponent {
    /**
     * The type is AlnoNexActionHandlerViewModelFactory, as returned by
     * PatientDataFactory.create.
     */
    val patientDataRepository: AlnoNexActionHandlerViewModelFactory
}
