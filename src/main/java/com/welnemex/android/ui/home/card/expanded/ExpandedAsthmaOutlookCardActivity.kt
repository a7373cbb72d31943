/*
 * Shows the asthma outlook card full screen. The static start method builds a private serializable
 * data object from the card's view model and launches the activity with a shared-element
 * transition. onCreate reads that data back from the intent extra, gives the key views transition
 * names tied to the card id, and fills in the text and progress bar layout from the risk level.
 * The base class reads the same object through expandedCardData when it reports analytics in
 * onStart.
 */
package com.welnemex.android.ui.home.card.expanded

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager

import com.asthmapolis.mobile.R
import com.google.gson.annotations.SerializedName
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.viewholder.AsthmaOutlookCardViewHolder
import com.welnemex.android.ui.home.card.viewmodel.DailyRiskViewModel
import com.welnemex.data.card.CardType
import com.welnemex.data.card.data.DailyPredictionData
import com.welnemex.datautil.CardId

import app.ui.binding.AsthmaOutlookCardBinding
import ui.extensions.requireArgs
import ui.extensions.setTextOrHide
import app.trends.describeTimeSinceUpdate

import org.threeten.bp.LocalDateTime

class ExpandedAsthmaOutlookCardActivity : BaseExpandedCardActivity<AsthmaOutlookCardBinding>() {
    /**
     * This is the object serialized into the intent. Its own id, type and analytics key are passed
     * up as the base's id, cardType and analyticsKey, so the base's analytics see the same values.
     */
    private data class ExpandedCardData(
        @SerializedName("id") val expandedCardDataId: CardId,
        @SerializedName("cardType") val expandedCardDataCardType: CardType,
        @SerializedName("analyticsKey") val expandedCardDataAnalyticsKey: String,
        @SerializedName("title") val title: String,
        @SerializedName("locationLabel") val locationLabel: String,
        @SerializedName("lastUpdatedLabel") val lastUpdatedLabel: LocalDateTime,
        @SerializedName("risk") val risk: DailyPredictionData.RiskInterpretation
    ): BaseExpandedCardActivity.ExpandedCardData(expandedCardDataId, expandedCardDataAnalyticsKey, expandedCardDataCardType)

    private lateinit var card: ExpandedCardData

    /**
     * Lazy, so card is only read when the base first asks for it, which must come after onCreate
     * has assigned card.
     */
    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData by lazy { card }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When requireArgs returns null, only the base onCreate runs, and no binding or content
        // view is set.
        if (requireArgs {
                card = intent?.getSerializableExtra("CardData") as ExpandedCardData
            } == null
        ) {
            super.onCreate(savedInstanceState)
            return
        }
        component.inject(this)
        super.onCreate(savedInstanceState)

        val binding = AsthmaOutlookCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        binding.titleTextView.setTextOrHide(card.title)

        // Each name embeds the card id. The views in the transition pairs given to start must use
        // these same names for the shared-element animation to match them.
        ViewCompat.setTransitionName(binding.lastUpdatedTextView, "lastUpdatedTextView-${card.id}")
        ViewCompat.setTransitionName(binding.titleTextView, "titleTextView-${card.id}")
        ViewCompat.setTransitionName(binding.todayDescriptionTextView, "todayDescriptionTextView-${card.id}")
        ViewCompat.setTransitionName(binding.asthmaOutlookProgressView.root, "asthmaOutlookProgressView-${card.id}")


        binding.locationTextView.text = card.locationLabel
        // Turns the stored LocalDateTime into text describing how long ago the update was.
        binding.lastUpdatedTextView.text = describeTimeSinceUpdate(binding.root.context, card.lastUpdatedLabel)

        // Each branch both repositions the progress view through a constraint set and yields the
        // body text for that risk. Because the when is used as an expression with no else, it must
        // cover every risk value.
        binding.todayDescriptionTextView.text = when (card.risk) {
            DailyPredictionData.RiskInterpretation.LOW -> {
                applyConstraints(AsthmaOutlookCardViewHolder.createLowRiskConstraints(binding.asthmaOutlookProgressView))
                binding.titleTextView.context.resources.getText(R.string.asthmaOutlookCardLowRiskBody)
            }
            DailyPredictionData.RiskInterpretation.MEDIUM -> {
                applyConstraints(AsthmaOutlookCardViewHolder.createMediumRiskConstraints(binding.asthmaOutlookProgressView))
                binding.titleTextView.context.resources.getText(R.string.asthmaOutlookCardMediumRiskBody)
            }
            DailyPredictionData.RiskInterpretation.HIGH -> {
                applyConstraints(AsthmaOutlookCardViewHolder.createHighRiskConstraints(binding.asthmaOutlookProgressView))
                binding.titleTextView.context.resources.getText(R.string.asthmaOutlookCardHighRiskBody)
            }
        }

        // Dismiss reuses back navigation instead of a separate close path.
        binding.cardDismissButton.setOnClickListener { onBackPressed() }
    }

    /**
     * beginDelayedTransition must come before applyTo, so the layout change is captured and
     * animated rather than applied at once.
     */
    private fun applyConstraints(constraints: ConstraintSet) {
        val rootView = binding.asthmaOutlookProgressView.root
        TransitionManager.beginDelayedTransition(rootView)
        constraints.applyTo(rootView)
    }

    companion object {
        const val gridSpan = BaseExpandedCardActivity.gridSpan
        fun start(
            expandCardEvent: ExpandCardEvent,
            activity: AppCompatActivity
        ) {
            // Assumes the expanded card is a DailyRiskViewModel; any other card type fails this
            // cast.
            val data = expandCardEvent.card as DailyRiskViewModel
            // versionKey becomes the analytics key that onStart reports.
            val expandedCardData = ExpandedAsthmaOutlookCardActivity.ExpandedCardData(
                expandedCardDataId = data.cardId,
                expandedCardDataCardType = data.type,
                expandedCardDataAnalyticsKey = data.versionKey,
                title = data.title,
                locationLabel = data.location,
                lastUpdatedLabel = data.updatedTime,
                risk = data.riskInterpretation
            )
            val intent = createIntent(expandedCardData, activity)
            // Spreads the event's view and name pairs, so those views animate into the views named
            // in onCreate.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *expandCardEvent.transitionPairs)
            activity.startActivity(intent, options.toBundle())
        }

        private fun createIntent(cardData: ExpandedCardData, context: Context): Intent {
            return Intent(context, ExpandedAsthmaOutlookCardActivity::class.java).apply {
                // This key must match the one onCreate reads with getSerializableExtra.
                putExtra("CardData", cardData)
            }
        }
    }
}
