package app.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class LatLngUtils {

  /**
   * Fallback point for callers; the methods here never return it.
   */
  public static final LatLng DEFAULT_LOCATION = new LatLng(43.067386, -89.392363);

  /**
   * Convert a geopoint-styled list of doubles to a LatLng for use with GoogleMaps
   *
   * @param list The input list (assumes lat at 0, lng at 1)
   * @return The LatLng equivalent, or null if the list is empty or has invalid coordinates
   */
  public static LatLng latLngFromList(List<Double> list) {
    if (isValidList(list)) {
      return new LatLng(list.get(0), list.get(1));
    } else {
      return null;
    }
  }

  /**
   * Convert a geopoint-styled array of doubles to a LatLng for use with GoogleMaps
   *
   * @param array The input array (assumes lat at 0, lng at 1)
   * @return The LatLng equivalent, or null if the array is empty or has invalid coordinates
   */
  public static LatLng latLngFromArray(double[] array) {
    if (isValidArray(array)) {
      return new LatLng(array[0], array[1]);
    } else {
      return null;
    }
  }

  /**
   * @param latLng The GoogleMaps LatLng to validate
   * @return Whether the point is a valid point on the map (not 0,0)
   */
  public static boolean isValidLatLng(LatLng latLng) {
    // Rejects only the point where both coordinates are 0; a point on the equator or the prime
    // meridian passes.
    return latLng != null && (latLng.latitude != 0 || latLng.longitude != 0);
  }

  public static boolean isValidList(List<Double> list) {
    // Stricter than isValidLatLng: exactly two elements, and neither may be 0, so latitude 0 or
    // longitude 0 alone fails.
    return list != null && list.size() == 2 && list.get(0) != 0 && list.get(1) != 0;
  }

  public static boolean isValidArray(double[] array) {
    // Same rule as isValidList.
    return array != null && array.length == 2 && array[0] != 0 && array[1] != 0;
  }
}
