/*
 * Stores timestamped locations and location-disabled markers as LocationCacheEntry rows through
 * ActiveAndroid, and chooses one entry for a given time. bestLocationByTime fetches the newest
 * entry strictly before the time and the oldest at or after it. applyRules then picks one or
 * neither, and the mapper turns the choice into LocationData, with null staying null. Invalid
 * locations are logged, not stored.
 */
package com.welnemex.data.location;

import android.location.Location;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.concurrent.TimeUnit;

import app.events.LocationData;

import logging.Logger;

public class LocationCache implements ILocationCache {

	public static class InvalidLocationException extends Exception {
		public InvalidLocationException(LocationData location){
			super("Invalid location: locationData=" + location);
		}
	}

	@Override
	public void save(LocationData location) {
		// The InvalidLocationException is only logged, never thrown, so callers are not told that
		// the save was skipped.
		if (location.isValid()){
			new LocationCacheEntry(location).save();
		} else {
			Logger.error(new InvalidLocationException(location));
		}
	}

	@Override
	public void saveLocationDisabled(long time) {
		// The marker keeps the entry's default coordinates of 0,0 and only carries a time and the
		// LOCATION_DISABLED type.
		LocationCacheEntry disabledEntry = mMapper.fromLocationDisabled(time);
		disabledEntry.save();
	}

	@Override
	public LocationData bestLocationByTime(long time) {
		LocationCacheEntry before = getEntryBefore(time);
		LocationCacheEntry after = getEntryAfter(time);

		LocationCacheEntry result = applyRules(time, before, after);

		return mMapper.toLocationData(result);
	}

	/**
	 * When only one neighbour exists, it is used only if it is a real location, so a lone disabled
	 * marker yields null. With both present, two locations within 1000 m go to the nearer time. A
	 * disabled-then-location pair gives null, a location-then-disabled pair keeps the earlier one,
	 * and any other mix gives null.
	 */
	LocationCacheEntry applyRules(long time, LocationCacheEntry before, LocationCacheEntry after) {
		LocationCacheEntry result;

		if (before == null || after == null){
			if (before != null && LocationCacheEntryType.LOCATION.equals(before.getEntryType())){
				result = before;
			} else if (after != null && LocationCacheEntryType.LOCATION.equals(after.getEntryType())){
				result = after;
			} else {
				Logger.log("Got 2 locations that were invalid %s : %s", before, after);
				result = null;
			}
			return result;
		}

		// both before and after are non-null

		if (LocationCacheEntryType.LOCATION.equals(before.getEntryType()) && LocationCacheEntryType.LOCATION.equals(after.getEntryType())) {
			// Rule: if two locations are within 1000 meters, pick the closer by time
			float[] out = new float[3];

			double srcLat = before.getLat();
			double srcLng = before.getLng();
			double dstLat = after.getLat();
			double dstLng = after.getLng();

			// distanceBetween writes the distance in metres into out[0].
			Location.distanceBetween(srcLat, srcLng, dstLat, dstLng, out);
			float distance = out[0];
			if (distance < 1000) {
				long deltaBefore = Math.abs(time - before.getTime());
				long deltaAfter = Math.abs(time - after.getTime());

				// For time 1000 with before at 900 and after at 1150, the deltas are 100 and 150,
				// so before wins. Equal deltas fall to after.
				if (deltaBefore < deltaAfter){
					result = before;
				}
				else {
					result = after;
				}
			} else {
				// Neighbours 1000 m or more apart are treated as ambiguous, so no location is
				// returned.
				result = null;
			}
		} else if (LocationCacheEntryType.LOCATION_DISABLED.equals(before.getEntryType()) && LocationCacheEntryType.LOCATION.equals((after.getEntryType()))) {
			// Rule: disabling locations wins over enabling
			result = null;
		} else if (LocationCacheEntryType.LOCATION.equals((before.getEntryType())) && LocationCacheEntryType.LOCATION_DISABLED.equals(after.getEntryType())) {
			// Rule: before location wins over after location
			result = before;
		} else {
			// Reached when both entries are disabled markers or either one is EMPTY.
			Logger.log("Got 2 locations that were not valid types %s : %s", before.getEntryType(), after.getEntryType());
			result = null;
		}
		return result;
	}

	@Override
	public void removeOldEntries(long threshold) {
		Delete delete = new Delete();
		// The cutoff is the threshold minus 1,209,600,000 ms, which is 14 days, so only rows older
		// than that are deleted.
		delete.from(LocationCacheEntry.class).where("time < ?", String.valueOf(threshold - TimeUnit.DAYS.toMillis(14))).execute();
	}

	@Override
	public void clear() {
		Delete delete = new Delete();
		delete.from(LocationCacheEntry.class).execute();
	}

	LocationCacheEntry getEntryBefore(long time) {
		LocationCacheEntry result;

		Select select = new Select();
		// Strict "<" keeps an entry at exactly the given time out of this query, so it is found by
		// getEntryAfter instead. executeSingle yields null when no row matches.
		result = select
				.from(LocationCacheEntry.class)
				.where("time < ?", String.valueOf(time))
				.orderBy("time DESC")
				.executeSingle();
		return result;
	}

	LocationCacheEntry getEntryAfter(long time) {
		LocationCacheEntry result;
		Select select;

		select = new Select();
		// Ascending order makes executeSingle return the earliest entry at or after the time.
		result = select
				.from(LocationCacheEntry.class)
				.where("time >= ?", String.valueOf(time))
				.orderBy("time")
				.executeSingle();
		return result;
	}

	/**
	 * A single mapper is reused for building disabled markers and for converting entries back to
	 * LocationData.
	 */
	private LocationCacheEntryMapper mMapper = new LocationCacheEntryMapper();
}
