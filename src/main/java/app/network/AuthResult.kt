/*
 * Holds the outcome of a call that needs a signed-in user: data, an authentication failure, no
 * session, a typed API error, or an I/O failure.
 */
package app.network

sealed class AuthResult<out D, out E> {
    data class Success<out D>(
        val data: D
    ) : AuthResult<D, Nothing>()

    data class AuthenticationError(
        val cause: Throwable?
    ) : AuthResult<Nothing, Nothing>()

    object Unauthenticated : AuthResult<Nothing, Nothing>()

    data class ApiError<out E>(
        val error: E,
        val cause: Throwable?
    ) : AuthResult<Nothing, E>()

    data class IOError(
        val cause: Throwable?
    ) : AuthResult<Nothing, Nothing>()
}
