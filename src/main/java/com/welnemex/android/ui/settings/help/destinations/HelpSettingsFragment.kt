/*
 * Lists help and support options and forwards each tap to HelpSettingsViewModel. The view model
 * answers with navigation messages, which this fragment runs against its host activity. The view
 * model comes from a factory supplied by the host through HelpSettingsFactoryProvider, so it is
 * created in onViewCreated and every observer is tied to the view lifecycle. The chat row is wired
 * only when chatAvailable reports true. The call confirmation dialog's answer returns as a
 * fragment result and is passed to the view model.
 */
package com.welnemex.android.ui.settings.help.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import app.ui.binding.HelpSettingsFragmentBinding
import helpsettings.ui.HelpSettingsFactoryProvider
import app.core.VersionInfo

/**
 * Shows the help and support options.
 */
class HelpSettingsFragment : ViewModelBindingFragment<HelpSettingsViewModel, HelpSettingsFragmentBinding>() {

    /**
     * Runs for each chatAvailable value: true attaches the chat click listener and false disables
     * the chat row; nothing happens while there is no binding.
     */
    private fun onEnabledChanged(enabled: Boolean) {
        binding?.let {
            with(it) {
                if (enabled) {
                    chatWithSupportItemView.setOnClickListener(::onOptionOneClick)
                } else {
                    chatWithSupportItemView.isEnabled = false
                }
            }
        }
    }

    private fun onOptionOneClick(view: View)  {
        viewModel.onSupportChatClicked()
    }

    private fun onOptionTwoClick(view: View)  {
        viewModel.onCallSupportClicked()
    }

    private fun onOptionThreeClick(view: View)  {
        viewModel.onSupportEmailClicked()
    }

    private fun onOptionFourClick(view: View)  {
        viewModel.onFaqsClicked()
    }

    private fun onOptionFiveClick(view: View)  {
        viewModel.onSupportCenterClicked()
    }


    private fun onOptionSixClick(view: View)  {
        viewModel.onSettingsClicked()
    }

    private fun onOptionSevenClick(view: View)  {
        viewModel.onPatientDetailsClicked()
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    private fun navigateToMessage(message: SimpleNavigationMessage) {
        activity?.let {
            message.navigate(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it outlives view recreation; results arrive only once the
        // fragment is started, after onViewCreated has set viewModel. A missing key reads as
        // false.
        setFragmentResultListener(CallSupportConfirmationDialogFragment.RESULT_KEY) { _, bundle: Bundle ->
            viewModel.onPhoneSupportAvailabilityChanged(bundle.getBoolean(
                CallSupportConfirmationDialogFragment.RESULT_KEY_CALL_SUPPORT_RESULT)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = HelpSettingsFragmentBinding.inflate(inflater, container, false)
        // Stored in the base class field, which the other methods read null-safely.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the host activity implements
        // HelpSettingsFactoryProvider.
        val factoryProvider: HelpSettingsFactoryProvider = activity as HelpSettingsFactoryProvider
        val factory = factoryProvider.prepForHelpSettingsViewModelFactory().provideViewModel()
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[HelpSettingsViewModel::class.java]
        binding?.let {
            with(it) {
                callSupportItemView.setOnClickListener(::onOptionTwoClick)
                emailSupportItemView.setOnClickListener(::onOptionThreeClick)
                faqsItemView.setOnClickListener(::onOptionFourClick)
                supportCenterItemView.setOnClickListener(::onOptionFiveClick)
                // The open-source licenses row calls onSettingsClicked, and the Bluetooth
                // troubleshooting row calls onPatientDetailsClicked.
                openSourceLicensesItemView.setOnClickListener(::onOptionSixClick)
                bluetoothTroubleshootingItemView.setOnClickListener(::onOptionSevenClick)
                val ceMarkNumber = getString(R.string.ceMarkNumber)
                // The CE mark number is formatted into the row's accessibility description.
                ceMarkItemView.contentDescription = getString(R.string.ceMarkContentDescription, ceMarkNumber)
                // Set through the bodyText property, so the body is shown and the row's layout
                // refreshed.
                copyrightItemView.bodyText = VersionInfo.getVersionText(root.context)
            }
        }
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { message ->
            navigateToMessage(message)
        }
        viewModel.chatAvailable.observe(viewLifecycleOwner, ::onEnabledChanged)
    }

    override fun getAnalyticsScreenName(): String? {
        return "about_settings"
    }
}
