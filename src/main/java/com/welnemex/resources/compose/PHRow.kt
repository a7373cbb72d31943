/*
 * Lays out one horizontal row from a PHRowConfig with three optional parts: a leading image slot,
 * a column holding header and subheader text, and a trailing action icon. Each part is drawn only
 * when its config field is non-null, and every part is centered vertically within the row.
 */
package com.welnemex.resources.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.Theme

@Composable
fun PHRow(config: PHRowConfig, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        if (config.image != null) {
            // Maps the size option to a fixed edge length, Large to 48.dp and Medium to 32.dp. The
            // when is used as a value, so it must cover every ImageSize case.
            val imageSize = when (config.imageSize) {
                PHRowConfig.ImageSize.Large -> {
                    48.dp
                }
                PHRowConfig.ImageSize.Medium -> {
                    32.dp
                }
            }
            // The image is placed in a fixed square box and centered there, so a smaller image is
            // not stretched. The end padding keeps it apart from the text.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = Theme.spacing.small)
                    .size(imageSize),
                contentAlignment = Alignment.Center
            ) {
                config.image.invoke()
            }
        }

        // The column is added only when at least one text is present. Its weight(1f) makes it take
        // all remaining width, which pushes the action icon to the far end. When both texts are
        // null, nothing is weighted, so the icon sits right after the image.
        if (config.headerText != null || config.subHeaderText != null) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                if (config.headerText != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = config.headerText,
                        color = config.headerTextColor,
                        style = Theme.typography.headline
                    )
                }
                if (config.subHeaderText != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = config.subHeaderText,
                        color = config.subHeaderTextColor,
                        style = Theme.typography.subhead
                    )
                }
            }
        }

        // The action icon gets a fixed 24.dp box with small start padding, regardless of what it
        // draws.
        if (config.actionIcon != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Theme.spacing.small)
                    .size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                config.actionIcon.invoke()
            }
        }
    }
}
