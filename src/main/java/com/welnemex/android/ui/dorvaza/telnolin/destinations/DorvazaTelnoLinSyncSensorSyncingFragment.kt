/*
 * Shows the sensor sync screen and drives it from a ViewModel. The ViewModel comes from the host
 * activity's component factory in onViewCreated and receives the activity's sensorName and
 * sensorMacAddress. The fragment runs navigation messages against the activity and writes each
 * progress number into the progress text. onStart and onStop start and stop the sensor scan, so
 * scanning runs only while the screen is visible.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.onboarding.ConnectivityGateFragment
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity

class DorvazaTelnoLinSyncSensorSyncingFragment :
        ConnectivityGateFragment<DorvazaTelnoLinSyncSensorSyncingViewModel>() {
  /**
   * Reads through viewModel, so it is only usable once onViewCreated has assigned it.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
    return viewModel.syncConnectingScreen.screenProperty
  }

  private lateinit var progressBar: ProgressBar
  private lateinit var draraTorProgressTextView: TextView

  private fun navigateOnMessage(message: NavigationMessage.SimpleNavigationMessage) {
    val activity = requireActivity()
    message.navigate(activity)
  }

  /**
   * A null progress is passed to the format string unchanged.
   */
  private fun updateProgressText(progress: Int?) {
    draraTorProgressTextView.text =
            getString(R.string.dorvazaTelnoLinSyncSensorSyncingProgressTextFmt, progress)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
      R.layout.fragment_dorvaza_sensor_setup_sync_sensor_syncing,
      container,
      false
    )
  }

  /**
   * Each start resets the sync flags and launches a fresh progress loop in the ViewModel; onStop
   * removes its listeners again.
   */
  override fun onStart() {
    super.onStart()
    viewModel.onSyncSensorStart()
  }

  override fun onStop() {
    super.onStop()
    viewModel.onSyncSensorStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The cast requires a DorvazaTelnoLinActivity host and fails with ClassCastException under any
    // other activity.
    viewModel = ViewModelProvider(
            this,
            (activity as DorvazaTelnoLinActivity).dorvazaTelnoLinComponent.viewModelFactory()
    ).get(DorvazaTelnoLinSyncSensorSyncingViewModel::class.java)
    // These must be set before onStart, since the sync coroutine passes them to the interactor and
    // the lateinit fields would throw if unset.
    viewModel.userId = (activity as DorvazaTelnoLinActivity).sensorName
    viewModel.medicationId = (activity as DorvazaTelnoLinActivity).sensorMacAddress
    view
        .findViewById<TextView>(R.id.bodyTextView)!!
            .text =
            getString(
                    R.string.dorvazaTelnoLinSyncSensorSyncingBodyTextFmt,
                    viewModel.sensor.id
            )
    progressBar = view.findViewById(R.id.draraTorProgressBar)!!
    draraTorProgressTextView = view.findViewById(R.id.draraTorProgressTextView)!!
    viewModel.navigationMessageEvent.observe(
            viewLifecycleOwner,
            Observer { message: NavigationMessage.SimpleNavigationMessage ->
              navigateOnMessage(message)
            }
    )
    viewModel.progressLiveData.observe(
            viewLifecycleOwner,
            { updateProgressText(it) }
    )
  }


}
