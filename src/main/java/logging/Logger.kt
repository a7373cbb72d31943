package logging

import timber.log.Timber

/**
 * The app's log calls, handed to Timber (the planted trees decide where they go).
 * Each level takes a message with format arguments, a cause with such a message, or a throwable alone;
 * `d`/`debug`, `i`/`info`, `w`/`warn` and `e`/`error` are the same levels under short and long names,
 * and `log` logs at info level unless given a priority.
 */
object Logger {
    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(cause: Throwable?, message: String?, vararg args: Any?) = Timber.d(cause, message, *args)

    @JvmStatic
    fun d(throwable: Throwable?) = Timber.d(throwable)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(cause: Throwable?, message: String?, vararg args: Any?) = Timber.d(cause, message, *args)

    @JvmStatic
    fun debug(throwable: Throwable?) = Timber.d(throwable)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(cause: Throwable?, message: String?, vararg args: Any?) = Timber.i(cause, message, *args)

    @JvmStatic
    fun i(throwable: Throwable?) = Timber.i(throwable)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun info(cause: Throwable?, message: String?, vararg args: Any?) = Timber.i(cause, message, *args)

    @JvmStatic
    fun info(throwable: Throwable?) = Timber.i(throwable)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun w(cause: Throwable?, message: String?, vararg args: Any?) = Timber.w(cause, message, *args)

    @JvmStatic
    fun w(throwable: Throwable?) = Timber.w(throwable)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(cause: Throwable?, message: String?, vararg args: Any?) = Timber.w(cause, message, *args)

    @JvmStatic
    fun warn(throwable: Throwable?) = Timber.w(throwable)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(cause: Throwable?, message: String?, vararg args: Any?) = Timber.e(cause, message, *args)

    @JvmStatic
    fun e(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(cause: Throwable?, message: String?, vararg args: Any?) = Timber.e(cause, message, *args)

    @JvmStatic
    fun error(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun log(cause: Throwable?, message: String?, vararg args: Any?) = Timber.i(cause, message, *args)

    @JvmStatic
    fun log(throwable: Throwable?) = Timber.i(throwable)

    /** Logs at [priority], one of the android.util.Log levels. */
    @JvmStatic
    fun log(priority: Int, message: String?, vararg args: Any?) = Timber.log(priority, message, *args)

    /** Logs at [priority], one of the android.util.Log levels. */
    @JvmStatic
    fun log(priority: Int, cause: Throwable?, message: String?, vararg args: Any?) =
        Timber.log(priority, cause, message, *args)

    /** Logs at [priority], one of the android.util.Log levels. */
    @JvmStatic
    fun log(priority: Int, cause: Throwable?) = Timber.log(priority, cause)
}
