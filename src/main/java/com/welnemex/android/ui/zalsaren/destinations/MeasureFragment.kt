/*
 * Drives the measurement screen from three LiveData streams of MeasureViewModel. Elapsed seconds
 * go to the timer text. The device status decides which views are enabled or visible and which
 * status text shows. Flow data positions the target and actual markers. The test is set up on each
 * resume and disposed on each pause, and the view model is bound to the activity's shared
 * ZalsarenViewModel once the view exists. Reconnect taps go straight to the view model.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.core.ViewUtils
import app.ui.binding.ZalsarenMeasureBinding
import app.zalsaren.ZalsarenDependencies

class MeasureFragment : ViewModelBindingFragment<MeasureViewModel, ZalsarenMeasureBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZalsarenMeasureBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * This pairs with initializeTest in onResume, so a test exists only while the fragment is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.disposeTest()
    }

    override fun onResume() {
        super.onResume()
        viewModel.initializeTest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val zalsarenActivity = activity as ZalsarenDependencies
        val factory = zalsarenActivity.zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(MeasureViewModel::class.java)

        // Hands the activity-wide ZalsarenViewModel, exposed by the host through
        // ZalsarenDependencies, to this screen's view model.
        viewModel.bindZalsarenViewModel(zalsarenActivity.zalsarenViewModel)

        binding
            ?.reconnectButton
            ?.setOnClickListener {
                viewModel.onReconnectButtonClicked()
            }

        viewModel.elapsedSeconds.observe(viewLifecycleOwner) {
            // The binding is nullable, so each observer returns early without touching views when
            // it is null.
            val safeBinding = binding ?: return@observe

            safeBinding.timerTextView.text = "${it}"
        }

        viewModel.deviceStatus.observe(viewLifecycleOwner) {
            val safeBinding = binding ?: return@observe

            when (it) {
                // A null status is rendered exactly like CONNECTING: measurement views disabled,
                // error and reconnect hidden.
                null -> {
                    ViewUtils.disableAll(
                        safeBinding.timerTextView,
                        safeBinding.targetBackgroundImageView,
                        safeBinding.targetImageView,
                        safeBinding.actualBackgroundImageView,
                        safeBinding.actualImageView
                    )

                    ViewUtils.setAllInvisible(
                        safeBinding.errorTextView,
                        safeBinding.reconnectButton
                    )

                    safeBinding.sessionNumberTextView.setText(R.string.spirometerConnectionStatusConnecting)
                }

                MeasureViewModel.DeviceStatus.CONNECTING -> {
                    ViewUtils.disableAll(
                        safeBinding.timerTextView,
                        safeBinding.targetBackgroundImageView,
                        safeBinding.targetImageView,
                        safeBinding.actualBackgroundImageView,
                        safeBinding.actualImageView
                    )

                    ViewUtils.setAllInvisible(
                        safeBinding.errorTextView,
                        safeBinding.reconnectButton
                    )

                    safeBinding.sessionNumberTextView.setText(R.string.spirometerConnectionStatusConnecting)
                }

                // Only this state shows the error text and the reconnect button; the measurement
                // views stay disabled and the connecting text is kept.
                MeasureViewModel.DeviceStatus.ERROR -> {
                    ViewUtils.disableAll(
                        safeBinding.timerTextView,
                        safeBinding.targetBackgroundImageView,
                        safeBinding.targetImageView,
                        safeBinding.actualBackgroundImageView,
                        safeBinding.actualImageView
                    )

                    ViewUtils.setAllVisible(
                        safeBinding.errorTextView,
                        safeBinding.reconnectButton
                    )

                    safeBinding.sessionNumberTextView.setText(R.string.spirometerConnectionStatusConnecting)
                }

                MeasureViewModel.DeviceStatus.CONNECTED -> {
                    ViewUtils.enableAll(
                        safeBinding.timerTextView,
                        safeBinding.targetBackgroundImageView,
                        safeBinding.targetImageView,
                        safeBinding.actualBackgroundImageView,
                        safeBinding.actualImageView
                    )

                    ViewUtils.setAllInvisible(
                        safeBinding.errorTextView,
                        safeBinding.reconnectButton
                    )

                    // Reaching CONNECTED enables the views and asks the view model to start the
                    // test; this branch leaves the status text as it was.
                    viewModel.onStartTest()
                }

                MeasureViewModel.DeviceStatus.TEST_STARTED -> {
                    ViewUtils.enableAll(
                        safeBinding.timerTextView,
                        safeBinding.targetBackgroundImageView,
                        safeBinding.targetImageView,
                        safeBinding.actualBackgroundImageView,
                        safeBinding.actualImageView
                    )

                    ViewUtils.setAllInvisible(
                        safeBinding.errorTextView,
                        safeBinding.reconnectButton
                    )

                    // Only this state replaces the connecting text, prompting the user to blow.
                    safeBinding.sessionNumberTextView.setText(R.string.spirometerBlowToStart)
                }
            }
        }

        viewModel.flowData.observe(viewLifecycleOwner) {
            val safeBinding = binding ?: return@observe

            val apl = safeBinding.targetImageView.layoutParams as ConstraintLayout.LayoutParams
            // Vertical bias 0 puts the marker at the top and 1 at the bottom, so a higher value
            // moves it up. For example, predicted 75 gives (100 - 75) / 100 = 0.25, and predicted
            // 130 gives -0.3, which is clamped to 0 at the top. Only the lower end is clamped.
            apl.verticalBias = Math.max((100f - it.predicted) / 100, 0f)
            safeBinding.targetImageView.layoutParams = apl

            val cpl = safeBinding.actualImageView.layoutParams as ConstraintLayout.LayoutParams
            // The same mapping is used for the measured value, so both markers share one scale and
            // can be compared by height.
            cpl.verticalBias = Math.max((100f - it.actual) / 100, 0f)
            safeBinding.actualImageView.layoutParams = cpl
        }
    }

    override fun getAnalyticsScreenName(): String
        = "zalsaren_measure"
}
