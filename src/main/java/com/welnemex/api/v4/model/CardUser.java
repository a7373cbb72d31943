/*
 * Holds the id, given name and family name of the user a card addresses, each a nullable String
 * that Gson maps to a JSON key of the same name. Each field has a chaining setter that returns
 * this, plus bean-style get and set methods. equals, hashCode and toString all cover the same
 * three fields, so two instances with matching strings compare equal and hash alike.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The user a card is for.
 */
public class CardUser implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("familyName")
  private String familyName = null;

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

  public CardUser givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public String getGivenName() {
    return givenName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public CardUser familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  public String getFamilyName() {
    return familyName;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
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
    // Fields are compared in order, and the && chain stops at the first mismatch. A null field
    // matches only another null field.
    return Objects.equals(this.id, cardUser.id) &&
        Objects.equals(this.givenName, cardUser.givenName) &&
        Objects.equals(this.familyName, cardUser.familyName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, givenName, familyName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardUser {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null. Any other value has each newline followed by four
    // spaces, so "a\nb" becomes "a\n    b" and stays aligned under its key.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
