/*
 * Holds the preview content for list item composables as composable lambda values kept in nested
 * Kotlin objects, so each lambda instance is built once and reused. Three of the lambdas (5, 11
 * and 29) are whole sample screens: each is a Column that lays out headers and rows of one item
 * style. Most of the other lambdas are small slot contents, such as icons or expanded bodies, that
 * those screens pass into item parameters by name. All sample rows use fixed titles, fixed checked
 * or expanded flags and empty click handlers, so the previews show a static snapshot.
 */
package com.welnemex.resources.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icons.ImageResources
import ui.theme.ButtonColors
import ui.theme.Theme

/**
 * As a Kotlin object, it and its nested object are created once on first access, and their lambda
 * properties are then shared by every caller in the module.
 */
internal object ComposableSingletons {
    // Composable lambdas of the list item samples, each created once and shared.
    internal object PHListItemKt {

        /**
         * Slot content for the Cough row of the single-select sample: the vector that e0.a_2
         * selects from Icons.Default, fixed at 24 dp, with a null content description so the icon
         * is treated as decorative.
         */
        val composableLambda1: @Composable () -> Unit = {
            Icon(
                imageVector = e0.a_2.a(Icons.Default),
                contentDescription = null,
                modifier = Modifier.size(24f.dp),
            )
        }

        /**
         * Same drawing as composableLambda1 but a separate instance, passed to the Cold Air row.
         */
        val composableLambda2: @Composable () -> Unit = {
            Icon(
                imageVector = e0.a_2.a(Icons.Default),
                contentDescription = null,
                modifier = Modifier.size(24f.dp),
            )
        }

        /**
         * Expanded body for the Expandable Selected row; it and composableLambda4 both call
         * previewExpandedContent, so both expandable rows carry the same body.
         */
        val composableLambda3: @Composable () -> Unit = {
            previewExpandedContent()
        }

        val composableLambda4: @Composable () -> Unit = {
            previewExpandedContent()
        }

        /**
         * Single-select sample screen. Modifiers apply in order, so the background is drawn before
         * the bottom padding and also fills that padded strip. selectableGroup marks the children
         * as one selection group for accessibility, and spacedBy puts a Theme.spacing.md gap
         * between each pair of children.
         */
        val composableLambda5: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.n())
                    .selectableGroup()
                    .padding(
                        bottom = Theme.spacing.lg,
                    ),
                verticalArrangement = Arrangement.spacedBy(Theme.spacing.md),
            ) {
                // The trailing icon is loaded by raw numeric resource id, not through
                // ImageResources.
                listHeader(
                    text = "Category 1",
                    trailingIcon = painterResource(17301659),
                )

                // onClick is empty and checked is a constant, so tapping the row in the preview
                // never changes its state.
                singleSelectItem(
                    title = "Weather",
                    checked = false,
                    onClick = {},
                )

                // The divider is inset by Theme.spacing.xxl on both the left and the right, so it
                // is narrower than the rows it separates.
                ListDivider(
                    modifier = Modifier.padding(horizontal = Theme.spacing.xxl),
                )

                // Only this row of the group passes checked = true, so the preview shows one
                // selected row among unselected ones.
                singleSelectItem(
                    title = "Anxiety",
                    checked = true,
                    onClick = {},
                )

                ListDivider(
                    modifier = Modifier.padding(horizontal = Theme.spacing.xxl),
                )

                // Passes the shared composableLambda1 instance as customIcon instead of building a
                // new lambda during composition.
                singleSelectItem(
                    title = "Cough",
                    checked = false,
                    onClick = {},
                    customIcon = composableLambda1,
                )

                ListDivider(
                    modifier = Modifier.padding(horizontal = Theme.spacing.xxl),
                )

                singleSelectItem(
                    title = "Cold Air",
                    checked = false,
                    onClick = {},
                    customIcon = composableLambda2,
                )

                listHeader(
                    text = "Category with Expandables",
                    trailingIcon = painterResource(17301546),
                )

                // This pair of rows differs only in isExpanded, so the preview shows the same
                // expandable item in both states.
                singleSelectItemExpanded(
                    title = "Expandable Selected",
                    isExpanded = true,
                    onClick = {},
                    expandedContent = composableLambda3,
                )

                singleSelectItemExpanded(
                    title = "Expandable Not Selected",
                    isExpanded = false,
                    onClick = {},
                    expandedContent = composableLambda4,
                )
            }
        }

        /**
         * No size modifier is given, so the icon keeps Icon's own default size, unlike the 24 dp
         * icons of the single-select sample.
         */
        val composableLambda6: @Composable () -> Unit = {
            Icon(
                imageVector = e0.g_2.a(Icons.Default),
                contentDescription = null,
            )
        }

        /**
         * Icon slot for the Expandable Selected row of the multi-select sample.
         */
        val composableLambda7: @Composable () -> Unit = {
            Icon(
                imageVector = e0.g_2.a(Icons.Default),
                contentDescription = null,
            )
        }

        /**
         * Expanded body for the Expandable Selected multi-select row.
         */
        val composableLambda8: @Composable () -> Unit = {
            previewExpandedContent()
        }

        /**
         * Icon slot for the Expandable Not Selected multi-select row, drawing the same vector as
         * composableLambda6 and composableLambda7.
         */
        val composableLambda9: @Composable () -> Unit = {
            Icon(
                imageVector = e0.g_2.a(Icons.Default),
                contentDescription = null,
            )
        }

        val composableLambda10: @Composable () -> Unit = {
            previewExpandedContent()
        }

        /**
         * Multi-select sample screen. Its gap between children is a literal 8 dp instead of a
         * theme spacing value, and the background is again applied before the bottom padding.
         */
        val composableLambda11: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.n())
                    .padding(
                        bottom = Theme.spacing.lg,
                    ),
                verticalArrangement = Arrangement.spacedBy(8f.dp),
            ) {
                listHeader(
                    text = "Category section",
                    trailingIcon = painterResource(17301659),
                )

                multiSelectItem(
                    title = "Weather",
                    checked = false,
                    onClick = {},
                )

                // The only plain row here with checked = true.
                multiSelectItem(
                    title = "Anxiety",
                    checked = true,
                    onClick = {},
                )

                multiSelectItem(
                    title = "Cough",
                    checked = false,
                    onClick = {},
                    customIcon = composableLambda6,
                )

                listHeader(
                    text = "Section with Expandables",
                    trailingIcon = painterResource(17301596),
                )

                // The two expandable rows differ in checked, and each one gets its own icon lambda
                // and its own expanded body lambda.
                multiSelectItemExpanded(
                    title = "Expandable Selected",
                    checked = true,
                    onClick = {},
                    customIcon = composableLambda7,
                    expandedContent = composableLambda8,
                )

                multiSelectItemExpanded(
                    title = "Expandable Not Selected",
                    checked = false,
                    onClick = {},
                    customIcon = composableLambda9,
                    expandedContent = composableLambda10,
                )
            }
        }

        /**
         * Stacks two icons centered in a 24 dp Box. Box draws its children in order, so the check
         * mark tinted with Color.h() sits on top of the star.
         */
        val composableLambda12: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(24f.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(ImageResources.star),
                    contentDescription = null,
                )

                Icon(
                    painter = painterResource(ImageResources.baseline_check),
                    tint = Color.h(),
                    contentDescription = null,
                )
            }
        }

        /**
         * Alarm icon sized by Theme.spacing.icon_sm, the size used by the remaining icon slots.
         */
        val composableLambda13: @Composable () -> Unit = {
            Icon(
                painter = painterResource(ImageResources.baseline_alarm),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        /**
         * Same stacking pattern as composableLambda12: the check mark, tinted with the g colour,
         * is drawn over the asset_spacer icon, which is tinted with the j colour.
         */
        val composableLambda14: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(24f.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(ImageResources.asset_spacer),
                    contentDescription = null,
                    tint = MaterialTheme.colors.j(),
                )

                Icon(
                    painter = painterResource(ImageResources.check_mark),
                    tint = MaterialTheme.colors.g(),
                    contentDescription = null,
                )
            }
        }

        val composableLambda15: @Composable () -> Unit = {
            Icon(
                painter = painterResource(ImageResources.list_icon),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        /**
         * Option icon for the Weather row of the selectItem sample; composableLambda17 and
         * composableLambda18 fill that row's title and cap slots.
         */
        val composableLambda16: @Composable () -> Unit = {
            Icon(
                imageVector = e0.d_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        val composableLambda17: @Composable () -> Unit = {
            Icon(
                imageVector = e0.e_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        val composableLambda18: @Composable () -> Unit = {
            Icon(
                imageVector = e0.f_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        /**
         * composableLambda19 to composableLambda21 fill the three slots of the Anxiety row, with
         * the same vectors in the first two slots as the Weather row.
         */
        val composableLambda19: @Composable () -> Unit = {
            Icon(
                imageVector = e0.d_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        val composableLambda20: @Composable () -> Unit = {
            Icon(
                imageVector = e0.e_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        val composableLambda21: @Composable () -> Unit = {
            Icon(
                imageVector = e0.b_2.a(Icons.Default),
                modifier = Modifier.size(Theme.spacing.icon_sm),
                contentDescription = null,
            )
        }

        /**
         * Empty slot content: passing it fills the parameter but emits nothing, so the row has no
         * visible option icon.
         */
        internal val lambda_22: @Composable () -> Unit = {}

        internal val lambda_23: @Composable () -> Unit = {}

        /**
         * A filled circle sized by icon_sm. CircleShape limits the statePrimaryActiveStroke
         * background to a circle, and the Box has no content of its own.
         */
        internal val lambda_24: @Composable () -> Unit = {
            Box(
                Modifier
                    .size(Theme.spacing.icon_sm)
                    .background(ButtonColors.statePrimaryActiveStroke(), shape = CircleShape),
            )
        }

        internal val lambda_25: @Composable () -> Unit = {}

        internal val lambda_26: @Composable () -> Unit = {}

        internal val lambda_27: @Composable () -> Unit = {}

        internal val lambda_28: @Composable () -> Unit = {}

        /**
         * selectItem sample screen. Every row passes the same
         * Theme.roundCorner.selectedItemBackground, and the rows differ only in title, checked and
         * which slot lambdas they receive.
         */
        val composableLambda29: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.n())
                    .padding(
                        bottom = Theme.spacing.lg,
                    ),
                verticalArrangement = Arrangement.spacedBy(8f.dp),
            ) {
                selectItem(
                    title = "Weather",
                    checked = false,
                    optionIcon = composableLambda16,
                    titleIcon = composableLambda17,
                    selectedItemBackground = Theme.roundCorner.selectedItemBackground,
                    optionCapIcon = composableLambda18,
                )

                selectItem(
                    title = "Anxiety",
                    checked = true,
                    optionIcon = composableLambda19,
                    titleIcon = composableLambda20,
                    selectedItemBackground = Theme.roundCorner.selectedItemBackground,
                    optionCapIcon = composableLambda21,
                )

                // Cough shows a checked row whose option and title slots are empty and whose cap
                // slot is the filled circle of lambda_24.
                selectItem(
                    title = "Cough",
                    checked = true,
                    optionIcon = lambda_22,
                    titleIcon = lambda_23,
                    selectedItemBackground = Theme.roundCorner.selectedItemBackground,
                    optionCapIcon = lambda_24,
                )

                // optionCapIcon is left out here and in the Exercise row, so selectItem's default
                // value for that parameter applies.
                selectItem(
                    title = "Cold Air",
                    checked = true,
                    optionIcon = lambda_25,
                    titleIcon = lambda_26,
                    selectedItemBackground = Theme.roundCorner.selectedItemBackground,
                )

                // The last row is unchecked, so the preview shows both checked and unchecked rows
                // that have empty icon slots.
                selectItem(
                    title = "Exercise",
                    checked = false,
                    optionIcon = lambda_27,
                    titleIcon = lambda_28,
                    selectedItemBackground = Theme.roundCorner.selectedItemBackground,
                )
            }
        }
    }
}
