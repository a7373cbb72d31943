/*
 * Extends QuoteMatchRequest with a user id and a list of medication ids, mapped by Gson to the
 * keys uid and medicationIds. Its equals, hashCode and toString each fold in the superclass
 * result, so inherited state takes part in comparison and printing.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Quote request for the offers on the given medications of a user.
 */
public class OffersRequest extends QuoteMatchRequest {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("medicationIds")
  private List<String> medicationIds = null;

  public OffersRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public OffersRequest medicationIds(List<String> medicationIds) {
    this.medicationIds = medicationIds;
    return this;
  }

  /**
   * Creates the list on first use, so items can be added without calling medicationIds(...) first;
   * if a list was passed in earlier, items are appended to that same list object, which the caller
   * also sees.
   */
  public OffersRequest addMedicationIdsItem(String medicationIdsItem) {
    if (this.medicationIds == null) {
      this.medicationIds = new ArrayList<String>();
    }
    this.medicationIds.add(medicationIdsItem);
    return this;
  }

  public List<String> getMedicationIds() {
    return medicationIds;
  }

  public void setMedicationIds(List<String> medicationIds) {
    this.medicationIds = medicationIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OffersRequest offersRequest = (OffersRequest) o;
    // super.equals(o) is checked last, so the superclass state must match as well as uid and
    // medicationIds.
    return Objects.equals(this.uid, offersRequest.uid) &&
        Objects.equals(this.medicationIds, offersRequest.medicationIds) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Includes super.hashCode() so that requests differing only in inherited state can hash
    // differently, in line with equals.
    return Objects.hash(uid, medicationIds, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OffersRequest {\n");
    // The superclass dump is nested as the first entry of the block, indented like a field.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    medicationIds: ").append(toIndentedString(medicationIds)).append("\n");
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
