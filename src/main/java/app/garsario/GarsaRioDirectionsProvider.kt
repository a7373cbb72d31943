/*
 * Exposes the factory that builds the garsario view models to implementers.
 */
package app.garsario

interface GarsaRioDirectionsProvider {
    val viewModelFactory: GarsaRioViewModelFactory2
}
