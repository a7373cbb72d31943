/*
 * Adds screen-property analytics to PropellerFragment: each onStart, after the superclass's own
 * start work, reports the subclass-supplied analyticsScreenProperty through the inherited
 * analyticsHelper.
 */
package com.welnemex.android.ui

import androidx.viewbinding.ViewBinding
import com.welnemex.android.analytics.ScreenProperty
import app.livedata.NavigationViewModel

abstract class AnalyticsScreenFragment<V : NavigationViewModel, B : ViewBinding> : PropellerFragment<V, B>() {

    abstract val analyticsScreenProperty: ScreenProperty

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreenProperty(analyticsScreenProperty)
    }
}
