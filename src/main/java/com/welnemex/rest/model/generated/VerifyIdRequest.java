/*
 * Holds a person's address, birth date, family and given names and social security number as one
 * object, each mapped by Gson to a JSON key of the same name. Each value can be set through a void
 * setter or a chaining method that returns the object, and equals, hashCode and toString cover all
 * five fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class VerifyIdRequest implements Serializable {

    /**
     * Address is another model class in this package; it is stored by reference, so later changes
     * to that Address object show through this object.
     */
    @SerializedName("address")
    private Address address = null;

    /**
     * ThreeTen backport LocalDate is a calendar date with no time of day or zone, so two objects
     * match on birth date only when year, month and day match.
     */
    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("familyName")
    private String familyName = null;

    @SerializedName("givenName")
    private String givenName = null;

    /**
     * Kept as a plain String with no format check; the text from the caller or the JSON is stored
     * and compared as is.
     */
    @SerializedName("socialSecurityNumber")
    private String socialSecurityNumber = null;

    /**
     * Get address
     *
     * @return address
     **/
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Fluent setters return this; for example, new
     * VerifyIdRequest().givenName("A").familyName("B") sets two fields and leaves the other three
     * null.
     */
    public VerifyIdRequest address(Address address) {
        this.address = address;
        return this;
    }

    /**
     * Get birthDate
     *
     * @return birthDate
     **/
    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public VerifyIdRequest birthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    /**
     * Get familyName
     *
     * @return familyName
     **/
    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public VerifyIdRequest familyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    /**
     * Get givenName
     *
     * @return givenName
     **/
    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public VerifyIdRequest givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    /**
     * Get socialSecurityNumber
     *
     * @return socialSecurityNumber
     **/
    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public VerifyIdRequest socialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
        return this;
    }


    /**
     * Equal only when the runtime classes match and all five fields match pairwise through
     * ObjectUtils.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyIdRequest verifyIdRequest = (VerifyIdRequest) o;
        return ObjectUtils.equals(this.address, verifyIdRequest.address) &&
                ObjectUtils.equals(this.birthDate, verifyIdRequest.birthDate) &&
                ObjectUtils.equals(this.familyName, verifyIdRequest.familyName) &&
                ObjectUtils.equals(this.givenName, verifyIdRequest.givenName) &&
                ObjectUtils.equals(this.socialSecurityNumber, verifyIdRequest.socialSecurityNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects produce equal hash codes.
        return ObjectUtils.hashCodeMulti(address, birthDate, familyName, givenName, socialSecurityNumber);
    }


    /**
     * Prints one indented line per field; if the nested Address text spans several lines,
     * toIndentedString shifts each later line four spaces so it nests under "address:".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerifyIdRequest {\n");

        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
        sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
        sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
        sb.append("    socialSecurityNumber: ").append(toIndentedString(socialSecurityNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline plus four spaces indents every line after the
        // first; for example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
