/*
 * Shows an expanded information card in its own activity and reports the user's choice back to the
 * screen that opened it. Launcher.launch starts the activity through ExpandContract with a
 * scene-transition animation. createIntent turns the LinkedCard into a serializable
 * ExpandedCardData under the "CardData" extra. onCreate reads that extra back into card, binds the
 * views, picks an image source and sets up the action button. An action click puts a ViewUrlEvent
 * under "ReturnCardEvent" with RESULT_OK, which parseResult turns back into an ICardEvent for the
 * caller.
 */
package com.welnemex.android.ui.home.card.expanded

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import app.card.LinkedCard
import app.image.ImageLoader
import app.ui.binding.CardviewInfoCardExpandedBinding
import com.asthmapolis.mobile.R
import com.google.gson.annotations.SerializedName
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.ViewUrlEvent
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.util.extensions.getAttributeDimension
import ui.extensions.requireArgs
import ui.extensions.setTextOrHide

class ExpandedInfoCardActivity : BaseExpandedCardActivity<CardviewInfoCardExpandedBinding>() {
    /**
     * Assigned only inside the requireArgs block in onCreate, and reading it before then throws
     * because it is lateinit.
     */
    private lateinit var card: ExpandedCardData

    /**
     * The base class reads the card through expandedCardData, so its first read must come after
     * onCreate has assigned card.
     */
    private val _expandedCardData: ExpandedCardData by lazy {
        card
    }

    companion object Launcher {
        /**
         * Builds the animation options from the event's view and name pairs, then starts the
         * activity through the launcher, which goes through ExpandContract.createIntent.
         */
        fun launch(
            expandCardEvent: ExpandCardEvent,
            activity: AppCompatActivity,
            launcher: ActivityResultLauncher<ExpandCardEvent>
        ) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                *expandCardEvent.transitionPairs
            )
            launcher.launch(expandCardEvent, options)
        }
    }

    class ExpandContract : ActivityResultContract<ExpandCardEvent, ICardEvent?>() {

        override fun createIntent(context: Context, input: ExpandCardEvent): Intent {
            val intent = Intent(context, ExpandedInfoCardActivity::class.java)
            // The cast expects the event to carry a LinkedCard, and any other card type throws
            // ClassCastException here.
            val card = input.card as LinkedCard
            // Stores the data under "CardData", which is the same key onCreate uses to read it
            // back.
            intent.putExtra(
                "CardData",
                ExpandedCardData(
                    expandedCardDataId = card.cardId,
                    expandedCardDataCardType = card.type,
                    title = card.title,
                    body = card.body,
                    bodyImageUrl = card.link, // use card link as bodyImageUrl
                    bodyImageResourceId = card.imageRes,
                    bodyIconAltTextResource = card.progress,
                    infoBody = card.footerText,
                    expandedCardDataAnalyticsKey = card.versionKey,
                    actionLabel = card.actionLabel,
                    analyticsTypeLabel = card.typeKey,
                    actionUrl = card.secondaryLabel
                )
            )
            return intent
        }

        /**
         * Returns an event only when the result is RESULT_OK, an intent came back and its
         * "ReturnCardEvent" extra is an ICardEvent. For example, closing the screen without a
         * setResult call gives RESULT_CANCELED and therefore null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ICardEvent? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }
                ?.let {
                    it.getSerializableExtra("ReturnCardEvent")
                        .takeIf { serializable -> serializable is ICardEvent }
                }
                ?.let { it as ICardEvent }
    }

    /**
     * The id, card type and analytics key stay private and go to the base ExpandedCardData
     * constructor. The other fields are read directly by onCreate and bindActionButton.
     */
    private data class ExpandedCardData(
        @SerializedName("id")
        private val expandedCardDataId: CardId,

        @SerializedName("cardType")
        private val expandedCardDataCardType: CardType,

        @SerializedName("title")
        val title: String?,

        @SerializedName("body")
        val body: String?,

        @SerializedName("bodyImageUrl")
        val bodyImageUrl: String?,

        @SerializedName("bodyImageResourceId")
        val bodyImageResourceId: Int?,

        @SerializedName("bodyIconAltTextResource")
        val bodyIconAltTextResource: Int?,

        @SerializedName("infoBody")
        val infoBody: String?,

        @SerializedName("analyticsKey")
        private val expandedCardDataAnalyticsKey: String,

        @SerializedName("actionLabel")
        val actionLabel: String?,

        @SerializedName("analyticsTypeLabel")
        val analyticsTypeLabel: String?,

        @SerializedName("actionUrl")
        val actionUrl: String?
    ) : BaseExpandedCardActivity.ExpandedCardData(
        expandedCardDataId,
        expandedCardDataAnalyticsKey,
        expandedCardDataCardType
    )

    /**
     * Stays -1 unless the no-image branch sets it from the theme's medium margin attribute.
     */
    private var margin = -1

    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData
        get() = _expandedCardData

    override fun onCreate(savedInstanceState: Bundle?) {
        // The block casts the "CardData" extra into card. If the extra holds something else, the
        // cast throws.
        val args = requireArgs {
            card = intent?.getSerializableExtra("CardData") as ExpandedCardData
        }
        if (args == null) {
            // Without arguments only the base activity setup runs.
            super.onCreate(savedInstanceState)
            return
        }
        // Obtain dependencies
        component.inject(this)
        super.onCreate(savedInstanceState)

        binding = CardviewInfoCardExpandedBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // The enter transition is held until the image is ready. Every branch below resumes it,
        // and the URL branch does so only from the loader's completion callback.
        supportPostponeEnterTransition()
        // Appending the card id gives each card's views distinct shared-element names.
        ViewCompat.setTransitionName(binding.cardBody, "cardBody-" + card.id)
        ViewCompat.setTransitionName(binding.cardTitle, "cardTitle-" + card.id)

        binding.cardTitle.setTextOrHide(card.title)

        // Use bodyImageUrl if present. Otherwise, use the image resource id
        val imageUrl = card.bodyImageUrl
        // A missing resource id becomes -1, so the check below treats null, -1 and 0 alike as
        // having no image resource.
        val imageResourceId = card.bodyImageResourceId ?: -1
        with(binding.cardBody) {
            setTextOrHide(card.body)
        }

        binding.cardDrillDownBody.setTextOrHide(card.infoBody)

        binding.cardDismissButton.setOnClickListener { onInfoClick(it) }

        // The string resource is resolved only when one was supplied, and otherwise the
        // description is set to null.
        binding.cardBodyImage.contentDescription = card.bodyIconAltTextResource?.let { getString(it) }

        // Load image
        if (!TextUtils.isEmpty(imageUrl)) {
            // This branch runs when TextUtils.isEmpty is false, meaning the URL is neither null
            // nor zero length. Only here and in the resource branch does the image view get a
            // transition name.
            ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-" + card.id)
            binding.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(binding.cardBodyImage, binding.progressBar, imageUrl) { startPostponedEnterTransition() }
        } else if (imageResourceId != -1 && imageResourceId != 0) {
            ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-" + card.id)
            binding.cardBodyImage.visibility = View.VISIBLE
            // The resource is set directly without waiting on a callback, so the postponed
            // transition resumes right after.
            ImageLoader.setImageResourceWithSpinner(binding.cardBodyImage, binding.progressBar, imageResourceId)
            startPostponedEnterTransition()
        } else {
            // no image: hide the image views and place the title beside the dismiss button
            val constraintSet = ConstraintSet()
            // Copies the current constraints, then attaches the title's start and top edges to the
            // dismiss button before applying them back to the layout.
            constraintSet.clone(binding.constraintLayout)
            margin = getAttributeDimension(R.attr.phMarginMedium).toInt()
            constraintSet.connect(binding.cardTitle.id, ConstraintSet.START, binding.cardDismissButton.id, ConstraintSet.END, margin)
            constraintSet.connect(binding.cardTitle.id, ConstraintSet.TOP, binding.cardDismissButton.id, ConstraintSet.TOP, margin)
            constraintSet.applyTo(binding.constraintLayout)

            binding.progressBar.visibility = View.GONE
            binding.cardBodyImage.visibility = View.GONE
            startPostponedEnterTransition()
        }

        binding.cardActionButton.bindActionButton()
    }

    /**
     * Three cases are handled. With url, label and type all non-null and label and url non-blank,
     * the button is shown with the label and sends the action. With all three non-null but a blank
     * label or url, it only dismisses. If any of them is null, it acts as back. Only the first
     * case changes visibility, so the others keep the layout's own setting.
     */
    private fun Button.bindActionButton() {
        val url = card.actionUrl
        val label = card.actionLabel
        val type = card.analyticsTypeLabel
        if (url != null && label != null && type != null) {
            if (!label.isBlank() && !url.isBlank()) {
                visibility = View.VISIBLE
                text = label
                setOnClickListener { onActionClick(url, type, it) }
            } else {
                setOnClickListener { onDismissClick(it) }
            }
        } else {
            setOnClickListener { onBackClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Builds a ViewUrlEvent from the card id, the URL, the type label and the card's analytics
     * key, then closes the screen and records the click.
     */
    private fun onActionClick(actionUrl: String, analyticsTypeLabel: String, view: View) {
        // return event to caller
        val result = Intent()
        result.putExtra(
            "ReturnCardEvent",
            ViewUrlEvent(
                this.card.id,
                actionUrl,
                analyticsTypeLabel,
                card.analyticsKey
            )
        )
        // The result is set before onBackPressed so it is attached when the activity finishes.
        // parseResult then sees RESULT_OK.
        setResult(Activity.RESULT_OK, result)
        onBackPressed()
        // Analytics
        analyticsHelper.trackEventHit(
            "expanded_card",
            "card",
            "click",
            "expanded_card_action"
        )
    }

    /**
     * Closes the screen without setting a result, so parseResult gives null unless a result was
     * set earlier.
     */
    private fun onDismissClick(view: View) {
        onBackPressed()
    }

    /**
     * Bound to the dismiss button in onCreate. It closes the screen the same way as a back or
     * dismiss click, with no result.
     */
    private fun onInfoClick(view: View) {
        onBackPressed()
    }
}
