/*
 * Carries one phone string under the Gson key phone, with value-based equals and hashCode and a
 * multi-line toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a phone number is still free.
 */
public class PhoneAvailableRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored exactly as given, with no format check or normalisation here, so "+1 555" and "+1555"
   * count as different values in equals.
   */
  @SerializedName("phone")
  private String phone = null;

  public PhoneAvailableRequest phone(String phone) {
    this.phone = phone;
    return this;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PhoneAvailableRequest phoneAvailableRequest = (PhoneAvailableRequest) o;
    // Objects.equals treats two null phones as equal and otherwise compares the strings character
    // for character.
    return Objects.equals(this.phone, phoneAvailableRequest.phone);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the single field keeps the hash in line with equals.
    return Objects.hash(phone);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PhoneAvailableRequest {\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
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
