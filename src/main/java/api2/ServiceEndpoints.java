package api2;

/**
 * Retrofit service built by api.ServiceApi; it declares no calls.
 */
public interface ServiceEndpoints {
}
