package app.livedata

/**
 * Every state may carry data, so callers can keep showing it while loading or after an error;
 * Loading and Error carry none (null) unless given.
 */
sealed class Result2<out T, out E> {
    data class Loading<out T>(val data: T? = null) : Result2<T, Nothing>()
    data class Success<out T>(val data: T) : Result2<T, Nothing>()
    data class Error<out E, out T>(val error: E, val data: T? = null) : Result2<T, E>()
}
