package com.welnemex.android.ui.settings.debug

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any, so construction accepts any object; its type is only checked on
 * invoke.
 */
internal class StartDorvazaTelnoLin(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ DebugSettingsActivity::class.java,
    /* name = */ "startDorvazaTelnoLin",
    /* signature = */ "startDorvazaTelnoLin()V",
    /* flags = */ 0
), () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onDorvazaTelnoLinClicked(receiver as DebugSettingsActivity)
  }
}
