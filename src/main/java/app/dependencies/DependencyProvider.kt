package app.dependencies

import app.alnonex.AlnoNexActionsViewModelFactory

/**
 * Single source of the AlnoNexActionsViewModelFactory; implementers decide where its inputs
 * come from.
 */
interface DependencyProvider {
    fun getDependencies(): AlnoNexActionsViewModelFactory
}
