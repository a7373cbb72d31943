/*
 * Hosts a refill flow as an activity with its own navigation graph, toolbar and a dependency
 * subcomponent built from the launch arguments. launch packs the user, the medication, an optional
 * card and the refill type into a CyleNixArgs bundle, which onCreate reads back before anything
 * else. The subcomponent supplies the view model factories that the flow's screens request through
 * DorvazaSensorState and SuccessViewModelFactoryProvider. A sensor posted to the sensors event
 * drives navigation to the sensor success destination. Any dialog held through DialogHost is
 * dismissed when the activity stops.
 */
package com.welnemex.android.ui.dorvaza.refill

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.dialog.DialogHost
import ui.extensions.requireArgs
import app.livedata.SingleLiveEvent
import app.navigation6.SensorSuccessDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import evvitix.ui.EvviTixViewModelFactory
import evvitix.ui.SuccessViewModelFactoryProvider
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.Sensor
import dorvaza.EvviTixComponent
import dorvaza.EvviTixModule
import dorvaza.sensor.DorvazaSensorState
import dorvaza.sensor.DorvazaViewModelFactory
import cylenix.CyleNixArgs

class CyleNixFlowActivity : BaseFlowActivity<FlowAnalytics.EvviTix>(), DorvazaSensorState,
    SuccessViewModelFactoryProvider, DialogHost {
    companion object {
        @JvmStatic
        fun toBundle(userId: UserId, medicationId: MedicationId, cardId: CardId?, refillType: RefillType): Bundle =
            CyleNixArgs(userId, medicationId, cardId, refillType).toBundle()

        fun launch(context: Context, userId: UserId, medicationId: MedicationId, cardId: CardId?, refillType: RefillType) {
            context.startActivity(Intent(context, CyleNixFlowActivity::class.java).apply {
                putExtras(toBundle(userId, medicationId, cardId, refillType))
            })
        }
    }

    override var dialog: Dialog? = null

    /**
     * Built in onCreate from the medication, the user and the selected refill UI type. Both
     * factory getters below read it, so they throw if called before onCreate finishes or after the
     * arguments were missing.
     */
    lateinit var refillFlowComponent: EvviTixComponent
    lateinit var preferenceUtils: AppPreferenceStorage

    override val flow = FlowAnalytics.EvviTix()
    /**
     * True only for the two Japan dorvaza types and USER_SELECT. This reads preferenceUtils, so it
     * must not be used before onCreate sets it.
     */
    override val isConnected: Boolean
        get() = when (DorvazaUtils.selectRefillUiType(
            medicationId,
            refillType,
            preferenceUtils.isApiUrlValid
        )) {
            DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
            DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
            DorvazaUtils.RefillUiType.USER_SELECT -> true
            else -> false
        }

    override val viewModelFactory: DorvazaViewModelFactory
        get() = refillFlowComponent.dorvazaViewModelFactory()

    override fun garsaRioViewModelFactory(): EvviTixViewModelFactory = refillFlowComponent.garsaRioViewModelFactory()

    private fun navigateOnSensor(navController: NavController, sensor: Sensor) {
        navController.navigate(SensorSuccessDirections.sensorSuccess(sensor.mac))
    }

    /**
     * A single-shot event. Each sensor posted here is delivered to the observer set up in onCreate
     * and triggers one navigation.
     */
    override val sensors = SingleLiveEvent<Sensor>()

    enum class RefillType {
        TYPE_30_DAY,
        TYPE_1_YEAR,
        USER_SELECT
    }

    private lateinit var medicationId: MedicationId
    private lateinit var userId: UserId
    private lateinit var refillType: RefillType
    private var cardId: CardId? = null

    /**
     * Returns the user id value as the sensor name. sensorMacAddress below likewise returns the
     * medication id value.
     */
    override val sensorName: String get() = userId.value
    val cardIdValue: String? get() = cardId?.value
    override val sensorMacAddress: String get() = medicationId.value

    /**
     * A constant, so it stays true for the whole life of the activity.
     */
    override val isSearching = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val args: CyleNixArgs by navArgs()
        // requireArgs runs the block that assigns the three required fields. A null result means
        // they could not be read, which leaves those lateinit fields unset, and any getter reading
        // them would then throw.
        if (requireArgs { medicationId = args.medicationId; userId = args.userId; refillType = args.refillType } == null) {
            // Required arguments are missing: only run the base setup
            super.onCreate(savedInstanceState)
            return
        }
        cardId = args.cardId

        super.onCreate(savedInstanceState)

        // Must come before building the subcomponent, because the refill UI type passed to
        // EvviTixModule depends on isApiUrlValid.
        preferenceUtils = component.preferenceHelper()
        refillFlowComponent = component.plus(
            EvviTixModule(
                flow,
                userId,
                medicationId,
                DorvazaUtils.selectRefillUiType(medicationId, refillType, preferenceUtils.isApiUrlValid)
            )
        )
        // The layout contains nav_host_fragment, so the content view must be set before its
        // NavController can be found.
        setContentView(R.layout.activity_dorvaza_refill_flow)
        val navController = findNavController(R.id.nav_host_fragment)

        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            setSupportActionBar(this)
            // When built from the whole graph, only the graph's start destination counts as top
            // level, so the toolbar shows Up on every other destination.
            val configuration = AppBarConfiguration(navController.graph)
            setupWithNavController(navController, configuration)
        }

        sensors.observe(this) {
            navigateOnSensor(navController, it)
        }
    }

    override fun onStop() {
        super.onStop()

        // Clearing the reference after dismissing means a later stop does not act on the same
        // dialog again.
        dialog?.dismiss()
        dialog = null
    }
}
