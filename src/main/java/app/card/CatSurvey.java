/*
 * Card contract for a scored survey: a validity check, score and finished setters, and its
 * question list.
 */
package app.card;

import com.welnemex.android.data.surveys.Question;

import java.util.List;

public interface CatSurvey extends Card {

	boolean isValid();

	void setScore(final int score);

	void setFinished(final boolean finished);

	List<Question> getQuestions();

	int getScore();
}
