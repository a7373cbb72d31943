/*
 * Shows the instructions step. It inflates its view binding, gets an InstructionsViewModel from
 * the factory supplied by the hosting activity's component, and forwards taps on the next button
 * to that view model.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.ViewModelBindingFragment
import app.ui.binding.ZalsarenInstructionsBinding
import app.zalsaren.ZalsarenDependencies
import app.zalsaren.ui.InstructionsViewModel

class InstructionsFragment : ViewModelBindingFragment<InstructionsViewModel, ZalsarenInstructionsBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZalsarenInstructionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the hosting activity does not implement
        // ZalsarenDependencies.
        val zalsarenActivity = activity as ZalsarenDependencies
        val factory = zalsarenActivity.zalsarenComponent.viewModelFactory()
        // The provider is scoped to this fragment, so a recreated view gets back the same view
        // model instance across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(InstructionsViewModel::class.java)

        // Safe calls leave the button unwired if the binding is null; the fragment holds no
        // navigation logic of its own.
        binding
            ?.nextButton
            ?.setOnClickListener {
                viewModel.onNextClicked()
            }
    }

    override fun getAnalyticsScreenName(): String
        = "zalsaren_instructions"
}
