/*
 * Shows one local-action card in a full-screen expanded view, opened with a shared-element
 * transition, and can hand the card's event back to the caller. The contract copies the card's
 * fields into an ExpandedCardData extra under "CardData", and onCreate reads it back to bind the
 * title, body, footer text and image. The enter transition is postponed until the image branch is
 * settled. Tapping a non-blank action label returns the event under "ReturnCardEvent" with
 * RESULT_OK, which parseResult unpacks. A result that is not RESULT_OK, or that has no intent,
 * gives null.
 */
package com.welnemex.android.ui.home.card.expanded

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.asthmapolis.mobile.R
import com.google.gson.annotations.SerializedName
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import app.card.LocalActionCard
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.util.extensions.getAttributeDimension
import app.ui.binding.CardviewLocalActionCardExpandedBinding
import ui.extensions.requireArgs
import ui.extensions.setTextOrHide
import app.image.ImageLoader

/**
 * Expanded card screen whose data comes only from the "CardData" extra written by
 * ExpandCardContract.createIntent.
 */
class ExpandedLocalInfoCardActivity :
    BaseExpandedCardActivity<CardviewLocalActionCardExpandedBinding>() {

    /**
     * Pairs the launch intent with result parsing, so both sides use the same extra keys.
     */
    class ExpandCardContract : ActivityResultContract<ExpandCardEvent, ICardEvent?>() {

        override fun createIntent(
            context: Context,
            input: ExpandCardEvent,
        ): Intent {
            return Intent(context, ExpandedLocalInfoCardActivity::class.java).apply {
                // Throws ClassCastException if the event's card is not an LocalActionCard,
                // so only local-action cards may be launched through this contract.
                val localActionCard = input.card as LocalActionCard
                // Some fields map across different names: link becomes bodyImageUrl, progress
                // becomes the alt-text resource, footerText becomes infoBody, and versionKey
                // becomes the analytics key. The event is created here at launch, and this is the
                // event the action button can later return.
                putExtra(
                    "CardData",
                    ExpandedCardData(
                        expandedCardDataId = localActionCard.cardId,
                        expandedCardDataCardType = localActionCard.type,
                        title = localActionCard.title,
                        body = localActionCard.body,
                        bodyImageUrl = localActionCard.link,
                        bodyImageResourceId = localActionCard.imageRes,
                        bodyIconAltTextResource = localActionCard.progress,
                        infoBody = localActionCard.footerText,
                        expandedCardDataAnalyticsKey = localActionCard.versionKey,
                        actionLabel = localActionCard.actionLabel,
                        analyticsTypeLabel = localActionCard.typeKey,
                        cardEvent = localActionCard.createEvent()
                    )
                )
            }
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): ICardEvent? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // Gives null when the extra is missing or is not an ICardEvent, so callers must
                // handle null as well as a cancelled result.
                intent.getSerializableExtra("ReturnCardEvent")
                    .takeIf { it is ICardEvent } as? ICardEvent
            } else null
        }
    }

    companion object {
        /**
         * The event's transitionPairs are spread into the scene-transition options, so those
         * source views animate into this screen. The launcher decides which contract builds the
         * intent.
         */
        fun launch(
            expandCardEvent: ExpandCardEvent,
            activity: AppCompatActivity,
            launcher: ActivityResultLauncher<ExpandCardEvent>,
        ) {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *expandCardEvent.transitionPairs
                )
            launcher.launch(expandCardEvent, options)
        }
    }

    /**
     * Assigned in onCreate from the extra. Reading it, including through expandedCardData, before
     * that assignment throws.
     */
    private lateinit var card: ExpandedCardData

    /**
     * Resolved on first use, which happens only in the no-image layout branch.
     */
    private val defaultSideMargin by lazy {
        getAttributeDimension(R.attr.phMarginMedium).toInt()
    }

    /**
     * Lazy, so the base class sees card only after onCreate has assigned it.
     */
    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData by lazy { card }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When requireArgs yields null, only super.onCreate runs and nothing is bound. Android
        // requires super.onCreate to be called on every path.
        requireArgs {
            card = intent?.getSerializableExtra("CardData") as ExpandedCardData
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }

        // Injected members are set before super.onCreate runs.
        component.inject(this)

        super.onCreate(savedInstanceState)
        val inflatedBinding = CardviewLocalActionCardExpandedBinding.inflate(layoutInflater)
        setContentView(inflatedBinding.root)
        binding = inflatedBinding

        // Each image branch below resumes the transition. In the URL branch this happens only
        // inside the loader's callback.
        supportPostponeEnterTransition()

        // These names include the card id so they can match the names paired in transitionPairs,
        // which the shared-element animation uses to map views.
        ViewCompat.setTransitionName(binding.bodyText, "cardBody-" + card.id)
        ViewCompat.setTransitionName(binding.cardTitle, "cardTitle-" + card.id)

        binding.cardTitle.setTextOrHide(card.title)

        val bodyImageUrl = card.bodyImageUrl
        // -1 stands in for a missing resource. The branch below also rejects 0, which is never a
        // valid resource ID.
        val bodyImageResId = card.bodyImageResourceId ?: -1
        binding.bodyText.setTextOrHide(card.body)
        binding.cardDrillDownBody.setTextOrHide(card.infoBody)
        binding.cardDismissButton.setOnClickListener { onBackPressed() }
        // A null alt-text resource leaves the image without a content description.
        binding.cardBodyImage.contentDescription =
            card.bodyIconAltTextResource?.let { getString(it) }

        // A URL takes precedence over a resource. For example, URL "" with a real resource ID uses
        // the resource branch. URL null with resource null becomes -1 and falls through to the
        // no-image layout.
        if (!TextUtils.isEmpty(bodyImageUrl)) {
            ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-" + card.id)
            binding.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(
                binding.cardBodyImage,
                binding.progressBar,
                bodyImageUrl
            ) { startPostponedEnterTransition() }
        } else if (bodyImageResId != -1 && bodyImageResId != 0) {
            ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-" + card.id)
            binding.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.setImageResourceWithSpinner(
                imageView = binding.cardBodyImage,
                progressBar = binding.progressBar,
                imageResId = bodyImageResId
            )
            startPostponedEnterTransition()
        } else {
            // No image: place the title next to the dismiss button instead.
            val params = ConstraintSet()
            params.clone(binding.constraintLayout)
            // Moves the title's start edge to the dismiss button's end, offset by the theme's
            // medium margin.
            params.connect(
                binding.cardTitle.id,
                ConstraintSet.START,
                binding.cardDismissButton.id,
                ConstraintSet.END,
                defaultSideMargin
            )
            // Aligns the title's top with the button's top, using the same margin.
            params.connect(
                binding.cardTitle.id,
                ConstraintSet.TOP,
                binding.cardDismissButton.id,
                ConstraintSet.TOP,
                defaultSideMargin
            )
            // Applies the cloned and edited constraints back onto the layout. Without this the
            // connections above have no effect.
            params.applyTo(binding.constraintLayout)
            // The spinner is hidden as well, because nothing loads in this branch.
            binding.progressBar.visibility = View.GONE
            binding.cardBodyImage.visibility = View.GONE
            startPostponedEnterTransition()
        }
        // Runs last, after the result-free dismiss button has been wired.
        bindActionButton()
    }

    /**
     * A null label leaves the button as the layout defines it, with no listener. A blank label
     * makes it simply close. Any other label shows the button and returns the event.
     */
    private fun bindActionButton() {
        binding.actionButton.apply {
            val cardEvent = card.cardEvent
            val actionLabel = card.actionLabel
            if (actionLabel != null) {
                when {
                    actionLabel.isBlank() -> setOnClickListener {
                        onBackPressed()
                    }
                    else -> {
                        visibility = View.VISIBLE
                        text = actionLabel
                        setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("ReturnCardEvent", cardEvent)
                            // The result must be set before onBackPressed finishes the activity,
                            // or the caller receives no event.
                            setResult(Activity.RESULT_OK, intent)
                            onBackPressed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Travels as a Serializable extra, so every field, cardEvent included, must serialize for the
     * getSerializableExtra cast in onCreate to succeed. The private id, type and analytics key are
     * kept only to feed the base class constructor.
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
        private val analyticsTypeLabel: String?,
        @SerializedName("cardEvent")
        val cardEvent: ICardEvent,
    ) : BaseExpandedCardActivity.ExpandedCardData(
        id = expandedCardDataId,
        analyticsKey = expandedCardDataAnalyticsKey,
        cardType = expandedCardDataCardType,
    )
}
