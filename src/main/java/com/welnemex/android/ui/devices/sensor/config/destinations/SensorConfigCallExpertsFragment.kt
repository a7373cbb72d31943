/*
 * Shows the support step of the sensor configuration flow, with a chat button and a call button.
 * Each tap goes to the view model, which answers through a one-shot event that carries a chat or
 * dial helper; the fragment then starts the chat or the call with its activity. The view model
 * comes from the factory supplied by the host activity, and a back press ends that activity.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.util.SupportChatUtils
import sensorconfig.SensorConfigHost
import app.core.SupportDialer
import app.ui.binding.SensorConfigCallExpertsBinding

class SensorConfigCallExpertsFragment : ViewModelBindingFragment<SensorConfigCallExpertsViewModel, SensorConfigCallExpertsBinding>() {

    override fun getAnalyticsScreenName(): String = "screen_sensor_config_support"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = SensorConfigCallExpertsBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // The cast throws ClassCastException if the hosting activity does not implement
        // SensorConfigHost, and every screen in this package makes the same cast.
        val configProvider = requireActivity() as SensorConfigHost
        val viewModelFactory = configProvider.getSensorConfigComponent().viewModel
        // Keyed to this fragment, so a new view model is made when the fragment is replaced, not
        // when the activity is.
        viewModel = ViewModelProvider(this, viewModelFactory)[SensorConfigCallExpertsViewModel::class.java]

        binding?.apply {
            chatWithSupportButton.setOnClickListener(::onChatClicked)
            callSupportButton.setOnClickListener(::onCallClicked)
        }

        // back closes the whole sensor config flow
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is registered with this fragment as its lifecycle owner, so it
            // intercepts back only while the fragment is started and is removed when the fragment
            // is destroyed.
            requireActivity().finish()
        }

        // The chat button starts hidden because the view model's flag starts false, and it appears
        // once the preference read reports true.
        viewModel.chatSupported.observe(viewLifecycleOwner, ::onChatSupportChanged)
        viewModel.supportPhoneLiveData.observe(viewLifecycleOwner, ::onSupportPhoneChanged)
        viewModel.chatUtilsLiveData.observe(viewLifecycleOwner, ::onSupportChatChanged)
    }

    private fun onChatSupportChanged(chatSupported: Boolean) {
        binding?.chatWithSupportButton?.isVisible = chatSupported
    }

    /**
     * Reached when the view model posts a call request after a tap on the call button, not when
     * the screen opens.
     */
    private fun onSupportPhoneChanged(supportPhone: SupportDialer) {
        supportPhone.dialSupport(requireActivity())
    }

    private fun onSupportChatChanged(utils: SupportChatUtils) {
        utils.startSupportChat(requireActivity())
    }

    private fun onCallClicked(view: View) {
        viewModel.requestCall()
    }

    private fun onChatClicked(view: View) {
        viewModel.requestChat()
    }
}
