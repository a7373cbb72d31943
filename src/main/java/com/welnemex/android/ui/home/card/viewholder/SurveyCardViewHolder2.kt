/*
 * Binds a yes/no survey card with up to four answer buttons, an optional image and two text lines
 * that hide when empty. onItemSelected stores the survey as the action layout's tag and each
 * option's value as its button's tag. A button click reads both tags back in submitResponse and
 * sends a SubmitSurveyResponseEvent. So a card must be bound before any button can submit.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import android.widget.Button
import android.widget.Space
import app.card.Card
import app.card.YesNoSurvey
import app.image.ImageLoader
import app.ui.binding.YesNoSurveyCardBinding
import card.event.CardEventListener
import com.welnemex.android.ui.home.card.event.SubmitSurveyResponseEvent
import ui.extensions.setTextOrHide

class SurveyCardViewHolder2(private val binding: YesNoSurveyCardBinding, val cardEventListener: CardEventListener) : BaseCardViewHolder(binding) {
    /**
     * A DismissCardViewHolder built on this same binding. onItemSelected hands it the survey
     * before the survey-specific views are filled.
     */
    private val surveyHelper: DismissCardViewHolder = DismissCardViewHolder(binding, cardEventListener)
    private val optionButtons: List<Button> = listOf(binding.button1, binding.button2, binding.button3, binding.button4)
    /**
     * These are fixed slots, so at most four options can appear, with at most three spaces.
     */
    private val optionSpaces: List<Space> = listOf(binding.space1, binding.space2, binding.space3)

    override fun onItemSelected(card: Card) {
        // Any card that is not a YesNoSurvey makes this cast throw a ClassCastException.
        val survey: YesNoSurvey = card as YesNoSurvey
        binding.actionLayout.tag = survey
        surveyHelper.onItemSelected(survey)
        val feedbackText = survey.feedbackText
        val imageId = survey.link
        val captionText = survey.captionText
        val options = survey.options

        binding.bodyTextTop.setTextOrHide(feedbackText)
        binding.bodyTextBottom.setTextOrHide(captionText)
        // The image area shows only when the survey link is non-null and non-empty. When progress
        // is non-null, it is passed to getString, and the result becomes the image's content
        // description.
        if (imageId != null && !imageId.isEmpty()) {
            binding.bodyImageLayout.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(binding.bodyImage,
                    binding.progressBar,
                    imageId,
                    null)

            val bodyIconAltTextResource = survey.progress
            if (bodyIconAltTextResource != null) {
                binding.bodyImage.contentDescription = getString(bodyIconAltTextResource)
            }

        } else {
            binding.bodyImageLayout.visibility = View.GONE
        }

        if (!options.isEmpty()) {
            val optionCount = options.size

            // set option buttons for options that exist, otherwise hide them
            for (i in optionButtons.indices) {
                val button = optionButtons[i]
                // if there is an option at this index, populate and show the button. otherwise hide
                if (optionCount >= i + 1) {
                    val option = options[i]
                    val optionText = option.text
                    val optionValue = option.value
                    button.text = optionText
                    button.tag = optionValue
                    button.visibility = View.VISIBLE
                    button.text = optionText
                } else {
                    button.visibility = View.GONE
                }
            }

            // compute how many spaces to show based on how many options there are
            val numSpaces = optionCount - 1
            // Visible spaces are one fewer than the options, clamped to the range 0..3. So 2
            // options show 1 space, and 6 options show all 3.
            var numSpacesVisible = if (numSpaces < 0) 0 else numSpaces
            if (numSpacesVisible > optionSpaces.size) {
                numSpacesVisible = optionSpaces.size
            }

            for (i in optionSpaces.indices) {
                val optionSpace = optionSpaces[i]
                if (i < numSpacesVisible) {
                    optionSpace.visibility = View.VISIBLE
                } else {
                    optionSpace.visibility = View.GONE
                }
            }

        } else {
            for (button in optionButtons) {
                button.visibility = View.GONE
            }

            for (optionSpace in optionSpaces) {
                optionSpace.visibility = View.GONE
            }
        }

        // Listeners are set on all four buttons at every bind. Buttons set to GONE cannot be
        // clicked.
        binding.button1.setOnClickListener { submitResponse(it) }
        binding.button2.setOnClickListener { submitResponse(it) }
        binding.button3.setOnClickListener { submitResponse(it) }
        binding.button4.setOnClickListener { submitResponse(it) }
    }

    /**
     * Sends nothing if no survey is stored on the action layout or if the clicked view has no tag.
     * The clicked view's tag is read as the option's String value.
     */
    fun submitResponse(v: View) {
        val tag = binding.actionLayout.tag

        if (tag != null) {
            val card: YesNoSurvey = tag as YesNoSurvey

            val cardId = card.cardId

            val responseTag = v.tag

            if (responseTag != null) {
                val responseString = responseTag as String
                cardEventListener.onCardEvent(SubmitSurveyResponseEvent(cardId, responseString, card.feedbackText, card.versionKey, card.typeKey))
            }
        }
    }

}
