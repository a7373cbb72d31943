/*
 * Shows the forgot-password screen through a view binding and sends its two button clicks to
 * ForgotPasswordViewModel, logging an analytics event for each click first. The view model's
 * uiState drives bindState, which switches an error label and a progress container between three
 * states. onCreateView stores the binding, and onViewCreated wires everything only inside
 * binding?.let, so a null binding leaves the screen inert.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.FragmentAuthenticationForgotPasswordBinding

class ForgotPasswordFragment : ViewModelBindingFragment<ForgotPasswordViewModel, FragmentAuthenticationForgotPasswordBinding>() {

    override fun getAnalyticsScreenName(): String = "login_forgot_password"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAuthenticationForgotPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A ViewModelProvider scoped to this fragment returns the same ForgotPasswordViewModel for
        // as long as the fragment's ViewModelStore lives, so the factory builds it only once; it
        // must be assigned before uiState is observed below.
        viewModel = ViewModelProvider(this, component.authenticationViewModelFactory()).get(ForgotPasswordViewModel::class.java)
        binding?.let {
            it.forgotPasswordSigninViewEmailLinkButton.setOnClickListener(::onSendEmailLinkClick)
            it.forgotPasswordResetPassword.setOnClickListener(::onSendPasswordResetClick)
            // Observing with viewLifecycleOwner ties the subscription to the view, so it stops
            // when the view is destroyed, and a recreated view subscribes again with its new
            // binding.
            viewModel.uiState.observe(viewLifecycleOwner) { uiState -> bindState(it, uiState) }
        }
    }

    /**
     * The view parameter is unused; it exists so the method reference fits View.OnClickListener.
     * The event is logged before the view model call, so if trackEventHit throws, the view model
     * is not called.
     */
    private fun onSendEmailLinkClick(view: View) {
        analyticsHelper.trackEventHit(
            analyticsScreenName,
            "login",
            "click",
            "send_email_link"
        )
        viewModel.onSignInViaEmailPressed()
    }

    private fun onSendPasswordResetClick(view: View) {
        analyticsHelper.trackEventHit(
            analyticsScreenName,
            "login",
            "click",
            "send_password_reset"
        )
        viewModel.onResetPasswordPressed()
    }

    private fun bindState(binding: FragmentAuthenticationForgotPasswordBinding, state: ForgotPasswordViewModel.UiState) {
        when (val progressErrorState = state.progressErrorState) {
            // INVISIBLE rather than GONE keeps both views' space in the layout. Idle sets no text,
            // so the hidden views keep the last message they showed.
            ForgotPasswordViewModel.ProgressErrorState.Idle -> {
                binding.errorLabel.visibility = View.INVISIBLE
                binding.progressContainer.container.visibility = View.INVISIBLE
            }
            is ForgotPasswordViewModel.ProgressErrorState.Error -> {
                binding.errorLabel.visibility = View.VISIBLE
                binding.errorLabel.setTextAndSendAccessibilityFocused(progressErrorState.messageResId)
                binding.progressContainer.container.visibility = View.INVISIBLE
            }
            is ForgotPasswordViewModel.ProgressErrorState.Progress -> {
                binding.errorLabel.visibility = View.INVISIBLE
                binding.progressContainer.container.visibility = View.VISIBLE
                binding.progressContainer.progressText.setTextAndSendAccessibilityFocused(progressErrorState.messageResId)
            }
        }
    }
}
