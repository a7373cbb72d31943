package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishActivity(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "finish",
    /* signature = */ "finish()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Handed to the debug screen as a no-argument callback that closes the hosting activity.
   */
  override fun invoke() = (receiver as DebugSettingsActivity).finish()
}
