package app.tooltip

import com.welnemex.android.ui.bottomnav.Status

/**
 * A generic class that contains data and status about loading this data.
 *
 * [message] is set only for [Status.ERROR]; an error may carry [data] as well.
 */
data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {

    companion object {
        /**
         * Creates a successful [Resource], with optional data.
         *
         * @return [Resource] object with [Status.SUCCESS] and the given data.
         */
        fun <T> success(data: T?): Resource<T> {
            // Null data is allowed, so SUCCESS does not guarantee that data is present.
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Creates a loading [Resource], with optional data.
         *
         * @return [Resource] object with [Status.LOADING] and the given data.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        /**
         * Unlike loading, this carries neither data nor a message, and it is the only factory that
         * takes no arguments.
         */
        fun <T> init(): Resource<T> {
            return Resource(Status.INIT, null, null)
        }

        /**
         * Creates an errored [Resource], with optional data and a message.
         *
         * @return [Resource] object with [Status.ERROR], the given data and message.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            // The message is required here, while data may be null or kept alongside the error.
            return Resource(Status.ERROR, data, msg)
        }
    }
}
