/*
 * Card that reads yes/no survey JSON from the card's survey data at construction and exposes its
 * options, caption and feedback texts. Parsing happens once. A missing or malformed payload leaves
 * both texts null and the options list empty. Equality extends CardBase's with all three values.
 */
package app.card;

import com.google.gson.JsonSyntaxException;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.MultipleChoiceSurveyDataOption;
import com.welnemex.data.card.data.YesNoSurveyData;

import java.util.ArrayList;
import java.util.List;

public class YesNoSurveyCard extends CardBase implements YesNoSurvey {
	/**
	 * Starts as an empty list, so getOptions returns an empty list rather than null when no survey
	 * data parses.
	 */
	private List<MultipleChoiceSurveyDataOption> options = new ArrayList<>();
	private String feedbackText;
	private String captionText;

	public YesNoSurveyCard(final cards.Card card, final DataJsonHelper mGson) {
		super(card);

		// Reads getSurveyData, not the getData payload that CatCard uses.
		final com.google.gson.JsonElement data = card.getSurveyData();
		YesNoSurveyData yesNoSurveyData = null;
		if (data != null) {
			try {
				yesNoSurveyData = mGson.fromJson(data, YesNoSurveyData.class);
			} catch (final JsonSyntaxException e) {
				// The error is logged and swallowed, so yesNoSurveyData stays null and the block
				// below is skipped.
				timber.log.Timber.e(e, "Error parsing yesNo survey data: %s", data);
			}
		}

		if (yesNoSurveyData != null) {
			feedbackText = yesNoSurveyData.getFeedbackText();
			captionText = yesNoSurveyData.getCaptionText();
			options.addAll(yesNoSurveyData.getOptions());
		}
	}

	@Override
	public List<MultipleChoiceSurveyDataOption> getOptions() {
		// Returns the card's own list, so changes a caller makes to it also change this card's
		// equals and hashCode.
		return options;
	}

	@Override
	public String getFeedbackText() {
		return feedbackText;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		final YesNoSurveyCard that = (YesNoSurveyCard) o;

		if (feedbackText != null ? !feedbackText.equals(that.feedbackText) : that.feedbackText != null) return false;
		if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) return false;
		// List equality is order-sensitive, so the same options in a different order make two
		// cards unequal.
		return options != null ? options.equals(that.options) : that.options == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (feedbackText != null ? feedbackText.hashCode() : 0);
		result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
		result = 31 * result + (options != null ? options.hashCode() : 0);
		return result;
	}

	@Override
	public String getCaptionText() {
		return captionText;
	}

	@Override
	public String getTypeKey() {
		return "yesnosurvey";
	}
}
