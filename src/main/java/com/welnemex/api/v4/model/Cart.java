/*
 * Represents a cart as a String id plus a list of QuoteModel entries, which Gson maps from the
 * JSON keys "id" and "quotes". Quotes can be set as a whole list or added one by one through
 * addQuotesItem, which appends to the stored list. equals, hashCode and toString all use both
 * fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A cart and the quotes in it.
 */
public class Cart implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("quotes")
  private List<QuoteModel> quotes = null;

  public Cart id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Cart quotes(List<QuoteModel> quotes) {
    this.quotes = quotes;
    return this;
  }

  public Cart addQuotesItem(QuoteModel quotesItem) {
    // quotes starts null, and the first addQuotesItem creates an ArrayList, so a cart built only
    // through add calls never holds a null list.
    if (this.quotes == null) {
      this.quotes = new ArrayList<QuoteModel>();
    }
    this.quotes.add(quotesItem);
    return this;
  }

  public List<QuoteModel> getQuotes() {
    return quotes;
  }

  public void setQuotes(List<QuoteModel> quotes) {
    this.quotes = quotes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cart cart = (Cart) o;
    // List equality goes element by element in order, so the same quotes in a different order make
    // two carts unequal.
    return Objects.equals(this.id, cart.id) &&
        Objects.equals(this.quotes, cart.quotes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, quotes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cart {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    quotes: ").append(toIndentedString(quotes)).append("\n");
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
