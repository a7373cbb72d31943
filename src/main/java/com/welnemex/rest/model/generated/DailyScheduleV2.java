/*
 * A Card that, like DailySchedule, adds an action and a data payload, but with other types: an
 * ActionTypeInternalUrl action and a DailyScheduleV2Data payload. Its equals, hashCode and
 * toString each combine these two fields with Card's own result.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

/**
 * DailyScheduleV2
 */
public class DailyScheduleV2 extends Card {


    /**
     * Gson fills this from the "action" key. Its type differs from DailySchedule's action, so the
     * two cards cannot share an action object.
     */
    @SerializedName("action")
    private ActionTypeInternalUrl action = null;

    /**
     * Card specific data
     */
    @SerializedName("data")
    private DailyScheduleV2Data data = null;



    public DailyScheduleV2 action(ActionTypeInternalUrl action) {
        this.action = action;
        return this;
    }

    public DailyScheduleV2 data(DailyScheduleV2Data data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyScheduleV2 o1 = (DailyScheduleV2) o;
        // Matches only when the exact class matches, both local fields are equal and Card's equals
        // also holds.
        return (ObjectUtils.equals(this.action, o1.action)) &&
            (ObjectUtils.equals(this.data, o1.data)) &&
            super.equals(o);
    }

    /**
     * Get action
     * @return action
     */
    public ActionTypeInternalUrl getAction() {
        return action;
    }

    /**
     * Get data
     * @return data
     */
    public DailyScheduleV2Data getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Mixes Card's hash in with the two local fields, so the hash follows the same state that
        // equals compares.
        return ObjectUtils.hashCodeMulti(action, data, super.hashCode());
    }

    /**
     * Set action
     * @param action action
     */
    public void setAction(ActionTypeInternalUrl action) {
        this.action = action;
    }

    /**
     * Set data
     * @param data data
     */
    public void setData(DailyScheduleV2Data data) {
        this.data = data;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailyScheduleV2 {\n");
        // Prints the Card part first, as an indented nested block, and then the two local fields.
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
        // Adds four spaces after every newline in the nested text, so Card's multi-line output
        // sits inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
