/*
 * Opens a sensor guide screen: onCreate reads patient, medication, optional sensor MAC and start
 * destination from the intent extras, builds navigator from them, then gets
 * SensorBasicsFlowViewModel from navigator's flowViewModel factory. Navigation is only set up once
 * that view model delivers a SensorModel, because the silent mode screen needs the sensor's press
 * counts and image. navigator must be assigned before super.onCreate and setupNavigation, and both
 * helpers expect setContentView to have run.
 */
package com.welnemex.android.ui.devices.sensor.basics

import app.fenralix.FenraLixSource
import app.fenralix.FenraLixViewModelFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel.StartDestination
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import ui.extensions.requireArgs
import app.sensor.reminder.SensorAssets.getAuxPressImageResId
import app.sensor.basics.SensorBasicsActivityArgs
import app.sensor.basics.HasNavigator
import zb.SilentModeInstructionsFragmentArgs

class SensorBasicsActivity : BaseActivity(), HasNavigator {

  companion object {
    /**
     * Builds the same extras that start() puts on the intent; unlike start(), this accepts a null
     * sensorMac.
     */
    @JvmStatic
    fun createArgs(
      patientId: UserId,
      medicationId: MedicationId,
      sensorMac: SensorMac?,
      startDestination: StartDestination
    ): Bundle {
      return SensorBasicsActivityArgs(
        patientId = patientId,
        medicationId = medicationId,
        startDestination = startDestination,
        sensorMac = sensorMac
      ).toBundle()
    }

    /**
     * Launches this activity from any Context with a non-null sensorMac.
     */
    fun start(
      context: Context,
      patientId: UserId,
      medicationId: MedicationId,
      sensorMac: SensorMac,
      startDestination: StartDestination
    ) {
      context.startActivity(
        Intent(
          context,
          SensorBasicsActivity::class.java
        ).putExtras(
          createArgs(
            patientId = patientId,
            medicationId = medicationId,
            sensorMac = sensorMac,
            startDestination = startDestination
          )
        )
      )
    }
  }

  override fun getAnalyticsScreenName(): String = "sensor_basics"

  /**
   * Assigned only in onCreate, so reading it before then throws the uninitialized lateinit
   * exception.
   */
  override lateinit var navigator: FenraLixSource
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    lateinit var patientId: UserId
    lateinit var medicationId: MedicationId
    var sensorMac: SensorMac? = null
    lateinit var startDestination: StartDestination

    // Reads the activity arguments from the intent extras
    requireArgs {
      val args by navArgs<SensorBasicsActivityArgs>()
      patientId = args.patientId
      medicationId = args.medicationId
      sensorMac = args.sensorMac
      startDestination = args.startDestination
    } ?: run {
      // When requireArgs yields null, only the base onCreate runs: navigator stays unset and no
      // layout or navigation is built.
      super.onCreate(savedInstanceState)
      return
    }

    val appComponent = component

    // Done before super.onCreate so anything reached during the base onCreate through HasNavigator
    // finds navigator already set.
    navigator = appComponent.activityStatusComponent(
      FenraLixViewModelFactory(patientId, medicationId, sensorMac, startDestination)
    )

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_sensor_basics)

    // The observer runs for each SensorModel delivered, and each run inflates and sets the graph
    // anew.
    ViewModelProvider(this, navigator.flowViewModel)
      .get<SensorBasicsFlowViewModel>()
      .model.observe(this) { sensorModel ->
        setupNavigation(
          activity = this,
          startDestination = startDestination,
          sensorModel = sensorModel
        )
      }
  }

  private fun setupNavigation(
    activity: SensorBasicsActivity,
    startDestination: StartDestination,
    sensorModel: SensorModel
  ) {
    val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    navigateToDestination(navController, startDestination, sensorModel)

    // An empty top-level set makes every destination show Up; when Up cannot pop further, the
    // fallback finishes the activity and reports the event handled.
    val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
      .setOpenableLayout(null)
      .setFallbackOnNavigateUpListener(
        AppBarConfiguration.OnNavigateUpListener {
          activity.finish()
          true
        }
      )
      .build()

    NavigationUI.setupWithNavController(
      activity.findViewById<Toolbar>(R.id.toolbar)!!,
      navController,
      appBarConfiguration
    )
  }

  private fun navigateToDestination(
    navController: NavController,
    startDestination: StartDestination,
    sensorModel: SensorModel
  ) {
    val startGraph = navController.navInflater.inflate(R.navigation.nav_graph_sensor_basic)

    when (startDestination) {
      StartDestination.SENSOR_BASICS -> {
        startGraph.setStartDestination(R.id.sensorBasicsFragment)
        navController.setGraph(startGraph, null)
      }
      // The silent mode screen takes its on and off press counts and image from the loaded sensor
      // model as start arguments, while the basics screen gets none.
      StartDestination.SILENT_MODE -> {
        startGraph.setStartDestination(R.id.silentModeInstructionsFragment)
        navController.setGraph(
          startGraph,
          SilentModeInstructionsFragmentArgs(
            onPressCount = sensorModel.reminderOnPresses,
            offPressCount = sensorModel.reminderOffPresses,
            sensorImage = getAuxPressImageResId(sensorModel)
          ).toBundle()
        )
      }
    }
  }
}
