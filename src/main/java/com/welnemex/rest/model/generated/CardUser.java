/*
 * Holds the id and the first and last name of the user a card is about, as Gson reads them from
 * JSON; the id comes from the key "_id", not "id". Each field has a chained method returning this,
 * a getter and a setter, and equals, hashCode and toString all cover the three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Id and name of the user a card is about.
 */
public class CardUser implements Serializable {
  /**
   * Gson reads and writes this field under "_id", so renaming the Java field leaves the JSON
   * unchanged, while changing this annotation changes it.
   */
  @SerializedName("_id")
  private String id = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  public CardUser id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CardUser firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public CardUser lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardUser cardUser = (CardUser) o;
    // Two users are equal only when the id, first name and last name all match, so matching ids
    // with different names compare unequal.
    return ObjectUtils.equals(this.id, cardUser.id)
        && ObjectUtils.equals(this.firstName, cardUser.firstName)
        && ObjectUtils.equals(this.lastName, cardUser.lastName);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.id, this.firstName, this.lastName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardUser {\n");
    // The label printed is "id" even though the JSON key is "_id".
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
