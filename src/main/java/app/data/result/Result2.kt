/*
 * The same success-or-error hierarchy as Resource, without the loading or authentication cases;
 * only ApiError carries a typed error value, while the others hold just a Throwable cause.
 */
package app.data.result

sealed class Result2<out D, out E> {
    data class Success<out D>(val data: D) : Result2<D, Nothing>()
    sealed class Error<out E>(open val cause: Throwable?) : Result2<Nothing, E>() {
        data class IOError(override val cause: Throwable?) : Error<Nothing>(cause)
        data class OtherError(override val cause: Throwable?) : Error<Nothing>(cause)
        data class ApiError<out E>(val error: E, override val cause: Throwable?) : Error<E>(cause)
    }
}
