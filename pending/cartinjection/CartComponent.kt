package cartinjection

import app.alnonex.AlnoNexActionsViewModelFactory

/**
 * The pharmacy actions screen's graph, built for one signed-in user, patient and pharmacy
 * (app.dependencies.DependencyFactory).
 */
interface CartComponent {
    val alnoNexActionsViewModelFactory: AlnoNexActionsViewModelFactory
}
