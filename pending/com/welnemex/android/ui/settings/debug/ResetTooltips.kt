package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the () -> Unit it implements, and the signature string declares no parameters
 * either.
 */
internal class ResetTooltips(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "resetTooltips",
    /* signature = */ "resetTooltips()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onResetTooltipsClicked(receiver as DebugSettingsActivity)
  }
}
