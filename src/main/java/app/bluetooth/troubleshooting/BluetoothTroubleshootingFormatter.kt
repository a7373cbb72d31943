/*
 * Turns Bluetooth troubleshooting state into display text: a time string for a timestamp, and
 * string resource ids for location providers, permission grants and on/off switches. Each function
 * is stateless and independent of the others.
 */
package app.bluetooth.troubleshooting

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.LocationProvider.GPS
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.LocationProvider.NETWORK
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

internal object BluetoothTroubleshootingFormatter {

  // Formats the timestamp for the system default zone in the medium style.
  fun formatTimestamp(timestamp: OffsetDateTime): String {
    // The instant is converted to the device's zone first, so it shows as local wall-clock time.
    // Only the time part is formatted and the date is dropped.
    return timestamp.atZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
        .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM))
  }

  fun getLocationProviderLabels(
      locationProviders: List<BluetoothTroubleshootingData.LocationProvider>
  ): List<Int> {
    return when {
      // An empty provider list yields the single "off" label, so callers always get at least one
      // entry to show.
      locationProviders.isEmpty() -> {
        listOf(R.string.bluetoothTroubleshootingOverviewStatusOff)
      }
      else -> {
        // Otherwise there is one label per provider, in input order. For example, [GPS, NETWORK]
        // gives the GPS label followed by the network label, and duplicate providers give
        // duplicate labels.
        locationProviders.map { provider ->
          when (provider) {
            GPS -> R.string.bluetoothTroubleshootingOverviewLocationGps
            NETWORK -> R.string.bluetoothTroubleshootingOverviewLocationNetwork
          }
        }
      }
    }
  }

  @StringRes
  fun getPermissionStatusLabel(isGranted: Boolean): Int {
    return if (isGranted) {
      R.string.bluetoothTroubleshootingOverviewStatusGranted
    } else {
      R.string.bluetoothTroubleshootingOverviewStatusDenied
    }
  }

  @StringRes
  fun getOnOffStatusLabel(isOn: Boolean): Int {
    return if (isOn) {
      R.string.bluetoothTroubleshootingOverviewStatusOn
    } else {
      R.string.bluetoothTroubleshootingOverviewStatusOff
    }
  }
}
