/*
 * Parses the card's survey data, not its plain data, once in the constructor. The result fills the
 * feedback text, the caption text and the options. The feedback text is the only field that
 * setFeedbackText changes later, and it takes part in equals and hashCode together with the
 * caption and the options.
 */
package app.card;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.MultipleChoiceSurveyData;
import com.welnemex.data.card.data.MultipleChoiceSurveyDataOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice survey card, built like YesNoSurveyCard from the card's survey data. The
 * feedback text can be replaced by the holder when an option is picked.
 */
public class MultipleChoiceSurveyCardViewModel extends CardBase implements MultipleChoiceSurvey {

	/**
	 * Never null; it stays empty when the survey data is missing or does not parse.
	 */
	private final List<MultipleChoiceSurveyDataOption> options = new ArrayList<>();
	private String feedbackText;
	private String captionText;

	public MultipleChoiceSurveyCardViewModel(final cards.Card card, final DataJsonHelper dataJsonHelper) {
		super(card);
		final JsonElement data = card.getSurveyData();
		MultipleChoiceSurveyData surveyData = null;
		if (data != null) {
			try {
				surveyData = dataJsonHelper.fromJson(data, MultipleChoiceSurveyData.class);
			} catch (final JsonSyntaxException e) {
				timber.log.Timber.e(e, "Error parsing multiple choice survey data: %s", data);
			}
		}
		if (surveyData != null) {
			feedbackText = surveyData.getFeedbackText();
			captionText = surveyData.getCaptionText();
			// Parsed data must carry an option list, since addAll on null throws.
			options.addAll(surveyData.getOptions());
		}
	}

	@Override
	public List<MultipleChoiceSurveyDataOption> getOptions() {
		return options;
	}

	@Override
	public String getFeedbackText() {
		return feedbackText;
	}

	@Override
	public void setFeedbackText(final String feedbackText) {
		// Changing the text changes equals and hashCode, so a card compared before and after the
		// change no longer matches.
		this.feedbackText = feedbackText;
	}

	@Override
	public String getCaptionText() {
		return captionText;
	}

	@Override
	public String getTypeKey() {
		return "multiplechoicesurvey";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		final MultipleChoiceSurveyCardViewModel that = (MultipleChoiceSurveyCardViewModel) o;
		// Each text is compared null-safely, so two nulls match.
		if (feedbackText != null ? !feedbackText.equals(that.feedbackText) : that.feedbackText != null) return false;
		if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) return false;
		return options.equals(that.options);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (feedbackText != null ? feedbackText.hashCode() : 0);
		result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
		result = 31 * result + options.hashCode();
		return result;
	}
}
