/*
 * Shows the prospect-sponsors enrollment step and mirrors its view model's state on screen.
 * onViewCreated gets the view model through the factory from the hosting InAppEnrollmentActivity's
 * component, finds the views and subscribes to navigation, dialog and progress/error streams. The
 * progress/error state picks which child of a ViewSwitcher is shown and whether a sign-out button
 * appears. The view model's onInit runs only when the fragment has no saved state.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.dialog.DialogHost

class ProspectSponsorsFragment : ViewModelFragment<ProspectSponsorsViewModel>() {
    override fun getAnalyticsScreenName(): String = "enrollment_prospect_sponsors"

    private lateinit var progressErrorViewSwitcher: ViewSwitcher
    private lateinit var progressTextView: TextView
    private lateinit var errorTextView: TextView
    private lateinit var signOutButton: Button

    /**
     * Child 0 of the switcher holds the progress text and child 1 holds the error text. Sign-out
     * is visible only in ERROR, letting the user leave when loading failed.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> {
                progressErrorViewSwitcher.setInvisible()
                signOutButton.setInvisible()
            }
            ProgressErrorVisibility.PROGRESS -> {
                progressErrorViewSwitcher.displayedChild = 0
                // A null text id clears the text instead of keeping the previous message.
                progressTextView.text = state.progressTextId?.let { getText(it) }
                progressErrorViewSwitcher.setVisible()
                signOutButton.setInvisible()
            }
            ProgressErrorVisibility.ERROR -> {
                progressErrorViewSwitcher.displayedChild = 1
                errorTextView.text = state.errorTextId?.let { getText(it) }
                progressErrorViewSwitcher.setVisible()
                signOutButton.setVisible()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_inapp_enrollment_prospect_sponsors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails with ClassCastException if this fragment is hosted by any other activity.
        val viewModelFactory = (activity as InAppEnrollmentActivity).inAppEnrollmentComponent.inAppEnrollmentViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProspectSponsorsViewModel::class.java)

        // The !! throws at once if the inflated layout lacks one of these ids, rather than failing
        // later on first use.
        progressErrorViewSwitcher = view.findViewById(R.id.progressErrorViewSwitcher)!!
        progressTextView = view.findViewById(R.id.progressText)!!
        errorTextView = view.findViewById(R.id.errorText)!!
        signOutButton = view.findViewById(R.id.signOutButton)!!

        signOutButton.setOnClickListener { viewModel.onSignOutButtonPressed() }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // do not pile up when the view is recreated. Dialog events need the host activity to be a
        // DialogHost.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, { it.navigate(requireActivity()) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, { it.navigate(activity as DialogHost) })
        viewModel.progressErrorState.observe(viewLifecycleOwner, { updateProgressErrorState(it) })

        if (savedInstanceState == null) {
            // Prevent the view model init code from rerunning when something recreates this fragment, e.g. a configuration change
            viewModel.onInit()
        }
    }
}
