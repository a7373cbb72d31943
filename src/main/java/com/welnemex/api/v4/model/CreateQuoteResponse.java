/*
 * Wraps the list of matched quotes under the JSON key "data". The list may be set whole or grown
 * one item at a time, and equality and hashing go by the list's contents in order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The quotes the server matched.
 */
public class CreateQuoteResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<QuoteModel> data = null;

  public CreateQuoteResponse data(List<QuoteModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works even when no list was ever set; otherwise
   * it adds to whatever list is held, including one passed in through data() or setData().
   */
  public CreateQuoteResponse addDataItem(QuoteModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<QuoteModel>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<QuoteModel> getData() {
    return data;
  }

  public void setData(List<QuoteModel> data) {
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
    CreateQuoteResponse createQuoteResponse = (CreateQuoteResponse) o;
    // List equality is element by element and in order, so the same quotes in another order make
    // two responses unequal, and a null list does not equal an empty one.
    return Objects.equals(this.data, createQuoteResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateQuoteResponse {\n");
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
