/*
 * Keeps in-progress survey answers in a private SharedPreferences file, one entry per event id.
 * Each answer list is stored as a single string joined with a fixed separator. putAnswerValues
 * writes an entry, getAnswerValues splits it back, and removeAnswerValues, clean and clear delete
 * entries.
 */
package com.welnemex.android.data.surveys;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PartialSurveys {

    private SharedPreferences mSharedPreferences;

    public PartialSurveys(Application application) {
        mSharedPreferences = application.getSharedPreferences("com.welnemex.mobile.prefs.PARTIAL_SURVEYS", Context.MODE_PRIVATE);
    }

    /**
     * Deletes every stored entry whose key is not in validEventIds, with one apply per removed
     * key.
     */
    public void clean(Set<String> validEventIds) {
        for (String id : mSharedPreferences.getAll().keySet()) {
            if (!validEventIds.contains(id)) {
                mSharedPreferences.edit().remove(id).apply();
            }
        }
    }

    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

    public List<String> getAnswerValues(String eventId) {
        String saved = mSharedPreferences.getString(eventId, null);
        List<String> result = null;
        if (saved != null) {
            // An answer that itself contains the separator would come back split into extra
            // values.
            String[] array = TextUtils.split(saved, "___,___");
            // TextUtils.split on an empty string yields an empty array, so an empty saved entry
            // returns null rather than an empty list.
            if (array.length > 0) {
                result = Arrays.asList(array);
            }
        }
        return result;
    }

    public void putAnswerValues(String eventId, List<String> answers) {
        // A null or empty list leaves any earlier entry for the event untouched instead of
        // clearing it.
        if (answers != null && answers.size() > 0) {
            String join = TextUtils.join("___,___", answers);
            mSharedPreferences.edit().putString(eventId, join).apply();
        }
    }

    public void removeAnswerValues(String eventId) {
        mSharedPreferences.edit().remove(eventId).apply();
    }
}
