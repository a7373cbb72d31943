package com.welnemex.android.util

import java.io.Serializable

/**
 * A content library entry to preview as a home card, taken from a preview deep link
 * (.../preview/spaces/{spaceId}/environments/{environmentId}/entries/{entryId}?action=card).
 * Serializable so it travels as the "contentPreviewCardInfo" extra of the home screen.
 */
data class ContentPreviewCardInfo(
    val spaceId: String,
    val environmentId: String,
    val entryId: String,
) : Serializable
