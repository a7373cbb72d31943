/*
 * Carries the data for an invitation: an access level from a fixed set, plus email and name
 * strings. Gson serializes each field under its annotated key. Chained methods and void setters
 * both write the fields, and equals, hashCode and toString cover all four. The nested enum limits
 * the access level to two constants, whose JSON text comes from their @SerializedName annotations.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InviteRequest implements Serializable {

    /**
     * Stays null until set. Nothing in this class requires an access level, email or name before
     * the object is used.
     */
    @SerializedName("accessLevel")
    private AccessLevelEnum accessLevel = null;
    /**
     * Stored exactly as given, without any format check.
     */
    @SerializedName("email")
    private String email = null;
    @SerializedName("familyName")
    private String familyName = null;
    @SerializedName("givenName")
    private String givenName = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For accessLevel, this calls the enum's own toString, so the output shows the lower-case
        // wire text, such as modify, rather than the constant name.
        return o.toString().replace("\n", "\n    ");
    }

    public InviteRequest accessLevel(AccessLevelEnum accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    public InviteRequest email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Exact class comparison, so subclass instances never compare equal to an
            // InviteRequest.
            return false;
        }
        InviteRequest inviteRequest = (InviteRequest) o;
        // All four fields must match under ObjectUtils.equals, checked in declaration order and
        // stopping at the first difference.
        return ObjectUtils.equals(this.accessLevel, inviteRequest.accessLevel)
                && ObjectUtils.equals(this.email, inviteRequest.email)
                && ObjectUtils.equals(this.familyName, inviteRequest.familyName)
                && ObjectUtils.equals(this.givenName, inviteRequest.givenName);
    }

    public InviteRequest familyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    /**
     * Get accessLevel
     *
     * @return accessLevel
     **/

    public AccessLevelEnum getAccessLevel() {
        return accessLevel;
    }

    /**
     * Get email
     *
     * @return email
     **/

    public String getEmail() {
        return email;
    }

    /**
     * Get familyName
     *
     * @return familyName
     **/

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Get givenName
     *
     * @return givenName
     **/

    public String getGivenName() {
        return givenName;
    }

    public InviteRequest givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so two requests that are equal also hash alike.
        return ObjectUtils.hashCodeMulti(accessLevel, email, familyName, givenName);
    }

    public void setAccessLevel(AccessLevelEnum accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public String toString() {
        return "class InviteRequest {\n" +
                "    accessLevel: " + this.toIndentedString(this.accessLevel) + "\n" +
                "    email: " + this.toIndentedString(this.email) + "\n" +
                "    familyName: " + this.toIndentedString(this.familyName) + "\n" +
                "    givenName: " + this.toIndentedString(this.givenName) + "\n" +
                "}";
    }

    public enum AccessLevelEnum {
        @SerializedName("modify")
        MODIFY("modify"),
        @SerializedName("view")
        VIEW("view");

        private String value;

        AccessLevelEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire text rather than the constant name; for example, MODIFY prints as
            // modify.
            return String.valueOf(this.value);
        }

    }

}
