/*
 * Shows a contact support screen whose body text contains the support phone number and email
 * address taken from the state of ContactSupportViewModel2. In onViewCreated it injects itself
 * through the activity's DraraTorComponent, builds the view model with that component's factory,
 * wires the contact button to the view model and observes the state.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.SupportDialer
import app.ui.binding.DraraTorContactSupportFragmentBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsScreenFragment
import javax.inject.Inject
import drarator.ContactSupportViewModel2
import beltalix.DraraTorComponent

class ContactSupportFragment : AnalyticsScreenFragment<ContactSupportViewModel2, DraraTorContactSupportFragmentBinding>() {

    private lateinit var draraTorComponent: DraraTorComponent

    @Inject
    lateinit var supportPhone: SupportDialer

    /**
     * This depends on viewModel, so it is only valid after onViewCreated.
     */
    override val analyticsScreenProperty get() = viewModel.screenProperty

    private fun showContactSupportBody(state: ContactSupportViewModel2.ContactSupportState) {
        binding?.run {
            // The state fills both placeholders of the string resource, phone number first and
            // email address second.
            bodyTextView.text = getString(R.string.draraTorContactSupportBody, state.supportPhoneNumber, state.supportEmailAddress)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val contactSupportBinding = DraraTorContactSupportFragmentBinding.inflate(inflater, container, false)
        binding = contactSupportBinding
        return contactSupportBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val draraTorProvider = activity as DraraTorProvider
        draraTorComponent = draraTorProvider.draraTorComponent
        // Injection happens before the view model is created and before listeners are attached, so
        // injected fields are already set when those steps run.
        draraTorComponent.injectContactSupportFragment(this)

        val viewModelFactory = draraTorComponent.draraTorViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactSupportViewModel2::class.java)

        binding?.run {
            // The click is only forwarded, and the view model decides what follows.
            contactSupportButton.setOnClickListener { viewModel.onContactSupportClicked() }
        }

        // The body text is redrawn on each state emission for as long as the view lifecycle is
        // active.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showContactSupportBody(state)
        }
    }
}
