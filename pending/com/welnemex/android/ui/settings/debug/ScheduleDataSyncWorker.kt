package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScheduleDataSyncWorker(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "scheduleDataSyncWorker",
    /* signature = */ "scheduleDataSyncWorker()V",
    /* flags = */ 0
), () -> Unit {
  /**
   * Returns Unit, so the result of the handler call is never reported back through this callback.
   */
  override fun invoke() {
    DebugSettingsActivity.Companion.onScheduleSyncClicked(receiver as DebugSettingsActivity)
  }
}
