/*
 * Shows a bottom sheet whose Compose content lists the country codes the view model returns,
 * sorted, with the country passed in the navigation arguments marked as selected. Picking a
 * country sends that country's name back as a fragment result and then closes the sheet.
 * Cancelling closes the sheet without sending a result. The view model comes from the application
 * component's factory and is scoped to this fragment.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnemex.android.PropellerApplication
import com.welnemex.resources.compose.theme.PropellerTheme
import app.auth.navigation.ChooseCountryCodeBottomSheetDialogFragmentArgs
import app.auth.navigation.CountryCodeViewModel

/**
 * A bottom-sheet dialog, which displays phone-number country codes.
 */
class ChooseCountryCodeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read when the fragment is constructed, so the application instance must already exist.
     */
    private val appComponent = PropellerApplication.getInstance().appComponent
    private lateinit var viewModel: CountryCodeViewModel
    /**
     * Resolved lazily from the fragment's arguments on first access, inside the composition.
     */
    private val navArgs by navArgs<ChooseCountryCodeBottomSheetDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to this fragment, so a second onCreateView on the same instance gets the same
        // view model back.
        viewModel = ViewModelProvider(this, appComponent.authenticationViewModelFactory()).get(CountryCodeViewModel::class.java)
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            // In Compose world
            setContent {
                PropellerTheme {
                    Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                        // Listeners must use the key "chooseCountryCodeResult" and read
                        // "phoneNumberCountry", which holds the country's name, not its dialling
                        // code.
                        ChooseCountryCodeScreen(
                            countryCodeInfoList = viewModel.sortedCountries(),
                            selectedCountryCodeInfo = navArgs.selectedCountry,
                            onCountryCodeSelected = {
                                setFragmentResult("chooseCountryCodeResult", bundleOf("phoneNumberCountry" to it.name))
                                dismiss()
                            },
                            onCancel = { dismiss() }
                        )
                    }
                }
            }
        }
    }
}
