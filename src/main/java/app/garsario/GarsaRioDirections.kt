/*
 * Holds four global navigation actions: no-data dialog, Bluetooth off, enable location and
 * location permission.
 */
package app.garsario

data class GarsaRioDirections(
    val actionGlobalNoDataDialog: NoDataDialogAction,
    val actionGlobalBluetoothOffFragment: BluetoothOffAction,
    val actionGlobalEnableLocationFragment: EnableLocationAction,
    val actionGlobalLocationPermissionFragment: LocationPermissionAction
)
