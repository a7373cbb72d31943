package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntentionalCrash(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "intentionalCrash",
    /* signature = */ "intentionalCrash()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Any exception thrown by the handler propagates straight to whoever invokes this callback.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onIntentionalCrashClicked(receiver as DebugSettingsActivity)
  }
}
