/*
 * Holds composable lambdas as single shared values. Each is built once when its object loads and
 * can be passed as a content slot without being rebuilt on recomposition. Most values draw one
 * decorative icon. One value lays out date, time and location inputs and keeps the chosen date and
 * time in remembered state.
 */
package com.welnemex.android.ui.entry.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.asthmapolis.mobile.R
import com.welnemex.resources.compose.SmallSpacer
import androidx.compose.material.icons.filled.KeyboardArrowRight
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import ui.theme.Theme

/**
 * Date, time and location icon slots, plus the combined input layout.
 */
internal object `ComposableSingletons$DateTimeLocationKt` {
  /**
   * A null contentDescription marks the icon as decorative, so accessibility services skip it.
   */
  internal val lambda1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_date),
      contentDescription = null
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_time),
      contentDescription = null
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_location),
      contentDescription = null
    )
  }

  // Date, time and location inputs laid out together
  internal val lambda4: @Composable () -> Unit = {
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier.fillMaxSize().padding(Theme.spacing.medium)
    ) {
      Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
      ) {
        // Both inputs use weight 1f, so they split the row's width equally, less the spacer
        // between them.
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier.fillMaxWidth()
        ) {
          // The state is remembered, so today's date is read only on first composition and
          // survives recomposition, but it resets if this content leaves and re-enters
          // composition.
          var selectedDate by remember {
            mutableStateOf(LocalDate.now())
          }
          // DateInput only shows the passed date; the callback writes the pick into state, which
          // recomposes it with the new value.
          DateInput(
            date = selectedDate,
            onDateSelected = { selectedDate = it },
            modifier = Modifier.weight(1f)
          )
          SmallSpacer()
          var selectedTime by remember {
            // Reads the current time in the device's default zone, once per composition entry.
            mutableStateOf(LocalTime.now(ZoneId.systemDefault()))
          }
          TimeInput(
            time = selectedTime,
            onTimeSelected = { selectedTime = it },
            modifier = Modifier.weight(1f)
          )
        }
        SmallSpacer()
        // Gets no state or callback here, so any location value stays inside LocationInput.
        LocationInput(
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}

/**
 * Icon slots for three tiles: medication, symptoms and triggers.
 */
internal object `ComposableSingletons$TilesKt` {
  internal val lambda1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_medication),
      contentDescription = null
    )
  }

  /**
   * Lambdas 2, 4 and 6 draw the same arrow but are separate values.
   */
  internal val lambda2: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.KeyboardArrowRight,
      contentDescription = null
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_symptoms),
      contentDescription = null
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.KeyboardArrowRight,
      contentDescription = null
    )
  }

  internal val lambda5: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_triggers),
      contentDescription = null
    )
  }

  internal val lambda6: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.KeyboardArrowRight,
      contentDescription = null
    )
  }
}
