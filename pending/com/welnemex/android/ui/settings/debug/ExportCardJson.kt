package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExportCardJson(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "exportCardJson",
    /* signature = */ "exportCardJson()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Takes no arguments; the bound activity supplies all the context the companion handler needs.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onExportCardJsonClicked(receiver as DebugSettingsActivity)
  }
}
