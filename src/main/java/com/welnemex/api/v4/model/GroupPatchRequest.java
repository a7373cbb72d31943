/*
 * Carries the values for changing a group's settings, mapped to JSON keys by Gson through each
 * field's annotation. Most fields hold other model objects, including a GroupParameters, and the
 * rest are text, a flag and an integer. Each value is written through a chaining method that
 * returns this or through a plain setter, and read through a getter. equals, hashCode and toString
 * cover all fifteen fields and hand nested objects to those objects' own methods, so comparing or
 * printing a request also compares or prints everything it holds.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * GroupPatchRequest
 */
public class GroupPatchRequest implements Serializable {
    /**
     * Fixed serialization version; Java serialization of a request also serializes each non-null
     * nested object, and throws NotSerializableException if any of them is not serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields start as null, so a new request carries no values; with Gson's default settings
     * null fields are omitted from the written JSON, leaving only what was set.
     */
    @SerializedName("consents")
    private GroupConsents consents = null;

    @SerializedName("consentsRequired")
    private Boolean consentsRequired = null;

    @SerializedName("country")
    private Country country = null;

    /**
     * Kept as free text with no check that it names a real time zone.
     */
    @SerializedName("timeZone")
    private String timeZone = null;

    @SerializedName("displayName")
    private String displayName = null;

    @SerializedName("language")
    private Language language = null;

    @SerializedName("medicationsAllowed")
    private GroupMedicationsAllowed medicationsAllowed = null;

    @SerializedName("medicationsBlocked")
    private GroupMedicationsBlocked medicationsBlocked = null;

    /**
     * Boxed so that null can mean unset; no range check is made, so zero or a negative number is
     * stored as given.
     */
    @SerializedName("minimumConsentAge")
    private Integer minimumConsentAge = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("orderTriggerStrategy")
    private GroupOrderTriggerStrategy orderTriggerStrategy = null;

    /**
     * The nested object brings its own defaults: setting this to new GroupParameters() means the
     * written JSON will include hubOnly false inside parameters, even if no flag was set by hand.
     */
    @SerializedName("parameters")
    private GroupParameters parameters = null;

    @SerializedName("externalIdPrompts")
    private GroupExternalIdPrompts externalIdPrompts = null;

    @SerializedName("sensorsBlocked")
    private GroupSensorsBlocked sensorsBlocked = null;

    @SerializedName("strictDoseMedicationList")
    private GroupStrictDoseMedicationList strictDoseMedicationList = null;

    /**
     * Chaining writer: stores the reference, not a copy, so later changes to the passed object
     * show up in this request and in its equals, hashCode and toString results.
     */
    public GroupPatchRequest consents(GroupConsents consents) {
        this.consents = consents;
        return this;
    }

    /**
     * Get consents
     *
     * @return consents
     **/
    
    public GroupConsents getConsents() {
        return consents;
    }

    public void setConsents(GroupConsents consents) {
        this.consents = consents;
    }

    public GroupPatchRequest consentsRequired(Boolean consentsRequired) {
        this.consentsRequired = consentsRequired;
        return this;
    }

    /**
     * Get consentsRequired
     *
     * @return consentsRequired
     **/
    
    public Boolean getConsentsRequired() {
        return consentsRequired;
    }

    public void setConsentsRequired(Boolean consentsRequired) {
        this.consentsRequired = consentsRequired;
    }

    public GroupPatchRequest country(Country country) {
        this.country = country;
        return this;
    }

    /**
     * Get country
     *
     * @return country
     **/
    
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public GroupPatchRequest timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    /**
     * Get timeZone
     *
     * @return timeZone
     **/
    
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public GroupPatchRequest displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Get displayName
     *
     * @return displayName
     **/
    
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public GroupPatchRequest language(Language language) {
        this.language = language;
        return this;
    }

    /**
     * Get language
     *
     * @return language
     **/
    
    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public GroupPatchRequest medicationsAllowed(GroupMedicationsAllowed medicationsAllowed) {
        this.medicationsAllowed = medicationsAllowed;
        return this;
    }

    /**
     * Get medicationsAllowed
     *
     * @return medicationsAllowed
     **/
    
    public GroupMedicationsAllowed getMedicationsAllowed() {
        return medicationsAllowed;
    }

    public void setMedicationsAllowed(GroupMedicationsAllowed medicationsAllowed) {
        this.medicationsAllowed = medicationsAllowed;
    }

    public GroupPatchRequest medicationsBlocked(GroupMedicationsBlocked medicationsBlocked) {
        this.medicationsBlocked = medicationsBlocked;
        return this;
    }

    /**
     * Get medicationsBlocked
     *
     * @return medicationsBlocked
     **/
    
    public GroupMedicationsBlocked getMedicationsBlocked() {
        return medicationsBlocked;
    }

    public void setMedicationsBlocked(GroupMedicationsBlocked medicationsBlocked) {
        this.medicationsBlocked = medicationsBlocked;
    }

    public GroupPatchRequest minimumConsentAge(Integer minimumConsentAge) {
        this.minimumConsentAge = minimumConsentAge;
        return this;
    }

    /**
     * Get minimumConsentAge
     *
     * @return minimumConsentAge
     **/
    
    public Integer getMinimumConsentAge() {
        return minimumConsentAge;
    }

    public void setMinimumConsentAge(Integer minimumConsentAge) {
        this.minimumConsentAge = minimumConsentAge;
    }

    public GroupPatchRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupPatchRequest orderTriggerStrategy(GroupOrderTriggerStrategy orderTriggerStrategy) {
        this.orderTriggerStrategy = orderTriggerStrategy;
        return this;
    }

    /**
     * Get orderTriggerStrategy
     *
     * @return orderTriggerStrategy
     **/
    
    public GroupOrderTriggerStrategy getOrderTriggerStrategy() {
        return orderTriggerStrategy;
    }

    public void setOrderTriggerStrategy(GroupOrderTriggerStrategy orderTriggerStrategy) {
        this.orderTriggerStrategy = orderTriggerStrategy;
    }

    /**
     * Same reference rule applies; one GroupParameters shared by two requests is changed for both
     * when either caller mutates it.
     */
    public GroupPatchRequest parameters(GroupParameters parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Get parameters
     *
     * @return parameters
     **/
    
    public GroupParameters getParameters() {
        return parameters;
    }

    public void setParameters(GroupParameters parameters) {
        this.parameters = parameters;
    }

    public GroupPatchRequest externalIdPrompts(GroupExternalIdPrompts externalIdPrompts) {
        this.externalIdPrompts = externalIdPrompts;
        return this;
    }

    /**
     * Get externalIdPrompts
     *
     * @return externalIdPrompts
     **/
    
    public GroupExternalIdPrompts getExternalIdPrompts() {
        return externalIdPrompts;
    }

    public void setExternalIdPrompts(GroupExternalIdPrompts externalIdPrompts) {
        this.externalIdPrompts = externalIdPrompts;
    }

    public GroupPatchRequest sensorsBlocked(GroupSensorsBlocked sensorsBlocked) {
        this.sensorsBlocked = sensorsBlocked;
        return this;
    }

    /**
     * Get sensorsBlocked
     *
     * @return sensorsBlocked
     **/
    
    public GroupSensorsBlocked getSensorsBlocked() {
        return sensorsBlocked;
    }

    public void setSensorsBlocked(GroupSensorsBlocked sensorsBlocked) {
        this.sensorsBlocked = sensorsBlocked;
    }

    public GroupPatchRequest strictDoseMedicationList(GroupStrictDoseMedicationList strictDoseMedicationList) {
        this.strictDoseMedicationList = strictDoseMedicationList;
        return this;
    }

    /**
     * Get strictDoseMedicationList
     *
     * @return strictDoseMedicationList
     **/
    
    public GroupStrictDoseMedicationList getStrictDoseMedicationList() {
        return strictDoseMedicationList;
    }

    public void setStrictDoseMedicationList(GroupStrictDoseMedicationList strictDoseMedicationList) {
        this.strictDoseMedicationList = strictDoseMedicationList;
    }


    /**
     * Follows the same pattern as the nested model classes: identity check first, then an exact
     * runtime class match, then field-by-field comparison.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A subclass instance or an object of any other type is never equal, and null input
        // returns false instead of throwing.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPatchRequest groupPatchRequest = (GroupPatchRequest) o;
        // Nested fields are compared by their own equals methods, so two requests holding distinct
        // but equal GroupParameters objects are equal; if a nested class does not override equals,
        // only the same instance would match.
        return Objects.equals(this.consents, groupPatchRequest.consents) &&
                Objects.equals(this.consentsRequired, groupPatchRequest.consentsRequired) &&
                Objects.equals(this.country, groupPatchRequest.country) &&
                Objects.equals(this.timeZone, groupPatchRequest.timeZone) &&
                Objects.equals(this.displayName, groupPatchRequest.displayName) &&
                Objects.equals(this.language, groupPatchRequest.language) &&
                Objects.equals(this.medicationsAllowed, groupPatchRequest.medicationsAllowed) &&
                Objects.equals(this.medicationsBlocked, groupPatchRequest.medicationsBlocked) &&
                Objects.equals(this.minimumConsentAge, groupPatchRequest.minimumConsentAge) &&
                Objects.equals(this.name, groupPatchRequest.name) &&
                Objects.equals(this.orderTriggerStrategy, groupPatchRequest.orderTriggerStrategy) &&
                Objects.equals(this.parameters, groupPatchRequest.parameters) &&
                Objects.equals(this.externalIdPrompts, groupPatchRequest.externalIdPrompts) &&
                Objects.equals(this.sensorsBlocked, groupPatchRequest.sensorsBlocked) &&
                Objects.equals(this.strictDoseMedicationList, groupPatchRequest.strictDoseMedicationList);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, delegating to nested hashCode methods, which
        // keeps equal requests in the same hash bucket; any field added to one method must be
        // added to the other.
        return Objects.hash(consents, consentsRequired, country, timeZone, displayName, language, medicationsAllowed, medicationsBlocked, minimumConsentAge, name, orderTriggerStrategy, parameters, externalIdPrompts, sensorsBlocked, strictDoseMedicationList);
    }


    @Override
    public String toString() {

        // Nested objects print their own multi-line text through toIndentedString, so a set
        // parameters field appears as "    parameters: class GroupParameters {" followed by its
        // field lines shifted four more spaces, ending in an indented closing brace.
        String sb = "class GroupPatchRequest {\n" +
                "    consents: " + toIndentedString(consents) + "\n" +
                "    consentsRequired: " + toIndentedString(consentsRequired) + "\n" +
                "    country: " + toIndentedString(country) + "\n" +
                "    timeZone: " + toIndentedString(timeZone) + "\n" +
                "    displayName: " + toIndentedString(displayName) + "\n" +
                "    language: " + toIndentedString(language) + "\n" +
                "    medicationsAllowed: " + toIndentedString(medicationsAllowed) + "\n" +
                "    medicationsBlocked: " + toIndentedString(medicationsBlocked) + "\n" +
                "    minimumConsentAge: " + toIndentedString(minimumConsentAge) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    orderTriggerStrategy: " + toIndentedString(orderTriggerStrategy) + "\n" +
                "    parameters: " + toIndentedString(parameters) + "\n" +
                "    externalIdPrompts: " + toIndentedString(externalIdPrompts) + "\n" +
                "    sensorsBlocked: " + toIndentedString(sensorsBlocked) + "\n" +
                "    strictDoseMedicationList: " + toIndentedString(strictDoseMedicationList) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the word null instead of failing on a toString call.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested output lines up under its
        // field label; a value with no line breaks is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
