/*
 * Wraps a Card with two more JSON members, an action and a data payload. Its equals, hashCode and
 * toString each combine these two fields with the result of the matching Card method.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

/**
 * DailySchedule
 */
public class DailySchedule extends Card {


    /**
     * Gson fills this field from the "action" key; it stays null when the key is missing.
     */
    @SerializedName("action")
    private DailyScheduleAction action = null;

    @SerializedName("data")
    private DailyScheduleData data = null;



    public DailySchedule action(DailyScheduleAction action) {
        this.action = action;
        return this;
    }

    public DailySchedule data(DailyScheduleData data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailySchedule o1 = (DailySchedule) o;
        // The two local fields are checked before super.equals, so an object that differs in
        // action or data is rejected without asking Card.
        return (ObjectUtils.equals(this.action, o1.action)) &&
            (ObjectUtils.equals(this.data, o1.data)) &&
            super.equals(o);
    }

    /**
     * Get action
     * @return action
     */
    public DailyScheduleAction getAction() {
        return action;
    }

    /**
     * Get data
     * @return data
     */
    public DailyScheduleData getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Passes super.hashCode() in as a third value, so the Card state counts toward the hash
        // just as it counts toward equals.
        return ObjectUtils.hashCodeMulti(action, data, super.hashCode());
    }

    /**
     * Set action
     * @param action action
     */
    public void setAction(DailyScheduleAction action) {
        this.action = action;
    }

    /**
     * Set data
     * @param data data
     */
    public void setData(DailyScheduleData data) {
        this.data = data;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailySchedule {\n");
        // Puts the Card's own toString on the second line, with any inner line breaks pushed in by
        // toIndentedString.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");

        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, so a nested block lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
