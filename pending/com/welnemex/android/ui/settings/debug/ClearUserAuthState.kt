package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reflection and equality read the name and signature strings, so the two must stay consistent
 * with each other.
 */
internal class ClearUserAuthState(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "clearUserAuthState",
    /* signature = */ "clearUserAuthState()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearUserAuthStateClicked(receiver as DebugSettingsActivity)
  }
}
