package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.ViewModelBindingFragment
import app.zalsaren.ZalsarenDependencies
import app.ui.binding.ZalsarenInitializationBinding

/**
 * Instructions screen with no listeners of its own. Its only job is wiring its view model to the
 * activity's shared ZalsarenViewModel.
 */
class InitializationFragment : ViewModelBindingFragment<InitializationViewModel, ZalsarenInitializationBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ZalsarenInitializationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependencies = activity as ZalsarenDependencies
        val factory = dependencies.zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory)[InitializationViewModel::class.java]
        // Must run after the view model is created and before anything uses it, matching the order
        // in the other zalsaren destinations.
        viewModel.initializeZalsarenViewModel(dependencies.zalsarenViewModel)
    }

    override fun getAnalyticsScreenName() = "zalsaren_instructions"
}
