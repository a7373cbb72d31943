/*
 * Defines three entry-flow navigation tiles. Each builds a PHTile from a TileRow, whose
 * PHRowConfig chain sets header and subheader strings, a drawable image and a trailing right-arrow
 * icon. The caller's onClick goes to the TileRow and the caller's modifier to the outer PHTile, so
 * the tiles hold no state and only forward taps.
 */
package com.welnemex.android.ui.entry.components

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.resources.compose.PHRowConfig
import com.welnemex.resources.compose.PHTile
import ui.tile.TileRow

/**
 * Navigation tiles for the entry flow.
 */
@Composable
fun MedicationTile(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Only this tile calls withImageSize(Large). The other two keep whatever size PHRowConfig uses
    // by default, so changing one tile's image size does not affect the others.
    PHTile(
        row = TileRow(
            rowConfig = PHRowConfig()
                .withHeaderText(stringResource(R.string.entryMedicationTileHeader))
                .withSubHeaderText(stringResource(R.string.entryMedicationTileSubHeader))
                .withImageSize(PHRowConfig.ImageSize.Large)
                .withImage {
                    // contentDescription is null, so screen readers skip the image and announce
                    // the tile by its header and subheader text.
                    Image(painter = painterResource(R.drawable.ic_entry_medication), contentDescription = null)
                }
                .withActionIcon {
                    Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
                },
            onClick = onClick
        ),
        modifier = modifier
    )
}

/**
 * This has the same structure as MedicationTile apart from the strings, the drawable and the unset
 * image size. Changes to the shared row layout must be repeated in all three tiles.
 */
@Composable
fun SymptomsTile(onClick: () -> Unit, modifier: Modifier = Modifier) {

    PHTile(
        row = TileRow(
            rowConfig = PHRowConfig()
                .withHeaderText(stringResource(R.string.entrySymptomsTileHeader))
                .withSubHeaderText(stringResource(R.string.entrySymptomsTileSubHeader))
                .withImage {
                    Image(painter = painterResource(R.drawable.ic_entry_symptoms), contentDescription = null)
                }
                .withActionIcon {
                    Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
                },
            onClick = onClick
        ),
        modifier = modifier
    )
}

@Composable
fun TriggersTile(onClick: () -> Unit, modifier: Modifier = Modifier) {

    PHTile(
        row = TileRow(
            rowConfig = PHRowConfig()
                .withHeaderText(stringResource(R.string.entryTriggersTileHeader))
                .withSubHeaderText(stringResource(R.string.entryTriggersTileSubHeader))
                .withImage {
                    Image(painter = painterResource(R.drawable.ic_entry_triggers), contentDescription = null)
                }
                .withActionIcon {
                    Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
                },
            onClick = onClick
        ),
        modifier = modifier
    )
}
