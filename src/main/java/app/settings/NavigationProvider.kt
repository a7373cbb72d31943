/*
 * Declares one read-only navigator property that implementers expose as an EntryViewModelProvider.
 */
package app.settings

import di.screen.EntryViewModelProvider

interface NavigationProvider {
    val navigator: EntryViewModelProvider
}
