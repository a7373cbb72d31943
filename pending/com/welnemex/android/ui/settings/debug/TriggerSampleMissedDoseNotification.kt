package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TriggerSampleMissedDoseNotification(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "triggerSampleMissedDoseNotification",
    /* signature = */ "triggerSampleMissedDoseNotification()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    // The cast is unchecked: a receiver of another type fails here with ClassCastException, not at
    // construction.
    DebugSettingsActivity.Companion.onSampleMissedDoseNotificationClicked(receiver as DebugSettingsActivity)
  }
}
