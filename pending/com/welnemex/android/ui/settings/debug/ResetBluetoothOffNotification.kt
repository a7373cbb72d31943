package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetBluetoothOffNotification(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "resetBluetoothOffNotification",
    /* signature = */ "resetBluetoothOffNotification()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    // Invoked with no arguments; the handler receives only the activity bound at construction.
    DebugSettingsActivity.Companion.onClearLocationPermissionCacheClicked(receiver as
        DebugSettingsActivity)
  }
}
