package com.welnemex.android.ui.authentication.destinations

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R

/**
 * Credential tab types.
 * These are pages used for email or phone entry on the credentials login screen.
 */
enum class CredentialsTabType(@StringRes val stringResource: Int) {
    /**
     * Each entry carries the string resource shown as its tab label.
     */
    Email(R.string.emailLoginTabLabel),
    Phone(R.string.phoneLoginTabLabel),
}
