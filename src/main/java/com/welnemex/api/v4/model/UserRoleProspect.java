/*
 * Holds a prospect-role user record for JSON exchange through Gson, extending User rather than
 * UserEnrolled. Besides profile data such as age, disease and measurements, it carries name, email
 * and username fields that the patient model does not declare. Every field starts null and is
 * filled through void setX setters or fluent x(...) methods that return this. It has no list
 * fields and so no addXItem methods. equals, hashCode and toString each cover the fifteen fields
 * of this class and then defer to User, so a new field has to be added to all three.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes User's fields as well as these, so the JSON object for a prospect mixes keys from
 * both classes.
 */
public class UserRoleProspect extends User {
    private static final long serialVersionUID = 1L;
    @SerializedName("age")
    private Integer age = null;

    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("disease")
    private Disease disease = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("familyName")
    private String familyName = null;

    @SerializedName("givenName")
    private String givenName = null;

    /**
     * Boxed Boolean with three states: null (absent or unset), true and false. Unboxing a null
     * value throws NullPointerException.
     */
    @SerializedName("isPhoneMobile")
    private Boolean isPhoneMobile = null;

    @SerializedName("gender")
    private UserGender gender = null;

    @SerializedName("height")
    private UserHeight height = null;

    @SerializedName("plan")
    private Plan plan = null;

    @SerializedName("race")
    private String race = null;

    @SerializedName("weight")
    private UserWeight weight = null;

    @SerializedName("uniqueExternalId")
    private String uniqueExternalId = null;

    @SerializedName("activeCartId")
    private String activeCartId = null;

    @SerializedName("username")
    private String username = null;

    /**
     * Renders null as "null" and indents every line after the first by four spaces, so a nested
     * model's multi-line toString lines up under its field name.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setters assign the field and return this for chaining; null clears the field just as
     * the matching setX does.
     */
    public UserRoleProspect activeCartId(String activeCartId) {
        this.activeCartId = activeCartId;
        return this;
    }

    public UserRoleProspect age(Integer age) {
        this.age = age;
        return this;
    }

    public UserRoleProspect birthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public UserRoleProspect disease(Disease disease) {
        this.disease = disease;
        return this;
    }

    public UserRoleProspect email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Value equality over all fields of this class plus User.equals. Null fields are equal only to
     * null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass comparison means an object of any subclass is never equal to a plain
        // UserRoleProspect, even with identical field values.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserRoleProspect userRole = (UserRoleProspect) object;
        // Strings such as email and username compare case-sensitively, so "A@x" and "a@x" make two
        // prospects unequal.
        return Objects.equals(this.age, userRole.age) &&
                Objects.equals(this.birthDate, userRole.birthDate) &&
                Objects.equals(this.disease, userRole.disease) &&
                Objects.equals(this.email, userRole.email) &&
                Objects.equals(this.familyName, userRole.familyName) &&
                Objects.equals(this.givenName, userRole.givenName) &&
                Objects.equals(this.isPhoneMobile, userRole.isPhoneMobile) &&
                Objects.equals(this.gender, userRole.gender) &&
                Objects.equals(this.height, userRole.height) &&
                Objects.equals(this.plan, userRole.plan) &&
                Objects.equals(this.race, userRole.race) &&
                Objects.equals(this.weight, userRole.weight) &&
                Objects.equals(this.uniqueExternalId, userRole.uniqueExternalId) &&
                Objects.equals(this.activeCartId, userRole.activeCartId) &&
                Objects.equals(this.username, userRole.username) &&
                super.equals(userRole);
    }

    public UserRoleProspect familyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    public UserRoleProspect gender(UserGender gender) {
        this.gender = gender;
        return this;
    }

    public String getActiveCartId() {
        return activeCartId;
    }

    public Integer getAge() {
        return age;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public Disease getDisease() {
        return disease;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public UserGender getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    public UserHeight getHeight() {
        return height;
    }

    public Boolean getIsPhoneMobile() {
        return isPhoneMobile;
    }

    public Plan getPlan() {
        return plan;
    }

    public String getRace() {
        return race;
    }

    public String getUniqueExternalId() {
        return uniqueExternalId;
    }

    public String getUsername() {
        return username;
    }

    public UserWeight getWeight() {
        return weight;
    }

    public UserRoleProspect givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    /**
     * Mixes the same fields that equals compares, plus User's hash, so equal prospects hash alike.
     * Mutating a field while the object sits in a hash-based collection makes it unreachable
     * there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.age, this.birthDate, this.disease, this.email, this.familyName, this.givenName,
                this.isPhoneMobile, this.gender, this.height, this.plan, this.race, this.weight,
                this.uniqueExternalId, this.activeCartId, this.username, super.hashCode());
    }

    public UserRoleProspect height(UserHeight height) {
        this.height = height;
        return this;
    }

    public UserRoleProspect isPhoneMobile(Boolean isPhoneMobile) {
        this.isPhoneMobile = isPhoneMobile;
        return this;
    }

    public UserRoleProspect plan(Plan plan) {
        this.plan = plan;
        return this;
    }

    public UserRoleProspect race(String race) {
        this.race = race;
        return this;
    }

    /**
     * Void setters write the same fields as the fluent methods and keep no other state, so mixing
     * the two styles is harmless.
     */
    public void setActiveCartId(String activeCartId) {
        this.activeCartId = activeCartId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setDisease(Disease disease) {
        this.disease = disease;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(UserGender gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setHeight(UserHeight height) {
        this.height = height;
    }

    public void setIsPhoneMobile(Boolean isPhoneMobile) {
        this.isPhoneMobile = isPhoneMobile;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setUniqueExternalId(String uniqueExternalId) {
        this.uniqueExternalId = uniqueExternalId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(UserWeight weight) {
        this.weight = weight;
    }

    /**
     * Produces a multi-line debug string with the header, User's toString indented one level, then
     * one "name: value" line per field in the same order as equals.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class UserRoleProspect {\n");
        // The superclass text passes through toIndentedString so its lines sit deeper than this
        // class's own lines.
        builder.append("    ").append(toIndentedString(super.toString())).append("\n");
        builder.append("    age: ").append(toIndentedString(this.age)).append("\n");
        builder.append("    birthDate: ").append(toIndentedString(this.birthDate)).append("\n");
        builder.append("    disease: ").append(toIndentedString(this.disease)).append("\n");
        builder.append("    email: ").append(toIndentedString(this.email)).append("\n");
        builder.append("    familyName: ").append(toIndentedString(this.familyName)).append("\n");
        builder.append("    givenName: ").append(toIndentedString(this.givenName)).append("\n");
        builder.append("    isPhoneMobile: ").append(toIndentedString(this.isPhoneMobile)).append("\n");
        builder.append("    gender: ").append(toIndentedString(this.gender)).append("\n");
        builder.append("    height: ").append(toIndentedString(this.height)).append("\n");
        builder.append("    plan: ").append(toIndentedString(this.plan)).append("\n");
        builder.append("    race: ").append(toIndentedString(this.race)).append("\n");
        builder.append("    weight: ").append(toIndentedString(this.weight)).append("\n");
        builder.append("    uniqueExternalId: ").append(toIndentedString(this.uniqueExternalId)).append("\n");
        builder.append("    activeCartId: ").append(toIndentedString(this.activeCartId)).append("\n");
        builder.append("    username: ").append(toIndentedString(this.username)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    public UserRoleProspect uniqueExternalId(String uniqueExternalId) {
        this.uniqueExternalId = uniqueExternalId;
        return this;
    }

    public UserRoleProspect username(String username) {
        this.username = username;
        return this;
    }

    public UserRoleProspect weight(UserWeight weight) {
        this.weight = weight;
        return this;
    }
}
