/*
 * Returns the activity's intent extras as a Bundle, throwing IllegalStateException with a distinct
 * message when either the intent or its extras is null.
 */
package com.welnemex.android.ui.settings.debug

import android.app.Activity
import android.os.Bundle
import kotlin.jvm.internal.Lambda

class ActivityExtras(private val activity: Activity) : Lambda<Bundle>(0), () -> Bundle {
  override fun invoke(): Bundle {
    val intent = activity.intent
    val extras = if (intent != null) {
      intent.extras ?: error("Activity $activity has null extras in $intent")
    } else {
      null
    }
    return extras ?: error("Activity $activity has a null Intent")
  }
}
