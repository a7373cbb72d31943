/*
 * Holds the fields of a user creation payload, each read and written by Gson under the JSON name
 * in its @SerializedName annotation. Every field starts null. Callers fill it through chained
 * fluent methods, which set one field and return this same instance, or through plain setters.
 * Both styles write the same fields, so they can be mixed in any order. equals, hashCode and
 * toString each cover the same fourteen fields, which keeps equality and hashing consistent. The
 * nested RoleEnum carries its own Gson adapter, so roles travel as their lowercase value strings
 * instead of constant names.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class UserPostRequest implements Serializable{
  /**
   * Fixed version number, so Java serialization checks this class against this value rather than
   * one computed from the class shape; each subclass here declares its own.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("consents")
  private List<ConsentResponse> consents = null;

  @SerializedName("familyName")
  private String familyName = null;

  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("group")
  private GroupIdentification group = null;

  @SerializedName("language")
  private Language language = null;

  @SerializedName("mailingAddress")
  private Address mailingAddress = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("role")
  private RoleEnum role = null;

  @SerializedName("timeZone")
  private String timeZone = null;

  @SerializedName("oidcIdToken")
  private String oidcIdToken = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("username")
  private String username = null;

  /**
   * Used only by toString. It renders null as the text "null" and indents every line after the
   * first by four spaces, so a nested object's multi-line text stays under its field; for example
   * "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on the first call so callers need not initialise the list. If
   * consents(list) or setConsents stored a caller's list, the item is appended to that same list,
   * and a list that rejects add makes this call fail.
   */
  public UserPostRequest addConsentsItem(ConsentResponse response) {
    if (this.consents == null) {
      this.consents = new ArrayList<>();
    }
    this.consents.add(response);
    return this;
  }

  /**
   * Stores the reference as given, without copying, so later changes to the caller's list show up
   * in this request and the reverse.
   */
  public UserPostRequest consents(List<ConsentResponse> list) {
    this.consents = list;
    return this;
  }

  public UserPostRequest email(String str) {
    this.email = str;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Identity short-circuit first. Otherwise the runtime classes must match exactly, so a
    // subclass instance never equals a plain UserPostRequest even when every field matches, and
    // null or another type gives false.
    if (this != o) {
      if ((o != null) && (getClass() == o.getClass())) {
        UserPostRequest request = (UserPostRequest)o;
        // Compares all fourteen fields with null-safe Objects.equals. consents uses List equality,
        // which walks the elements in order, so the same consents in a different order are not
        // equal.
        return (Objects.equals(this.id, request.id) && Objects
                .equals(this.email, request.email) && Objects
                .equals(this.consents, request.consents) && Objects
                .equals(this.familyName, request.familyName) && Objects
                .equals(this.givenName, request.givenName) && Objects
                .equals(this.group, request.group) && Objects
                .equals(this.language, request.language) && Objects
                .equals(this.mailingAddress, request.mailingAddress) && Objects
                .equals(this.password, request.password) && Objects
                .equals(this.role, request.role) && Objects
                .equals(this.timeZone, request.timeZone) && Objects
                .equals(this.oidcIdToken, request.oidcIdToken) && Objects
                .equals(this.phone, request.phone) && Objects
                .equals(this.username, request.username));
      }
      return false;
    }
    return true;
  }


  public UserPostRequest familyName(String str) {
    this.familyName = str;
    return this;
  }


  public List<ConsentResponse> getConsents() {
    return this.consents;
  }


  public String getEmail() {
    return this.email;
  }


  public String getFamilyName() {
    return this.familyName;
  }


  public String getGivenName() {
    return this.givenName;
  }


  public GroupIdentification getGroup() {
    return this.group;
  }


  public String getId() {
    return this.id;
  }


  public Language getLanguage() {
    return this.language;
  }


  public Address getMailingAddress() {
    return this.mailingAddress;
  }


  public String getOidcIdToken() {
    return this.oidcIdToken;
  }


  public String getPassword() {
    return this.password;
  }


  public String getPhone() {
    return this.phone;
  }


  public UserPostRequest.RoleEnum getRole() {
    return this.role;
  }


  public String getTimeZone() {
    return this.timeZone;
  }


  public String getUsername() {
    return this.username;
  }

  public UserPostRequest givenName(String str) {
    this.givenName = str;
    return this;
  }

  public UserPostRequest group(GroupIdentification groupIdentification) {
    this.group = groupIdentification;
    return this;
  }


  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal requests get equal hashes.
    // Changing a field of an instance already held as a HashMap key or in a HashSet changes its
    // hash.
    return Objects.hash(this.id, this.email, this.consents, this.familyName, this.givenName, this.group, this.language,
            this.mailingAddress, this.password, this.role, this.timeZone, this.oidcIdToken, this.phone, this.username);
  }

  public UserPostRequest id(String str) {
    this.id = str;
    return this;
  }

  public UserPostRequest language(Language language) {
    this.language = language;
    return this;
  }

  public UserPostRequest mailingAddress(Address address) {
    this.mailingAddress = address;
    return this;
  }

  public UserPostRequest oidcIdToken(String str) {
    this.oidcIdToken = str;
    return this;
  }


  public UserPostRequest password(String str) {
    this.password = str;
    return this;
  }


  public UserPostRequest phone(String str) {
    this.phone = str;
    return this;
  }


  public UserPostRequest role(UserPostRequest.RoleEnum roleEnum) {
    this.role = roleEnum;
    return this;
  }


  public void setConsents(List<ConsentResponse> list) {
    this.consents = list;
  }



  public void setEmail(String str) {
    this.email = str;
  }


  public void setFamilyName(String str) {
    this.familyName = str;
  }


  public void setGivenName(String str) {
    this.givenName = str;
  }


  public void setGroup(GroupIdentification groupIdentification) {
    this.group = groupIdentification;
  }


  public void setId(String str) {
    this.id = str;
  }


  public void setLanguage(Language language) {
    this.language = language;
  }


  public void setMailingAddress(Address address) {
    this.mailingAddress = address;
  }


  public void setOidcIdToken(String str) {
    this.oidcIdToken = str;
  }


  public void setPassword(String str) {
    this.password = str;
  }


  public void setPhone(String str) {
    this.phone = str;
  }


  public void setRole(UserPostRequest.RoleEnum roleEnum) {
    this.role = roleEnum;
  }


  public void setTimeZone(String str) {
    this.timeZone = str;
  }


  public void setUsername(String str) {
    this.username = str;
  }


  public UserPostRequest timeZone(String str) {
    this.timeZone = str;
    return this;
  }


  @Override
  public String toString() {
    // One line per field through toIndentedString, so unset fields print as null and nested
    // objects are pushed four spaces deeper.
    return
            "class UserPostRequest {\n" +
                    "    id: " + toIndentedString(this.id) + "" + "\n" +
                    "    email: " + toIndentedString(this.email) + "" + "\n" +
                    "    consents: " + toIndentedString(this.consents) + "" + "\n" +
                    "    familyName: " + toIndentedString(this.familyName) + "" + "\n" +
                    "    givenName: " + toIndentedString(this.givenName) + "" + "\n" +
                    "    group: " + toIndentedString(this.group) + "" + "\n" +
                    "    language: " + toIndentedString(this.language) + "" + "\n" +
                    "    mailingAddress: " + toIndentedString(this.mailingAddress) + "" + "\n" +
                    "    password: " + toIndentedString(this.password) + "" + "\n" +
                    "    role: " + toIndentedString(this.role) + "" + "\n" +
                    "    timeZone: " + toIndentedString(this.timeZone) + "" + "\n" +
                    "    oidcIdToken: " + toIndentedString(this.oidcIdToken) + "" + "\n" +
                    "    phone: " + toIndentedString(this.phone) + "" + "\n" +
                    "    username: " + toIndentedString(this.username) + "" + "\n" +
                    "}";
  }


  public UserPostRequest username(String str) {
    this.username = str;
    return this;
  }


  /**
   * Gson reads and writes this enum only through the nested Adapter, which uses each constant's
   * value string instead of its name.
   */
  @JsonAdapter(UserPostRequest.RoleEnum.Adapter.class)
  public enum RoleEnum {
    CAREGIVER("caregiver"),
    PATIENT("patient"),
    PROSPECT("prospect");

    /**
     * Wire string for the constant; fromValue, getValue, toString and the Adapter all go through
     * it.
     */
    private String value;

    RoleEnum(String str) {
      this.value = str;
    }

    /**
     * Linear scan over the three constants with an exact, case-sensitive match. For example
     * "patient" gives PATIENT, while "Patient", an unknown word or null fall through and return
     * null instead of throwing.
     */
    public static UserPostRequest.RoleEnum fromValue(String valueStr) {
      for (UserPostRequest.RoleEnum roleEnum : values()) {
        if (String.valueOf(roleEnum.value).equals(valueStr)) {
          return roleEnum;
        }
      }
      return null;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so PROSPECT prints as "prospect".
      return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<UserPostRequest.RoleEnum> {
      @Override
      public UserPostRequest.RoleEnum read(JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unknown role in
        // incoming JSON becomes a null role instead of a parse failure.
        return UserPostRequest.RoleEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, UserPostRequest.RoleEnum roleEnum) throws IOException {
        // Writes the constant's wire string, which read maps back to the same constant for each of
        // the three values.
        jsonWriter.value(roleEnum.getValue());
      }
    }
  }
}
