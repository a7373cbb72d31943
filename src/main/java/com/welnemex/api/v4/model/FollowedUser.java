/*
 * Describes a user as a Gson-mapped bean with id, names, access level, disease, plan, score and a
 * role limited to two codes. Disease, Plan and Score are separate model types stored by reference,
 * so their own equals decide part of this object's equality. Each property can be set through a
 * void setter or a fluent method that returns this, and equals, hashCode and toString span all
 * eight fields.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class FollowedUser implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("accessLevel")
  private UserAccessLevel accessLevel = null;

  @SerializedName("disease")
  private Disease disease = null;

  @SerializedName("familyName")
  private String familyName = null;

  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("plan")
  private Plan plan = null;

  /**
   * Gets or Sets role
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {

    /**
     * Only two codes exist here, "control" and "patient". Any other role string in the JSON, such
     * as "admin", reads back as a null role through fromValue.
     */
    CONTROL("control"),

    PATIENT("patient");

    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    /**
     * Scans values() in declaration order and compares with String.equals, so matching is exact
     * and case-sensitive.
     */
    public static RoleEnum fromValue(String value) {
      for (RoleEnum b : RoleEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Get the value of the enumeration as a String.
     * @return The value of the enumeration as a String.
    */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<RoleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RoleEnum enumeration) throws IOException {
        // Writes the code string, not the constant name, so PATIENT is written as "patient" and
        // reads back to the same constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        return RoleEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  @SerializedName("role")
  private RoleEnum role = null;

  /**
   * Like the other nested objects, this starts null and stays null when the JSON leaves out the
   * key.
   */
  @SerializedName("score")
  private Score score = null;

  /**
   * Adds four spaces after each line break, so "x\ny" becomes "x\n    y", and null prints as
   * "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public FollowedUser accessLevel(UserAccessLevel accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

  /**
   * Stores the given Disease without copying it, so later changes made through that reference show
   * up here and in equals.
   */
  public FollowedUser disease(Disease disease) {
    this.disease = disease;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FollowedUser followedUser = (FollowedUser) o;
    // Fields are compared in declaration order, and evaluation stops at the first mismatch.
    // Disease, Plan and Score rely on their own equals, and a subclass instance never matches
    // because getClass must be identical.
    return (Objects.equals(this.id, followedUser.id))
        && (Objects.equals(this.accessLevel, followedUser.accessLevel))
        && (Objects.equals(this.disease, followedUser.disease))
        && (Objects.equals(this.familyName, followedUser.familyName))
        && (Objects.equals(this.givenName, followedUser.givenName))
        && (Objects.equals(this.plan, followedUser.plan))
        && (Objects.equals(this.role, followedUser.role))
        && (Objects.equals(this.score, followedUser.score));
  }

  public FollowedUser familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  /**
   * Get accessLevel
   * @return accessLevel
  */
  public UserAccessLevel getAccessLevel() {
    return accessLevel;
  }

  /**
   * Get disease
   * @return disease
  */
  public Disease getDisease() {
    return disease;
  }

  /**
   * Get familyName
   * @return familyName
  */
  public String getFamilyName() {
    return familyName;
  }

  /**
   * Get givenName
   * @return givenName
  */
  public String getGivenName() {
    return givenName;
  }

  /**
   * Get id
   * @return id
  */
  public String getId() {
    return id;
  }

  /**
   * Get plan
   * @return plan
  */
  public Plan getPlan() {
    return plan;
  }

  /**
   * Get role
   * @return role
  */
  public RoleEnum getRole() {
    return role;
  }

  /**
   * Get score
   * @return score
  */
  public Score getScore() {
    return score;
  }

  public FollowedUser givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Covers exactly the eight fields that equals compares, so two equal users always produce the
    // same hash.
    return Objects.hash(id, accessLevel, disease, familyName, givenName, plan, role, score);
  }

  public FollowedUser id(String id) {
    this.id = id;
    return this;
  }

  public FollowedUser plan(Plan plan) {
    this.plan = plan;
    return this;
  }

  public FollowedUser role(RoleEnum role) {
    this.role = role;
    return this;
  }

  /**
   * Assigns the value and returns this for chaining. Passing null clears the score.
   */
  public FollowedUser score(Score score) {
    this.score = score;
    return this;
  }

  public void setAccessLevel(UserAccessLevel accessLevel) {
    this.accessLevel = accessLevel;
  }

  public void setDisease(Disease disease) {
    this.disease = disease;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPlan(Plan plan) {
    this.plan = plan;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }

  public void setScore(Score score) {
    this.score = score;
  }

  @Override
  public String toString() {
    // Each nested object's multi-line toString passes through toIndentedString, so it nests four
    // spaces deeper under its label.
    String sb = "class FollowedUser {\n"
        +
        "    id: " + toIndentedString(id) + "\n"
        +
        "    accessLevel: " + toIndentedString(accessLevel) + "\n"
        +
        "    disease: " + toIndentedString(disease) + "\n"
        +
        "    familyName: " + toIndentedString(familyName) + "\n"
        +
        "    givenName: " + toIndentedString(givenName) + "\n"
        +
        "    plan: " + toIndentedString(plan) + "\n"
        +
        "    role: " + toIndentedString(role) + "\n"
        +
        "    score: " + toIndentedString(score) + "\n"
        + "}";
    return sb;
  }
}
