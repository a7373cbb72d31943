/*
 * Shows a medication's name and image with two answer buttons. onViewCreated gets the view model
 * from the activity's component factory and sends both button clicks to it. It also observes the
 * view model's UI state, dialog events and navigation message events for the view's lifetime. Each
 * UI state rewrites the body text, loads the medication image at screen width through Picasso and
 * sets the progress bar. Cancel in the menu pops back to pickSensorFragment, keeping it on the
 * stack.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.squareup.picasso.Picasso
import app.ui.binding.TakeHomeEnrollmentFindInhalerBinding
import app.dialog.DialogHost
import logging.Logger
import androidx.navigation.fragment.NavHostFragment

class FindInhalerFragment : AnalyticsScreenFragment<FindInhalerViewModel, TakeHomeEnrollmentFindInhalerBinding>() {

    /**
     * Read once when the fragment is constructed, from the system display metrics in pixels, and
     * sent as the width query parameter of every image request.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TakeHomeEnrollmentFindInhalerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            // With inclusive false, the destinations above pickSensorFragment are removed and it
            // becomes current.
            NavHostFragment.findNavController(this).popBackStack(R.id.pickSensorFragment, false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val telnoLinProvider = (activity as TelnoLinProvider).telnoLinComponent
        viewModel = ViewModelProvider(this, telnoLinProvider.telnoLinViewModelFactory).get(FindInhalerViewModel::class.java)

        binding?.apply {
            haventFilledPrescriptionYetButton
                    .setOnClickListener { viewModel.onHaveNotFilledPrescriptionYetClicked() }
            iHaveMyInhalerButton.setOnClickListener { viewModel.onIHaveMyInhalerClicked() }
        }

        // The observers use viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, { updateUiState(it) })
        // The activity is cast to DialogHost, so a host that is not one throws ClassCastException
        // when a dialog event arrives.
        viewModel.dialogEvent.observe(viewLifecycleOwner, {
            it.navigate(activity as DialogHost)
        })
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, {
            it.navigate(requireActivity())
        })

        addDialogResultObserver(R.id.findInhalerFragment, viewModel)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }

    private fun updateUiState(uiState: FindInhalerViewModel.UiState) {
        binding?.apply {

            // The body string takes the medication name as its format argument.
            bodyTextView.text = getString(R.string.takeHomeEnrollmentFindInhalerBodyTextView2, uiState.medication.name)

            inhalerImageView.visibility = View.VISIBLE
            inhalerImageView.contentDescription = uiState.medication.name

            // A null url skips the request entirely and hides the image.
            if (uiState.medication.imageUrl != null) {
                try {
                    // The image is requested at the screen's width, falling back to a default image.
                    val uriBuilder = Uri.parse(uiState.medication.imageUrl).buildUpon().appendQueryParameter("loadDefault", "true")
                    // For example, on a 1080-pixel-wide screen, a url with no query gains
                    // ?loadDefault=true&width=1080.
                    uriBuilder.appendQueryParameter("width", screenWidth.toString())
                    // fit() sizes the request to the view's bounds, and centerInside keeps the
                    // whole image within them.
                    Picasso.get().load(uriBuilder.build()).fit().centerInside().into(inhalerImageView)
                } catch (e: Exception) {
                    // A parse or load failure is logged as an IllegalArgumentException that
                    // carries the url and the cause, and the image is hidden.
                    Logger.log(IllegalArgumentException(
                            String.format(
                                    "Unable to parse medication url provided %s",
                                uiState.medication.imageUrl
                            ), e))
                    // INVISIBLE rather than GONE keeps the image's space in the layout, as in the
                    // null-url branch.
                    inhalerImageView.visibility = View.INVISIBLE
                }
            } else {
                inhalerImageView.visibility = View.INVISIBLE
            }

            // Only PROGRESS shows the bar; the error state hides it just like HIDDEN.
            progressBar.visibility = when (uiState.progressErrorState.visibility) {
                ProgressErrorVisibility.PROGRESS -> View.VISIBLE
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR -> View.GONE
            }
        }
    }
}
