/*
 * Builds every view model of the sensor-order enrollment screens from one set of dependencies that
 * is handed in when the factory is constructed. The lifecycle library calls create with the class
 * it wants. The when picks the matching class and passes that screen only the subset of
 * dependencies it needs. All nine screens share the same iasofFlow, and every screen except
 * OrderPlacedViewModel also gets the authenticated user id. A class that is not listed raises an
 * exception instead of falling back to a default constructor.
 */
package com.welnemex.android.ui.enrollment.sensororder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.enrollment.sensororder.destinations.ApologyViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.CartViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.ConfirmOrderViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.IntroToFindingSensorsViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.ItemDetailViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.MedicationSearchViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.OrderPlacedViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.ShippingDetailsViewModel
import com.welnemex.android.ui.enrollment.sensororder.destinations.SponsorshipEndedViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId

import coroutines.CoroutineDispatchers

/**
 * The factory holds these dependencies for its own lifetime, so each view model it creates
 * receives the same instances.
 */
class SensorOrderViewModelFactory(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val dispatcherProvider: CoroutineDispatchers,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast to T is unchecked, but each branch builds an instance of exactly the class it
     * matched, so the result always has the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching uses class equality, so a subclass of a listed view model is not matched
            // and ends in the IllegalArgumentException below.
            IntroToFindingSensorsViewModel::class.java ->
                IntroToFindingSensorsViewModel(authenticatedUserId, networkUtils, sensorOrderInteractor, iasofFlow, dispatcherProvider)
            MedicationSearchViewModel::class.java ->
                MedicationSearchViewModel(authenticatedUserId, networkUtils, sensorOrderInteractor, analyticsHelper, iasofFlow, dispatcherProvider)
            ItemDetailViewModel::class.java ->
                ItemDetailViewModel(authenticatedUserId, networkUtils, preferenceUtils, sensorOrderInteractor, analyticsHelper, iasofFlow, dispatcherProvider)
            // The apology and sponsorship-ended screens get no network utilities, interactor or
            // dispatchers, only the user id, analytics and flow.
            ApologyViewModel::class.java ->
                ApologyViewModel(authenticatedUserId, analyticsHelper, iasofFlow)
            SponsorshipEndedViewModel::class.java ->
                SponsorshipEndedViewModel(authenticatedUserId, analyticsHelper, iasofFlow)
            CartViewModel::class.java ->
                CartViewModel(authenticatedUserId, networkUtils, sensorOrderInteractor, analyticsHelper, iasofFlow, dispatcherProvider)
            ShippingDetailsViewModel::class.java ->
                ShippingDetailsViewModel(authenticatedUserId, networkUtils, sensorOrderInteractor, iasofFlow, dispatcherProvider)
            ConfirmOrderViewModel::class.java ->
                ConfirmOrderViewModel(authenticatedUserId, networkUtils, sensorOrderInteractor,  iasofFlow, dispatcherProvider)
            // This is the only screen that gets preference storage instead of the user id.
            OrderPlacedViewModel::class.java ->
                OrderPlacedViewModel(preferenceUtils, analyticsHelper, iasofFlow)
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
}
