/*
 * Represents one card as a set of Gson-mapped fields: identifiers, a date, display parts held in
 * CardBody, CardHeader and CardInfo, a priority, a CardType tag and a CardUser. Fields start null
 * and are filled either by chainable methods that return this or by void setters, so a card can be
 * built in one expression. equals and hashCode cover all ten fields and delegate to each nested
 * object's own equals. toString nests each part's output with indentation. The subclasses
 * CardTypeAdultAsthmaControlTest and CardTypeAdultAsthmaControlTestHistory add a data field and
 * fold these results into their own.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class Card implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("analyticsKey")
  private String analyticsKey = null;

  @SerializedName("body")
  private CardBody body = null;

  /**
   * OffsetDateTime equality checks both the instant and the offset, so the same moment written
   * with different offsets makes two cards unequal.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("dismissable")
  private Boolean dismissable = null;

  @SerializedName("header")
  private CardHeader header = null;

  @SerializedName("info")
  private CardInfo info = null;

  /**
   * Boxed Integer: a card with no priority keeps null here rather than 0.
   */
  @SerializedName("priority")
  private Integer priority = null;

  /**
   * Gson reads this through CardType's own adapter, so a type string that no constant matches
   * leaves this field null.
   */
  @SerializedName("type")
  private CardType type = null;

  @SerializedName("user")
  private CardUser user = null;

  /**
   * Used by toString so that nested parts, whose own toString output spans several lines, appear
   * one indentation level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public Card analyticsKey(String analyticsKey) {
    this.analyticsKey = analyticsKey;
    return this;
  }

  public Card body(CardBody body) {
    this.body = body;
    return this;
  }

  public Card date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public Card dismissable(Boolean dismissable) {
    this.dismissable = dismissable;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a plain Card never equals a subclass card, which keeps equals
    // symmetric when subclasses call super.equals.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Card card = (Card) o;
    return Objects.equals(this.id, card.id) &&
        Objects.equals(this.analyticsKey, card.analyticsKey) &&
        Objects.equals(this.body, card.body) &&
        Objects.equals(this.date, card.date) &&
        Objects.equals(this.dismissable, card.dismissable) &&
        Objects.equals(this.header, card.header) &&
        Objects.equals(this.info, card.info) &&
        Objects.equals(this.priority, card.priority) &&
        Objects.equals(this.type, card.type) &&
        Objects.equals(this.user, card.user);
  }

  public String getAnalyticsKey() {
    return analyticsKey;
  }

  public CardBody getBody() {
    return body;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public CardHeader getHeader() {
    return header;
  }

  public String getId() {
    return id;
  }

  public CardInfo getInfo() {
    return info;
  }

  public Integer getPriority() {
    return priority;
  }

  public CardType getType() {
    return type;
  }

  public CardUser getUser() {
    return user;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, in the same order, so equal cards always
    // share a hash code.
    return Objects.hash(id, analyticsKey, body, date, dismissable, header, info, priority, type, user);
  }

  public Card header(CardHeader header) {
    this.header = header;
    return this;
  }

  public Card id(String id) {
    this.id = id;
    return this;
  }

  public Card info(CardInfo info) {
    this.info = info;
    return this;
  }

  /**
   * Boxed flag, so callers get null when dismissable was never sent or set.
   */
  public Boolean isDismissable() {
    return dismissable;
  }

  public Card priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  public void setAnalyticsKey(String analyticsKey) {
    this.analyticsKey = analyticsKey;
  }

  public void setBody(CardBody body) {
    this.body = body;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setDismissable(Boolean dismissable) {
    this.dismissable = dismissable;
  }

  public void setHeader(CardHeader header) {
    this.header = header;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setInfo(CardInfo info) {
    this.info = info;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setType(CardType type) {
    this.type = type;
  }

  public void setUser(CardUser user) {
    this.user = user;
  }

  @Override
  public String toString() {
    // Each part goes through toIndentedString; for example a nested CardInfo prints its lines
    // indented four more spaces under the info key.
    return "class Card {\n    id: " + toIndentedString(id) + "\n    analyticsKey: " + toIndentedString(analyticsKey)
        + "\n    body: " + toIndentedString(body) + "\n    date: " + toIndentedString(date) + "\n    dismissable: "
        + toIndentedString(dismissable) + "\n    header: " + toIndentedString(header) + "\n    info: "
        + toIndentedString(info) + "\n    priority: " + toIndentedString(priority) + "\n    type: "
        + toIndentedString(type) + "\n    user: " + toIndentedString(user) + "\n}";
  }

  public Card type(CardType type) {
    this.type = type;
    return this;
  }

  public Card user(CardUser user) {
    this.user = user;
    return this;
  }
}
