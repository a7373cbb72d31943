package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearAlnoNex(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "clearAlnoNex",
    /* signature = */ "clearAlnoNex()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    // The receiver must be a DebugSettingsActivity; any other object throws ClassCastException
    // here on every invoke.
    DebugSettingsActivity.Companion.onClearAlnoNexClicked(receiver as DebugSettingsActivity)
  }
}
