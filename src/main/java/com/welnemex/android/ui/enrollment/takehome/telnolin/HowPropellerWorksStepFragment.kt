/*
 * Base for the three step screens. It inflates the shared HowItWorks layout into binding, adds a
 * done menu item, and in onViewCreated gets a HowPropellerWorksViewModel scoped to the host
 * activity, so every step works on one instance. Subclasses must call super.onViewCreated before
 * they touch viewModel. The done item calls onDoneClicked, and a finishEvent from the view model
 * closes the activity.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.HowItWorksBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksViewModel

abstract class HowPropellerWorksStepFragment : AnalyticsScreenFragment<HowPropellerWorksViewModel, HowItWorksBinding>() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = HowItWorksBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(R.menu.menu_done, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == R.id.action_done) {
      viewModel.onDoneClicked()
      true
    } else
      super.onOptionsItemSelected(item)

  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
    get() = viewModel.analyticsScreen.flowScreenProperty

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    setHasOptionsMenu(true)

    val activity = activity as HowPropellerWorksActivity
    // Scoping to the activity keeps one view model across step changes; the factory comes from the
    // activity's component.
    viewModel =
      ViewModelProvider(
        requireActivity(),
        activity.howPropellerWorksComponent.howPropellerWorksViewModelFactory()
      )
        .get(HowPropellerWorksViewModel::class.java)

    // viewLifecycleOwner removes the observer when the view is destroyed. this.activity reads the
    // fragment property, not the local cast, and is null if the fragment is detached.
    viewModel.finishEvent.observe(viewLifecycleOwner) { this.activity?.finish() }
  }
}
