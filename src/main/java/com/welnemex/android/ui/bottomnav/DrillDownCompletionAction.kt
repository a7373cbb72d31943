package com.welnemex.android.ui.bottomnav

// No-op completion callback
object DrillDownCompletionAction : () -> Unit {
  /**
   * Empty body; as an object, one instance serves every caller.
   */
  override fun invoke() {
  }
}
