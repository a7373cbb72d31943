/*
 * Marks a survey as an ordered list of Question objects, adding no members.
 */
package com.welnemex.android.data.surveys;

import java.util.List;

public interface ISurvey extends List<Question> {
}
