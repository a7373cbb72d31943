/*
 * Holds one group's user-facing settings as a Gson-mapped bean: each field is bound to a JSON key
 * by its annotation, and values are set either through bean setters or through same-named methods
 * that return the instance so calls can be chained. equals and hashCode both run over the same
 * eight fields, so two instances built from identical JSON compare equal and hash alike. toString
 * renders every field on its own line and pushes nested objects such as the clinical trial one
 * level deeper through toIndentedString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GroupConfigUx implements Serializable {
    @SerializedName("id")
    private String id = null;

    /**
     * Java serialization of this object also writes the referenced ClinicalTrial, so when this
     * field is non-null that object's class must itself be serializable or writing fails with
     * NotSerializableException.
     */
    @SerializedName("clinicalTrial")
    private ClinicalTrial clinicalTrial = null;

    /**
     * Starts as true, so an instance made with the implicit no-argument constructor reports demo
     * mode on until told otherwise. That includes one Gson fills from JSON that lacks this key.
     */
    @SerializedName("demoModeEnabled")
    private Boolean demoModeEnabled = true;

    /**
     * Defaults to false. Like the other flags it is a Boolean wrapper, so a setter can store null,
     * and a caller unboxing the getter's result into boolean would then throw
     * NullPointerException.
     */
    @SerializedName("deviceEncryptionAndPasscode")
    private Boolean deviceEncryptionAndPasscode = false;

    @SerializedName("name")
    private String name = null;

    @SerializedName("silenceSensors")
    private Boolean silenceSensors = false;

    @SerializedName("supportEmail")
    private String supportEmail = null;

    @SerializedName("supportPhone")
    private String supportPhone = null;

    /**
     * Assigns and returns this, so settings chain: new
     * GroupConfigUx().name("A").silenceSensors(true) leaves id, email and phone null and demo mode
     * still true.
     */
    public GroupConfigUx clinicalTrial(ClinicalTrial clinicalTrial) {
        this.clinicalTrial = clinicalTrial;
        return this;
    }

    public ClinicalTrial getClinicalTrial() {
        return clinicalTrial;
    }

    public void setClinicalTrial(ClinicalTrial clinicalTrial) {
        this.clinicalTrial = clinicalTrial;
    }

    public GroupConfigUx demoModeEnabled(Boolean demoModeEnabled) {
        this.demoModeEnabled = demoModeEnabled;
        return this;
    }

    public Boolean getDemoModeEnabled() {
        return demoModeEnabled;
    }

    public void setDemoModeEnabled(Boolean demoModeEnabled) {
        this.demoModeEnabled = demoModeEnabled;
    }

    public GroupConfigUx deviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
        this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
        return this;
    }

    public Boolean getDeviceEncryptionAndPasscode() {
        return deviceEncryptionAndPasscode;
    }

    public void setDeviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
        this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
    }

    public GroupConfigUx id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GroupConfigUx name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupConfigUx silenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
        return this;
    }

    public Boolean getSilenceSensors() {
        return silenceSensors;
    }

    public void setSilenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
    }

    public GroupConfigUx supportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
        return this;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public GroupConfigUx supportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
        return this;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equality symmetric, since an
        // instance of a subclass is never equal to a plain GroupConfigUx.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupConfigUx groupConfigUx = (GroupConfigUx) o;
        return ObjectUtils.equals(this.id, groupConfigUx.id) &&
                ObjectUtils.equals(this.clinicalTrial, groupConfigUx.clinicalTrial) &&
                ObjectUtils.equals(this.demoModeEnabled, groupConfigUx.demoModeEnabled) &&
                ObjectUtils.equals(this.deviceEncryptionAndPasscode, groupConfigUx.deviceEncryptionAndPasscode) &&
                ObjectUtils.equals(this.name, groupConfigUx.name) &&
                ObjectUtils.equals(this.silenceSensors, groupConfigUx.silenceSensors) &&
                ObjectUtils.equals(this.supportEmail, groupConfigUx.supportEmail) &&
                ObjectUtils.equals(this.supportPhone, groupConfigUx.supportPhone);
    }

    @Override
    public int hashCode() {
        // Takes the same fields equals compares. A field hashed here but left out of equals would
        // let equal instances yield different hashes.
        return ObjectUtils.hashCodeMulti(id, clinicalTrial, demoModeEnabled, deviceEncryptionAndPasscode, name, silenceSensors, supportEmail, supportPhone);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupConfigUx {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        // A multi-line ClinicalTrial string is re-indented so its inner lines sit four spaces
        // deeper than this object's own field lines.
        sb.append("    clinicalTrial: ").append(toIndentedString(clinicalTrial)).append("\n");
        sb.append("    demoModeEnabled: ").append(toIndentedString(demoModeEnabled)).append("\n");
        sb.append("    deviceEncryptionAndPasscode: ").append(toIndentedString(deviceEncryptionAndPasscode)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    silenceSensors: ").append(toIndentedString(silenceSensors)).append("\n");
        sb.append("    supportEmail: ").append(toIndentedString(supportEmail)).append("\n");
        sb.append("    supportPhone: ").append(toIndentedString(supportPhone)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than throwing, which keeps toString usable
        // on partly filled objects.
        if (o == null) {
            return "null";
        }
        // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". Only
        // line breaks are touched, so the first line keeps whatever prefix the caller appended.
        return o.toString().replace("\n", "\n    ");
    }
}
