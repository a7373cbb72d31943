package evvitix.ui

/**
 * Supplies the EvviTixViewModelFactory; implementers decide where its dependencies come from.
 */
interface SuccessViewModelFactoryProvider {
    fun garsaRioViewModelFactory(): EvviTixViewModelFactory
}
