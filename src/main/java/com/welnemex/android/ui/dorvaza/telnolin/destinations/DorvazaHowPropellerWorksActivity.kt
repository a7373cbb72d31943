/*
 * Reads an EvviTix flow from the navigation arguments and builds a DorvazaInteractorsSource from
 * it, before the base activity setup runs. It then loads a layout and a navigation graph, and ties
 * the toolbar to that graph. Leaving the graph and tapping the done item both finish the activity.
 * createBundle builds the arguments this activity expects, and LearnAboutSensorArgs exposes one
 * screen taken from such a flow.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.BaseFlowActivity
import ui.extensions.requireArgs
import landarel.DorvazaInteractorsProvider
import landarel.DorvazaInteractorsSource
import app.livedata.NavigationViewModel
import app.landarel.DorvazaHowPropellerWorksActivityArgs

class DorvazaHowPropellerWorksActivity : BaseFlowActivity<EvviTix>() {

    override lateinit var flow: EvviTix
    lateinit var dorvazaHowPropellerWorksComponent : DorvazaInteractorsSource

    private val navArgs : DorvazaHowPropellerWorksActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Without usable arguments only the base setup runs.
        requireArgs {
            // Assigned before component.plus below reads it, and before super.onCreate, so both
            // lateinit fields are already set when the base setup runs.
            flow = navArgs.evviTix
        } ?: return super.onCreate(savedInstanceState)

        dorvazaHowPropellerWorksComponent = component.plus(DorvazaInteractorsProvider(flow))

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dorvaza_how_propeller_works)

        val navigationController = findNavController(this, R.id.nav_host_fragment)
        val toolBar = findViewById<Toolbar>(R.id.toolbar)!!
        // The graph must be set here, before the graph property is read on the next lines.
        navigationController.setGraph(R.xml.nav_graph_how_propeller_works)

        val navGraph = navigationController.graph
        // The graph's start destination counts as top level; when up cannot navigate further
        // inside the graph, the fallback closes the activity and returns true to mark up as
        // handled.
        val appBarConfiguration = AppBarConfiguration(navGraph, null) {
            finish()
            true
        }
        toolBar.setupWithNavController(navigationController, appBarConfiguration)

        // The menu is inflated straight onto the toolbar, so its clicks arrive through this
        // listener rather than the options-menu callbacks.
        toolBar.inflateMenu(R.menu.menu_done)
        toolBar.setOnMenuItemClickListener { menuItem ->
            handleMenuItem(menuItem)
        }
    }

    private fun handleMenuItem(menuItem: MenuItem): Boolean {

        return when (menuItem.itemId) {
            R.id.action_done -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    companion object {

        /**
         * Lets Java callers use createBundle without going through Companion.
         */
        @JvmStatic
        fun createBundle(evviTix: EvviTix): Bundle {

            return DorvazaHowPropellerWorksActivityArgs(evviTix).toBundle()
        }
    }

    class LearnAboutSensorArgs(private val evviTix: EvviTix) : NavigationViewModel() {
        /**
         * Read once when the object is built, from the flow's pickSensorModule.
         */
        val learnAboutSensorScreen = evviTix.pickSensorModule.learnAboutSensorScreen
    }
}
