package ui.extensions

import android.util.Log
import app.data.result.Resource
import app.data.result.Result2

/**
 * Gets the appropriate log level based on the type of error
 */

val Resource.Error<*>.logLevel : Int
    get() = when (this) {
        is Resource.Error.ApiError -> Log.ERROR
        is Resource.Error.IOError -> Log.WARN
        is Resource.Error.OtherError -> Log.ERROR
    }

/**
 * Same mapping as for Resource: only IOError logs as WARN. There is no else branch, so a new error
 * subtype must be added here.
 */
val Result2.Error<*>.logLevel : Int
    get() = when (this) {
        is Result2.Error.ApiError -> Log.ERROR
        is Result2.Error.IOError -> Log.WARN
        is Result2.Error.OtherError -> Log.ERROR
    }
