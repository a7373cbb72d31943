/*
 * Shows the confirmation after a sign-in link is requested: the email from the navigation
 * arguments is stored in onCreateView and placed into the body text once the view exists. The
 * binding is assigned before the root view is returned, so onViewCreated can read it.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BindingFragment
import app.ui.binding.SignInViaEmailLinkBinding
import app.auth.navigation.SignInViaEmailLinkFragmentArgs

class SignInViaEmailLinkFragment : BindingFragment<SignInViaEmailLinkBinding>() {
    private var email: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: SignInViaEmailLinkFragmentArgs by navArgs<SignInViaEmailLinkFragmentArgs>()
        email = args.accountEmail
        val binding = SignInViaEmailLinkBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding or context is null the text stays as inflated; a null email is rendered as
        // "null".
        binding?.signInViaEmailLinkBodyText?.text =
            context?.getString(R.string.signInViaEmailLinkBodyText, email)
    }

    override fun getAnalyticsScreenName(): String = "sign_in_link_results"
}
