/*
 * Maps device state to app state, merging Idle and Unknown into Inactive.
 */
package mappers

import state.AppState
import device.DeviceState

fun DeviceState.mapState(): AppState = when(this) {
  DeviceState.Active -> AppState.Active
  DeviceState.Idle,
  DeviceState.Unknown -> AppState.Inactive
}
