/*
 * Lays out the as-needed dose entry screen as one vertically scrolling column: explanatory text,
 * the medication, symptoms and triggers tiles, then date, time and location inputs. Tile taps go
 * straight to the three caller-supplied callbacks. The chosen date and time live only in local
 * state here and are not passed back out.
 */
package com.welnemex.android.ui.entry.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.entry.components.DateInput
import com.welnemex.android.ui.entry.components.LocationInput
import com.welnemex.android.ui.entry.components.MedicationTile
import com.welnemex.android.ui.entry.components.SymptomsTile
import com.welnemex.android.ui.entry.components.TimeInput
import com.welnemex.android.ui.entry.components.TriggersTile
import com.welnemex.resources.compose.LargeSpacer
import com.welnemex.resources.compose.SmallSpacer
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ui.theme.Theme
import androidx.compose.ui.res.stringResource

@Composable
fun AddAsNeededDoseScreen(
    modifier: Modifier = Modifier,
    onMedicationClicked: () -> Unit,
    onSymptomsClicked: () -> Unit,
    onTriggersClicked: () -> Unit
) {
    // The caller's modifier is applied first, before fillMaxSize and scrolling, so it affects the
    // whole screen. verticalScroll lets the content grow past the viewport height.
    Column(
        // The main scrollable container
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Theme.spacing.medium)
    ) {

        // The text gets extra horizontal padding on top of the outer medium padding, so it sits
        // further inset than the tiles below.
        Column(modifier = Modifier.padding(horizontal = Theme.spacing.large)) {
            // Header text
            Text(
                text = stringResource(id = R.string.entryWhyAddHeader),
                style = Theme.typography.headlineBold
            )
            // Body text
            Text(
                text = stringResource(id = R.string.entryWhyAddBody),
                style = Theme.typography.body
            )
        }

        SmallSpacer()

        MedicationTile(onClick = onMedicationClicked)

        SmallSpacer()

        SymptomsTile(onClick = onSymptomsClicked)

        SmallSpacer()

        TriggersTile(onClick = onTriggersClicked)

        LargeSpacer()

        Column {
            Row(modifier = Modifier.fillMaxWidth()) {

                // Keep the selected date and time (which default to now)
                var selectedDate by remember { mutableStateOf(LocalDate.now()) }

                // weight(1f) on both inputs splits the row's remaining width equally between date
                // and time. weight comes from RowScope, so these inputs must stay directly inside
                // the Row.
                DateInput(
                    date = selectedDate,
                    onDateChange = { selectedDate = it },
                    modifier = Modifier.weight(1f)
                )

                SmallSpacer()

                var selectedTime by remember { mutableStateOf(LocalTime.now()) }

                TimeInput(
                    time = selectedTime,
                    onTimeChange = { selectedTime = it },
                    modifier = Modifier.weight(1f)
                )

            }

            SmallSpacer()

            LocationInput(modifier = Modifier.fillMaxWidth())
        }

        LargeSpacer()

    }
}
