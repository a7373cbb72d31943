package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Owner is the activity class, so this reference reports DebugSettingsActivity as its declaring
 * container.
 */
internal class WriteDbToSdCard(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "writeDbToSdCard",
    /* signature = */ "writeDbToSdCard()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onExportDatabasesClicked(receiver as DebugSettingsActivity)
  }
}
