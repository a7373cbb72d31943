/*
 * Models a load's outcome as a sealed hierarchy: success with data, three error kinds, an
 * authentication failure, or loading. Covariant parameters fixed to Nothing let each case fit any
 * Resource<D, E>.
 */
package app.data.result

sealed class Resource<out D, out E> {
    /**
     * Represents a successful result
     */
    data class Success<out D>(val data: D) : Resource<D, Nothing>()

    /**
     * A generic error
     */
    sealed class Error<out E>(open val cause: Throwable?) : Resource<Nothing, E>() {
        data class IOError(override val cause: Throwable?) : Error<Nothing>(cause)
        data class OtherError(override val cause: Throwable?) : Error<Nothing>(cause)
        data class ApiError<out E>(val error: E, override val cause: Throwable?) : Error<E>(cause)
    }

    /**
     * This sits outside Error, so a branch matching Error does not catch it.
     */
    data class AuthenticationError(val cause: Throwable?) : Resource<Nothing, Nothing>()

    /**
     * Loading state
     */
    object Loading : Resource<Nothing, Nothing>()
}
