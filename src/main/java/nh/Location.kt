package nh

/**
 * One device location fix as the app passes it around (from the location client to the save
 * worker and the repository). The provider may be null; time is in epoch milliseconds.
 */
data class Location(
    val provider: String?,
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Float
) {
    constructor(location: android.location.Location) : this(
        provider = location.provider,
        time = location.time,
        latitude = location.latitude,
        longitude = location.longitude,
        altitude = location.altitude,
        accuracy = location.accuracy
    )
}
