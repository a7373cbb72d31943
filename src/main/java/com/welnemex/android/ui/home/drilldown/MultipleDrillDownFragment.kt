/*
 * Shows one step of the drill-down, picked by the drillDownIdx navigation argument. It fills the
 * activity title, body text, an optional image and the button label from the view model that
 * MultipleDrillDownActivity set up. The button logs an analytics hit and asks the view model to
 * advance past this index; what comes next is decided by the view model.
 */
package com.welnemex.android.ui.home.drilldown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelFragment
import com.squareup.picasso.Picasso
import drilldown.MultipleDrillDownFragmentArgs
import drilldown.MultipleDrillDownViewModel
import app.core.ViewUtils.setGone
import ui.extensions.setInvisible
import ui.extensions.setVisible

class MultipleDrillDownFragment : ViewModelFragment<MultipleDrillDownViewModel>() {
    /**
     * Stays 0 until onViewCreated reads the navigation argument. The screen name embeds it, so
     * index 2 gives "card_action_drilldown_2".
     */
    private var drillDownIndex = 0

    override fun getAnalyticsScreenName(): String =
        "card_action_drilldown_%d".format(drillDownIndex)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_multiple_drill_down,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the activity as owner returns the instance the activity already set up, rather
        // than a fresh one.
        activity?.let { a ->
            viewModel = ViewModelProvider(
                a,
                component.multipleDrillDownViewModelFactory()
            ).get(MultipleDrillDownViewModel::class.java)
        }

        val args by navArgs<MultipleDrillDownFragmentArgs>()
        drillDownIndex = args.drillDownIdx

        // The step header is shown as the activity title, so the header view in the layout is
        // hidden.
        activity?.title = viewModel.getHeaderText2(drillDownIndex)
        view.findViewById<View>(R.id.drillDownHeaderText)!!.let(::setGone)
        view.findViewById<TextView>(R.id.drillDownBodyText)!!.text = viewModel.getBodyText(drillDownIndex)

        view.findViewById<ImageView>(R.id.drillDownImage)!!.let { iv ->
            viewModel.getBodyImageUrl(drillDownIndex).let { url ->
                if (url.isNullOrEmpty()) {
                    // A null or empty URL makes the image invisible rather than gone, so it still
                    // takes up its space in the layout.
                    iv.setInvisible()
                } else {
                    iv.setVisible()
                    Picasso.get().load(url).into(iv)
                }
            }
        }

        view.findViewById<Button>(R.id.drillDownNextButton)!!.let { b ->
            b.text = viewModel.getNextText2(drillDownIndex)
            // The single button both tracks the hit and moves the flow forward.
            b.setOnClickListener(::onCancelClicked)
        }
    }

    /**
     * Logs under the "cancel" label, then tells the view model which step to advance from.
     */
    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        analyticsHelper.trackCardActionHit(
            analyticsScreenName,
            "card",
            "action_drilldown",
            viewModel.cardAnalyticsKey,
            "cancel"
        )

        viewModel.advance(drillDownIndex)
    }
}
