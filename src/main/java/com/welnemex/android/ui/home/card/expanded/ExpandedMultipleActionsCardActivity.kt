/*
 * Shows a card in expanded form, with a title, body text, an optional icon and one button per
 * action, and returns the chosen action to the caller as a card event. The companion launch builds
 * an ExpandedCardData from the card's view model and starts this screen through ExpandCardContract
 * with a scene transition. onCreate reads that data back from the "CardData" extra, binds the
 * views, picks an icon source and then adds the buttons. An action click stores a
 * "ReturnCardEvent" result, closes the screen and records analytics; parseResult turns that result
 * back into an event, or null.
 */
package com.welnemex.android.ui.home.card.expanded

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.google.gson.annotations.SerializedName
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import app.card.MultipleActionsCardViewModel
import com.welnemex.data.card.CardType
import com.welnemex.data.card.data.action.Action
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.util.extensions.getAttributeDimension
import app.ui.binding.CardMultipleActionsBinding
import app.ui.binding.MultipleActionsCardActionPrimaryBinding
import app.ui.binding.ViewMultipleActionsCardActionSecondaryBinding
import card.event.CardEventFactory
import ui.extensions.requireArgs
import ui.extensions.setTextOrHide
import app.image.ImageLoader
import logging.Logger

class ExpandedMultipleActionsCardActivity : BaseExpandedCardActivity<CardMultipleActionsBinding>() {

    /**
     * Assigned in onCreate from the intent extra; because it is lateinit, any read before that
     * assignment throws.
     */
    private lateinit var card: ExpandedCardData
    /**
     * Resolved from the theme on first use, which only happens when the card has no icon.
     */
    private val defaultSideMargin: Int by lazy { getAttributeDimension(R.attr.phMarginMedium).toInt() }
    /**
     * Lazy, so it reads card on first access and keeps that value, which means card must already
     * be assigned by then.
     */
    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData by lazy { card }

    override fun onCreate(savedInstanceState: Bundle?) {
        // the card to show comes in the intent built by ExpandCardContract
        requireArgs { card = intent?.getSerializableExtra("CardData") as ExpandedCardData } ?: return super.onCreate(savedInstanceState)
        // Injection runs before super.onCreate, and only when requireArgs did not cut onCreate
        // short.
        component.inject(this)
        super.onCreate(savedInstanceState)

        binding = CardMultipleActionsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // The enter transition waits for the icon, and each branch below resumes it; the URL
        // branch resumes it only from the image-load callback.
        supportPostponeEnterTransition()
        val v = binding
        // Names carry the card id so each view can pair with the matching view of the same card on
        // the launching screen.
        ViewCompat.setTransitionName(v.cardBody, "cardBody-${card.id}")
        ViewCompat.setTransitionName(v.cardTitle, "cardTitle-${card.id}")
        v.cardTitle.setTextOrHide(card.title)

        // body icon
        val bodyImageUrl = card.bodyImageUrl
        // -1 marks a missing resource, and below both -1 and 0 count as no icon, since Android
        // never uses 0 as a resource id.
        val bodyImageResId = card.bodyImageResourceId ?: -1

        // set text fields
        v.cardBody.setTextOrHide(card.body)
        v.cardDrillDownBody.setTextOrHide(card.bottomBody)
        v.cardDismissButton.setOnClickListener { onCloseClicked(it) }
        // With no alt-text resource this sets null and clears any description.
        v.cardBodyImage.contentDescription = card.bodyIconAltTextResource?.let { getString(it) }

        // load icon from web or resource
        if (!bodyImageUrl.isNullOrEmpty()) {
            ViewCompat.setTransitionName(v.cardBodyImage, "cardBodyImage-${card.id}")
            v.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(v.cardBodyImage, v.progressBar, bodyImageUrl) {
                startPostponedEnterTransition()
            }
        } else if (bodyImageResId != -1 && bodyImageResId != 0) {
            ViewCompat.setTransitionName(v.cardBodyImage, "cardBodyImage-${card.id}")
            v.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.setImageResourceWithSpinner(v.cardBodyImage, v.progressBar, bodyImageResId)
            startPostponedEnterTransition()
        } else {
            // no icon given, so reanchor the title in its place
            ConstraintSet().apply {
                clone(v.contentLayout)
                // Without an icon, the title sits after the dismiss button's end and level with
                // its top, with the default margin on both sides.
                connect(v.cardTitle.id, ConstraintSet.START, v.cardDismissButton.id, ConstraintSet.END, defaultSideMargin)
                connect(v.cardTitle.id, ConstraintSet.TOP, v.cardDismissButton.id, ConstraintSet.TOP, defaultSideMargin)
                applyTo(v.contentLayout)
            }
            v.progressBar.visibility = View.GONE
            v.cardBodyImage.visibility = View.GONE
            startPostponedEnterTransition()
        }

        // Buttons are added after the rest of the card is bound.
        addActionButtons()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        // Closing goes through the same path as the system back action.
        onBackPressed()
    }

    private fun addActionButtons() {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        binding.actionButtonsContainer.removeAllViews()
        card.actions
                .mapIndexed { index, action ->
                    val itemBinding: ViewBinding
                    val button: Button
                    // several actions get the secondary style, a single one the primary style
                    if (card.actions.size > 1) {
                        val binding = ViewMultipleActionsCardActionSecondaryBinding.inflate(layoutInflater)
                        itemBinding = binding
                        button = binding.button
                    } else {
                        val binding = MultipleActionsCardActionPrimaryBinding.inflate(layoutInflater)
                        itemBinding = binding
                        button = binding.button
                    }
                    button.text = action.actionText
                    // The index is the action's position in card.actions and is passed on to
                    // analytics.
                    button.setOnClickListener { view -> onActionClicked(action, index, view) }
                    itemBinding
                }
                .forEach {
                    binding.actionButtonsContainer.addView(it.root)
                }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActionClicked(action: Action, index: Int, view: View) {
        val cardData = card

        // The result is set before onBackPressed so that it is in place when the activity finishes
        // and the caller receives it.
        Intent().apply {
            putExtra("ReturnCardEvent", CardEventFactory.createCardEvent(cardData.fromUserId, cardData.id, cardData.analyticsKey, action))
            setResult(Activity.RESULT_OK, this)
        }
        onBackPressed()

        // Tracking still runs after onBackPressed is called, using the copy held in cardData.
        val trackProperty = screen().selectActionTrack.createTrackProperty(
                cardData.analyticsKey,
                cardData.cardType.serializedValue,
                index,
                action.actionType.serializedValue)

        analyticsHelper.trackTrackProperty(trackProperty)
    }

    /**
     * Pairs the "CardData" input extra with the "ReturnCardEvent" output extra used in
     * onActionClicked.
     */
    class ExpandCardContract : ActivityResultContract<ExpandedCardData, ICardEvent?>() {
        override fun createIntent(context: Context, input: ExpandedCardData): Intent {
            return Intent(context, ExpandedMultipleActionsCardActivity::class.java)
                    .putExtra("CardData", input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ICardEvent? {
            // Cancellation, a missing intent, a missing extra or an extra that is not an
            // ICardEvent all give null.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getSerializableExtra("ReturnCardEvent") as? ICardEvent
            } else null
        }
    }

    /**
     * Passed as a Serializable intent extra, and the JSON keys come from SerializedName. The id,
     * analytics key and type also go to the base class.
     */
    data class ExpandedCardData(
            @SerializedName(value = "id") val expandedCardDataId: CardId,
            @SerializedName(value = "type") val expandedCardDataCardType: CardType,
            @SerializedName(value = "fromUserId") val fromUserId: UserId,
            @SerializedName(value = "title") val title: String?,
            @SerializedName(value = "body") val body: String?,
            @SerializedName(value = "bodyImageUrl") val bodyImageUrl: String?,
            @SerializedName(value = "bodyImageResourceId") val bodyImageResourceId: Int?,
            @SerializedName(value = "bodyIconAltTextResource") val bodyIconAltTextResource: Int?,
            @SerializedName(value = "bottomBody") val bottomBody: String?,
            @SerializedName(value = "analyticsKey") val expandedCardDataAnalyticsKey: String,
            @SerializedName(value = "analyticsTypeLabel") val analyticsTypeLabel: String?,
            @SerializedName(value = "actions") val actions: List<Action>
    ) : BaseExpandedCardActivity.ExpandedCardData(expandedCardDataId, expandedCardDataAnalyticsKey, expandedCardDataCardType)

    companion object {
        fun launch(expandCardEvent: ExpandCardEvent, activity: AppCompatActivity, launcher: ActivityResultLauncher<ExpandedCardData>) {
            // Launches only when the card's payload tag has a user id; otherwise it just logs.
            expandCardEvent.card.payloadTag?.userId?.also { fromUserId ->
                val card = expandCardEvent.card as MultipleActionsCardViewModel
                // Fields are filled by position: link becomes bodyImageUrl, imageRes becomes the
                // resource id, progress becomes the alt-text resource, extraText becomes
                // bottomBody, versionKey becomes analyticsKey and typeKey becomes
                // analyticsTypeLabel.
                launcher.launch(
                        ExpandedCardData(
                                card.cardId, card.type, fromUserId, card.title, card.body, card.link, card.imageRes, card.progress,
                                card.extraText, card.versionKey, card.typeKey, card.actions
                        ),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *expandCardEvent.transitionPairs)
                )
            }
                    ?: run {
                        // Nothing is launched on this path, and only the card id and type are
                        // logged.
                        Logger.d(IllegalStateException("fromUserId is null: cardId=${expandCardEvent.card.cardId} cardType=${expandCardEvent.card.type}"))
                    }
        }
    }
}
