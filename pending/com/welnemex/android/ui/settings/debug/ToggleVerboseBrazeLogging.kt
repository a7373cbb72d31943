package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Two instances bound to the same activity are equal, because owner, name and signature also
 * match.
 */
internal class ToggleVerboseBrazeLogging(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "toggleVerboseBrazeLogging",
    /* signature = */ "toggleVerboseBrazeLogging()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onVerboseBrazeLoggingClicked(receiver as DebugSettingsActivity)
  }
}
