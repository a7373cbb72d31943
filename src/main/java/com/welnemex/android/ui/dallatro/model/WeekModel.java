/*
 * Holds seven consecutive DayModels keyed by weekday, built from a start and end date that must be
 * exactly six days apart. totalCount adds up the day totals, and copyFrom takes the other week's
 * dates and merges its per-day counts into the existing days. The Parcelable part writes the two
 * dates and the whole day map as Java-serialized values and reads them back in the same order.
 */
package com.welnemex.android.ui.dallatro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class WeekModel implements Parcelable {
    public LocalDate startDate;
    public LocalDate endDate;
    public HashMap<DayOfWeek, DayModel> dayModels = new HashMap<>();

    public WeekModel(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // DAYS.between counts whole days, so 1 to 7 of a month gives 6, which covers seven dates;
        // any other span throws before any day is built.
        if (ChronoUnit.DAYS.between(startDate, endDate) != 6L) {
            throw new IllegalArgumentException("startDate to endDate must be 6 days");
        }

        // Seven consecutive dates always land on seven different weekdays, so no map entry is
        // overwritten.
        for (int i = 0; i < 7; i++) {
            LocalDate d = startDate.plusDays(i);
            dayModels.put(d.getDayOfWeek(), new DayModel(d));
        }
    }

    public int totalCount() {
        int total = 0;
        for (DayModel dayModel : dayModels.values()) {
            total += dayModel.totalCount();
        }
        return total;
    }

    /**
     * The dates are replaced outright, but the days are merged: only weekdays present in both maps
     * get their counts copied, and each DayModel keeps its own date.
     */
    public void copyFrom(WeekModel otherWeek) {
        startDate = otherWeek.startDate;
        endDate = otherWeek.endDate;

        for (DayOfWeek dow : otherWeek.dayModels.keySet()) {
            DayModel myDay = dayModels.get(dow);
            DayModel otherDay = otherWeek.dayModels.get(dow);

            if (myDay != null && otherDay != null) {
                myDay.copyFrom(otherDay);
            }
        }
    }

    //region Parcelable
    public static final Creator<WeekModel> CREATOR = new Creator<WeekModel>() {
        @Override
        public WeekModel createFromParcel(Parcel in) {
            return new WeekModel(in);
        }

        @Override
        public WeekModel[] newArray(int size) {
            return new WeekModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.startDate);
        dest.writeSerializable(this.endDate);
        dest.writeSerializable(this.dayModels);
    }

    /**
     * Reads in the same order writeToParcel wrote: start date, end date, then the map. This path
     * skips the six-day check and builds no fresh days.
     */
    protected WeekModel(Parcel in) {
        this.startDate = (LocalDate) in.readSerializable();
        this.endDate = (LocalDate) in.readSerializable();
        this.dayModels = (HashMap<DayOfWeek, DayModel>) in.readSerializable();
    }
    //endregion Parcelable
}
