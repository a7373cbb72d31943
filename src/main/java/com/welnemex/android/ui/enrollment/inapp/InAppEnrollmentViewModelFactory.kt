/*
 * Builds each in-app enrollment screen's view model from one set of dependencies that the factory
 * holds. A ViewModelProvider calls create with the requested class. A `when` compares that class
 * against the nine supported view model classes by exact equality. The matching branch passes that
 * constructor only the dependencies it takes, so every view model built by one factory instance
 * shares the same dependency objects. Any other class throws IllegalArgumentException.
 */
package com.welnemex.android.ui.enrollment.inapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.SupportDialer
import app.core.SupportEmailSender
import com.welnemex.android.SignOutHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.enrollment.inapp.destinations.AccountConfirmationViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.CountrySelectionViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.DiseaseSelectionViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.EmailPasswordEntryViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.EnrollmentCountryViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.NoCommercialProgramViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.ProspectSponsorsViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.UserAgreementsViewModel
import com.welnemex.android.ui.enrollment.inapp.destinations.WebEnrollmentViewModel
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

/**
 * Each constructor parameter is held for the factory's lifetime and passed by reference into the
 * view models it creates. No parameter is read anywhere else.
 */
class InAppEnrollmentViewModelFactory(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val brazeUtils: BrazeManager,
    private val stringProvider: ResourceHelper,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val signOutHelper: SignOutHelper,
    private val authenticationInteractor: AuthenticationInteractor,
    private val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val segmentSetupUtils: AnalyticsTracker,
    private val dispatcherProvider: CoroutineDispatchers,
    private val quickEnrollFlow: FlowAnalytics.QuickEnrollFlow
) : ViewModelProvider.NewInstanceFactory() {
    // NOTE: This is an acceptable use of the "unchecked cast" suppression as the class equality check has been done.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first equal class wins. The result is typed as
        // the common supertype of the branch values, and the throwing else branch contributes
        // Nothing, which is why the cast before returning is needed.
        val viewModel = when {
            // The `==` on Class objects matches only the exact class, so a subclass of
            // EnrollmentCountryViewModel falls through to the else branch and throws.
            modelClass == EnrollmentCountryViewModel::class.java -> {
                EnrollmentCountryViewModel(
                    preferenceUtils,
                    networkUtils,
                    brazeUtils,
                    inAppEnrollmentInteractor,
                    segmentSetupUtils,
                    analyticsHelper,
                    stringProvider,
                    dispatcherProvider,
                    quickEnrollFlow
                )
            }
            // Arguments are positional and follow this constructor's order, which takes
            // stringProvider before analyticsHelper, the reverse of the branch above.
            modelClass == CountrySelectionViewModel::class.java -> {
                CountrySelectionViewModel(
                    preferenceUtils,
                    networkUtils,
                    inAppEnrollmentInteractor,
                    segmentSetupUtils,
                    stringProvider,
                    analyticsHelper,
                    dispatcherProvider,
                    quickEnrollFlow
                )
            }
            // This screen receives all three support contact channels (phone, email and chat) but
            // no dispatcherProvider or stringProvider.
            modelClass == DiseaseSelectionViewModel::class.java -> {
                DiseaseSelectionViewModel(
                    preferenceUtils,
                    networkUtils,
                    supportPhone,
                    supportEmail,
                    supportChatUtils,
                    inAppEnrollmentInteractor,
                    analyticsHelper,
                    quickEnrollFlow
                )
            }
            // Besides the enrollment interactor, this view model gets authenticationInteractor,
            // and here support chat is passed before support email.
            modelClass == EmailPasswordEntryViewModel::class.java -> {
                EmailPasswordEntryViewModel(
                    preferenceUtils,
                    networkUtils,
                    authenticationInteractor,
                    inAppEnrollmentInteractor,
                    supportPhone,
                    supportChatUtils,
                    supportEmail,
                    quickEnrollFlow
                )
            }
            // This screen gets both interactors, along with analytics and the dispatcher provider,
            // but no support contact channels.
            modelClass == UserAgreementsViewModel::class.java -> {
                UserAgreementsViewModel(
                    preferenceUtils,
                    networkUtils,
                    authenticationInteractor,
                    inAppEnrollmentInteractor,
                    analyticsHelper,
                    dispatcherProvider,
                    quickEnrollFlow
                )
            }
            // Needs only analytics and the flow tracker, with no network, preference or interactor
            // access.
            modelClass == AccountConfirmationViewModel::class.java -> {
                AccountConfirmationViewModel(analyticsHelper, quickEnrollFlow)
            }
            // This is the only branch given signOutHelper and userRepository, and the only one
            // among the nine that receives no quickEnrollFlow.
            modelClass == ProspectSponsorsViewModel::class.java -> {
                ProspectSponsorsViewModel(
                    networkUtils,
                    supportPhone,
                    supportEmail,
                    supportChatUtils,
                    signOutHelper,
                    inAppEnrollmentInteractor,
                    preferenceUtils,
                    userRepository,
                    dispatcherProvider
                )
            }
            // Receives phone and email support but not supportChatUtils, unlike the disease
            // selection and sponsor screens.
            modelClass == NoCommercialProgramViewModel::class.java -> {
                NoCommercialProgramViewModel(
                    preferenceUtils,
                    supportPhone,
                    supportEmail,
                    inAppEnrollmentInteractor,
                    analyticsHelper,
                    quickEnrollFlow
                )
            }
            // Depends on preferences alone.
            modelClass == WebEnrollmentViewModel::class.java -> {
                WebEnrollmentViewModel(preferenceUtils)
            }
            else -> {
                // The message includes the requested class, so the failing caller can be
                // identified from the exception text.
                throw IllegalArgumentException("Unsupported model class: $modelClass")
            }
        }

        // The cast is unchecked because T is erased at runtime. It matches in practice because the
        // branch taken constructed an instance of exactly modelClass.
        return viewModel as T
    }
}
