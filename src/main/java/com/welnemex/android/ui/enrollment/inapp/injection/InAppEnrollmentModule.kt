/*
 * Dagger module that builds the in-app enrollment objects. The interactor is assembled from
 * repositories, dispatchers and preference storage. The view model factory takes that interactor
 * plus UI, support, sign-out and analytics helpers. The quick enroll flow given to the module's
 * constructor reaches only the factory, as its last argument. Neither method carries a scope
 * annotation, so Dagger calls them again for each injection request.
 */
package com.welnemex.android.ui.enrollment.inapp.injection

import com.welnemex.android.SignOutHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.QuickEnrollFlow
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentViewModelFactory
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.SupportDialer
import app.core.SupportEmailSender
import coroutines.CoroutineDispatchers
import dagger.Module
import dagger.Provides

/**
 * Provides the in-app enrollment interactor and view model factory for the given quick enroll flow.
 */
@Module
class InAppEnrollmentModule(private val quickEnrollFlow: QuickEnrollFlow) {

    /**
     * The parameters are listed in a different order from the constructor, which takes user,
     * sponsors, then group repository. The call passes them by position, so reordering either side
     * must keep the positions matched.
     */
    @Provides
    fun providesInAppEnrollmentInteractor(
        dispatchers: CoroutineDispatchers,
        groupRepository: GroupRepository,
        userRepository: UserRepository,
        sponsorsRepository: SponsorsRepository,
        preferenceUtils: AppPreferenceStorage
    ) =
        InAppEnrollmentInteractor(
            dispatchers,
            userRepository,
            sponsorsRepository,
            groupRepository,
            preferenceUtils
        )

    /**
     * The InAppEnrollmentInteractor parameter can be met by the method above when both are in the
     * same graph. Every injected value is forwarded in declaration order, followed by the
     * quickEnrollFlow held by this module instance.
     */
    @Provides
    fun providesInAppEnrollmentViewModelFactory(
        preferenceUtils: AppPreferenceStorage,
        networkUtils: NetworkUtils,
        brazeUtils: BrazeManager,
        stringProvider: ResourceHelper,
        supportPhone: SupportDialer,
        supportEmail: SupportEmailSender,
        supportChatUtils: SupportChatUtils,
        signOutHelper: SignOutHelper,
        authenticationInteractor: AuthenticationInteractor,
        inAppEnrollmentInteractor: InAppEnrollmentInteractor,
        userRepository: UserRepository,
        analyticsHelper: AnalyticsHelper,
        segmentSetupUtils: AnalyticsTracker,
        dispatcherProvider: CoroutineDispatchers
    ) = InAppEnrollmentViewModelFactory(
        preferenceUtils,
        networkUtils,
        brazeUtils,
        stringProvider,
        supportPhone,
        supportEmail,
        supportChatUtils,
        signOutHelper,
        authenticationInteractor,
        inAppEnrollmentInteractor,
        userRepository,
        analyticsHelper,
        segmentSetupUtils,
        dispatcherProvider,
        quickEnrollFlow
    )
}
