/*
 * Card contract for a survey with answer options, caption text, and feedback text that can be set
 * after construction.
 */
package app.card;

import com.welnemex.data.card.data.MultipleChoiceSurveyDataOption;

import java.util.List;

public interface MultipleChoiceSurvey extends Card {

	List<MultipleChoiceSurveyDataOption> getOptions();

	String getFeedbackText();

	void setFeedbackText(final String feedbackText);

	String getCaptionText();
}
