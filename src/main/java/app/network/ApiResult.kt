/*
 * Holds one network call outcome: data on success, a typed error, or an I/O failure cause.
 */
package app.network

sealed class ApiResult<out D, out E> {
    data class Success<out D>(
        val data: D
    ) : ApiResult<D, Nothing>()

    data class ApiError<out E>(
        val error: E,
        val cause: Throwable?
    ) : ApiResult<Nothing, E>()

    data class IOError(
        val cause: Throwable?
    ) : ApiResult<Nothing, Nothing>()
}
