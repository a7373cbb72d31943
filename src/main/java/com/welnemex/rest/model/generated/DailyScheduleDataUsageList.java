/*
 * Describes a single usage entry in a daily schedule: a time given as an hour and a minute, a dose
 * count, the event time, the medication as an id and as an object, a device model, a state and an
 * upcoming flag. Gson maps each field through its @SerializedName key. Each field has a getter, a
 * void setter and a fluent setter that returns this. equals, hashCode and toString use all ten
 * fields in the same order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * DailyScheduleDataUsageList
 */
public class DailyScheduleDataUsageList implements Serializable {


    /**
     * A BigDecimal, so JSON numbers keep their exact decimal value. BigDecimal.equals also
     * compares scale, so 2 and 2.0 are unequal under that method.
     */
    @SerializedName("doses")
    private BigDecimal doses = null;

    @SerializedName("eventDate")
    private OffsetDateTime eventDate = null;

    @SerializedName("hasSensor")
    private Boolean hasSensor = null;

    /**
     * hour and minute are separate BigDecimal values with no range check and no combined time
     * type; a caller builds the time of day from the two.
     */
    @SerializedName("hour")
    private BigDecimal hour = null;

    /**
     * medicationId and medication are set on their own, and nothing in this class keeps the id in
     * line with the object.
     */
    @SerializedName("medicationId")
    private String medicationId = null;

    @SerializedName("medication")
    private Medication medication = null;

    /**
     * Gets or Sets model
     */
    public enum ModelEnum {
        /**
         * Fourteen constants, each read and written as the lower-case text in its annotation; a
         * model string from JSON that is not in this list arrives as null.
         */
        @SerializedName("barracuda") BARRACUDA("barracuda"),
        @SerializedName("ble1") BLE1("ble1"),
        @SerializedName("dolphin") DOLPHIN("dolphin"),
        @SerializedName("jellyfish") JELLYFISH("jellyfish"),
        @SerializedName("jellyfish87") JELLYFISH87("jellyfish87"),
        @SerializedName("jellyfish92") JELLYFISH92("jellyfish92"),
        @SerializedName("manta") MANTA("manta"),
        @SerializedName("squid") SQUID("squid"),
        @SerializedName("stingray") STINGRAY("stingray"),
        @SerializedName("sunfish") SUNFISH("sunfish"),
        @SerializedName("waterbear") WATERBEAR("waterbear"),
        @SerializedName("limulus") LIMULUS("limulus"),
        @SerializedName("remora") REMORA("remora"),
        @SerializedName("seacucumber") SEACUCUMBER("seacucumber");

        /**
         * Holds the annotation text, so toString shows, e.g., "jellyfish87" and not JELLYFISH87.
         */
        private String value;

        private ModelEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("model")
    private ModelEnum model = null;

    @SerializedName("minute")
    private BigDecimal minute = null;

    /**
     * Gets or Sets state
     */
    public enum StateEnum {
        /**
         * Five states, read and written as the camel-case text in each annotation.
         */
        @SerializedName("offSchedule") OFFSCHEDULE("offSchedule"),
        @SerializedName("onSchedule") ONSCHEDULE("onSchedule"),
        @SerializedName("missed") MISSED("missed"),
        @SerializedName("safe") SAFE("safe"),
        @SerializedName("unknown") UNKNOWN("unknown");

        private String value;

        private StateEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("state")
    private StateEnum state = null;

    /**
     * A boxed flag, so it can also be null, separate from state and eventDate; no code here works
     * it out from the time.
     */
    @SerializedName("upcoming")
    private Boolean upcoming = null;



    /**
     * Fluent setter; it stores the value as given, with no rounding and no sign check.
     */
    public DailyScheduleDataUsageList doses(BigDecimal doses) {
        this.doses = doses;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyScheduleDataUsageList o1 = (DailyScheduleDataUsageList) o;
        // Walks the ten fields in declaration order and stops at the first difference found by
        // ObjectUtils.equals.
        return (ObjectUtils.equals(this.doses, o1.doses)) &&
            (ObjectUtils.equals(this.eventDate, o1.eventDate)) &&
            (ObjectUtils.equals(this.hasSensor, o1.hasSensor)) &&
            (ObjectUtils.equals(this.hour, o1.hour)) &&
            (ObjectUtils.equals(this.medicationId, o1.medicationId)) &&
            (ObjectUtils.equals(this.medication, o1.medication)) &&
            (ObjectUtils.equals(this.model, o1.model)) &&
            (ObjectUtils.equals(this.minute, o1.minute)) &&
            (ObjectUtils.equals(this.state, o1.state)) &&
            (ObjectUtils.equals(this.upcoming, o1.upcoming));
    }

    public DailyScheduleDataUsageList eventDate(OffsetDateTime eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    /**
     * Get doses
     * @return doses
     */
    public BigDecimal getDoses() {
        return doses;
    }

    /**
     * Get eventDate
     * @return eventDate
     */
    public OffsetDateTime getEventDate() {
        return eventDate;
    }

    /**
     * Get hasSensor
     * @return hasSensor
     */
    public Boolean getHasSensor() {
        return hasSensor;
    }

    /**
     * Get hour
     * @return hour
     */
    public BigDecimal getHour() {
        return hour;
    }

    /**
     * Get medication
     * @return medication
     */
    public Medication getMedication() {
        return medication;
    }

    /**
     * Get medicationId
     * @return medicationId
     */
    public String getMedicationId() {
        return medicationId;
    }

    /**
     * Get minute
     * @return minute
     */
    public BigDecimal getMinute() {
        return minute;
    }

    /**
     * Get model
     * @return model
     */
    public ModelEnum getModel() {
        return model;
    }

    /**
     * Get state
     * @return state
     */
    public StateEnum getState() {
        return state;
    }

    /**
     * Get upcoming
     * @return upcoming
     */
    public Boolean getUpcoming() {
        return upcoming;
    }

    public DailyScheduleDataUsageList hasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
        return this;
    }

    @Override
    public int hashCode() {
        // The same ten fields as equals, in the same order, so equal entries hash the same.
        return ObjectUtils.hashCodeMulti(doses, eventDate, hasSensor, hour, medicationId, medication, model, minute, state, upcoming);
    }

    public DailyScheduleDataUsageList hour(BigDecimal hour) {
        this.hour = hour;
        return this;
    }

    public DailyScheduleDataUsageList medication(Medication medication) {
        this.medication = medication;
        return this;
    }

    public DailyScheduleDataUsageList medicationId(String medicationId) {
        this.medicationId = medicationId;
        return this;
    }

    public DailyScheduleDataUsageList minute(BigDecimal minute) {
        this.minute = minute;
        return this;
    }

    public DailyScheduleDataUsageList model(ModelEnum model) {
        this.model = model;
        return this;
    }

    /**
     * Set doses
     * @param doses doses
     */
    public void setDoses(BigDecimal doses) {
        this.doses = doses;
    }

    /**
     * Set eventDate
     * @param eventDate eventDate
     */
    public void setEventDate(OffsetDateTime eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Set hasSensor
     * @param hasSensor hasSensor
     */
    public void setHasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
    }

    /**
     * Set hour
     * @param hour hour
     */
    public void setHour(BigDecimal hour) {
        this.hour = hour;
    }

    /**
     * Set medication
     * @param medication medication
     */
    public void setMedication(Medication medication) {
        this.medication = medication;
    }

    /**
     * Set medicationId
     * @param medicationId medicationId
     */
    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

    /**
     * Set minute
     * @param minute minute
     */
    public void setMinute(BigDecimal minute) {
        this.minute = minute;
    }

    /**
     * Set model
     * @param model model
     */
    public void setModel(ModelEnum model) {
        this.model = model;
    }

    /**
     * Set state
     * @param state state
     */
    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * Set upcoming
     * @param upcoming upcoming
     */
    public void setUpcoming(Boolean upcoming) {
        this.upcoming = upcoming;
    }

    public DailyScheduleDataUsageList state(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Prints one line per field, in the order equals uses, each indented four spaces inside the
     * "class DailyScheduleDataUsageList { ... }" frame.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailyScheduleDataUsageList {\n");

        sb.append("    doses: ").append(toIndentedString(doses)).append("\n");
        sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
        sb.append("    hasSensor: ").append(toIndentedString(hasSensor)).append("\n");
        sb.append("    hour: ").append(toIndentedString(hour)).append("\n");
        sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
        // The nested Medication's toString may span lines, and toIndentedString pushes those lines
        // one level deeper.
        sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    minute: ").append(toIndentedString(minute)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    upcoming: ").append(toIndentedString(upcoming)).append("\n");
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
        // For example, "x\ny" becomes "x\n    y", so a nested value's later lines keep the
        // four-space indent of its field line.
        return o.toString().replace("\n", "\n    ");
    }

    public DailyScheduleDataUsageList upcoming(Boolean upcoming) {
        this.upcoming = upcoming;
        return this;
    }

}
