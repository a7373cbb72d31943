/*
 * Describes a user by id, given and family name, access level and role, as a Gson-mapped bean. The
 * role is a nested enum of five string codes with its own TypeAdapter, while accessLevel uses the
 * separate UserAccessLevel type. Each property has a getter, a void setter and a fluent method
 * that returns this, and equals, hashCode and toString cover all five fields.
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

public class FollowedByUser implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("accessLevel")
  private UserAccessLevel accessLevel = null;

  @SerializedName("familyName")
  private String familyName = null;

  @SerializedName("givenName")
  private String givenName = null;

  /**
   * Gets or Sets role
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {

    /**
     * This role set has five codes. It is its own type, separate from FollowedUser.RoleEnum, so a
     * PATIENT from one never equals a PATIENT from the other.
     */
    ADMIN("admin"),

    CAREGIVER("caregiver"),

    CONTROL("control"),

    PATIENT("patient"),

    PRACTITIONER("practitioner");

    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    /**
     * Returns null for an unlisted or null string, so an unknown role in the JSON becomes a null
     * role rather than an error.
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
        // Writes the lowercase code, so CAREGIVER becomes "caregiver", which is the form read
        // accepts.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        return RoleEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  /**
   * Stays null until set or read from JSON. toString prints a set role through RoleEnum.toString,
   * so it shows as its code, such as "admin".
   */
  @SerializedName("role")
  private RoleEnum role = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Assigns the value and returns this so calls chain, as in new
   * FollowedByUser().id(x).role(RoleEnum.ADMIN).
   */
  public FollowedByUser accessLevel(UserAccessLevel accessLevel) {
    this.accessLevel = accessLevel;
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
    FollowedByUser followedByUser = (FollowedByUser) o;
    // Compares all five fields with Objects.equals, so null matches only null and a name that
    // differs only in case is unequal.
    return (Objects.equals(this.id, followedByUser.id))
        && (Objects.equals(this.accessLevel, followedByUser.accessLevel))
        && (Objects.equals(this.familyName, followedByUser.familyName))
        && (Objects.equals(this.givenName, followedByUser.givenName))
        && (Objects.equals(this.role, followedByUser.role));
  }

  public FollowedByUser familyName(String familyName) {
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
   * Get role
   * @return role
  */
  public RoleEnum getRole() {
    return role;
  }

  public FollowedByUser givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal users hash alike. Changing a field after the
    // object goes into a HashSet changes its hash.
    return Objects.hash(id, accessLevel, familyName, givenName, role);
  }

  public FollowedByUser id(String id) {
    this.id = id;
    return this;
  }

  public FollowedByUser role(RoleEnum role) {
    this.role = role;
    return this;
  }

  public void setAccessLevel(UserAccessLevel accessLevel) {
    this.accessLevel = accessLevel;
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

  public void setRole(RoleEnum role) {
    this.role = role;
  }

  @Override
  public String toString() {
    String sb = "class FollowedByUser {\n"
        +
        "    id: " + toIndentedString(id) + "\n"
        +
        "    accessLevel: " + toIndentedString(accessLevel) + "\n"
        +
        "    familyName: " + toIndentedString(familyName) + "\n"
        +
        "    givenName: " + toIndentedString(givenName) + "\n"
        +
        "    role: " + toIndentedString(role) + "\n"
        + "}";
    return sb;
  }
}
