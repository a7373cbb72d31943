/*
 * Builds a fixed eight-question survey from string resources. The constructor creates each
 * question from a title resource, a text resource and six answers, then appends the questions in
 * order, so the object is ready to read as soon as it is constructed. Every question uses the same
 * answer scale: answer resource k is paired with the value string "k", for k from 0 to 5. Because
 * the survey is itself an ArrayList, callers index and iterate it directly, and no further setup
 * call is needed.
 */
package com.welnemex.android.data.surveys.cat;

import com.asthmapolis.mobile.R;
import com.welnemex.android.data.surveys.Answer;
import com.welnemex.android.data.surveys.ISurvey;
import com.welnemex.android.data.surveys.Question;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extends ArrayList rather than wrapping one, so every list method, including add and remove, is
 * open to callers. The question set stays as built only as long as no caller changes the list
 * after construction.
 */
public class Cat extends ArrayList<Question> implements ISurvey {

    /**
     * All eight questions are built and added here, so a new instance never starts empty.
     */
    public Cat() {

        // Each answer pairs a display string resource with a value string equal to its position,
        // so answer_0 carries "0" and answer_5 carries "5". Arrays.asList returns a fixed-size
        // list, so the answer list handed to Question cannot grow or shrink.
        Question question1 = new Question
                (R.string.cat_question_1_title,
                        R.string.cat_question_1,
                        Arrays.asList(
                    new Answer(R.string.cat_question_1_answer_0, "0"),
                    new Answer(R.string.cat_question_1_answer_1, "1"),
                    new Answer(R.string.cat_question_1_answer_2, "2"),
                    new Answer(R.string.cat_question_1_answer_3, "3"),
                    new Answer(R.string.cat_question_1_answer_4, "4"),
                    new Answer(R.string.cat_question_1_answer_5, "5")));

        // Questions 2 to 8 have the same shape as question 1 and differ only in resource IDs
        // carrying their own number.
        Question question2 = new Question(R.string.cat_question_2_title,
                R.string.cat_question_2,
                Arrays.asList(
                        new Answer(R.string.cat_question_2_answer_0, "0"),
                        new Answer(R.string.cat_question_2_answer_1, "1"),
                        new Answer(R.string.cat_question_2_answer_2, "2"),
                        new Answer(R.string.cat_question_2_answer_3, "3"),
                        new Answer(R.string.cat_question_2_answer_4, "4"),
                        new Answer(R.string.cat_question_2_answer_5, "5")));

        Question question3 = new Question(R.string.cat_question_3_title,
                R.string.cat_question_3,
                Arrays.asList(
                        new Answer(R.string.cat_question_3_answer_0, "0"),
                        new Answer(R.string.cat_question_3_answer_1, "1"),
                        new Answer(R.string.cat_question_3_answer_2, "2"),
                        new Answer(R.string.cat_question_3_answer_3, "3"),
                        new Answer(R.string.cat_question_3_answer_4, "4"),
                        new Answer(R.string.cat_question_3_answer_5, "5")));

        Question question4 = new Question(R.string.cat_question_4_title,
                R.string.cat_question_4,
                Arrays.asList(
                        new Answer(R.string.cat_question_4_answer_0, "0"),
                        new Answer(R.string.cat_question_4_answer_1, "1"),
                        new Answer(R.string.cat_question_4_answer_2, "2"),
                        new Answer(R.string.cat_question_4_answer_3, "3"),
                        new Answer(R.string.cat_question_4_answer_4, "4"),
                        new Answer(R.string.cat_question_4_answer_5, "5")));

        Question question5 = new Question(R.string.cat_question_5_title,
                R.string.cat_question_5,
                Arrays.asList(
                        new Answer(R.string.cat_question_5_answer_0, "0"),
                        new Answer(R.string.cat_question_5_answer_1, "1"),
                        new Answer(R.string.cat_question_5_answer_2, "2"),
                        new Answer(R.string.cat_question_5_answer_3, "3"),
                        new Answer(R.string.cat_question_5_answer_4, "4"),
                        new Answer(R.string.cat_question_5_answer_5, "5")));


        Question question6 = new Question(R.string.cat_question_6_title,
                R.string.cat_question_6,
                Arrays.asList(
                        new Answer(R.string.cat_question_6_answer_0, "0"),
                        new Answer(R.string.cat_question_6_answer_1, "1"),
                        new Answer(R.string.cat_question_6_answer_2, "2"),
                        new Answer(R.string.cat_question_6_answer_3, "3"),
                        new Answer(R.string.cat_question_6_answer_4, "4"),
                        new Answer(R.string.cat_question_6_answer_5, "5")));

        Question question7 = new Question(R.string.cat_question_7_title,
                R.string.cat_question_7,
                Arrays.asList(
                        new Answer(R.string.cat_question_7_answer_0, "0"),
                        new Answer(R.string.cat_question_7_answer_1, "1"),
                        new Answer(R.string.cat_question_7_answer_2, "2"),
                        new Answer(R.string.cat_question_7_answer_3, "3"),
                        new Answer(R.string.cat_question_7_answer_4, "4"),
                        new Answer(R.string.cat_question_7_answer_5, "5")));

        Question question8 = new Question(R.string.cat_question_8_title,
                R.string.cat_question_8,
                Arrays.asList(
                        new Answer(R.string.cat_question_8_answer_0, "0"),
                        new Answer(R.string.cat_question_8_answer_1, "1"),
                        new Answer(R.string.cat_question_8_answer_2, "2"),
                        new Answer(R.string.cat_question_8_answer_3, "3"),
                        new Answer(R.string.cat_question_8_answer_4, "4"),
                        new Answer(R.string.cat_question_8_answer_5, "5")));

        // The order of these calls sets the indexes: question1 sits at index 0 and question8 at
        // index 7. Reordering the calls reorders the survey.
        add(question1);
        add(question2);
        add(question3);
        add(question4);
        add(question5);
        add(question6);
        add(question7);
        // Once this call runs, size() is 8.
        add(question8);
    }

}
