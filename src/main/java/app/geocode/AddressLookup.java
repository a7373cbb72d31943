/*
 * Resolves a coordinate to one formatted address, or a partial address text to up to three
 * candidate Addresses, using the platform Geocoder. Each outcome is reported as a local broadcast
 * instead of a return value. Successful results are stored in per-instance maps keyed by the
 * coordinate or the exact input text, so a repeated query is answered without Geocoder. Failures
 * are not stored and are tried again next time. The static enqueue methods only pass the input to
 * the worker classes' enqueue helpers. The lookup methods call the blocking Geocoder methods
 * directly.
 */
package app.geocode;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.welnemex.android.workers.GeocodeAddressLookupWorker;
import com.welnemex.android.workers.GeocodeGetAddressWorker;

import app.core.AddressFormatter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Performs an address lookup using Geocoder
 */

public class AddressLookup {
    private final Application application;
    /**
     * Holds only successful lookups. LatLng keys match on exact latitude and longitude values, so
     * a coordinate that differs in any digit misses.
     */
    private final HashMap<LatLng,String> addressCache = new HashMap<>();
    /**
     * Keyed by the exact query text, so a change in case or spacing is a separate entry.
     */
    private final HashMap<String,List<Address>> partialAddressCache = new HashMap<>();

    public AddressLookup(Application application) {
        this.application = application;
    }

    /**
     * Receivers get the coordinate back alongside the result so they can match it to their
     * request; the address is null on failure.
     */
    private void broadcastFoundAddress(LatLng latLng, String address, boolean success) {
        Intent foundAddress = new Intent();
        foundAddress.setAction("com.welnemex.android.service.action.FOUND_ADDRESS");
        foundAddress.putExtra("com.welnemex.android.service.extra.LATLNG", latLng);
        foundAddress.putExtra("com.welnemex.android.service.extra.ADDRESS", address);
        foundAddress.putExtra("com.welnemex.android.service.extra.SUCCESS", success);
        LocalBroadcastManager.getInstance(application).sendBroadcast(foundAddress);
    }

    private void broadcastFoundAddresses(String partialAddress, List<Address> addressList, boolean success) {
        Intent foundAddresses = new Intent();
        foundAddresses.setAction("com.welnemex.android.service.action.FOUND_ADDRESSES");
        foundAddresses.putExtra("com.welnemex.android.service.extra.ADDRESS_PARTIAL", partialAddress);
        // Geocoder may return null when nothing matches
        foundAddresses.putExtra("com.welnemex.android.service.extra.ADDRESS_LIST",
                addressList != null ? new ArrayList<>(addressList) : new ArrayList<Address>());
        foundAddresses.putExtra("com.welnemex.android.service.extra.SUCCESS", success);
        LocalBroadcastManager.getInstance(application).sendBroadcast(foundAddresses);
    }

    public static void enqueueGetAddress(LatLng latLng) {
        new GeocodeGetAddressWorker.Enqueuer().enqueue(latLng);
    }

    public static void enqueueAddressLookup(String address) {
        new GeocodeAddressLookupWorker.Launcher().enqueue(address);
    }

    /**
     * A cached entry is broadcast as a success without calling Geocoder. An empty input, no
     * Geocoder, an IOException or an empty result all broadcast success false, along with the list
     * Geocoder returned or an empty list.
     */
    public void lookupPartialAddress(String partialAddress) {
        boolean success;
        List<Address> addressList = new ArrayList<>();
        if (partialAddressCache.containsKey(partialAddress)) {
            success = true;
            addressList = partialAddressCache.get(partialAddress);
        } else if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(application);
            success = false;
            if (!TextUtils.isEmpty(partialAddress)) {
                try {
                    // Asks for at most three matches.
                    addressList = geocoder.getFromLocationName(partialAddress,3);
                    if (addressList != null && addressList.size() > 0) {
                        partialAddressCache.put(partialAddress, addressList);
                        success = true;
                    }
                } catch (IOException e) {
                    Timber.d("Error looking up partial address %s",partialAddress);
                }
            }
        } else {
            success = false;
        }
        broadcastFoundAddresses(partialAddress,addressList,success);
    }

    /**
     * Only the first Geocoder match is formatted. A null from AddressFormatter counts as a failure
     * and is not cached.
     */
    public void lookupAddress(LatLng latLng) {
        String address = null;
        boolean success;
        if (addressCache.containsKey(latLng)) {
            success = true;
            address = addressCache.get(latLng);
        } else if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(application);
            try {
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude,latLng.longitude,1);
                if (addresses != null && addresses.size() > 0) {
                    success = true;
                    address = AddressFormatter.format(addresses.get(0));
                    if (address != null) {
                        addressCache.put(latLng,address);
                    } else {
                        success = false;
                    }
                } else {
                    success = false;
                }
            } catch (IOException e) {
                Timber.d("Error finding address for %s",latLng.toString());
                success = false;
            }
        } else {
            success = false;
        }
        broadcastFoundAddress(latLng,address,success);
    }
}
