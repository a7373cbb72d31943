/*
 * Per-slot state for one day: a counter that starts at zero and an active flag that starts true,
 * with equality and hashing over both fields.
 */
package com.welnemex.android.ui.dallatro.model;

import java.io.Serializable;

public class WindowModel implements Serializable {
    public int count = 0;
    public boolean active = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WindowModel that = (WindowModel) o;

        if (count != that.count) return false;
        return active == that.active;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the same 31-multiplier pattern DayModel uses, so equal windows
        // hash alike.
        int result = count;
        result = 31 * result + (active ? 1 : 0);
        return result;
    }
}
