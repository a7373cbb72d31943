package api2;

/**
 * Retrofit service built by api.SensorMessageApi next to SensorMessageApi; it declares no calls.
 */
public interface SensorService {
}
