package knowntriggersinjection

import fenlezo.FenleZoViewModelFactory

/**
 * Supplies the view model factory for the known-triggers input screen.
 */
interface TriggerComponent {
    val fenleZoViewModelFactory: FenleZoViewModelFactory
}
