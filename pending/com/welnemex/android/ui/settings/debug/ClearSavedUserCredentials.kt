package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The activity is held as the receiver, so this callback keeps it reachable for as long as the
 * callback is referenced.
 */
internal class ClearSavedUserCredentials(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "clearSavedUserCredentials",
    /* signature = */ "clearSavedUserCredentials()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearUserCredentialsClicked(receiver as DebugSettingsActivity)
  }
}
