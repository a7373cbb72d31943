/*
 * Binds a multiple-choice survey card to seven fixed radio-button slots and their containers, and
 * hands dismiss handling to a DismissCardViewHolder. onItemSelected must run before any click,
 * because it sets the lateinit card that both click listeners read. It also stores that card as
 * the submit button's tag, lays out the options and disables submit. Option clicks and radio-group
 * check changes write the chosen option's tag into the card's feedbackText. The submit click reads
 * the card back from the button tag and sends a SubmitSurveyResponseEvent.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import app.card.Card as Card2
import app.card.MultipleChoiceSurvey
import app.image.ImageLoader
import app.ui.binding.MultipleChoiceSurveyCardBinding
import app.util.text.StringHelper
import card.event.CardEventListener
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.SubmitSurveyResponseEvent
import ui.extensions.setTextOrHide

class MultipleChoiceSurveyCardViewHolder(
    private val binding: MultipleChoiceSurveyCardBinding,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    /**
     * Dismiss behaviour lives in this delegate, which is bound to the same card in onItemSelected.
     */
    private val cardBinder = DismissCardViewHolder(binding, cardEventListener)
    private lateinit var multipleChoiceSurveyCard: MultipleChoiceSurvey

    /**
     * radioButtons and optionContainers are parallel lists: index i of one pairs with index i of
     * the other, so at most seven options are shown.
     */
    private val radioButtons = listOf(binding.cardRadioButton1, binding.cardRadioButton2, binding.cardRadioButton3,
                                      binding.cardRadioButton4, binding.cardRadioButton5, binding.cardRadioButton6,
                                      binding.cardRadioButton7)
    private val optionContainers = listOf(binding.likertContainerView1, binding.likertContainerView2, binding.likertContainerView3,
                                          binding.likertContainerView4, binding.likertContainerView5, binding.likertContainerView6,
                                          binding.likertContainerView7)
    /**
     * Any radio-button click enables submit, which onItemSelected disabled while options were
     * being bound.
     */
    private val optionClickListener = View.OnClickListener {
        if (it is RadioButton) {
            binding.primaryCardActionButton.isEnabled = true
            // The tag is the option value assigned in onItemSelected, read here as a String.
            val text = it.tag as String
            // Without a captionText only the clicked button is checked. Otherwise every tagged
            // button is walked so that only the one whose tag matches stays checked.
            if (multipleChoiceSurveyCard.captionText == null) {
                multipleChoiceSurveyCard.feedbackText = text
                it.isChecked = true
            } else {
                radioButtons.forEach { button ->
                    if (button.tag != null) {
                        if (button.tag == text) {
                            button.isChecked = true
                            multipleChoiceSurveyCard.feedbackText = button.tag as String
                        } else {
                            button.isChecked = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the card from the button tag set in onItemSelected. No event is sent while the selected
     * feedbackText is null or empty.
     */
    private val submitClickListener = View.OnClickListener {
        // A null tag, meaning no card has been bound, makes the click do nothing.
        binding.primaryCardActionButton.tag?.apply {
            (this as MultipleChoiceSurvey).apply {
                val cardId = this.cardId
                val feedbackText = this.feedbackText
                if (TextUtils.isEmpty(feedbackText))
                    return@OnClickListener
                else {
                    cardEventListener.onCardEvent(SubmitSurveyResponseEvent(cardId, feedbackText, this.feedbackText, this.versionKey, this.typeKey))
                }
            }
        }
    }

    override fun onItemSelected(card: Card2) {
        multipleChoiceSurveyCard = card as MultipleChoiceSurvey

        // Storing the card on the button lets the submit listener act on whichever card was bound
        // last.
        binding.primaryCardActionButton.tag = card

        cardBinder.onItemSelected(multipleChoiceSurveyCard)

        val bodyText = multipleChoiceSurveyCard.body
        val imageUrlText = multipleChoiceSurveyCard.link
        val cardSecondaryText = getString(R.string.submit)

        binding.apply {
            cardBodyText.setTextOrHide(bodyText)

            if (!TextUtils.isEmpty(imageUrlText)) {

                cardBodyImageLayout.visibility = View.VISIBLE

                // The description uses the progress string resource when there is one. Otherwise
                // it uses the alt-text format filled with the title, or "" when the title is null
                // or empty.
                cardBodyImage.contentDescription = multipleChoiceSurveyCard.progress?.let { getString(it) }
                        ?: getFormattedString(R.string.cardBodyImageAltText, if (StringHelper.isNullOrEmpty(multipleChoiceSurveyCard.title))
                        ""
                    else
                        multipleChoiceSurveyCard.title)

                ImageLoader.loadImageWithCallbacks(cardBodyImage, progressBar, imageUrlText, null)


            } else {
                cardBodyImageLayout.visibility = View.GONE
            }

            if (multipleChoiceSurveyCard.options != null) {
                // Submit stays disabled until an option is clicked.
                binding.primaryCardActionButton.isEnabled = false
                val options = multipleChoiceSurveyCard.options
                radioButtons.forEachIndexed { index, radioButton ->
                    radioButton.setOnClickListener(optionClickListener)
                    val currentLikertContainer = optionContainers[index]
                    // With 5 options, slots 0 to 4 are shown and tagged, and slots 5 and 6 are
                    // hidden and unchecked.
                    if (options.size >= index + 1) {
                        val option = options[index]
                        val optionValue = option.value
                        currentLikertContainer.visibility = View.VISIBLE

                        radioButton.tag = optionValue
                        radioButton.text = optionValue.toString()
                        // The option whose value equals captionText starts checked.
                        radioButton.isChecked = optionValue == multipleChoiceSurveyCard.captionText
                    } else {
                        currentLikertContainer.visibility = View.GONE
                        radioButton.isChecked = false
                    }
                }

                // The end labels take their text from the first and last options.
                firstRadioLabel.text = options[0].text
                lastRadioLabel.text = options[options.size - 1].text
            }

            // A check change made through the group also records the checked view's tag as the
            // feedback text.
            cardRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                val selectedOption = radioGroup.findViewById<View>(checkedId)!!
                multipleChoiceSurveyCard.feedbackText = selectedOption.getTag() as String
            }


            // cardSecondaryText already comes from R.string.submit, so both branches show the same
            // text.
            if (!TextUtils.isEmpty(cardSecondaryText)) {
                primaryCardActionButton.text = cardSecondaryText
            } else {
                primaryCardActionButton.setText(R.string.submit)
            }
            primaryCardActionButton.setOnClickListener(submitClickListener)
        }
    }

}
