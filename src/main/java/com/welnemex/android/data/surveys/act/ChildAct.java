/*
 * Builds a fixed seven-question survey by adding Question objects to itself in order, as an
 * ArrayList of Question marked as ISurvey. Questions 1 to 4 offer four answers valued "0" to "3"
 * in display order. Questions 5 to 7 offer six answers whose values fall from "5" to "0" in
 * display order. Titles, messages and labels are string resource ids, and every answer list comes
 * from Arrays.asList, so it has a fixed size.
 */
package com.welnemex.android.data.surveys.act;

import com.asthmapolis.mobile.R;
import com.welnemex.android.data.surveys.Answer;
import com.welnemex.android.data.surveys.ISurvey;
import com.welnemex.android.data.surveys.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChildAct extends ArrayList<Question> implements ISurvey {

    /**
     * Each instance creates new Answer and Question objects, so answers selected on one ChildAct
     * don't carry over to another.
     */
    public ChildAct() {
        super();

        // In questions 1 to 4 the value is one less than the display position: answer_1 stores "0"
        // and answer_3 stores "2", so the lowest value comes first.
        List<Answer> answers1 = Arrays.asList(
                new Answer(R.string.child_act_question_1_answer_1, "0"),
                new Answer(R.string.child_act_question_1_answer_2, "1"),
                new Answer(R.string.child_act_question_1_answer_3, "2"),
                new Answer(R.string.child_act_question_1_answer_4, "3")
        );
        Question question1 = new Question(R.string.child_act_question_1_title, R.string.child_act_question_1, answers1);

        List<Answer> answers2 = Arrays.asList(
                new Answer(R.string.child_act_question_2_answer_1, "0"),
                new Answer(R.string.child_act_question_2_answer_2, "1"),
                new Answer(R.string.child_act_question_2_answer_3, "2"),
                new Answer(R.string.child_act_question_2_answer_4, "3")
        );
        Question question2 = new Question(R.string.child_act_question_2_title, R.string.child_act_question_2, answers2);

        List<Answer> answers3 = Arrays.asList(
                new Answer(R.string.child_act_question_3_answer_1, "0"),
                new Answer(R.string.child_act_question_3_answer_2, "1"),
                new Answer(R.string.child_act_question_3_answer_3, "2"),
                new Answer(R.string.child_act_question_3_answer_4, "3")
        );
        Question question3 = new Question(R.string.child_act_question_3_title, R.string.child_act_question_3, answers3);

        List<Answer> answers4 = Arrays.asList(
                new Answer(R.string.child_act_question_4_answer_1, "0"),
                new Answer(R.string.child_act_question_4_answer_2, "1"),
                new Answer(R.string.child_act_question_4_answer_3, "2"),
                new Answer(R.string.child_act_question_4_answer_4, "3")
        );
        Question question4 = new Question(R.string.child_act_question_4_title, R.string.child_act_question_4, answers4);

        // Questions 5 to 7 reverse the order, so the first answer shown stores "5" and the sixth
        // stores "0"; for example answer_2 stores "4". Code that reads results must use each
        // Answer's value string, not its index in the list, or these three questions would come
        // out inverted.
        List<Answer> answers5 = Arrays.asList(
                new Answer(R.string.child_act_question_5_answer_1, "5"),
                new Answer(R.string.child_act_question_5_answer_2, "4"),
                new Answer(R.string.child_act_question_5_answer_3, "3"),
                new Answer(R.string.child_act_question_5_answer_4, "2"),
                new Answer(R.string.child_act_question_5_answer_5, "1"),
                new Answer(R.string.child_act_question_5_answer_6, "0")
        );
        // Six choices here against four in questions 1 to 4, so code that lays out or counts
        // choices must use answers.size() rather than a fixed number.
        Question question5 = new Question(R.string.child_act_question_5_title, R.string.child_act_question_5, answers5);

        List<Answer> answers6 = Arrays.asList(
                new Answer(R.string.child_act_question_6_answer_1, "5"),
                new Answer(R.string.child_act_question_6_answer_2, "4"),
                new Answer(R.string.child_act_question_6_answer_3, "3"),
                new Answer(R.string.child_act_question_6_answer_4, "2"),
                new Answer(R.string.child_act_question_6_answer_5, "1"),
                new Answer(R.string.child_act_question_6_answer_6, "0")
        );
        Question question6 = new Question(R.string.child_act_question_6_title, R.string.child_act_question_6, answers6);

        List<Answer> answers7 = Arrays.asList(
                new Answer(R.string.child_act_question_7_answer_1, "5"),
                new Answer(R.string.child_act_question_7_answer_2, "4"),
                new Answer(R.string.child_act_question_7_answer_3, "3"),
                new Answer(R.string.child_act_question_7_answer_4, "2"),
                new Answer(R.string.child_act_question_7_answer_5, "1"),
                new Answer(R.string.child_act_question_7_answer_6, "0")
        );
        Question question7 = new Question(R.string.child_act_question_7_title, R.string.child_act_question_7, answers7);

        // Add order gives the question order, with question1 at index 0 through question7 at index
        // 6. Changing this order changes which question a position-based lookup finds.
        this.add(question1);
        this.add(question2);
        this.add(question3);
        this.add(question4);
        this.add(question5);
        this.add(question6);
        this.add(question7);
    }
}
