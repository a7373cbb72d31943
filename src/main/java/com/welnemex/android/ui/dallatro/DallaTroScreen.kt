/*
 * Renders a weekly schedule editor inside a themed Scaffold with a back button. The content shows
 * a centered spinner or the edit form, chosen by the UiState it is handed, so every change arrives
 * as a new state and a recomposition. The form stacks instructions, one DallaTroView per day, a
 * total row and a Done button. The day views are classic Android views hosted through AndroidView,
 * and each sends its taps through EditDayListener to the shared DallaTroListener.
 */
package com.welnemex.android.ui.dallatro

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.dallatro.model.TimeOfDay
import com.welnemex.resources.compose.PropellerDivider
import com.welnemex.resources.compose.SecondaryButton
import com.welnemex.resources.compose.theme.PropellerTheme
import app.dallatro.DallaTroListener
import org.threeten.bp.DayOfWeek
import ui.theme.Theme

@Composable
fun DallaTroScreen(
    viewModelState: DallaTroViewModel.UiState,
    eventHandler: DallaTroListener,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    PropellerTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.dallaTroScreenTitle)) },
                    navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.Default.ArrowBack, stringResource(R.string.back)) } },
                    backgroundColor = MaterialTheme.colors.primary,
                )
            },
        ) { DallaTroScreenContent(viewModelState, eventHandler) }
    }
}

@Composable
private fun DallaTroScreenContent(
    viewModelState: DallaTroViewModel.UiState,
    eventHandler: DallaTroListener,
    modifier: Modifier = Modifier,
) = Surface(modifier = modifier) {
    val state = viewModelState
    // Loading shows a spinner and Edit shows the form. Any other UiState renders an empty Surface.
    when (state) {
        DallaTroViewModel.UiState.Loading -> ProgressIndicator()
        is DallaTroViewModel.UiState.Edit -> EditScreenContent(state, eventHandler)
        else -> {}
    }
}

@Composable
private fun EditScreenContent(
    state: DallaTroViewModel.UiState.Edit,
    eventHandler: DallaTroListener,
    modifier: Modifier = Modifier,
) {
    // The inner day list takes weight 1f, so the instructions stay at the top and the last divider
    // and Done button stay at the bottom while only the days scroll.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Text(
            text = stringResource(id = R.string.dallaTroScreenInstructions),
            modifier =
                Modifier.padding(
                    start = 30.dp,
                    top = Theme.spacing.large,
                    end = Theme.spacing.small,
                    bottom = Theme.spacing.medium,
                ),
            style = Theme.typography.body,
        )
        PropellerDivider()

        val verticalScrollState = rememberScrollState()
        Column(
            modifier =
                Modifier.weight(1f).verticalScroll(verticalScrollState),
        ) {
            // Dividers go between days, not before the first: the flag is false for the first day
            // and set true there, so three days give two DayDividers.
            var addDayDivider = false
            state.days.forEach { day ->
                if (addDayDivider) {
                    DayDivider()
                } else {
                    addDayDivider = true
                }

                // The factory runs when the view is created, so labels and the listener are set
                // once; what changes with state, expansion and the bound models, is applied in
                // update, which reruns on recomposition with the current day.
                AndroidView(
                    factory = { context ->
                        DallaTroView(context).apply {
                            // The day name comes from the exhaustive mapping in dayOfWeekResId
                            // below.
                            setDayOfWeekText(context.getString(day.dayOfWeek.dayOfWeekResId()))
                            setTimeOfDayText(
                                TimeOfDay.EARLY_MORNING,
                                context.getString(R.string.dallaTroEarlyMorningLabel),
                            )
                            setTimeOfDayText(
                                TimeOfDay.MORNING,
                                context.getString(R.string.dallaTroMorningLabel),
                            )
                            setTimeOfDayText(
                                TimeOfDay.AFTERNOON,
                                context.getString(R.string.dallaTroAfternoonLabel),
                            )
                            setTimeOfDayText(
                                TimeOfDay.EVENING,
                                context.getString(R.string.dallaTroEveningLabel),
                            )
                            setTimeOfDayText(
                                TimeOfDay.NIGHT,
                                context.getString(R.string.dallaTroNightLabel),
                            )

                            // EditDayListener keeps this day but reads only its dayOfWeek when
                            // forwarding taps.
                            setListener(EditDayListener(eventHandler, day))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { layout ->
                        if (day.isExpanded) layout.expand() else layout.collapse()
                        layout.bindModels(day.currentDayModel, day.userDayModel)
                    },
                )
            }

            // Closing full-width divider after the last day; the dividers between days come from
            // DayDivider.
            PropellerDivider()

            // The end padding is larger than the start by a fixed 30.dp. For example, a
            // Theme.spacing.medium of 16.dp gives 16.dp at the start and 46.dp at the end.
            val totalPadding =
                Theme.spacing.medium +
                    10.dp +
                    20.dp
            // Fixed 48.dp row; SpaceBetween pushes the label to the start and the count to the
            // end.
            Row(
                modifier =
                    Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .padding(start = Theme.spacing.medium, end = totalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.dallaTroScreenTotal),
                    style = Theme.typography.subhead,
                )

                val resources = LocalContext.current.resources
                // total is passed twice: once to pick the plural form for the locale and once as
                // the format argument; in English, 1 selects the "one" form while 0 or 3 select
                // "other".
                val format =
                    resources.getQuantityString(
                        R.plurals.dallaTroUsesLabel,
                        state.total,
                        state.total,
                    )
                Text(format)
            }
        }
        // This divider and the button sit outside the scrolling Column, so they stay visible
        // however many days there are.
        PropellerDivider(modifier = Modifier.padding(top = Theme.spacing.small))
        // Done is the only path to onSaveClicked here; edits before it reach the handler through
        // the per-day listener calls.
        SecondaryButton(
            text = stringResource(R.string.dallaTroScreenDoneButton),
            onClick = { eventHandler.onSaveClicked() },
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        horizontal = Theme.spacing.medium,
                        vertical = Theme.spacing.buttonPadding,
                    ),
        )
    }
}

@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    // Fills the available space and centers the spinner both ways.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}

@StringRes
private fun DayOfWeek.dayOfWeekResId(): Int =
    when (this) {
        DayOfWeek.MONDAY -> R.string.dallaTroScreenMonday
        DayOfWeek.TUESDAY -> R.string.dallaTroScreenTuesday
        DayOfWeek.WEDNESDAY -> R.string.dallaTroScreenWednesday
        DayOfWeek.THURSDAY -> R.string.dallaTroScreenThursday
        DayOfWeek.FRIDAY -> R.string.dallaTroScreenFriday
        DayOfWeek.SATURDAY -> R.string.dallaTroScreenSaturday
        DayOfWeek.SUNDAY -> R.string.dallaTroScreenSunday
    }

/**
 * Indented by Theme.spacing.medium, the same start inset as the total row, so dividers between
 * days leave the left margin open.
 */
@Composable private fun DayDivider() = PropellerDivider(startIndent = Theme.spacing.medium)

/**
 * Every callback is empty, so any event sent to this handler is dropped.
 */
private val noOpEventHandler: DallaTroListener =
    object : DallaTroListener {
        override fun onDaySelected(dayOfWeek: DayOfWeek) {
        }

        override fun setStartTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay) {}

        override fun setEndTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay) {}

        override fun onSaveClicked() {
        }
    }
