/*
 * Holds one day's set of metric values as a plain Gson-mapped bean. Each field carries a
 * @SerializedName key, so Gson fills it from a JSON object with those keys and writes it back
 * under them. Values come in through setters or through chainable methods named after each field,
 * which assign the field and return the same instance so several can be set in one expression.
 * equals and hashCode both cover all eighteen fields, and toString prints them in declaration
 * order through toIndentedString. No method checks a range or a relation between fields; every
 * value is stored as given, null included.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * MetricsDailyDataValues
 */

public class MetricsDailyDataValues implements Serializable {
    /**
     * Java serialization compares this fixed stream version when it reads an instance back;
     * changing it makes instances written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Integer rather than an int, so a key missing from the JSON stays null and
     * can be told apart from an explicit 0; the same holds for every numeric field here.
     */
    @SerializedName("adherencePercent")
    private Integer adherencePercent = null;

    /**
     * This is kept apart from adherencePercent; nothing in the class derives one from the other,
     * so each must be set or deserialized on its own.
     */
    @SerializedName("adherencePercentActual")
    private Integer adherencePercentActual = null;

    /**
     * Gson reads this key through whatever mapping ScoreCode declares, and equality, hashing and
     * printing of this field defer to ScoreCode's own methods.
     */
    @SerializedName("asthmaControlScore")
    private ScoreCode asthmaControlScore = null;

    @SerializedName("asthmaControlScoreSymptomDays")
    private Integer asthmaControlScoreSymptomDays = null;

    @SerializedName("asthmaControlScoreMonthlyNightEvents")
    private Integer asthmaControlScoreMonthlyNightEvents = null;

    /**
     * The event counters from here on are independent fields. Setting eventsRescue does not touch
     * eventsRescueSensor or eventsRescueManual, and no code checks that they add up, so callers
     * must keep them consistent themselves.
     */
    @SerializedName("eventsControllerAdministered")
    private Integer eventsControllerAdministered = null;

    @SerializedName("eventsRescue")
    private Integer eventsRescue = null;

    @SerializedName("eventsRescueSensor")
    private Integer eventsRescueSensor = null;

    @SerializedName("eventsRescueManual")
    private Integer eventsRescueManual = null;

    @SerializedName("eventsRescueNight")
    private Integer eventsRescueNight = null;

    @SerializedName("eventsRescueNightSensor")
    private Integer eventsRescueNightSensor = null;

    @SerializedName("eventsRescueNightManual")
    private Integer eventsRescueNightManual = null;

    @SerializedName("eventsRescuePreemptive")
    private Integer eventsRescuePreemptive = null;

    /**
     * This is the only Float field. Objects.equals compares it with Float.equals, under which NaN
     * equals NaN but 0.0f and -0.0f differ, so two instances with baselines 0.0f and -0.0f are not
     * equal.
     */
    @SerializedName("rescueBaseline")
    private Float rescueBaseline = null;

    /**
     * The four unitDoses counters have no bounds, like the event counters; a negative value is
     * kept exactly as given.
     */
    @SerializedName("unitDosesAsNeededAdministered")
    private Integer unitDosesAsNeededAdministered = null;

    @SerializedName("unitDosesControllerAdministered")
    private Integer unitDosesControllerAdministered = null;

    @SerializedName("unitDosesControllerAdministeredActual")
    private Integer unitDosesControllerAdministeredActual = null;

    @SerializedName("unitDosesControllerPrescribed")
    private Integer unitDosesControllerPrescribed = null;

    /**
     * Fluent setter: it assigns the field and returns this, so new
     * MetricsDailyDataValues().adherencePercent(80).adherencePercentActual(75) yields one instance
     * with both fields set; passing null clears the field.
     */
    public MetricsDailyDataValues adherencePercent(Integer adherencePercent) {
        this.adherencePercent = adherencePercent;
        return this;
    }

    /**
     * Get adherencePercent
     *
     * @return adherencePercent
     **/

    public Integer getAdherencePercent() {
        return adherencePercent;
    }

    /**
     * Has the same effect as the fluent form but returns nothing, which is the getter/setter shape
     * that bean-style tools expect.
     */
    public void setAdherencePercent(Integer adherencePercent) {
        this.adherencePercent = adherencePercent;
    }

    public MetricsDailyDataValues adherencePercentActual(Integer adherencePercentActual) {
        this.adherencePercentActual = adherencePercentActual;
        return this;
    }

    /**
     * Get adherencePercentActual
     *
     * @return adherencePercentActual
     **/

    public Integer getAdherencePercentActual() {
        return adherencePercentActual;
    }

    public void setAdherencePercentActual(Integer adherencePercentActual) {
        this.adherencePercentActual = adherencePercentActual;
    }

    /**
     * Stores the given reference itself, not a copy, so this instance shares that ScoreCode object
     * with the caller.
     */
    public MetricsDailyDataValues asthmaControlScore(ScoreCode asthmaControlScore) {
        this.asthmaControlScore = asthmaControlScore;
        return this;
    }

    /**
     * Get asthmaControlScore
     *
     * @return asthmaControlScore
     **/

    public ScoreCode getAsthmaControlScore() {
        return asthmaControlScore;
    }

    public void setAsthmaControlScore(ScoreCode asthmaControlScore) {
        this.asthmaControlScore = asthmaControlScore;
    }

    public MetricsDailyDataValues asthmaControlScoreMonthlyNightEvents(Integer asthmaControlScoreMonthlyNightEvents) {
        this.asthmaControlScoreMonthlyNightEvents = asthmaControlScoreMonthlyNightEvents;
        return this;
    }

    /**
     * Get asthmaControlScoreMonthlyNightEvents
     *
     * @return asthmaControlScoreMonthlyNightEvents
     **/

    public Integer getAsthmaControlScoreMonthlyNightEvents() {
        return asthmaControlScoreMonthlyNightEvents;
    }

    public void setAsthmaControlScoreMonthlyNightEvents(Integer asthmaControlScoreMonthlyNightEvents) {
        this.asthmaControlScoreMonthlyNightEvents = asthmaControlScoreMonthlyNightEvents;
    }

    public MetricsDailyDataValues asthmaControlScoreSymptomDays(Integer asthmaControlScoreSymptomDays) {
        this.asthmaControlScoreSymptomDays = asthmaControlScoreSymptomDays;
        return this;
    }

    /**
     * Get asthmaControlScoreSymptomDays
     *
     * @return asthmaControlScoreSymptomDays
     **/

    public Integer getAsthmaControlScoreSymptomDays() {
        return asthmaControlScoreSymptomDays;
    }

    public void setAsthmaControlScoreSymptomDays(Integer asthmaControlScoreSymptomDays) {
        this.asthmaControlScoreSymptomDays = asthmaControlScoreSymptomDays;
    }

    /**
     * Value equality over every field: two instances are equal only if all eighteen fields match
     * pairwise through Objects.equals, where two nulls count as equal and null against a value
     * does not.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because of the exact-class test, an instance of any subclass never equals a plain
        // MetricsDailyDataValues, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricsDailyDataValues values = (MetricsDailyDataValues) o;
        // Fields are compared in declaration order, and && stops at the first mismatch. A field
        // added to the class must also be added here, in hashCode and in toString; otherwise equal
        // instances could hash differently or print differently.
        return Objects.equals(this.adherencePercent, values.adherencePercent) &&
            Objects.equals(this.adherencePercentActual, values.adherencePercentActual) &&
            Objects.equals(this.asthmaControlScore, values.asthmaControlScore) &&
            Objects.equals(this.asthmaControlScoreSymptomDays, values.asthmaControlScoreSymptomDays) &&
            Objects.equals(this.asthmaControlScoreMonthlyNightEvents, values.asthmaControlScoreMonthlyNightEvents) &&
            Objects.equals(this.eventsControllerAdministered, values.eventsControllerAdministered) &&
            Objects.equals(this.eventsRescue, values.eventsRescue) &&
            Objects.equals(this.eventsRescueSensor, values.eventsRescueSensor) &&
            Objects.equals(this.eventsRescueManual, values.eventsRescueManual) &&
            Objects.equals(this.eventsRescueNight, values.eventsRescueNight) &&
            Objects.equals(this.eventsRescueNightSensor, values.eventsRescueNightSensor) &&
            Objects.equals(this.eventsRescueNightManual, values.eventsRescueNightManual) &&
            Objects.equals(this.eventsRescuePreemptive, values.eventsRescuePreemptive) &&
            Objects.equals(this.rescueBaseline, values.rescueBaseline) &&
            Objects.equals(this.unitDosesAsNeededAdministered, values.unitDosesAsNeededAdministered) &&
            Objects.equals(this.unitDosesControllerAdministered, values.unitDosesControllerAdministered) &&
            Objects.equals(this.unitDosesControllerAdministeredActual, values.unitDosesControllerAdministeredActual) &&
            Objects.equals(this.unitDosesControllerPrescribed, values.unitDosesControllerPrescribed);
    }

    /**
     * The fluent setters are not kept in field order; this one and the rest of the event and dose
     * setters follow equals, and the fluent setters for rescueBaseline and
     * unitDosesControllerPrescribed come after hashCode.
     */
    public MetricsDailyDataValues eventsControllerAdministered(Integer eventsControllerAdministered) {
        this.eventsControllerAdministered = eventsControllerAdministered;
        return this;
    }

    /**
     * Get eventsControllerAdministered
     *
     * @return eventsControllerAdministered
     **/

    public Integer getEventsControllerAdministered() {
        return eventsControllerAdministered;
    }

    public void setEventsControllerAdministered(Integer eventsControllerAdministered) {
        this.eventsControllerAdministered = eventsControllerAdministered;
    }

    public MetricsDailyDataValues eventsRescue(Integer eventsRescue) {
        this.eventsRescue = eventsRescue;
        return this;
    }

    /**
     * Get eventsRescue
     *
     * @return eventsRescue
     **/

    public Integer getEventsRescue() {
        return eventsRescue;
    }

    public void setEventsRescue(Integer eventsRescue) {
        this.eventsRescue = eventsRescue;
    }

    public MetricsDailyDataValues eventsRescueManual(Integer eventsRescueManual) {
        this.eventsRescueManual = eventsRescueManual;
        return this;
    }

    /**
     * Get eventsRescueManual
     *
     * @return eventsRescueManual
     **/

    public Integer getEventsRescueManual() {
        return eventsRescueManual;
    }

    public void setEventsRescueManual(Integer eventsRescueManual) {
        this.eventsRescueManual = eventsRescueManual;
    }

    public MetricsDailyDataValues eventsRescueNight(Integer eventsRescueNight) {
        this.eventsRescueNight = eventsRescueNight;
        return this;
    }

    /**
     * Get eventsRescueNight
     *
     * @return eventsRescueNight
     **/

    public Integer getEventsRescueNight() {
        return eventsRescueNight;
    }

    public void setEventsRescueNight(Integer eventsRescueNight) {
        this.eventsRescueNight = eventsRescueNight;
    }

    public MetricsDailyDataValues eventsRescueNightManual(Integer eventsRescueNightManual) {
        this.eventsRescueNightManual = eventsRescueNightManual;
        return this;
    }

    /**
     * Get eventsRescueNightManual
     *
     * @return eventsRescueNightManual
     **/

    public Integer getEventsRescueNightManual() {
        return eventsRescueNightManual;
    }

    public void setEventsRescueNightManual(Integer eventsRescueNightManual) {
        this.eventsRescueNightManual = eventsRescueNightManual;
    }

    public MetricsDailyDataValues eventsRescueNightSensor(Integer eventsRescueNightSensor) {
        this.eventsRescueNightSensor = eventsRescueNightSensor;
        return this;
    }

    /**
     * Get eventsRescueNightSensor
     *
     * @return eventsRescueNightSensor
     **/

    public Integer getEventsRescueNightSensor() {
        return eventsRescueNightSensor;
    }

    public void setEventsRescueNightSensor(Integer eventsRescueNightSensor) {
        this.eventsRescueNightSensor = eventsRescueNightSensor;
    }

    public MetricsDailyDataValues eventsRescuePreemptive(Integer eventsRescuePreemptive) {
        this.eventsRescuePreemptive = eventsRescuePreemptive;
        return this;
    }

    /**
     * Get eventsRescuePreemptive
     *
     * @return eventsRescuePreemptive
     **/

    public Integer getEventsRescuePreemptive() {
        return eventsRescuePreemptive;
    }

    public void setEventsRescuePreemptive(Integer eventsRescuePreemptive) {
        this.eventsRescuePreemptive = eventsRescuePreemptive;
    }

    public MetricsDailyDataValues eventsRescueSensor(Integer eventsRescueSensor) {
        this.eventsRescueSensor = eventsRescueSensor;
        return this;
    }

    /**
     * Get eventsRescueSensor
     *
     * @return eventsRescueSensor
     **/

    public Integer getEventsRescueSensor() {
        return eventsRescueSensor;
    }

    public void setEventsRescueSensor(Integer eventsRescueSensor) {
        this.eventsRescueSensor = eventsRescueSensor;
    }

    /**
     * Get rescueBaseline
     *
     * @return rescueBaseline
     **/

    public Float getRescueBaseline() {
        return rescueBaseline;
    }

    /**
     * Writes the same field as the chainable rescueBaseline method further down.
     */
    public void setRescueBaseline(Float rescueBaseline) {
        this.rescueBaseline = rescueBaseline;
    }

    public MetricsDailyDataValues unitDosesAsNeededAdministered(Integer unitDosesAsNeededAdministered) {
        this.unitDosesAsNeededAdministered = unitDosesAsNeededAdministered;
        return this;
    }

    /**
     * Get unitDosesAsNeededAdministered
     *
     * @return unitDosesAsNeededAdministered
     **/

    public Integer getUnitDosesAsNeededAdministered() {
        return unitDosesAsNeededAdministered;
    }

    public void setUnitDosesAsNeededAdministered(Integer unitDosesAsNeededAdministered) {
        this.unitDosesAsNeededAdministered = unitDosesAsNeededAdministered;
    }

    public MetricsDailyDataValues unitDosesControllerAdministered(Integer unitDosesControllerAdministered) {
        this.unitDosesControllerAdministered = unitDosesControllerAdministered;
        return this;
    }

    /**
     * Get unitDosesControllerAdministered
     *
     * @return unitDosesControllerAdministered
     **/

    public Integer getUnitDosesControllerAdministered() {
        return unitDosesControllerAdministered;
    }

    public void setUnitDosesControllerAdministered(Integer unitDosesControllerAdministered) {
        this.unitDosesControllerAdministered = unitDosesControllerAdministered;
    }

    public MetricsDailyDataValues unitDosesControllerAdministeredActual(Integer unitDosesControllerAdministeredActual) {
        this.unitDosesControllerAdministeredActual = unitDosesControllerAdministeredActual;
        return this;
    }

    /**
     * Get unitDosesControllerAdministeredActual
     *
     * @return unitDosesControllerAdministeredActual
     **/

    public Integer getUnitDosesControllerAdministeredActual() {
        return unitDosesControllerAdministeredActual;
    }

    public void setUnitDosesControllerAdministeredActual(Integer unitDosesControllerAdministeredActual) {
        this.unitDosesControllerAdministeredActual = unitDosesControllerAdministeredActual;
    }

    /**
     * Get unitDosesControllerPrescribed
     *
     * @return unitDosesControllerPrescribed
     **/

    public Integer getUnitDosesControllerPrescribed() {
        return unitDosesControllerPrescribed;
    }

    public void setUnitDosesControllerPrescribed(Integer unitDosesControllerPrescribed) {
        this.unitDosesControllerPrescribed = unitDosesControllerPrescribed;
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the eighteen fields in order, with each null contributing 0. The
        // list matches the fields equals compares, so equal instances always produce the same
        // hash.
        return Objects.hash(adherencePercent, adherencePercentActual, asthmaControlScore, asthmaControlScoreSymptomDays, asthmaControlScoreMonthlyNightEvents, eventsControllerAdministered, eventsRescue, eventsRescueSensor, eventsRescueManual, eventsRescueNight, eventsRescueNightSensor, eventsRescueNightManual, eventsRescuePreemptive, rescueBaseline, unitDosesAsNeededAdministered, unitDosesControllerAdministered, unitDosesControllerAdministeredActual, unitDosesControllerPrescribed);
    }

    /**
     * This is the only fluent setter that takes a Float: rescueBaseline(2.5f) boxes fine, but a
     * double literal such as rescueBaseline(2.5) does not compile.
     */
    public MetricsDailyDataValues rescueBaseline(Float rescueBaseline) {
        this.rescueBaseline = rescueBaseline;
        return this;
    }

    /**
     * Fluent setter for the last field; it writes the same field as
     * setUnitDosesControllerPrescribed.
     */
    public MetricsDailyDataValues unitDosesControllerPrescribed(Integer unitDosesControllerPrescribed) {
        this.unitDosesControllerPrescribed = unitDosesControllerPrescribed;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Builds a multi-line dump: a header, one "    name: value" line per field in declaration
        // order, then a closing brace with no trailing newline. With every field null it prints
        // twenty lines, each field line reading null.
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricsDailyDataValues {\n");
        sb.append("    adherencePercent: ").append(toIndentedString(adherencePercent)).append("\n");
        sb.append("    adherencePercentActual: ").append(toIndentedString(adherencePercentActual)).append("\n");
        // asthmaControlScore goes through ScoreCode's own toString; if that output spans several
        // lines, toIndentedString indents the continuation lines so they sit under this field.
        sb.append("    asthmaControlScore: ").append(toIndentedString(asthmaControlScore)).append("\n");
        sb.append("    asthmaControlScoreSymptomDays: ").append(toIndentedString(asthmaControlScoreSymptomDays)).append("\n");
        sb.append("    asthmaControlScoreMonthlyNightEvents: ").append(toIndentedString(asthmaControlScoreMonthlyNightEvents)).append("\n");
        sb.append("    eventsControllerAdministered: ").append(toIndentedString(eventsControllerAdministered)).append("\n");
        sb.append("    eventsRescue: ").append(toIndentedString(eventsRescue)).append("\n");
        sb.append("    eventsRescueSensor: ").append(toIndentedString(eventsRescueSensor)).append("\n");
        sb.append("    eventsRescueManual: ").append(toIndentedString(eventsRescueManual)).append("\n");
        sb.append("    eventsRescueNight: ").append(toIndentedString(eventsRescueNight)).append("\n");
        sb.append("    eventsRescueNightSensor: ").append(toIndentedString(eventsRescueNightSensor)).append("\n");
        sb.append("    eventsRescueNightManual: ").append(toIndentedString(eventsRescueNightManual)).append("\n");
        sb.append("    eventsRescuePreemptive: ").append(toIndentedString(eventsRescuePreemptive)).append("\n");
        // The Float is printed through Float.toString, so a baseline of 2.0f appears as 2.0.
        sb.append("    rescueBaseline: ").append(toIndentedString(rescueBaseline)).append("\n");
        sb.append("    unitDosesAsNeededAdministered: ").append(toIndentedString(unitDosesAsNeededAdministered)).append("\n");
        sb.append("    unitDosesControllerAdministered: ").append(toIndentedString(unitDosesControllerAdministered)).append("\n");
        sb.append("    unitDosesControllerAdministeredActual: ").append(toIndentedString(unitDosesControllerAdministeredActual)).append("\n");
        sb.append("    unitDosesControllerPrescribed: ").append(toIndentedString(unitDosesControllerPrescribed)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline, so a nested value that prints as "a\nb" becomes
        // "a\n    b" and stays aligned under its field. The first line gets no extra indent
        // because the caller has already written "    name: ".
        return o.toString().replace("\n", "\n    ");
    }

}
