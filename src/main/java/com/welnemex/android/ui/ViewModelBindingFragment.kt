/*
 * Combines ViewModelFragment with a nullable view binding that subclasses set, cleared in
 * onDestroyView so the destroyed view is not kept alive.
 */
package com.welnemex.android.ui

import androidx.viewbinding.ViewBinding
import app.livedata.NavigationViewModel

abstract class ViewModelBindingFragment<out V : NavigationViewModel, out B : ViewBinding> : ViewModelFragment<V>() {
    var binding: @UnsafeVariance B? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
