package com.welnemex.data.location;

import app.events.LocationData;

/**
 * Cache for remembering timestamped locations that can later be assigned to events.
 */
public interface ILocationCache {

	/**
	 * Stores a location in the cache.
	 * @param location The location to save
	 */
	void save(LocationData location);

	/**
	 * Saves an entry that represents that time where location was disabled
	 * @param time The time of the event
	 */
	void saveLocationDisabled(long time);

	/**
	 * Searches for a location nearest to the supplied time. Locations after the supplied time
	 * will be considered equal to those before the supplied time.
	 * @param time Any cached location that is closer to the supplied time will be returned.
	 * @return A location. If locations are disabled or the cache is empty this values will be null.
	 */
	LocationData bestLocationByTime(long time);

	/**
	 * Removes cached entries that are more than 14 days older than the supplied time
	 * @param olderThanTime The reference time from which the 14 day retention is measured.
	 */
	void removeOldEntries(long olderThanTime);

	/**
	 * Deletes all data in the cache.
	 */
	void clear();
}
