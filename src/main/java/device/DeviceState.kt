package device

/**
 * What the device reports about the app's use: in active use, idle, or not known.
 */
enum class DeviceState {
    Active,
    Idle,
    Unknown
}
