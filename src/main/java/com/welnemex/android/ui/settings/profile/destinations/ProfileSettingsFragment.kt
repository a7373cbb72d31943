/*
 * Shows the user's profile settings and sends every tap to ProfileSettingsViewModel, which the
 * fragment creates with a factory from the hosting activity. Edits happen in separate dialogs: the
 * fragment listens for their fragment results under fixed keys and passes the edited name, the
 * chosen index or the sign-out confirmation to the view model. The view model answers through two
 * LiveData streams. One carries navigation messages, which the fragment runs against the activity.
 * The other carries profile data, which fills the drawer rows. Result listeners are registered in
 * onCreate, but the view model is only created in onViewCreated, so the listeners rely on fragment
 * results arriving once the fragment is started.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import profilesettings.ProfileSettingsDependencyProvider
import app.ui.binding.ProfileSettingsFragmentBinding
import app.core.LanguageHelper

class ProfileSettingsFragment : AnalyticsScreenFragment<ProfileSettingsViewModel, ProfileSettingsFragmentBinding>() {

    //region AnalyticsScreenFragment implementation
    override val analyticsScreenProperty: ScreenProperty.OrphanScreenProperty
        get() = viewModel.orphanScreenProperty

    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key must match the result key the matching dialog was opened with; results under
        // any other key never arrive here.
        setFragmentResultListener("editGivenNameResult") { _, result ->
            result.getString("textValue")?.let {
                viewModel.onGivenNameUpdated(it)
            }
        }
        setFragmentResultListener("editFamilyNameResult") { _, result ->
            result.getString("textValue")?.let {
                viewModel.onFamilyNameUpdated(it)
            }
        }
        setFragmentResultListener("editLanguageResult") { _, result ->
            viewModel.onLanguageSelected(result.getInt("selectedIndex"))
        }
        setFragmentResultListener("editTimeZoneResult") { _, result ->
            viewModel.onTimeZoneSelected(result.getInt("selectedIndex"))
        }
        setFragmentResultListener(SignOutConfirmationDialogFragment.RESULT) { _, result ->
            if (result.getBoolean(SignOutConfirmationDialogFragment.RESULT_YES)) {
                viewModel.onSignOutConfirmed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfileSettingsFragmentBinding.inflate(inflater, container, false)
        // Stored in the base class's nullable field, which bindView and the profile observer reach
        // with safe calls.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement ProfileSettingsDependencyProvider, or this cast throws
        // ClassCastException.
        val dependencyProvider = activity as ProfileSettingsDependencyProvider
        val viewModelFactory = dependencyProvider.dependencies.viewModelFactory
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileSettingsViewModel::class.java)
        bindView()
        // bindView and observeViewModel both call viewModel, so they must stay after the
        // assignment above.
        observeViewModel()
    }
    //endregion


    //region Binding
    private fun bindView() {
        binding?.apply {
            givenNameDrawerView.setOnClickListener { viewModel.onEditGivenNameClicked() }
            familyNameDrawerView.setOnClickListener { viewModel.onEditFamilyNameClicked() }
            languageDrawerView.setOnClickListener { viewModel.onEditLanguageClicked() }
            timeZoneDrawerView.setOnClickListener { viewModel.onEditTimeZoneClicked() }
            permissionsDrawerView.setOnClickListener { viewModel.onSignOutClicked() }
            // The sign-out button opens a confirmation instead of signing out at once; the
            // sign-out itself happens only through the SignOutConfirmationDialogFragment.RESULT
            // listener.
            signOutButton.setOnClickListener { viewModel.showSignOutConfirmation() }
            deleteAccountButton.setOnClickListener { viewModel.onDeleteAccountClicked() }
        }
    }
//endregion

    //region Observation
    private fun observeViewModel() {
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navMessage ->
            activity?.let {
                navMessage.navigate(it)
            }
        }
        viewModel.profileSettings.observe(viewLifecycleOwner) { profileSettings ->
            binding?.apply {
                emailAddressDrawerView.bodyText = profileSettings.emailAddress
                familyNameDrawerView.bodyText = profileSettings.familyName
                givenNameDrawerView.bodyText = profileSettings.givenName
                // The stored language value is turned into a label through a resource id from
                // LanguageHelper before it is shown.
                languageDrawerView.bodyText = getString(LanguageHelper.getLabelResId(profileSettings.language))
                timeZoneDrawerView.bodyText = profileSettings.timeZoneName
            }
        }
    }
    //endregion

}
