/*
 * Extends Card with a data field that holds a CardTypeAdultAsthmaControlTestHistoryData payload,
 * and mirrors the structure of the non-history test card. Equality, hashing and printing each join
 * this one field with the results Card computes for its ten fields. Because Card's chainable
 * methods return Card, the data method has to be called before them or on its own.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CardTypeAdultAsthmaControlTestHistory extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private CardTypeAdultAsthmaControlTestHistoryData data = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this subclass, so it can be chained onto a new instance before any Card method narrows
   * the type.
   */
  public CardTypeAdultAsthmaControlTestHistory data(CardTypeAdultAsthmaControlTestHistoryData data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeAdultAsthmaControlTestHistory cardTypeAdultAsthmaControlTestHistory = (CardTypeAdultAsthmaControlTestHistory) o;
    // Only after data matches does super.equals compare the inherited Card fields; its getClass
    // check passes because the classes are already known to be equal.
    return Objects.equals(this.data, cardTypeAdultAsthmaControlTestHistory.data) &&
        super.equals(o);
  }

  public CardTypeAdultAsthmaControlTestHistoryData getData() {
    return data;
  }

  @Override
  public int hashCode() {
    // Card's whole hash goes in as a single element, so both data and every Card field affect the
    // result.
    return Objects.hash(data, super.hashCode());
  }

  public void setData(CardTypeAdultAsthmaControlTestHistoryData data) {
    this.data = data;
  }

  @Override
  public String toString() {
    // Nests Card's indented block first and then the data payload, both inside this class's
    // braces.
    return "class CardTypeAdultAsthmaControlTestHistory {\n    " + toIndentedString(super.toString()) + "\n    data: "
        + toIndentedString(data) + "\n}";
  }
}
