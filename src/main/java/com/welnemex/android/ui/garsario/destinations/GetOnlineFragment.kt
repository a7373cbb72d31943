/*
 * Waits for network connectivity, then reports back and leaves. It observes the shared network
 * status with the view lifecycle. The first state with a connection available sets an empty
 * fragment result under KEY_RESULT and pops this destination off the navigation back stack. States
 * without a connection change nothing, and the screen has no button of its own.
 */
package com.welnemex.android.ui.garsario.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.core.NetworkState
import androidx.navigation.Navigation
import app.orphan.NetworkEnableViewModel
import app.ui.binding.GetOnlineBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.garsario.GarsaRioDirectionsProvider

internal class GetOnlineFragment : AnalyticsScreenFragment<NetworkEnableViewModel, GetOnlineBinding>() {

  companion object {
    /**
     * Listeners register for this result key. The bundle sent is empty, so only the arrival of the
     * result carries meaning.
     */
    const val KEY_RESULT = "GetOnlineFragment.Result"
  }

  override val analyticsScreenProperty get() = viewModel.analyticsProperty

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = GetOnlineBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity supplies the view model factory.
    val viewModelFactory = (activity as GarsaRioDirectionsProvider).viewModelFactory
    viewModel = ViewModelProvider(this, viewModelFactory).get(NetworkEnableViewModel::class.java)
    component.networkUtils().networkStatus.observe(viewLifecycleOwner) { handleResult(it) }
  }

  private fun handleResult(state: NetworkState) {
    if (state.connectionAvailable) {
      // The result is set before popping, so a listener on the revealed destination can receive
      // it.
      setFragmentResult(KEY_RESULT, Bundle())
      // The pop is inclusive, which removes getOnlineFragment itself along with anything above it.
      // If the activity is null, neither the lookup nor the pop happens.
      activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
          ?.popBackStack(R.id.getOnlineFragment, true)
    }
  }
}
