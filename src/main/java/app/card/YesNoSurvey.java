/*
 * Read-only survey card contract: answer options, caption text and feedback text, with no setters.
 */
package app.card;

import com.welnemex.data.card.data.MultipleChoiceSurveyDataOption;

import java.util.List;

public interface YesNoSurvey extends Card {

	List<MultipleChoiceSurveyDataOption> getOptions();

	String getFeedbackText();

	String getCaptionText();
}
