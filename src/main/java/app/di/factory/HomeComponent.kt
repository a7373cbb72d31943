/*
 * Exposes the home screen's view-model factory and injection into HomeActivity.
 */
package app.di.factory

import app.tooltip.AppViewModelFactory
import com.welnemex.android.ui.bottomnav.HomeActivity

interface HomeComponent {
    val viewModel: AppViewModelFactory

    fun inject(homeActivity: HomeActivity?)
}
