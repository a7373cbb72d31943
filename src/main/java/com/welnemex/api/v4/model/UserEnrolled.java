/*
 * Adds email, family name and given name to the fields inherited from User, each read and written
 * by Gson under the key of the same name. Every field has a chaining setter, a getter and a plain
 * setter. equals, hashCode and toString each combine these three fields with the superclass
 * result, so any change to how User compares carries into this class.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A user with an account (every role except prospect).
 */
public class UserEnrolled extends User {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private String email = null;

  @SerializedName("familyName")
  private String familyName = null;

  @SerializedName("givenName")
  private String givenName = null;

  public UserEnrolled email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public UserEnrolled familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  public String getFamilyName() {
    return familyName;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  public UserEnrolled givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public String getGivenName() {
    return givenName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserEnrolled userEnrolled = (UserEnrolled) o;
    // Compares this class's own fields first and calls super.equals(o) last. Because of the
    // getClass check above, a subclass instance never equals a plain UserEnrolled.
    return Objects.equals(this.email, userEnrolled.email) &&
        Objects.equals(this.familyName, userEnrolled.familyName) &&
        Objects.equals(this.givenName, userEnrolled.givenName) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folds the superclass hash in as a fourth element, so hashCode stays consistent with the
    // equals above.
    return Objects.hash(email, familyName, givenName, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserEnrolled {\n");
    // Prints the inherited fields first as an indented nested block, then this class's three
    // fields.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
