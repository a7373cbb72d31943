/*
 * Screen where the user enters a KVNR; the view model comes from the hosting activity's navigator.
 * onCreateView inflates the binding. onViewCreated creates the view model, fills the views from
 * aokData and observes both the navigation events and the UI state. Tapping next hides the
 * keyboard and passes the typed text to onNextClicked. onStateChanged then maps each UiState to
 * the progress, error and button views.
 */
package com.welnemex.android.ui.aok.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import aok.AokNavigationHost
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.aok.destinations.EnterKvnrViewModel.UiState
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.squareup.picasso.Picasso
import app.ui.binding.EnterKvnrBinding
import app.core.KeyboardUtils

class EnterKvnrFragment : AnalyticsScreenFragment<EnterKvnrViewModel, EnterKvnrBinding>() {

    /**
     * Reads viewModel, which is only assigned in onViewCreated.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.kvnrNumberScreen.flowScreenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call Android does not invoke onCreateOptionsMenu, so the cancel menu would
        // not appear.
        setHasOptionsMenu(true)
        val binding = EnterKvnrBinding.inflate(inflater, container, false)
        // Stored in the base-class property that binding?.run in onViewCreated depends on.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement AokNavigationHost, or this cast throws
        // ClassCastException.
        val navHost = activity as AokNavigationHost
        // Scoped to this fragment, with the navigator's presenter as the factory.
        viewModel = ViewModelProvider(this, navHost.navigator.presenter).get(EnterKvnrViewModel::class.java)

        binding?.run {
            Picasso.get().load(viewModel.kvnrImageUri).placeholder(R.drawable.ic_list_item_downloading_placeholder).into(this.cardSampleImage)
            // The companion helpers cannot reach instance members, so the fragment and the binding
            // are passed in explicitly.
            nextButton.setOnClickListener { onSubmitClicked(this@EnterKvnrFragment, this, it) }
            firstLastNameText.text = getString(
                R.string.aokKvnrLookupFullNameFormatter,
                viewModel.aokData.givenName, viewModel.aokData.familyName
            )

            // enteredKvnr takes precedence over existingKvnr. If both are null, the input is left
            // untouched.
            when {
                viewModel.aokData.enteredKvnr != null -> {
                    kvnrInput.setText(viewModel.aokData.enteredKvnr)
                }
                viewModel.aokData.existingKvnr != null -> {
                    kvnrInput.setText(viewModel.aokData.existingKvnr)
                }
            }

            // Observing with viewLifecycleOwner removes the observers when the view is destroyed,
            // so a destroyed binding is never updated.
            viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
                onNavigationMessage(this@EnterKvnrFragment, it)
            }
            viewModel.state.observe(viewLifecycleOwner) {
                onStateChanged(this, this@EnterKvnrFragment, it)
            }
        }

    }

    companion object {
        private fun onSubmitClicked(
            fragment: EnterKvnrFragment,
            binding: EnterKvnrBinding,
            view: View
        ) {
            fragment.activity?.let { KeyboardUtils.hideKeyboard(it) }
            val kvnrInput = binding.kvnrInput.text.toString()
            fragment.viewModel.onNextClicked(kvnrInput)
        }

        private fun onNavigationMessage(
            fragment: EnterKvnrFragment,
            navigationMessage: SimpleNavigationMessage
        ) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            navigationMessage.navigate(fragment.requireActivity())
        }

        private fun onStateChanged(
            binding: EnterKvnrBinding,
            fragment: EnterKvnrFragment,
            state: UiState,
        ) {
            when (state) {
                UiState.Idle -> {
                    // isInvisible = true sets View.INVISIBLE, so the progress view still takes up
                    // its layout space.
                    binding.loadingProgress.isInvisible = true
                    binding.kvnrInputLayout.error = null
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                    binding.nextButton.isEnabled = true
                }
                // Disables next while the lookup runs.
                UiState.Loading -> {
                    binding.loadingProgress.visibility = View.VISIBLE
                    binding.kvnrInputLayout.error = null
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                    binding.nextButton.isEnabled = false
                }
                // Shows the same views as Idle.
                UiState.Verified -> {
                    binding.loadingProgress.isInvisible = true
                    binding.kvnrInputLayout.error = null
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                    binding.nextButton.isEnabled = true
                }
                is UiState.Error -> {
                    binding.loadingProgress.isInvisible = true
                    // A non-null but empty error is set on the input layout, while the message
                    // itself is shown in errorText below.
                    binding.kvnrInputLayout.error = ""
                    binding.errorText.text = fragment.getString(R.string.aokSomethingWentWrongMessage)
                    binding.errorText.visibility = View.VISIBLE
                    binding.nextButton.isEnabled = true
                }
                is UiState.Success -> {
                    binding.loadingProgress.isInvisible = true
                    binding.kvnrInputLayout.error = fragment.getString(R.string.aokKvnrLookupEgkDoesntLookRight)
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                    binding.nextButton.isEnabled = true
                }
                // Clears only the input, the error text and the button state. The progress
                // visibility and kvnrInputLayout.error keep whatever the previous state set.
                UiState.Empty -> {
                    binding.kvnrInput.setText("")
                    binding.errorText.text = ""
                    binding.nextButton.isEnabled = true
                }
            }
        }
    }
}
