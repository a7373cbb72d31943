/*
 * Dagger module that builds the sensor-order interactor from the app's repositories and then wraps
 * it in a view-model factory. The authenticated user id and the flow analytics object come from
 * the module's constructor, not from the graph. That means each module instance is tied to one
 * user and one flow.
 */
package com.welnemex.android.ui.enrollment.sensororder.injection

import coroutines.CoroutineDispatchers
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderViewModelFactory
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.cart.CartsRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.quotes.QuotesRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import dagger.Module
import dagger.Provides

/**
 * Both constructor values are captured here and handed only to the factory provider, so a new
 * module is needed to change user or flow.
 */
@Module
class SensorOrderModule(
        private val authenticatedUserId: UserId,
        private val iasofFlow: IasofFlow
) {

    /**
     * The interactor constructor takes the quotes repository second and the group repository
     * third, which is not the order the parameters are declared here. Any edit to this call must
     * keep the constructor's own order.
     */
    @Provides
    fun providesSensorOrderInteractor(
        userRepository: UserRepository,
        groupRepository: GroupRepository,
        sponsorsRepository: SponsorsRepository,
        quotesRepository: QuotesRepository,
        cartsRepository: CartsRepository,
        planRepository: PlanRepository,
        dataRepository: DataRepository,
        dispatchers: CoroutineDispatchers
    ): SensorOrderInteractor =
            SensorOrderInteractor(userRepository, quotesRepository, groupRepository, sponsorsRepository, cartsRepository, planRepository, dataRepository, dispatchers)

    /**
     * Dagger resolves sensorOrderInteractor through providesSensorOrderInteractor above. The
     * module's stored user id and flow are added in the first and last positions of the factory
     * constructor.
     */
    @Provides
    fun providesSensorOrderViewModelFactory(
        networkUtils: NetworkUtils,
        preferenceUtils: AppPreferenceStorage,
        dispatcherProvider: CoroutineDispatchers,
        sensorOrderInteractor: SensorOrderInteractor,
        analyticsHelper: AnalyticsHelper
    ): SensorOrderViewModelFactory =
            SensorOrderViewModelFactory(authenticatedUserId, networkUtils, preferenceUtils, dispatcherProvider, sensorOrderInteractor, analyticsHelper, iasofFlow)
}
