/*
 * Holds one calendar date and one counter window for each TimeOfDay slot, all created up front in
 * the constructor. totalCount sums the window counts, copyFrom carries counts over from another
 * day, and equality and hashing use both the window map and the date.
 */
package com.welnemex.android.ui.dallatro.model;

import java.io.Serializable;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

public class DayModel implements Serializable {
    public final LocalDate date;
    public final HashMap<TimeOfDay, WindowModel> windows = new HashMap<>();

    public DayModel(LocalDate date) {
        this.date = date;
        // Each enum constant gets its own window, so a lookup by any TimeOfDay on a newly built
        // day never returns null.
        for (TimeOfDay timeOfDay : TimeOfDay.values()) {
            windows.put(timeOfDay, new WindowModel());
        }
    }

    public int totalCount() {
        int total = 0;
        // For example, windows with counts 2, 0, 3, 0 and 1 give a total of 6.
        for (WindowModel windowModel : windows.values()) {
            total += windowModel.count;
        }
        return total;
    }

    /**
     * Only count is copied; this day's active flags and its date stay as they are.
     */
    public void copyFrom(DayModel other) {
        for (TimeOfDay timeOfDay : other.windows.keySet()) {
            WindowModel otherValue = other.windows.get(timeOfDay);
            WindowModel thisValue = windows.get(timeOfDay);
            thisValue.count = otherValue.count;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayModel dayModel = (DayModel) o;

        if (!windows.equals(dayModel.windows)) return false;
        return date.equals(dayModel.date);
    }

    @Override
    public int hashCode() {
        int result = windows.hashCode();
        result = 31 * result + date.hashCode();
        return result;
    }
}
