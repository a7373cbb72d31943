package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Flags 0 and arity 0 make this a plain bound reference with no parameters, called through
 * invoke().
 */
internal class AddSampleMultipleActionsCard(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "addSampleMultipleActionsCardClicked",
    /* signature = */ "addSampleMultipleActionsCardClicked()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onToggleAnalyticsEnabledClicked(receiver as
        DebugSettingsActivity)
  }
}
