/*
 * Runs a navigation-graph flow for one patient. onCreate reads the patient id from the launching
 * intent and restores the flow data from saved state. It then builds the flow component from that
 * data and gets the analytics view model from the component's presenter, all before
 * super.onCreate. Only after that does it inflate the toolbar layout and tie the action bar to the
 * nav host. The flow data is written back in onSaveInstanceState, and restore reads it on the next
 * onCreate.
 */
package com.welnemex.android.ui.aok

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.ui.binding.ActivityToolbarBinding
import aok.AokAnalyticsViewModel
import aok.AokData
import aok.AokNavigationHost
import aok.flow.AokHost
import aok.flow.AokPresenterFactory
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.datautil.UserId
import ui.extensions.requireArgs

class AokActivity : BaseFlowActivity<AokFlow>(), AokNavigationHost {

  companion object {
    /**
     * The extra key must match the one onCreate reads, or starting the activity fails there.
     */
    fun newIntent(context: Context, patientId: UserId): Intent {
      return Intent(context, AokActivity::class.java).apply {
        putExtra("arg_patient_id", patientId)
      }
    }
  }

  private lateinit var aokData: AokData
  private lateinit var aokComponent: AokHost
  private lateinit var userId: UserId
  private val analyticsFlow: AokFlow = AokFlow()
  private lateinit var viewModel: AokAnalyticsViewModel

  override val navigator: AokHost
    get() = aokComponent

  override val flow: AokFlow
    get() = analyticsFlow

  private lateinit var binding: ActivityToolbarBinding
  private lateinit var appBarConfiguration: AppBarConfiguration

  override fun onCreate(savedInstanceState: Bundle?) {
    // When this block yields null, only super.onCreate runs, and every lateinit field below stays
    // uninitialized.
    requireArgs {
      // A missing extra, or one that is not a UserId, makes requireNotNull throw
      // IllegalArgumentException with this message.
      userId = requireNotNull(intent.getSerializableExtra("arg_patient_id") as? UserId) {
        "a patient UserId is required"
      }
    }
      ?: return super.onCreate(savedInstanceState)

    aokData = AokData.restore(userId, savedInstanceState)
    // The navigator getter returns this component, so it is the host the flow navigates through.
    aokComponent = component.supportDialogComponent(AokPresenterFactory(flow, aokData))

    // The presenter acts as the ViewModelProvider factory for the analytics view model.
    viewModel = ViewModelProvider(this, aokComponent.presenter).get(AokAnalyticsViewModel::class.java)

    super.onCreate(savedInstanceState)

    binding = ActivityToolbarBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    // The NavHostFragment's view has no controller yet during onCreate; the fragment holds it.
    val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    // No top-level destinations; navigating up from the start destination finishes the activity
    appBarConfiguration = AppBarConfiguration
      .Builder(emptySet())
      .setOpenableLayout(null)
      .setFallbackOnNavigateUpListener {
        // Called when navigateUp has nothing left to pop, so up from the start destination ends
        // the flow.
        finish()
        true
      }
      .build()
    setupActionBarWithNavController(navController, appBarConfiguration)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_cancel -> {
        // The cancel item records an analytics event before closing the flow.
        viewModel.trackFlowEntry()
        finish()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes into the same bundle that AokData.restore reads in onCreate.
    aokData.saveState(outState)
  }

  override fun onSupportNavigateUp(): Boolean {
    val navController = findNavController(R.id.nav_host_fragment)
    val currentBackStackEntry = navController.currentBackStackEntry
    val currentDestination = currentBackStackEntry?.destination
    // With no current destination there is nothing to navigate up from, so the activity closes.
    if (currentDestination == null) {
      finish()
      return true
    }
    // super.onSupportNavigateUp is only the last resort when the nav controller does not handle
    // up.
    return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
  }
}
