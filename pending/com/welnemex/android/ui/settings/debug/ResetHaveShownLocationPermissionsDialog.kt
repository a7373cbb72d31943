package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetHaveShownLocationPermissionsDialog(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "resetHaveShownLocationPermissionsDialog",
    /* signature = */ "resetHaveShownLocationPermissionsDialog()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    // Goes through the companion rather than an instance method, so the bound activity is passed
    // explicitly as the argument.
    DebugSettingsActivity.Companion.onResetLocationPermissionDialogClicked(receiver as DebugSettingsActivity)
  }
}
