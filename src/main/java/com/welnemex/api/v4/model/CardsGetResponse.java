/*
 * Wraps the list of Card objects returned under the JSON key "data". The list may be supplied
 * whole through data() or setData, or built one card at a time with addDataItem. getData returns
 * the stored list itself, so changes made through it show up here. Equality and hashing depend
 * only on this list.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The cards of a user; the "type" field of each picks its Card subclass.
 */
public class CardsGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<Card> data = null;

  public CardsGetResponse data(List<Card> data) {
    this.data = data;
    return this;
  }

  public CardsGetResponse addDataItem(Card dataItem) {
    // The field starts null, so the first addDataItem creates an ArrayList. A list passed in
    // earlier is appended to in place, and one that rejects add will throw.
    if (this.data == null) {
      this.data = new ArrayList<Card>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<Card> getData() {
    return data;
  }

  public void setData(List<Card> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardsGetResponse cardsGetResponse = (CardsGetResponse) o;
    // A null list and an empty list are not equal here, because Objects.equals(null, emptyList) is
    // false.
    return Objects.equals(this.data, cardsGetResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardsGetResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
