/*
 * Holds either a non-null success value or the exception that caused the failure.
 */
package app.ble.result

sealed class Result2<out T> {

    data class Success<T : Any>(val value: T) : Result2<T>()

    data class Error(val exception: Exception) : Result2<Nothing>()
}
