/*
 * Hosts the HowPropellerWorks flow. It reads its navigation arguments and builds a
 * HowPropellerWorksComponent from the user id, card id and flow. It then inflates a layout whose
 * nav host controls the toolbar. bundleArgs gives callers the Bundle that this activity later
 * reads back through navArgs.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.HowPropellerWorksComponent
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.HowPropellerWorksModule
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class HowPropellerWorksActivity : BaseFlowActivity<TakeHomeFlow>() {
    companion object {
        /**
         * The Args constructor receives sensorModel, takeHomeFlow, cardId, then
         * authenticatedUserId, which is a different order from this function's parameters.
         */
        @JvmStatic
        fun bundleArgs(
                authenticatedUserId: UserId,
                sensorModel: SensorModel,
                cardId: CardId?,
                takeHomeFlow: TakeHomeFlow
        ) = HowPropellerWorksActivityArgs(
                sensorModel, takeHomeFlow, cardId, authenticatedUserId).toBundle()
    }

    lateinit var selectedSensor: SensorModel

    private val args: HowPropellerWorksActivityArgs by navArgs()
    /**
     * Lazy, so the args are read on first use rather than while the activity is being constructed.
     */
    override val flow: TakeHomeFlow by lazy { args.takeHomeFlow }
    lateinit var howPropellerWorksComponent: HowPropellerWorksComponent

    override fun onCreate(savedInstanceState: Bundle?) {

        // Assigned before super.onCreate, so the component is already set while the base class's
        // onCreate runs.
        howPropellerWorksComponent = component.howPropellerWorksComponent(HowPropellerWorksModule(
                args.authenticatedUserId, args.cardId, flow))
        super.onCreate(savedInstanceState)

        selectedSensor = args.sensorModel
        setContentView(R.layout.activity_take_home_enrollment_how_propeller_works)

        // The !! makes a layout without a toolbar fail here at once.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        val navController = findNavController(R.id.nav_host_fragment)
        val appBarConfiguration = AppBarConfiguration
                .Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        setTitle(R.string.takeHomeEnrollmentHowPropellerWorksTitle)
    }
}
