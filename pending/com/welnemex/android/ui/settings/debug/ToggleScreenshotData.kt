package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleScreenshotData(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "toggleScreenshotData",
    /* signature = */ "toggleScreenshotData()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Runs the companion handler on the caller's thread; this callback dispatches nothing elsewhere.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onToggleSensorNotificationsClicked(receiver as
        DebugSettingsActivity)
  }
}
