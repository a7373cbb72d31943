/*
 * Holds a set of optional per-group flags and two text values that Gson maps to and from JSON
 * through the key named in each field's annotation. Each value has two writers: a chaining form
 * that returns this, so calls can be strung together, and a plain setter. Reading is through a
 * getter, or isHubOnly for hubOnly. Every field takes part in equals, hashCode and toString, so
 * two instances compare equal only when all seventeen values match. No method checks or combines
 * values; the class only stores what callers or the JSON reader put in.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * GroupParameters
 */
public class GroupParameters implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flags are boxed Booleans that start as null, so an instance can tell "never set" apart from
     * false; with Gson's default settings null fields are left out of the written JSON.
     */
    @SerializedName("enableAsthma")
    private Boolean enableAsthma = null;

    @SerializedName("enableCopd")
    private Boolean enableCopd = null;

    @SerializedName("enableHubs")
    private Boolean enableHubs = null;

    @SerializedName("enablePractitionerEnrollment")
    private Boolean enablePractitionerEnrollment = null;

    @SerializedName("enableRTM")
    private Boolean enableRTM = null;

    @SerializedName("enableSelfEnrollment")
    private Boolean enableSelfEnrollment = null;

    /**
     * Unlike every other field, this one starts as false rather than null. When Gson builds the
     * object through the implicit no-argument constructor and the key is absent, hubOnly stays
     * false while the other flags stay null, and with default settings it is always written out
     * unless set to null explicitly.
     */
    @SerializedName("hubOnly")
    private Boolean hubOnly = false;

    @SerializedName("requireAct")
    private Boolean requireAct = null;

    @SerializedName("requireCat")
    private Boolean requireCat = null;

    @SerializedName("requireEthnicity")
    private Boolean requireEthnicity = null;

    @SerializedName("requireGender")
    private Boolean requireGender = null;

    @SerializedName("requireMailingAddress")
    private Boolean requireMailingAddress = null;

    @SerializedName("requireRace")
    private Boolean requireRace = null;

    @SerializedName("requireTimeZone")
    private Boolean requireTimeZone = null;

    @SerializedName("silenceSensors")
    private Boolean silenceSensors = null;

    /**
     * Stored exactly as given, with no format or length check; null means no value.
     */
    @SerializedName("vimeoIdAsthma")
    private String vimeoIdAsthma = null;

    @SerializedName("vimeoIdCopd")
    private String vimeoIdCopd = null;

    /**
     * Chaining writer: assigns the field and returns this, so new
     * GroupParameters().enableAsthma(true).enableCopd(false) fills two flags in one expression.
     * Null is accepted and clears the flag.
     */
    public GroupParameters enableAsthma(Boolean enableAsthma) {
        this.enableAsthma = enableAsthma;
        return this;
    }

    /**
     * Get enableAsthma
     *
     * @return enableAsthma
     **/
    
    public Boolean getEnableAsthma() {
        return enableAsthma;
    }

    /**
     * Same assignment as the chaining form but returns nothing, for code that expects setter
     * methods.
     */
    public void setEnableAsthma(Boolean enableAsthma) {
        this.enableAsthma = enableAsthma;
    }

    public GroupParameters enableCopd(Boolean enableCopd) {
        this.enableCopd = enableCopd;
        return this;
    }

    /**
     * Get enableCopd
     *
     * @return enableCopd
     **/
    
    public Boolean getEnableCopd() {
        return enableCopd;
    }

    public void setEnableCopd(Boolean enableCopd) {
        this.enableCopd = enableCopd;
    }

    public GroupParameters enableHubs(Boolean enableHubs) {
        this.enableHubs = enableHubs;
        return this;
    }

    /**
     * Get enableHubs
     *
     * @return enableHubs
     **/
    
    public Boolean getEnableHubs() {
        return enableHubs;
    }

    public void setEnableHubs(Boolean enableHubs) {
        this.enableHubs = enableHubs;
    }

    public GroupParameters enablePractitionerEnrollment(Boolean enablePractitionerEnrollment) {
        this.enablePractitionerEnrollment = enablePractitionerEnrollment;
        return this;
    }

    /**
     * Get enablePractitionerEnrollment
     *
     * @return enablePractitionerEnrollment
     **/
    
    public Boolean getEnablePractitionerEnrollment() {
        return enablePractitionerEnrollment;
    }

    public void setEnablePractitionerEnrollment(Boolean enablePractitionerEnrollment) {
        this.enablePractitionerEnrollment = enablePractitionerEnrollment;
    }

    public GroupParameters enableRTM(Boolean enableRTM) {
        this.enableRTM = enableRTM;
        return this;
    }

    /**
     * Get enableRTM
     *
     * @return enableRTM
     **/
    
    public Boolean getEnableRTM() {
        return enableRTM;
    }

    public void setEnableRTM(Boolean enableRTM) {
        this.enableRTM = enableRTM;
    }

    public GroupParameters enableSelfEnrollment(Boolean enableSelfEnrollment) {
        this.enableSelfEnrollment = enableSelfEnrollment;
        return this;
    }

    /**
     * Get enableSelfEnrollment
     *
     * @return enableSelfEnrollment
     **/
    
    public Boolean getEnableSelfEnrollment() {
        return enableSelfEnrollment;
    }

    public void setEnableSelfEnrollment(Boolean enableSelfEnrollment) {
        this.enableSelfEnrollment = enableSelfEnrollment;
    }

    /**
     * Passing null here replaces the false default, so the field is then dropped from JSON under
     * Gson's default settings.
     */
    public GroupParameters hubOnly(Boolean hubOnly) {
        this.hubOnly = hubOnly;
        return this;
    }

    /**
     * Get hubOnly
     *
     * @return hubOnly
     **/
    
    public Boolean isHubOnly() {
        // The reader for this flag is named with "is" rather than "get", but still returns the
        // boxed value, so it returns null if null was set; unboxing it into a boolean would then
        // throw a NullPointerException.
        return hubOnly;
    }

    public void setHubOnly(Boolean hubOnly) {
        this.hubOnly = hubOnly;
    }

    public GroupParameters requireAct(Boolean requireAct) {
        this.requireAct = requireAct;
        return this;
    }

    /**
     * Get requireAct
     *
     * @return requireAct
     **/
    
    public Boolean getRequireAct() {
        return requireAct;
    }

    public void setRequireAct(Boolean requireAct) {
        this.requireAct = requireAct;
    }

    public GroupParameters requireCat(Boolean requireCat) {
        this.requireCat = requireCat;
        return this;
    }

    /**
     * Get requireCat
     *
     * @return requireCat
     **/
    
    public Boolean getRequireCat() {
        return requireCat;
    }

    public void setRequireCat(Boolean requireCat) {
        this.requireCat = requireCat;
    }

    public GroupParameters requireEthnicity(Boolean requireEthnicity) {
        this.requireEthnicity = requireEthnicity;
        return this;
    }

    /**
     * Get requireEthnicity
     *
     * @return requireEthnicity
     **/
    
    public Boolean getRequireEthnicity() {
        return requireEthnicity;
    }

    public void setRequireEthnicity(Boolean requireEthnicity) {
        this.requireEthnicity = requireEthnicity;
    }

    public GroupParameters requireGender(Boolean requireGender) {
        this.requireGender = requireGender;
        return this;
    }

    /**
     * Get requireGender
     *
     * @return requireGender
     **/
    
    public Boolean getRequireGender() {
        return requireGender;
    }

    public void setRequireGender(Boolean requireGender) {
        this.requireGender = requireGender;
    }

    public GroupParameters requireMailingAddress(Boolean requireMailingAddress) {
        this.requireMailingAddress = requireMailingAddress;
        return this;
    }

    /**
     * Get requireMailingAddress
     *
     * @return requireMailingAddress
     **/
    
    public Boolean getRequireMailingAddress() {
        return requireMailingAddress;
    }

    public void setRequireMailingAddress(Boolean requireMailingAddress) {
        this.requireMailingAddress = requireMailingAddress;
    }

    public GroupParameters requireRace(Boolean requireRace) {
        this.requireRace = requireRace;
        return this;
    }

    /**
     * Get requireRace
     *
     * @return requireRace
     **/
    
    public Boolean getRequireRace() {
        return requireRace;
    }

    public void setRequireRace(Boolean requireRace) {
        this.requireRace = requireRace;
    }

    public GroupParameters requireTimeZone(Boolean requireTimeZone) {
        this.requireTimeZone = requireTimeZone;
        return this;
    }

    /**
     * Get requireTimeZone
     *
     * @return requireTimeZone
     **/
    
    public Boolean getRequireTimeZone() {
        return requireTimeZone;
    }

    public void setRequireTimeZone(Boolean requireTimeZone) {
        this.requireTimeZone = requireTimeZone;
    }

    public GroupParameters silenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
        return this;
    }

    /**
     * Get silenceSensors
     *
     * @return silenceSensors
     **/
    
    public Boolean getSilenceSensors() {
        return silenceSensors;
    }

    public void setSilenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
    }

    /**
     * Stores the reference as given; an empty string is kept as is and is not treated as null.
     */
    public GroupParameters vimeoIdAsthma(String vimeoIdAsthma) {
        this.vimeoIdAsthma = vimeoIdAsthma;
        return this;
    }

    /**
     * Get vimeoIdAsthma
     *
     * @return vimeoIdAsthma
     **/
    
    public String getVimeoIdAsthma() {
        return vimeoIdAsthma;
    }

    public void setVimeoIdAsthma(String vimeoIdAsthma) {
        this.vimeoIdAsthma = vimeoIdAsthma;
    }

    public GroupParameters vimeoIdCopd(String vimeoIdCopd) {
        this.vimeoIdCopd = vimeoIdCopd;
        return this;
    }

    /**
     * Get vimeoIdCopd
     *
     * @return vimeoIdCopd
     **/
    
    public String getVimeoIdCopd() {
        return vimeoIdCopd;
    }

    public void setVimeoIdCopd(String vimeoIdCopd) {
        this.vimeoIdCopd = vimeoIdCopd;
    }


    /**
     * Two instances are equal when every field matches. Because hubOnly defaults to false, a fresh
     * instance is not equal to one where hubOnly(null) was called, even though all other fields
     * are null in both.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes rather than using instanceof means an instance of a subclass
        // is never equal to a plain GroupParameters, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupParameters groupParameters = (GroupParameters) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
        // unset fields compare cleanly without null checks.
        return Objects.equals(this.enableAsthma, groupParameters.enableAsthma) &&
                Objects.equals(this.enableCopd, groupParameters.enableCopd) &&
                Objects.equals(this.enableHubs, groupParameters.enableHubs) &&
                Objects.equals(this.enablePractitionerEnrollment, groupParameters.enablePractitionerEnrollment) &&
                Objects.equals(this.enableRTM, groupParameters.enableRTM) &&
                Objects.equals(this.enableSelfEnrollment, groupParameters.enableSelfEnrollment) &&
                Objects.equals(this.hubOnly, groupParameters.hubOnly) &&
                Objects.equals(this.requireAct, groupParameters.requireAct) &&
                Objects.equals(this.requireCat, groupParameters.requireCat) &&
                Objects.equals(this.requireEthnicity, groupParameters.requireEthnicity) &&
                Objects.equals(this.requireGender, groupParameters.requireGender) &&
                Objects.equals(this.requireMailingAddress, groupParameters.requireMailingAddress) &&
                Objects.equals(this.requireRace, groupParameters.requireRace) &&
                Objects.equals(this.requireTimeZone, groupParameters.requireTimeZone) &&
                Objects.equals(this.silenceSensors, groupParameters.silenceSensors) &&
                Objects.equals(this.vimeoIdAsthma, groupParameters.vimeoIdAsthma) &&
                Objects.equals(this.vimeoIdCopd, groupParameters.vimeoIdCopd);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal instances always share a
        // hash code; any field added to equals must be added here too, or hashed collections will
        // misbehave.
        return Objects.hash(enableAsthma, enableCopd, enableHubs, enablePractitionerEnrollment, enableRTM, enableSelfEnrollment, hubOnly, requireAct, requireCat, requireEthnicity, requireGender, requireMailingAddress, requireRace, requireTimeZone, silenceSensors, vimeoIdAsthma, vimeoIdCopd);
    }


    @Override
    public String toString() {

        // Builds one line per field, for example "    enableAsthma: true", between a "class
        // GroupParameters {" header and a closing brace; null fields print as the word null.
        String sb = "class GroupParameters {\n" +
                "    enableAsthma: " + toIndentedString(enableAsthma) + "\n" +
                "    enableCopd: " + toIndentedString(enableCopd) + "\n" +
                "    enableHubs: " + toIndentedString(enableHubs) + "\n" +
                "    enablePractitionerEnrollment: " + toIndentedString(enablePractitionerEnrollment) + "\n" +
                "    enableRTM: " + toIndentedString(enableRTM) + "\n" +
                "    enableSelfEnrollment: " + toIndentedString(enableSelfEnrollment) + "\n" +
                "    hubOnly: " + toIndentedString(hubOnly) + "\n" +
                "    requireAct: " + toIndentedString(requireAct) + "\n" +
                "    requireCat: " + toIndentedString(requireCat) + "\n" +
                "    requireEthnicity: " + toIndentedString(requireEthnicity) + "\n" +
                "    requireGender: " + toIndentedString(requireGender) + "\n" +
                "    requireMailingAddress: " + toIndentedString(requireMailingAddress) + "\n" +
                "    requireRace: " + toIndentedString(requireRace) + "\n" +
                "    requireTimeZone: " + toIndentedString(requireTimeZone) + "\n" +
                "    silenceSensors: " + toIndentedString(silenceSensors) + "\n" +
                "    vimeoIdAsthma: " + toIndentedString(vimeoIdAsthma) + "\n" +
                "    vimeoIdCopd: " + toIndentedString(vimeoIdCopd) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Handles null here because calling toString on a null value would throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a multi-line value nests one level deeper;
        // "a\nb" becomes "a\n    b". The first line gets no extra indent because the caller
        // already puts it after the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
