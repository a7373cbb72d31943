/*
 * Composables that show an entry's date, time and location as labelled rows, each made clickable
 * to open a picker. DateInput and TimeInput build their picker once per set of remembered keys and
 * send the picked value back through their change callback, so the caller holds the state and
 * passes the new value back in. All three rows share InputLayout, and the pickers find their host
 * through findActivity.
 */
package com.welnemex.android.ui.entry.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.welnemex.android.ui.common.PickerDialogs
import com.welnemex.resources.compose.XxxSmallSpacer
import ui.theme.ButtonColors
import ui.theme.Theme
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * These are shared by every input; SHORT style gives compact, locale-dependent text such as a
 * numeric date and an hour-minute time.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

@Composable
fun DateInput(date: LocalDate, onDateChange: (date: LocalDate) -> Unit, modifier: Modifier = Modifier) {
    // This may be null when no Activity wraps the context, and then a click opens nothing.
    val context = LocalContext.current.findActivity()
    val dateLabel = stringResource(R.string.entryDateLabel)
    // The picker is rebuilt only when the date or the callback changes, so maxDateInstant stays at
    // the time of that build.
    val datePickerDialog: MaterialDatePicker<*> = remember(date, onDateChange) {
        PickerDialogs.createMaterialDatePicker(
            date,
            dateLabel,
            null,
            maxDateInstant = Instant.now()
        ) { onDateChange(it) }
    }

    // The click needs an AppCompatActivity for its fragment manager, and any other host makes it a
    // no-op.
    InputLayout(
        stringResource(R.string.entryDateLabel),
        date.format(dateFormatter),
        icon = { InputIcons.Instance.DateIcon() },
        onClick = {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { manager ->
                datePickerDialog.show(manager, null)
            }
        },
        modifier = modifier
    )
}

@Composable
fun TimeInput(time: LocalTime, onTimeChange: (time: LocalTime) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current.findActivity()
    // The context is a key so the dialog is never tied to an old Activity, and a null context
    // leaves timeDialog null.
    val timeDialog = remember(context, time, onTimeChange) {
        context?.let {
            // The picker is forced to 12-hour display, but it still returns a 24-hour hour, so
            // picking 2:05 PM gives LocalTime.of(14, 5).
            PickerDialogs.createTimePickerDialog(context, time.hour, time.minute, null, is24HourFormat = false) { _, hour, minute ->
                onTimeChange(LocalTime.of(hour, minute))
            }
        }
    }

    InputLayout(
        stringResource(R.string.entryTimeLabel),
        time.format(timeFormatter),
        icon = { InputIcons.Instance.TimeIcon() },
        onClick = {
            timeDialog?.show()
        },
        modifier = modifier
    )
}

@Composable
private fun InputLayout(title: String, value: String, icon: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The clickable modifier covers the whole column, so the title, the value and the divider all
    // take the tap.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Text(title, style = Theme.typography.caption)
        XxxSmallSpacer()

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(value, style = Theme.typography.body)

            // The padding keeps the icon off the row's right edge, while SpaceBetween pushes it
            // against the value text.
            Box(modifier = Modifier
                .padding(horizontal = Theme.spacing.small), contentAlignment = Alignment.CenterEnd) {
                icon()
            }
        }

        XxxSmallSpacer()
        Divider(color = Theme.colors.getDividerColor())
    }
}

@Composable
fun LocationInput(modifier: Modifier = Modifier) {
    InputLayout(
        stringResource(R.string.entryLocationLabel),
        "1 Example Rd Anytown, ST 00000",
        icon = { InputIcons.Instance.LocationIcon() },
        onClick = { },
        modifier = modifier
    )
}

// Unwraps ContextWrappers until the hosting Activity is found.
private fun Context.findActivity(): Activity? {
    // Activity is itself a ContextWrapper, so it must be tested first, or the search would unwrap
    // past it.
    return when(this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
