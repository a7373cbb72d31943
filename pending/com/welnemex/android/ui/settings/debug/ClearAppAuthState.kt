package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearAppAuthState(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "clearAppAuthState",
    /* signature = */ "clearAppAuthState()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    // The cast happens at invoke time, so a wrong receiver is only caught when the action runs.
    DebugSettingsActivity.Companion.onClearAppAuthStateClicked(receiver as DebugSettingsActivity)
  }
}
