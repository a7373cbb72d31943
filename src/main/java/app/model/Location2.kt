package app.model

import android.location.Location

/**
 * A location fix reduced to the fields the app stores. Plain values, so it can travel through
 * WorkManager input data; [toLocation] turns it back into an android Location.
 */
data class Location2(
    val provider: String?,
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Float
) {
    constructor(location: Location) : this(
        location.provider,
        location.time,
        location.latitude,
        location.longitude,
        location.altitude,
        location.accuracy
    )

    fun toLocation(): Location = Location(provider).also {
        it.time = time
        it.latitude = latitude
        it.longitude = longitude
        it.altitude = altitude
        it.accuracy = accuracy
    }
}
