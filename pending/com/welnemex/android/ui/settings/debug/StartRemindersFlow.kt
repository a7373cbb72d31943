package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartRemindersFlow(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "startRemindersFlow",
    /* signature = */ "startRemindersFlow()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Each tap calls the handler again; nothing here prevents two invocations from both running.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onDorvazaRemindersFlowClicked(receiver as DebugSettingsActivity)
  }
}
