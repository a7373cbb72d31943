/*
 * Base for refill pages: each resume sets the host activity's title to the subclass's screen
 * title, and analytics events carry the subclass's screen name and a category it can override.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import androidx.viewbinding.ViewBinding
import com.welnemex.android.ui.BindingFragment

abstract class RefillBaseFragment<V : ViewBinding> : BindingFragment<V>() {
  protected abstract val screenTitle: String

  open val analyticsCategory: String
    get() = "pharmacy_activities"

  protected fun trackEvent(action: String, label: String) {
    analyticsHelper.trackEventHit(getAnalyticsScreenName(), analyticsCategory, action, label)
  }

  override fun onResume() {
    super.onResume()
    activity?.title = screenTitle
  }
}
