package com.welnemex.repository.location

import com.welnemex.data.location.ILocationCache
import com.welnemex.data.location.LocationCacheStrategy
import java.util.Date
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mh.toLocation
import nh.Location
import app.data.result.Resource
import logging.Logger

/**
 * LocationRepository wraps the location cache and its cache strategy.
 */
class LocationRepository(
    private val dispatchers: CoroutineDispatchers,
    private val locationCache: ILocationCache,
    private val locationCacheStrategy: LocationCacheStrategy
) {

    /**
     * Any throwable from the strategy becomes Error.OtherError instead of propagating, so
     * callers only need to check the result.
     */
    suspend fun assignCachedLocationsToUnsentEvents(): Resource<Unit, Unit> = withContext(dispatchers.io()) {
        runCatching {
            locationCacheStrategy.assignCachedLocationsToUnsentEvents()
        }.fold(
            onSuccess = { Resource.Success(Unit) },
            onFailure = { Resource.Error.OtherError(it) }
        )
    }

    /**
     * Unlike assignCachedLocationsToUnsentEvents, exceptions here propagate to the caller; nothing
     * is wrapped in a Resource.
     */
    suspend fun save(location: Location) = withContext(dispatchers.io()) {
        Logger.i("Saving new location : $location")
        locationCache.save(location.toLocation())
    }

    suspend fun deleteAll() = withContext(dispatchers.io()) {
        locationCache.clear()
    }

    suspend fun deleteOldEntries(boundaryDateTimeMillis: Long) = withContext(dispatchers.io()) {
        locationCache.removeOldEntries(boundaryDateTimeMillis)
    }

    suspend fun saveLocationDisabled(disabledLocationWindowTime: Long) =
        withContext(dispatchers.io()) {
            // The value is read as epoch milliseconds, since java.util.Date takes millis.
            Logger.i("Location disabled at : ${Date(disabledLocationWindowTime)}")
            locationCache.saveLocationDisabled(disabledLocationWindowTime)
        }
}
