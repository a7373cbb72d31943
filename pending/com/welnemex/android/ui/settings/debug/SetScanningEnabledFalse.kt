package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetScanningEnabledFalse(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "setScanningEnabledFalse",
    /* signature = */ "setScanningEnabledFalse()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Every invoke reaches the handler with the same bound activity, even after that activity has
   * finished.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onDisableBluetoothScanningClicked(receiver as
        DebugSettingsActivity)
  }
}
