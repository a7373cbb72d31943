/*
 * Hosts the spirometry flow for one patient. It reads the patient id from the launch arguments,
 * builds a per-patient component and a shared view model, and exposes both to its fragments
 * through ZalsarenDependencies. A navigation host supplies the screens. The toolbar up fallback,
 * the cancel menu item and an empty back stack all call submitResults, and the view model's
 * finishEvent closes the activity. The view model also saves and restores state with the activity,
 * and the device is disconnected on every pause.
 */
package com.welnemex.android.ui.zalsaren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.datautil.UserId
import app.ui.binding.ZalsarenActivityBinding
import ui.extensions.requireArgs
import injection.SpirometryComponent
import injection.SpirometryModule
import app.zalsaren.ZalsarenArgs
import app.zalsaren.ZalsarenDependencies

class ZalsarenActivity : BaseActivity(), ZalsarenDependencies {
    override lateinit var zalsarenComponent: SpirometryComponent

    companion object {
        @JvmStatic
        fun buildArguments(patientId: UserId): Bundle = ZalsarenArgs(patientId).toBundle()

        /**
         * Packs the patient id the same way buildArguments does, so navArgs can read it back in
         * onCreate.
         */
        fun start(context: Context, patientId: UserId) {
            context.startActivity(Intent(context, ZalsarenActivity::class.java).putExtras(buildArguments(patientId)))
        }
    }

    override lateinit var zalsarenViewModel: ZalsarenViewModel
    private lateinit var binding: ZalsarenActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        // Without navigation arguments the screen is not set up
        val argsResult = requireArgs {
            val args by navArgs<ZalsarenArgs>()
            patientId = args.patientId
        }
        // super.onCreate must still run on this early return, because Android requires it for
        // every Activity.
        if (argsResult == null) {
            super.onCreate(savedInstanceState)
            return
        }

        // These must be set before super.onCreate, which may recreate fragments that read them
        // through ZalsarenDependencies.
        zalsarenComponent = component.createZalsarenComponent(SpirometryModule(patientId))
        // ViewModelProvider hands back the existing view model across configuration changes, so
        // the flow's state survives rotation.
        zalsarenViewModel = ViewModelProvider(this, zalsarenComponent.viewModelFactory())
            .get(ZalsarenViewModel::class.java)

        super.onCreate(savedInstanceState)
        binding = ZalsarenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // With no top-level destinations, the toolbar shows up navigation on every screen. The
        // lambda runs when navigateUp cannot pop any further; it submits results and reports the
        // event as handled.
        appBarConfiguration = AppBarConfiguration(emptySet<Int>(), null) {
            zalsarenViewModel.submitResults()
            true
        }

        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )

        zalsarenViewModel.finishEvent.observe(this) { finish() }

        // Restoring happens after the observer is attached. savedInstanceState is null on a fresh
        // start, so nothing is restored then.
        savedInstanceState?.also {
            zalsarenViewModel.restoreInstanceState(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cancel, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                zalsarenViewModel.submitResults()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including configuration changes, not only when the user leaves
        // the flow.
        zalsarenViewModel.disconnectZalsarenDevice()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        zalsarenViewModel.saveInstanceState(outState)

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        var destination = navController.currentBackStackEntry?.destination?.id

        // With no current destination there is nothing to navigate up from, so results are
        // submitted directly.
        return if (destination == null) {
            zalsarenViewModel.submitResults()
            true
        } else {
            // navigateUp hands off to the configuration's fallback lambda when the stack cannot
            // pop. super is reached only if that call returns false.
            navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()
        }
    }

    override fun getAnalyticsScreenName(): String = "zalsaren"
}
