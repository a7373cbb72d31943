/*
 * Carries the error dialog's single string-resource argument across navigation. toBundle writes
 * the message id under "messageId", and fromBundle reads it back from the same key, failing when
 * the key is absent.
 */
package com.welnemex.android.ui

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs

data class ErrorDialogFragmentArgs(
    @StringRes val messageId: Int
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // This key must match the one fromBundle reads.
        putInt("messageId", this@ErrorDialogFragmentArgs.messageId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            // Values are unparcelled with this class's loader.
            bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
            @Suppress("NAME_SHADOWING")
            val messageId: Int = if (bundle.containsKey("messageId")) {
                // getInt alone returns 0 for an absent key. The containsKey test is what makes a
                // missing argument throw instead of quietly passing 0.
                bundle.getInt("messageId")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogFragmentArgs(messageId)
        }
    }
}
