/*
 * Holds one card as Gson reads it from or writes it to JSON. Each field's SerializedName gives its
 * JSON key, and every field starts null, so a key missing from the input leaves its field null.
 * Values go in through chained methods that return this or through void setters, and come out
 * through getters; neither path checks anything. equals, hashCode and toString each cover the same
 * ten fields, and toString passes nested values through toIndentedString. Subclasses in this
 * package add a data field and hand the ten shared fields to these methods through super.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class Card implements Serializable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("analyticsKey")
    private String analyticsKey = null;

    @SerializedName("body")
    private CardBody body = null;

    @SerializedName("date")
    private OffsetDateTime date = null;

    /**
     * Boxed, so it stays null when the JSON key is absent or null. A caller that unboxes
     * getDismissable() to boolean gets a NullPointerException in that case.
     */
    @SerializedName("dismissable")
    private Boolean dismissable = null;

    @SerializedName("header")
    private CardHeader header = null;

    @SerializedName("info")
    private CardInfo info = null;

    /**
     * Boxed for the same reason as dismissable, so null (no value) stays distinct from a real
     * priority of 0.
     */
    @SerializedName("priority")
    private Integer priority = null;

    /**
     * Each constant holds the same string as its SerializedName annotation; keep the two in step when adding
     * a value.
     */
    public enum TypeEnum {
        @SerializedName("adultAsthmaControlTest")
        ADULTASTHMACONTROLTEST("adultAsthmaControlTest"),

        @SerializedName("adultAsthmaControlTestHistory")
        ADULTASTHMACONTROLTESTHISTORY("adultAsthmaControlTestHistory"),

        @SerializedName("asthmaControlScore")
        ASTHMACONTROLSCORE("asthmaControlScore"),

        @SerializedName("childhoodAsthmaControlTest")
        CHILDHOODASTHMACONTROLTEST("childhoodAsthmaControlTest"),

        @SerializedName("childhoodAsthmaControlTestHistory")
        CHILDHOODASTHMACONTROLTESTHISTORY("childhoodAsthmaControlTestHistory"),

        @SerializedName("copdAssessmentTest")
        COPDASSESSMENTTEST("copdAssessmentTest"),

        @SerializedName("dailyPrediction")
        DAILYPREDICTION("dailyPrediction"),

        @SerializedName("dailySchedule")
        DAILYSCHEDULE("dailySchedule"),

        @SerializedName("dailyScheduleV2")
        DAILYSCHEDULEV2("dailyScheduleV2"),

        @SerializedName("dayOfWeekTrend")
        DAYOFWEEKTREND("dayOfWeekTrend"),

        @SerializedName("externalInfo")
        EXTERNALINFO("externalInfo"),

        @SerializedName("info")
        INFO("info"),

        @SerializedName("internalInfo")
        INTERNALINFO("internalInfo"),

        @SerializedName("multipleActions")
        MULTIPLEACTIONS("multipleActions"),

        @SerializedName("multipleChoiceSurvey")
        MULTIPLECHOICESURVEY("multipleChoiceSurvey"),

        @SerializedName("rescueSummary")
        RESCUESUMMARY("rescueSummary"),

        @SerializedName("rescueUsageReport")
        RESCUEUSAGEREPORT("rescueUsageReport"),

        @SerializedName("sensorShipmentStatus")
        SENSORSHIPMENTSTATUS("sensorShipmentStatus"),

        @SerializedName("sensorShipped")
        SENSORSHIPPED("sensorShipped"),

        @SerializedName("symptomsTrend")
        SYMPTOMSTREND("symptomsTrend"),

        @SerializedName("timeOfDayTrend")
        TIMEOFDAYTREND("timeOfDayTrend"),

        @SerializedName("triggersTrend")
        TRIGGERSTREND("triggersTrend"),

        @SerializedName("welcomeToPropeller")
        WELCOMETOPROPELLER("welcomeToPropeller"),

        @SerializedName("yesNoSurvey")
        YESNOSURVEY("yesNoSurvey");

        /**
         * Only toString reads this value. Gson takes the JSON string from each constant's
         * SerializedName annotation, not from here.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String.valueOf yields "null" instead of throwing if value were ever null.
            return String.valueOf(value);
        }
    }

    /**
     * Gson maps the incoming string to the constant whose SerializedName matches it. A string that
     * matches no constant leaves this field null rather than failing the parse, so code that
     * switches on getType() must handle null.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("user")
    private CardUser user = null;


    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * Get body
     *
     * @return body
     **/
    public CardBody getBody() {
        return body;
    }

    public OffsetDateTime getDate() {
        return date;
    }

    public Boolean getDismissable() {
        return dismissable;
    }

    /**
     * Get header
     *
     * @return header
     **/
    public CardHeader getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    /**
     * Get info
     *
     * @return info
     **/
    public CardInfo getInfo() {
        return info;
    }

    public Integer getPriority() {
        return priority;
    }

    public TypeEnum getType() {
        return type;
    }

    /**
     * Get user
     *
     * @return user
     **/
    public CardUser getUser() {
        return user;
    }

    /**
     * Chained setters assign the argument as given, null included, and return this so a card can
     * be built in one expression, e.g. new Card().id("a").priority(1).type(TypeEnum.INFO).
     */
    public Card analyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
        return this;
    }

    public Card body(CardBody body) {
        this.body = body;
        return this;
    }

    public Card date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    public Card dismissable(Boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Card header(CardHeader header) {
        this.header = header;
        return this;
    }

    public Card id(String id) {
        this.id = id;
        return this;
    }

    public Card info(CardInfo info) {
        this.info = info;
        return this;
    }

    public Card priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Void setters do the same plain assignment as the chained methods, for code that expects the
     * JavaBean setter form.
     */
    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public void setBody(CardBody body) {
        this.body = body;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setDismissable(Boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setHeader(CardHeader header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(CardInfo info) {
        this.info = info;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public void setUser(CardUser user) {
        this.user = user;
    }

    public Card type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public Card user(CardUser user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so a Card never equals a subclass instance with
        // the same ten fields. This keeps equals symmetric when a subclass also compares its own
        // data field.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Card card = (Card) o;
        // Compares all ten fields pairwise through ObjectUtils.equals. Every field checked here
        // must also feed hashCode, so that equal cards give equal hash codes.
        return ObjectUtils.equals(this.id, card.id) && ObjectUtils.equals(this.analyticsKey,
                card.analyticsKey) && ObjectUtils.equals(this.body, card.body) && ObjectUtils.equals(this.date,
                card.date) && ObjectUtils.equals(this.dismissable, card.dismissable) && ObjectUtils.equals(this.header,
                card.header) && ObjectUtils.equals(this.info, card.info) && ObjectUtils.equals(this.priority,
                card.priority) && ObjectUtils.equals(this.type, card.type) && ObjectUtils.equals(this.user,
                card.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares. A field added here but not compared in
        // equals could give two equal cards different hash codes in a HashMap.
        return ObjectUtils.hashCodeMulti(id, analyticsKey, body, date, dismissable, header, info, priority,
                type, user);
    }


    @Override
    public String toString() {
        // Puts each field on its own line, indented four spaces under "class Card {". Nested
        // values go through toIndentedString, so their inner lines gain a further four spaces and
        // stay visually under their label.
        return "class Card {\n" + "    id: " + toIndentedString(id) + "\n" + "    analyticsKey: " + toIndentedString(
                analyticsKey) + "\n" + "    body: " + toIndentedString(body) + "\n" + "    date: " + toIndentedString(
                date) + "\n" + "    dismissable: " + toIndentedString(dismissable) + "\n" + "    header: "
                + toIndentedString(header) + "\n" + "    info: " + toIndentedString(info) + "\n" + "    priority: "
                + toIndentedString(priority) + "\n" + "    type: " + toIndentedString(type) + "\n" + "    user: "
                + toIndentedString(user) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints a missing value as the literal "null", so toString works on a card with unset
        // fields.
        if (o == null) {
            return "null";
        }
        // Only line breaks get the extra indent, e.g. "a\nb" becomes "a\n    b". The first line
        // needs none because the caller has already placed it after a label.
        return o.toString().replace("\n", "\n    ");
    }

}
