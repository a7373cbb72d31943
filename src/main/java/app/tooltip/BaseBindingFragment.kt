/*
 * This is a base fragment for screens hosted by HomeActivity. It holds a nullable view binding and
 * records a screen hit on every start. When its view is created, it takes the activity's shared
 * HomeViewModel and gets analyticsHelper from the application component.
 */
package app.tooltip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.AppComponent
import app.featureflags.FeatureFlagStore
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AnalyticsScreen
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.bottomnav.HomeViewModel

abstract class BaseBindingFragment<B : ViewBinding> : Fragment(), AnalyticsScreen {
    protected var binding: B? = null
    protected val host: BottomNavHost get() = this.requireActivity() as HomeActivity
    lateinit var viewModel: HomeViewModel
    lateinit var analyticsHelper: AnalyticsHelper

    protected val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    protected val featureFlagProvider: FeatureFlagStore
        get() = component.featureFlagProvider()

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment keeps no destroyed views, and any later read
        // returns null.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // analyticsHelper is assigned in onViewCreated, which runs first. A fragment that creates
        // no view would reach here uninitialized and throw UninitializedPropertyAccessException.
        analyticsHelper.trackScreenHit(getAnalyticsScreenName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as HomeActivity).homeViewModel
        analyticsHelper = component.analyticsHelper()
    }

}
