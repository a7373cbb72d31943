/*
 * Shows one survey question in a scrolling page, with a pill progress bar, the question text and a
 * six-slot AnswerWidget. bindQuestion stores the Question and fills every part of the page,
 * including any earlier selection. When the widget reports a tap, the view reads back the selected
 * slot and passes the Answer at that position to the AnswerListener. onAnswerSelected reads the
 * stored question, so bindQuestion must run before answers are tapped. setButtonsEnabled is
 * accepted but has no effect here.
 */
package com.welnemex.android.ui.survey.cat;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import app.core.ViewUtils;
import app.survey.AnswerListener;
import app.survey.SurveyView;
import app.ui.binding.ViewCatQuestionBinding;

import com.asthmapolis.mobile.R;
import com.welnemex.android.data.surveys.Answer;
import com.welnemex.android.data.surveys.Question;

public class CatQuestionView extends ScrollView implements SurveyView {

    private ViewCatQuestionBinding binding;
    private Question question;
    private AnswerListener answerClickListener;

    public CatQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewCatQuestionBinding.inflate(inflater, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.propellerWhite));
        setFillViewport(true);

        binding.answerWidget.setOnAnswerSelectedListener(answerIndex -> onAnswerSelected(answerIndex));

        Resources res = context.getResources();
        binding.pillProgress.setPillFilledColor(
                ContextCompat.getColor(context, R.color.propellerPrimaryBlue)
        );
        binding.pillProgress.setPillUnfilledColor(
                ContextCompat.getColor(context, R.color.propellerLightGray)
        );
        binding.pillProgress.setCornerRadius(res.getDimension(R.dimen.survey_progress_pill_corner_radius));
        binding.pillProgress.setSpacing(res.getDimension(R.dimen.survey_progress_pill_spacing));
    }

    /**
     * Ignores answerIndex and reads the selection back from the widget. This gives the same slot
     * because the widget marks the view selected before it notifies. The slot is used as a
     * position in question.answers, so tapping the fourth view yields answers.get(3).
     */
    private void onAnswerSelected(int answerIndex) {
        if (answerClickListener != null) {
            int selectedAnswerValue = binding.answerWidget.getSelectedAnswer();
            Answer answer = question.answers.get(selectedAnswerValue);
            answerClickListener.onAnswerSelected(answer);
        }
    }

    @Override
    public View getLayoutView() {
        return this;
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // do nothing
    }

    public void bindQuestion(int questionCount, int questionIndex, Question item) {
        this.question = item;
        // The bar gets a zero-based index, while the description gets index + 1. Index 0 of 8
        // passes 1 and 8 to the format string.
        binding.pillProgress.setMax(questionCount);
        binding.pillProgress.setProgress(questionIndex);
        String progressText = getContext().getString(R.string.catScreenProgressContentDescriptionFmt,
                questionIndex + 1, questionCount);
        binding.pillProgress.setContentDescription(progressText);
        binding.questionText.setText(item.messageResId);
        binding.questionNumberText.setText(item.titleResId);
        // Throws unless the question has exactly as many answers as the widget has slots.
        binding.answerWidget.setAnswers(item.answers);
        if (item.selectedAnswer != null) {
            // The stored value must parse as an integer from -1 to 5. A non-number throws on
            // parsing, and an out-of-range number throws in selectAnswer.
            int selectedAnswer = Integer.parseInt(item.selectedAnswer.value);
            binding.answerWidget.selectAnswer(selectedAnswer);
        }
        // The instruction text is shown only on the first question.
        ViewUtils.setVisibleOrGone(binding.instructionText, questionIndex == 0);
    }

    public void setOnAnswerClickListener(AnswerListener listener) {
        answerClickListener = listener;
    }
}
