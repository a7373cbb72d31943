/*
 * Extends Card with one data field that holds the score payload in
 * CardTypeAdultAsthmaControlTestData. equals and hashCode combine that field with Card's own
 * results, and toString nests Card's output inside this class's block. The data method returns
 * this subclass, while the inherited chainable methods return Card, so data must come first in a
 * chain or be set separately.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CardTypeAdultAsthmaControlTest extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private CardTypeAdultAsthmaControlTestData data = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public CardTypeAdultAsthmaControlTest data(CardTypeAdultAsthmaControlTestData data) {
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
    CardTypeAdultAsthmaControlTest cardTypeAdultAsthmaControlTest = (CardTypeAdultAsthmaControlTest) o;
    // super.equals repeats the getClass check, which passes because both objects already share
    // this class, and then compares all ten Card fields.
    return Objects.equals(this.data, cardTypeAdultAsthmaControlTest.data) &&
        super.equals(o);
  }

  public CardTypeAdultAsthmaControlTestData getData() {
    return data;
  }

  @Override
  public int hashCode() {
    // Passes Card's hash in as one element, so two cards that are equal as Card but hold different
    // data usually hash differently.
    return Objects.hash(data, super.hashCode());
  }

  public void setData(CardTypeAdultAsthmaControlTestData data) {
    this.data = data;
  }

  @Override
  public String toString() {
    // super.toString already yields Card's full block; toIndentedString pushes its inner lines one
    // level deeper inside this class's braces.
    return "class CardTypeAdultAsthmaControlTest {\n    " + toIndentedString(super.toString()) + "\n    data: "
        + toIndentedString(data) + "\n}";
  }
}
