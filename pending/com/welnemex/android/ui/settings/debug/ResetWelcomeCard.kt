package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetWelcomeCard(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "resetWelcomeCard",
    /* signature = */ "resetWelcomeCard()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Each invoke goes to the companion handler with the bound activity; nothing is cached between
   * calls.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onResetSyncStateClicked(receiver as DebugSettingsActivity)
  }
}
