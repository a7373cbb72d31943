/*
 * Shows the screen that tells a newly enrolled user to check their email, putting the address from
 * the navigation arguments into the body text. Button clicks go to the view model, which records
 * analytics and emits one-shot events. The fragment observes those events and either opens an
 * email app or switches to sign-in. The view model is created in onViewCreated, and the listeners
 * and observers that use it are attached only after that.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.binding.AccountConfirmationBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity

/**
 * Responsible for displaying the account confirmation screen, informing the user to check their email.
 */
class AccountConfirmationFragment : AnalyticsScreenFragment<AccountConfirmationViewModel, AccountConfirmationBinding>() {

    /**
     * Starts authentication at its email step and finishes the host activity, so the enrollment
     * flow is closed rather than left behind sign-in.
     */
    private fun goToSignIn() {
        AuthenticationActivity.launchAtEmail(requireContext())
        activity?.finish()
    }

    private fun goToEmail() {
        // The selector intent opens the main screen of an app in the email category, not a compose
        // window.
        val openInbox = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        // Starts the email app in its own task instead of stacking it on the enrollment task.
        openInbox.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // When no app matches, the exception is swallowed and the tap does nothing.
            startActivity(openInbox)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed, so there is nothing to open.
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This menu is only requested after setHasOptionsMenu(true) in onViewCreated.
        inflater.inflate(R.menu.menu_enrollment, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountConfirmationBinding.inflate(layoutInflater, container, false)
        // Kept in the base-class field so listeners set in onViewCreated can reach the views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not InAppEnrollmentActivity; its shared component
        // supplies the factory that builds the view model.
        val enrollmentComponent = (activity as InAppEnrollmentActivity).inAppEnrollmentComponent
        val viewModelFactory = enrollmentComponent.inAppEnrollmentViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountConfirmationViewModel::class.java]

        setHasOptionsMenu(true)

        val args: AccountConfirmationFragmentArgs by navArgs()

        val description =
            String.format(getString(R.string.enrollmentAccountCreationConfirmationCheckEmailDescription), args.email)
        binding?.bodyTextView?.text = description

        binding?.checkEmail?.setOnClickListener { viewModel.onCheckEmailClicked() }
        binding?.signInButton?.setOnClickListener { viewModel.onSignInButtonClicked() }

        // Tied to the view lifecycle, so the callbacks stop once the view is destroyed.
        viewModel.goToEmailEvent.observe(viewLifecycleOwner) { goToEmail() }

        viewModel.goToSignInEvent.observe(viewLifecycleOwner) { goToSignIn() }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.screenProperty
}
