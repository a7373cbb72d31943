package com.welnemex.android.ui.survey.cat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnemex.android.data.surveys.Answer;

import app.ui.binding.CatAnswerWidgetBinding;

import java.util.Arrays;
import java.util.List;

/**
 * A row of six answer views. A view's position, 0 to 5, is the answer's numeric value.
 */
public class AnswerWidget extends ConstraintLayout {

    private final CatAnswerWidgetBinding binding;
    private final List<View> answerViews;
    private AnswerSelectionListener answerListener;

    public AnswerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CatAnswerWidgetBinding.inflate(inflater, this);

        // The list has a fixed size, and its order sets each answer's value. Reordering changes
        // what every index means.
        answerViews = Arrays.asList(
                binding.answerView0,
                binding.answerView1,
                binding.answerView2,
                binding.answerView3,
                binding.answerView4,
                binding.answerView5
        );

        View.OnClickListener onClickListener = v -> onOptionClicked(v);
        for (View optionView : answerViews) {
            optionView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Selects only the clicked view, then reports its index. At most one view is ever selected.
     */
    private void onOptionClicked(View optionView) {
        for (int i = 0; i < answerViews.size(); i++) {
            View answerView = answerViews.get(i);
            boolean clicked = (answerView == optionView);
            answerView.setSelected(clicked);

            // Fires only for the clicked view, after it and every view before it have updated
            // their selection.
            if (clicked && answerListener != null) {
                answerListener.onAnswerSelected(i);
            }
        }
    }

    /**
     * Select the given answer, specified by its numerical value 0-5,
     * or -1 to select none. Any other value will throw an illegal argument
     * exception
     */
    public void selectAnswer(int answerValueNumber) {
        // The range comes from the list size, so -1 through 5 pass. Anything else throws before
        // any selection changes.
        if (answerValueNumber < -1 || answerValueNumber >= answerViews.size()) {
            throw new IllegalArgumentException("answer must be between 0-5, or -1 to deselect");
        }
        for (int i = 0; i < answerViews.size(); i++) {
            View answerView = answerViews.get(i);
            answerView.setSelected(i == answerValueNumber);
        }
    }

    /**
     * Returns the numeric value of the selected answer 0-5, or -1 if none is selected.
     */
    public int getSelectedAnswer() {
        for (int i = 0; i < answerViews.size(); i++) {
            View answerView = answerViews.get(i);
            // Returns the first selected view. Only one can be selected, because clicks and
            // selectAnswer both clear the others.
            if (answerView.isSelected()) return i;
        }
        return -1;
    }

    /**
     * Set the answers on this widget from a list of Answer options, one per answer view.
     * The displayed text will be drawn looking at the first and last answer as left-
     * and right-side side labels.
     */
    public void setAnswers(List<Answer> answers) {
        // Exactly six answers are required, one per view. Anything else, null included, throws.
        if (answers == null || answers.size() != answerViews.size()) {
            throw new IllegalArgumentException("List of answers must be right size");
        }

        // Only the first and last answers supply text, used as the end labels. The middle answers'
        // text is not shown.
        binding.leftBubbleText.setText(answers.get(0).textResId);
        binding.rightBubbleText.setText(answers.get(answers.size() - 1).textResId);
    }

    public void setOnAnswerSelectedListener(AnswerSelectionListener listener) {
        answerListener = listener;
    }

    public interface AnswerSelectionListener {
        public void onAnswerSelected(int answerIndex);
    }
}
