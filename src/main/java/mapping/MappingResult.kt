package mapping

/**
 * Outcome of mapping an API model to an app model: the mapped value, or the cause when the API
 * model could not be mapped (e.g. a required field is missing).
 */
sealed class MappingResult<out T> {
    data class Success<out T>(val value: T) : MappingResult<T>()

    data class Error(val value: Throwable) : MappingResult<Nothing>()
}
