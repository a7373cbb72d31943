/*
 * Shows a history screen for a BradeLiaData value passed in the starting intent. It displays the
 * act-type threshold as text, lists the data through BradeLiaAdapter and, once layout is measured,
 * places a marker line at the threshold's fraction of the min-to-max range. Use createIntent to
 * build the intent, since the extra key is private. The done button logs an analytics event and
 * then finishes the activity.
 */
package com.welnemex.android.ui.bradelia

import bradelia.BradeLiaAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.data.common.BradeLiaData
import app.ui.binding.BradeLiaBinding
import ui.extensions.requireArgs

class BradeLiaActivity : BaseActivity() {

    private lateinit var binding: BradeLiaBinding
    private lateinit var historyData: BradeLiaData

    override fun getAnalyticsScreenName(): String = "act_history"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra makes the lambda throw. If requireArgs yields null, onCreate returns
        // here, before the binding is ever inflated.
        requireArgs {
            historyData = intent.getParcelableExtra(INTENT_EXTRA_HISTORY_DATA) ?: throw IllegalArgumentException("history data is required")
        } ?: return

        binding = BradeLiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.bodyText.setText(R.string.bradeLiaScreenBody)
        val threshold = historyData.actType.threshold
        // The number is shown as bare text, while the content description gives screen readers a
        // fuller phrase containing the same value.
        binding.thresholdText.setText("$threshold")
        binding.thresholdText.contentDescription = getString(R.string.bradeLiaScreenThresoldAltText, threshold)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = BradeLiaAdapter(historyData)

        binding.doneButton.setOnClickListener {
            analyticsHelper.trackEventHit(analyticsScreenName, "act", "click", "act_history_click_done")
            finish()
        }

        setTitle(R.string.bradeLiaScreenTitle)
        setupLoginBackButton()
        observeLayout()
    }

    // The threshold line can only be placed once the layout has been measured
    private fun observeLayout() {
        binding.divider.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so the position is set once, not on every later
                // layout pass.
                binding.divider.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateThresholdPosition()
            }
        })
    }

    // Places the threshold line at the threshold's relative position between the score's min and max
    private fun updateThresholdPosition() {
        val threshold = historyData.actType.threshold.toFloat()
        // With min 5, max 25 and threshold 19, the bias is (19 - 5) / (25 - 5) = 0.7, so the line
        // sits 70% of the way across. The range must be non-empty, because min equal to max gives
        // a non-finite bias.
        val relativePosition = (threshold - historyData.actType.min) / (historyData.actType.max - historyData.actType.min)
        val layoutParams = binding.scoreLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = relativePosition
        binding.scoreLine.layoutParams = layoutParams
    }

    companion object IntentFactory {

        private const val INTENT_EXTRA_HISTORY_DATA = "com.welnemex.mobile.extra.history_data"

        /**
         * The data is written under the same private key that onCreate reads back, so callers
         * cannot mismatch it.
         */
        fun createIntent(context: Context, historyData: BradeLiaData): Intent {
            val intent = Intent(context, BradeLiaActivity::class.java)
            intent.putExtra(INTENT_EXTRA_HISTORY_DATA, historyData)
            return intent
        }
    }
}
