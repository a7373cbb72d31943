package act;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.core.ViewUtils;
import app.survey.AnswerListener;
import app.survey.SurveyView;
import app.ui.binding.ActQuestionBinding;

import com.asthmapolis.mobile.R;
import com.welnemex.android.data.surveys.Answer;
import com.welnemex.android.data.surveys.Question;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one ACT question with a progress bar of pills and one button per answer. Buttons beyond the
 * question's answer count are hidden, and the button of the saved answer is shown selected.
 */
public class ActSurveyView extends LinearLayout implements SurveyView {

    private ActQuestionBinding binding;
    private List<Button> buttons;
    private Question question;
    private AnswerListener answerClickListener;

    public ActSurveyView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        binding = ActQuestionBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.propellerWhite));

        binding.pillProgress.setPillFilledColor(ContextCompat.getColor(context, R.color.propellerPrimaryBlue));
        binding.pillProgress.setPillUnfilledColor(ContextCompat.getColor(context, R.color.propellerLightGray));
        binding.pillProgress.setCornerRadius(context.getResources().getDimension(R.dimen.survey_progress_pill_corner_radius));
        binding.pillProgress.setSpacing(context.getResources().getDimension(R.dimen.survey_progress_pill_spacing));

        buttons = Arrays.asList(binding.button0, binding.button1, binding.button2, binding.button3,
                binding.button4, binding.button5, binding.button6);
        for (int i = 0; i < buttons.size(); i++) {
            final int answerIndex = i;
            buttons.get(i).setOnClickListener(v -> onAnswerClicked(answerIndex));
        }
    }

    private void onAnswerClicked(int answerIndex) {
        if (answerClickListener != null && question != null) {
            answerClickListener.onAnswerSelected(question.answers.get(answerIndex));
        }
    }

    @Override
    public View getLayoutView() {
        return this;
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        for (Button button : buttons) {
            button.setEnabled(enabled);
        }
    }

    public void setOnAnswerClickListener(AnswerListener listener) {
        answerClickListener = listener;
    }

    /**
     * Adult ACT: no who-label, and the instruction shows only on the first question.
     */
    public void bindQuestion(int questionCount, int questionIndex, Question item) {
        bind(questionCount, questionIndex, item);
        binding.whoText.setVisibility(View.GONE);
        ViewUtils.setVisibleOrGone(binding.instructionText, questionIndex == 0);
    }

    /**
     * Child ACT: the who-label and instruction name the person who answers this question, the
     * patient for the controller questions and the signed-in user for the rest. The caller has
     * already chosen both texts by isControllerQuestion, so the flag changes nothing else here.
     */
    public void bindChildQuestion(int questionCount, int questionIndex, Question item,
                                  CharSequence whoText, CharSequence instructionText,
                                  boolean isControllerQuestion) {
        bind(questionCount, questionIndex, item);
        binding.whoText.setText(whoText);
        binding.whoText.setVisibility(View.VISIBLE);
        binding.instructionText.setText(instructionText);
        binding.instructionText.setVisibility(View.VISIBLE);
    }

    private void bind(int questionCount, int questionIndex, Question item) {
        this.question = item;
        binding.pillProgress.setMax(questionCount);
        binding.pillProgress.setProgress(questionIndex);
        binding.question.setText(item.messageResId);
        for (int i = 0; i < buttons.size(); i++) {
            Button button = buttons.get(i);
            if (i < item.answers.size()) {
                Answer answer = item.answers.get(i);
                button.setText(answer.textResId);
                button.setSelected(answer.equals(item.selectedAnswer));
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }
}
