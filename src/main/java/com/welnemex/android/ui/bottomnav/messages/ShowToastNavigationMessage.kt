/*
 * Shows a short or long toast of either literal text or a string resource.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

data class ShowToastNavigationMessage
/**
 * This constructor is private so that each public constructor fills exactly one of messageId and
 * message.
 */
private constructor(
    @StringRes private val messageId: Int?,
    private val message: String?,
    private val duration: Duration,
) : NavigationMessage.SimpleNavigationMessage() {

  // Each value maps to the Toast.LENGTH_* constant passed to makeText.
  enum class Duration(private val value: Int) {

    SHORT(Toast.LENGTH_SHORT),
    LONG(Toast.LENGTH_LONG);

    fun getValue() = value
  }

  constructor(message: String?, duration: Duration) : this(null, message, duration)
  constructor(@StringRes messageId: Int, duration: Duration) : this(messageId, null, duration)

  override fun navigate(activity: Activity) {
    // Text wins over the resource id. If the String constructor got null, both are null and
    // nothing is shown.
    if (message != null) {
      Toast.makeText(activity, message, duration.getValue()).show()
    } else if (messageId != null) {
      Toast.makeText(activity, messageId, duration.getValue()).show()
    }
  }
}
