package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument callback; it equals another instance with the same activity, name and
 * signature.
 */
internal class ClearZalsarenData(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "clearZalsarenData",
    /* signature = */ "clearZalsarenData()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearZalsarenClicked(receiver as DebugSettingsActivity)
  }
}
