/*
 * Immutable settings for a shared row. Null content slots mean the part is left out. Each with
 * method returns a copy with one field replaced, so calls can be chained and the original stays
 * unchanged.
 */
package com.welnemex.resources.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Immutable configuration for a shared reusable row.
 */
data class PHRowConfig(
    val image: (@Composable () -> Unit)? = null,
    val imageSize: ImageSize = ImageSize.Large,
    val headerText: String? = null,
    val headerTextColor: Color = Color.Unspecified,
    val subHeaderText: String? = null,
    val subHeaderTextColor: Color = Color.Unspecified,
    val actionIcon: (@Composable () -> Unit)? = null,
) {
    /**
     * Passing a value here replaces the header text. Only the copy constructor can set it back to
     * null.
     */
    fun withHeaderText(text: String): PHRowConfig = copy(headerText = text)

    fun withSubHeaderText(text: String): PHRowConfig = copy(subHeaderText = text)

    fun withImage(image: @Composable () -> Unit): PHRowConfig = copy(image = image)

    /**
     * The default size is Large. This method picks between the two enum values.
     */
    fun withImageSize(size: ImageSize): PHRowConfig = copy(imageSize = size)

    fun withActionIcon(actionIcon: @Composable () -> Unit): PHRowConfig = copy(actionIcon = actionIcon)

    /**
     * Supported image size configurations
     */
    enum class ImageSize {
        Large,
        Medium
    }
}
