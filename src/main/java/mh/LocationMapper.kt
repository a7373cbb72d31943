package mh

import app.events.LocationData
import nh.Location

/**
 * The location cache stores LocationData; every field is copied unchanged.
 */
fun Location.toLocation(): LocationData = LocationData().also { data ->
    data.provider = provider
    data.time = time
    data.latitude = latitude
    data.longitude = longitude
    data.altitude = altitude
    data.accuracy = accuracy
}
