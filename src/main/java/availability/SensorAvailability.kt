package availability

/**
 * Whether a sensor can be taken by this user, and whether it belongs to the sensor family that
 * was asked for.
 */
data class SensorAvailability(
    private val available: Boolean,
    private val belongsToFamily: Boolean,
) {
    fun isAvailable(): Boolean = available

    fun isValid(): Boolean = belongsToFamily
}
