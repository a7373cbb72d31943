/*
 * Splits a day into five back-to-back time slots. Each slot has an inclusive start and an
 * exclusive end, and in() tests a time against them.
 */
package com.welnemex.android.ui.dallatro.model;

import org.threeten.bp.LocalTime;

public enum TimeOfDay {
    EARLY_MORNING(LocalTime.of(0, 0), LocalTime.of(6, 0)),
    MORNING(LocalTime.of(6, 0), LocalTime.of(12, 0)),
    AFTERNOON(LocalTime.of(12, 0), LocalTime.of(17, 0)),
    EVENING(LocalTime.of(17, 0), LocalTime.of(22, 0)),
    NIGHT(LocalTime.of(22, 0), LocalTime.of(23, 59, 59));

    static final long serialVersionUID = 0L;
    public final LocalTime start;
    public final LocalTime end;

    TimeOfDay(LocalTime start, LocalTime end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The range is half-open, so 06:00 falls in MORNING, not EARLY_MORNING. NIGHT ends at
     * 23:59:59, so times from then up to midnight match no slot.
     */
    public boolean in(LocalTime target) {
        return (target.equals(start) || target.isAfter(start)) && target.isBefore(end);
    }
}
