/*
 * Shows the reset-password confirmation: the account email arrives as a navigation argument and is
 * kept in a field during onCreateView. onViewCreated, which runs after it, puts that email into
 * the body text. The one button leads to the enter-credentials destination.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.navigation.ResetPasswordDirections
import app.auth.navigation.ResetPasswordFragmentArgs

class ResetPasswordFragment : BaseFragment() {
    private var email: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: ResetPasswordFragmentArgs by navArgs<ResetPasswordFragmentArgs>()
        email = args.accountEmail
        return inflater.inflate(
            R.layout.fragment_authentication_reset_password,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.authenticationScreenTitle)

        // If email is null, the format argument is rendered as the text "null".
        view.findViewById<TextView>(R.id.resetPasswordBodyTextView)!!.text =
            context?.getString(R.string.resetPasswordBodyText, email)

        view.findViewById<Button>(R.id.gotoEnterPasswordButton)!!.setOnClickListener {
            onGotoEnterPasswordClicked(view, it)
        }
    }

    private fun onGotoEnterPasswordClicked(view: View, button: View) {
        // The job belongs to the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it runs; the navigate call itself runs inside withContext on the main
        // dispatcher.
        lifecycleScope.launch(component.dispatcherProvider().background()) {
            // Navigation has to happen on the main dispatcher
            withContext(component.dispatcherProvider().main()) {
                Navigation.findNavController(view).navigate(ResetPasswordDirections.actionResetPasswordToEnterCredentials())
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "reset_password_results"
}
