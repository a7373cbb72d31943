/*
 * Builds a fixed five-question survey by adding Question objects to itself, since it is an
 * ArrayList of Question marked as ISurvey. Each question has five answers, and their values run
 * from "1" to "5" in display order. Titles, messages and labels are string resource ids to resolve
 * when shown. The answer lists come from Arrays.asList, so they have a fixed size: answers can't
 * be added or removed, though the survey list itself can still change.
 */
package com.welnemex.android.data.surveys.act;

import com.asthmapolis.mobile.R;
import com.welnemex.android.data.surveys.Answer;
import com.welnemex.android.data.surveys.ISurvey;
import com.welnemex.android.data.surveys.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdultAct extends ArrayList<Question> implements ISurvey {

    /**
     * Each instance creates fresh Answer and Question objects, so a selectedAnswer set on one
     * survey is not seen by another.
     */
    public AdultAct() {
        super();

        // Values are kept as strings; answer_1 carries "1" and answer_5 carries "5", so the value
        // matches the answer's position counted from one.
        List<Answer> answers1 = Arrays.asList(
                new Answer(R.string.adult_act_question_1_answer_1, "1"),
                new Answer(R.string.adult_act_question_1_answer_2, "2"),
                new Answer(R.string.adult_act_question_1_answer_3, "3"),
                new Answer(R.string.adult_act_question_1_answer_4, "4"),
                new Answer(R.string.adult_act_question_1_answer_5, "5")
        );
        // The question number in each resource name matches the number in its answer resource
        // names, and a mismatch would show one question's choices under another.
        Question question1 = new Question(R.string.adult_act_question_1_title, R.string.adult_act_question_1, answers1);

        List<Answer> answers2 = Arrays.asList(
                new Answer(R.string.adult_act_question_2_answer_1, "1"),
                new Answer(R.string.adult_act_question_2_answer_2, "2"),
                new Answer(R.string.adult_act_question_2_answer_3, "3"),
                new Answer(R.string.adult_act_question_2_answer_4, "4"),
                new Answer(R.string.adult_act_question_2_answer_5, "5")
        );
        Question question2 = new Question(R.string.adult_act_question_2_title, R.string.adult_act_question_2, answers2);

        List<Answer> answers3 = Arrays.asList(
                new Answer(R.string.adult_act_question_3_answer_1, "1"),
                new Answer(R.string.adult_act_question_3_answer_2, "2"),
                new Answer(R.string.adult_act_question_3_answer_3, "3"),
                new Answer(R.string.adult_act_question_3_answer_4, "4"),
                new Answer(R.string.adult_act_question_3_answer_5, "5")
        );
        Question question3 = new Question(R.string.adult_act_question_3_title, R.string.adult_act_question_3, answers3);

        List<Answer> answers4 = Arrays.asList(
                new Answer(R.string.adult_act_question_4_answer_1, "1"),
                new Answer(R.string.adult_act_question_4_answer_2, "2"),
                new Answer(R.string.adult_act_question_4_answer_3, "3"),
                new Answer(R.string.adult_act_question_4_answer_4, "4"),
                new Answer(R.string.adult_act_question_4_answer_5, "5")
        );
        Question question4 = new Question(R.string.adult_act_question_4_title, R.string.adult_act_question_4, answers4);

        List<Answer> answers5 = Arrays.asList(
                new Answer(R.string.adult_act_question_5_answer_1, "1"),
                new Answer(R.string.adult_act_question_5_answer_2, "2"),
                new Answer(R.string.adult_act_question_5_answer_3, "3"),
                new Answer(R.string.adult_act_question_5_answer_4, "4"),
                new Answer(R.string.adult_act_question_5_answer_5, "5")
        );
        Question question5 = new Question(R.string.adult_act_question_5_title, R.string.adult_act_question_5, answers5);

        // Add order fixes the question order, so question1 sits at index 0 and question5 at index
        // 4.
        this.add(question1);
        this.add(question2);
        this.add(question3);
        this.add(question4);
        this.add(question5);
    }
}
