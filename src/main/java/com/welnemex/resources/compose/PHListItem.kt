/*
 * Builds selectable list rows for Compose: a header framed by dividers, checkbox-style
 * multi-select items and radio-style single-select items, each also in an expandable form. Every
 * selectable item goes through SelectItem, which draws an optional leading icon, the label and a
 * trailing state icon, over a highlight that fades in when selected. The checkbox and radio
 * wrappers differ in their selected icon and in whether the row gets toggleable or selectable
 * semantics. The expandable forms put the same row inside ExpandableItemContainer, which reveals
 * extra content while the item is selected. The last two functions build collection semantics for
 * a single-column list.
 */
package com.welnemex.resources.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.asthmapolis.mobile.R
import ui.components.PhListItemColors
import ui.components.PhListItemDimens
import ui.theme.Theme

/**
 * Used by both SelectItem and ExpandableItemContainer, so a selected highlight and an expanded
 * panel have the same rounded corners.
 */
private val itemShape = RoundedCornerShape(8.dp)

/**
 * Times both the highlight fade and the icon crossfade, so the two changes start and end together.
 */
private val alphaTween = tween<Float>(durationMillis = 300, easing = LinearOutSlowInEasing)

/**
 * Typed IntSize because expandVertically and shrinkVertically animate measured size; it uses the
 * same 300 ms and easing as alphaTween, so size and fade changes stay in step.
 */
private val sizeTween = tween<IntSize>(durationMillis = 300, easing = LinearOutSlowInEasing)

/**
 * A header for selectable lists.
 */
@Composable
fun PHListHeader(
    text: String,
    iconPainter: Painter,
    modifier: Modifier = Modifier
) {
    // A divider above and one below frame the row, so two headers placed one after the other leave
    // two dividers between them.
    PropellerDivider()
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = Theme.spacing.rowMinHeight)
            .semantics(mergeDescendants = true) { heading() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, because the text beside the icon already names the header.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = Modifier
                .padding(PhListItemDimens.itemPadding)
                .size(24.dp)
        )
        Text(text = text, modifier = Modifier.weight(1f), style = Theme.typography.headline)
    }
    PropellerDivider()
}

/**
 * Common base for a list item that can be selected or unselected.
 */
@Composable
private fun SelectItem(
    text: String,
    isSelected: Boolean,
    selectedIcon: @Composable () -> Unit,
    unselectedIcon: @Composable () -> Unit,
    colors: PhListItemColors,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null
) {
    // The clip rounds the highlight, which fills this box through matchParentSize.
    Box(modifier = modifier.clip(itemShape)) {
        // matchParentSize takes the Row's measured size, so the highlight never changes the item's
        // size; it is declared first so the Row draws on top of it.
        AnimatedVisibility(
            visible = isSelected,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(animationSpec = alphaTween),
            exit = fadeOut(animationSpec = alphaTween)
        ) {
            Box(modifier = Modifier.background(colors.selectedBackgroundColor().value))
        }
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = Theme.spacing.rowMinHeight)
                .padding(PhListItemDimens.itemPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon the text starts at the row padding; with one, a fixed-size box keeps
            // the text aligned across rows whatever size the icon has.
            if (icon != null) {
                Box(
                    modifier = Modifier
                        .padding(end = Theme.spacing.medium)
                        .size(Theme.spacing.icon),
                    contentAlignment = Alignment.Center
                ) {
                    icon()
                }
            }
            // weight(1f) gives the text all the leftover width, which pushes the state icon to the
            // end of the row.
            Text(text, modifier = Modifier.weight(1f))
            Box {
                // During the switch Crossfade composes the old icon and the new one, fading one
                // out while the other fades in; the icons take their tint from LocalContentColor.
                Crossfade(targetState = isSelected, animationSpec = alphaTween) { selected ->
                    CompositionLocalProvider(
                        LocalContentColor provides colors.contentColor(isSelected).value
                    ) {
                        if (selected) selectedIcon() else unselectedIcon()
                    }
                }
            }
        }
    }
}

/**
 * A multi-select item.
 */
@Composable
fun PHMultiSelectItem(
    text: String,
    isSelected: Boolean,
    onSelectedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors()
) = CheckboxItem(
    text = text,
    selected = isSelected,
    onSelectedChanged = onSelectedChanged,
    modifier = modifier.padding(horizontal = itemHorizontalMargin()),
    icon = icon,
    colors = colors
)

/**
 * Feeds SelectItem a check-circle icon and an empty-circle icon and makes the whole row
 * toggleable; a tap passes the flipped value, so tapping a selected item calls
 * onSelectedChanged(false). The caller holds the state, and the icon changes only when the caller
 * recomposes with the new value.
 */
@Composable
private fun CheckboxItem(
    text: String,
    selected: Boolean,
    onSelectedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors()
) {
    val selectedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(Theme.spacing.icon)
        )
    }
    val unselectedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_radio_button_unchecked),
            contentDescription = null,
            modifier = Modifier.size(Theme.spacing.icon)
        )
    }
    // Remembered so the same source survives recomposition; with indication null no ripple is
    // drawn, and the fading highlight is the only visible selection feedback.
    val interactionSource = remember { MutableInteractionSource() }

    SelectItem(
        text = text,
        isSelected = selected,
        selectedIcon = selectedIcon,
        unselectedIcon = unselectedIcon,
        colors = colors,
        modifier = modifier
            .toggleable(
                value = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Checkbox,
                onValueChange = onSelectedChanged
            ),
        icon = icon
    )
}

/**
 * A Multi Select list item that can expand to/collapse show/hide its containing content.
 */
@Composable
fun PHMultiSelectItem(
    text: String,
    isSelected: Boolean,
    onSelectedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors(),
    expandedContent: @Composable () -> Unit
) {
    // Expansion follows selection: the extra content opens when isSelected is true and closes when
    // it is false.
    ExpandableItemContainer(
        expanded = isSelected,
        colors = colors,
        modifier = modifier,
        expandedContent = expandedContent
    ) {
        // A plain Modifier here because the container already applies the horizontal margin;
        // passing the margin again would double the inset.
        CheckboxItem(
            text = text,
            selected = isSelected,
            onSelectedChanged = onSelectedChanged,
            modifier = Modifier,
            icon = icon,
            colors = colors
        )
    }
}

/**
 * Puts the header and the revealed content in one rounded column, whose background is
 * colors.backgroundColor(expanded), so both sit on a single panel.
 */
@Composable
private fun ExpandableItemContainer(
    expanded: Boolean,
    colors: PhListItemColors,
    modifier: Modifier = Modifier,
    expandedContent: @Composable () -> Unit,
    header: @Composable () -> Unit
) {
    // Padding comes before clip and background, so the rounded background is painted inside the
    // margin and not across it.
    Column(
        modifier = modifier
            .padding(horizontal = itemHorizontalMargin())
            .clip(itemShape)
            .background(colors.backgroundColor(expanded).value)
    ) {
        header()
        // Expanding from Alignment.Top grows the content downward from under the header, and
        // shrinking toward Top folds it back up.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(animationSpec = sizeTween, expandFrom = Alignment.Top),
            exit = shrinkVertically(animationSpec = sizeTween, shrinkTowards = Alignment.Top)
        ) {
            Column {
                expandedContent()
            }
        }
    }
}

/**
 * Every public select item is inset by this value, either directly or through
 * ExpandableItemContainer, so all rows line up.
 */
@Composable
private fun itemHorizontalMargin() =
    Theme.spacing.medium

/**
 * Sample content for the expandable items; its horizontal padding is PhListItemDimens.itemPadding
 * plus Theme.spacing.medium, which indents it past the row's own padding.
 */
@Composable
private fun PreviewExpandedContent() {
    Column(
        modifier = Modifier.padding(
            horizontal = PhListItemDimens.itemPadding + Theme.spacing.medium,
            vertical = Theme.spacing.medium
        )
    ) {
        Text(text = "Expanded content", style = Theme.typography.body)
        Text(text = "Get it while it lasts", style = Theme.typography.caption)
    }
}

/**
 * A single-select item.
 */
@Composable
fun PHSingleSelectItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors()
) = RadioButtonItem(
    text = text,
    selected = isSelected,
    onClick = onClick,
    modifier = modifier.padding(horizontal = itemHorizontalMargin()),
    icon = icon,
    colors = colors
)

/**
 * Like CheckboxItem, but the row is selectable with Role.RadioButton, and onClick takes no
 * argument. Tapping an item that is already selected still calls onClick, and whether anything
 * becomes deselected is up to the caller.
 */
@Composable
private fun RadioButtonItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors()
) {
    val checkedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_radio_button_checked),
            contentDescription = null,
            modifier = Modifier.size(Theme.spacing.icon)
        )
    }
    // The same empty-circle drawable that CheckboxItem uses, so single-select and multi-select
    // rows look the same until one is selected.
    val uncheckedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_radio_button_unchecked),
            contentDescription = null,
            modifier = Modifier.size(Theme.spacing.icon)
        )
    }
    val interactionSource = remember { MutableInteractionSource() }

    SelectItem(
        text = text,
        isSelected = selected,
        selectedIcon = checkedIcon,
        unselectedIcon = uncheckedIcon,
        colors = colors,
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.RadioButton,
                onClick = onClick
            ),
        icon = icon
    )
}

/**
 * A Single Select list item that can expand to/collapse show/hide its containing content.
 */
@Composable
fun PHSingleSelectItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: PhListItemColors = Theme.colors.getPhListItemColors(),
    expandedContent: @Composable () -> Unit
) {
    // As in the multi-select form, the content is shown only while isSelected is true, and the
    // margin is left to the container.
    ExpandableItemContainer(
        expanded = isSelected,
        colors = colors,
        modifier = modifier,
        expandedContent = expandedContent
    ) {
        RadioButtonItem(
            text = text,
            selected = isSelected,
            onClick = onClick,
            modifier = Modifier,
            icon = icon,
            colors = colors
        )
    }
}

// Collection semantics for a single-column list.
fun listCollectionInfo(listSize: Int): CollectionInfo =
    CollectionInfo(listSize, 1)

/**
 * The arguments are rowIndex, rowSpan, columnIndex and columnSpan, so index 3 gives row 3, column
 * 0, spanning one row and one column, which matches the single column that listCollectionInfo
 * declares.
 */
fun listItemCollectionInfo(listItemIndex: Int): CollectionItemInfo =
    CollectionItemInfo(listItemIndex, 1, 0, 1)
