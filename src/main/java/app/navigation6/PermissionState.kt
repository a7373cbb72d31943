/*
 * Models a permission as one of three singleton states, each pairing a description with a private
 * code of 1, 0 or -1.
 */
package app.navigation6

sealed class PermissionState(val description: String, private val preferenceValue: Int) {
    object Granted : PermissionState("GRANTED", 1)
    object Denied : PermissionState("DENIED", 0)
    object Undefined : PermissionState("UNDEFINED", -1)
}
