/*
 * Holds a single 20 dp padding value in a private object.
 */
package com.welnemex.android.ui.dallatro

import androidx.compose.ui.unit.dp

private object DeviceListener {

    val padding = 20.dp
}
