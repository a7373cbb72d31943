package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowBrazeConfig(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "showBrazeConfig",
    /* signature = */ "showBrazeConfig()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * The receiver is set once at construction, so every invoke targets that same activity instance.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onBrazeConfigClicked(receiver as DebugSettingsActivity)
  }
}
