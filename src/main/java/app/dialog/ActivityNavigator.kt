/*
 * Contract for an object that presents something on a DialogHost when navigate is called.
 */
package app.dialog

interface ActivityNavigator {
    fun navigate(activity: DialogHost)
}
