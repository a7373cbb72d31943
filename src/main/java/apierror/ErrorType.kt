package apierror

/**
 * Why the server refused a new event: the per-day maximum is reached, the user is rate limited,
 * or anything else.
 */
enum class ErrorType {
    MaxLimit,
    ServerRateLimit,
    Other
}
