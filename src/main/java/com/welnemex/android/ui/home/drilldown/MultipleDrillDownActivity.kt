/*
 * Runs a multi-step drill-down for a card action. It reads its arguments as JSON from the
 * launching intent and passes them to a view model scoped to this activity. When that view model
 * reports completion, it returns the completion data as JSON to the caller and closes. Callers
 * build the launch intent with createIntent, usually fed by toArgsJson, so both ends serialize the
 * same Args type through DataJsonHelper. Completion and the done menu item each record an
 * analytics hit before finishing.
 */
package com.welnemex.android.ui.home.drilldown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.home.card.event.MultipleDrillDownEvent
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.data.action.DrillDownAction
import drilldown.MultipleDrillDownCompletionData
import drilldown.MultipleDrillDownViewModel
import drilldown.MultipleDrillDownViewModelFactory
import javax.inject.Inject

class MultipleDrillDownActivity : BaseActivity() {
    @Inject
    lateinit var multipleDrillDownViewModelFactory: MultipleDrillDownViewModelFactory

    @Inject
    lateinit var dataJsonHelper: DataJsonHelper

    private lateinit var multipleDrillDownViewModel: MultipleDrillDownViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the factory and the JSON helper are lateinit and are
        // read right below; touching them earlier would throw.
        component.inject(this)
        // Scoped to this activity, so MultipleDrillDownFragment gets this same instance, already
        // set up, because it asks the provider with the activity as owner.
        multipleDrillDownViewModel = ViewModelProvider(this, multipleDrillDownViewModelFactory).get(MultipleDrillDownViewModel::class.java)

        // If the extra is absent or parsing gives null, setup and the title are both skipped, but
        // the layout is still inflated and completion is still observed.
        intent.getStringExtra("args_json")
                ?.let(
                        { json -> dataJsonHelper.fromJson<Args>(json, Args::class.java) }
                )?.let(
                        { args ->
                            multipleDrillDownViewModel.setup(
                                    args.fromUserId,
                                    args.cardId,
                                    args.cardAnalyticsKey,
                                    args.drillDownAction
                            )

                            // The screen title comes from the drill-down action's own text.
                            setTitle(args.drillDownAction.actionText)
                        }
                )

        setContentView(R.layout.activity_multiple_drill_down)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Completion is delivered through onDrillDownCompleted, tied to this activity's lifecycle.
        multipleDrillDownViewModel.observeCompletion(this, ::onDrillDownCompleted)
    }

    /**
     * A null dto finishes without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED with no data.
     */
    private fun onDrillDownCompleted(dto: MultipleDrillDownCompletionData?) {
        // The "completion" hit is tracked even when dto is null.
        analyticsHelper.trackCardActionHit(analyticsScreenName, "card", "action_drilldown", multipleDrillDownViewModel.cardAnalyticsKey, "completion")

        if (dto != null) {
            val resultIntent = Intent()
            // The caller must read this key and parse it back with the same JSON helper.
            resultIntent.putExtra(
                    "result_completion_data_json",
                    dataJsonHelper.toJson(dto)
            )

            setResult(Activity.RESULT_OK, resultIntent)
        }

        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_done -> {
                    // The done item logs the "cancel" label and finishes without setting a result.
                    analyticsHelper.trackCardActionHit(analyticsScreenName, "card", "action_drilldown", multipleDrillDownViewModel.cardAnalyticsKey, "cancel")
                    finish()
                    true
                }
                android.R.id.home -> {
                    // Up navigation behaves like back and records no analytics hit.
                    onBackPressed()
                    true
                }
                else ->
                    super.onOptionsItemSelected(item)
            }

    override fun getAnalyticsScreenName(): String =
        "card_action_drilldown"

    // Arguments handed to this activity as JSON in the "args_json" extra.
    private data class Args(
            val fromUserId: String,
            val cardId: String,
            val cardAnalyticsKey: String,
            val drillDownAction: DrillDownAction
    )

    companion object {
        fun createIntent(context: Context, argsJson: String): Intent {
            return Intent(context, MultipleDrillDownActivity::class.java).apply {
                putExtra("args_json", argsJson)
            }
        }

        /**
         * The typed ids are unwrapped through .value into plain strings, producing the JSON that
         * onCreate parses back into Args.
         */
        fun toArgsJson(event: MultipleDrillDownEvent, dataJsonHelper: DataJsonHelper): String =
                dataJsonHelper.toJson(
                        Args(
                                event.fromUserId.value,
                                event.cardId.value,
                                event.cardAnalyticsKey,
                                event.drillDownAction
                        )
                )
    }
}
