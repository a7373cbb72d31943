/*
 * Describes one histogram entry made of a date, a count and a state, which Gson reads and writes
 * under the keys date, count and state. All three fields start null and are set through void
 * setters or through chainable methods that return this. equals, hashCode and toString each go
 * over the same three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class RescueSummaryDataHistogram implements Serializable {
  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    /**
     * This StateEnum is a separate type from RescueSummaryData.StateEnum, even though it has the
     * same three constants, so a value of one cannot be assigned to the other without mapping it
     * by name or text.
     */
    @SerializedName("synced")
    SYNCED("synced"),
    @SerializedName("unsynced")
    UNSYNCED("unsynced"),
    @SerializedName("empty")
    EMPTY("empty");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("date")
  private LocalDate date = null;

  /**
   * An Integer rather than an int, so a missing count stays null instead of becoming 0.
   */
  @SerializedName("count")
  private Integer count = null;

  @SerializedName("state")
  private StateEnum state = null;

  /**
   * The date
   *
   * @return date
   **/
  public LocalDate getDate() {
    return date;
  }

  /**
   * The count
   *
   * @return count
   **/
  public Integer getCount() {
    return count;
  }

  /**
   * The state
   *
   * @return state
   **/
  public StateEnum getState() {
    return state;
  }

  public void setDate(LocalDate date) {
    this.date = date;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public RescueSummaryDataHistogram date(LocalDate date) {
    this.date = date;
    return this;
  }

  public RescueSummaryDataHistogram count(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * Returns this, so an entry can be built in one expression, for example new
   * RescueSummaryDataHistogram().date(d).count(3).state(StateEnum.SYNCED).
   */
  public RescueSummaryDataHistogram state(StateEnum state) {
    this.state = state;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    RescueSummaryDataHistogram rescueSummaryDataHistogram = (RescueSummaryDataHistogram) o;
    // All three fields must match, and the check stops at the first one that differs.
    return ObjectUtils.equals(this.date, rescueSummaryDataHistogram.date) && ObjectUtils.equals(this.count, rescueSummaryDataHistogram.count) && ObjectUtils.equals(this.state, rescueSummaryDataHistogram.state);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.date, this.count, this.state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueSummaryDataHistogram {\n");
    sb.append("    date: ").append(toIndentedString(this.date)).append("\n");
    sb.append("    count: ").append(toIndentedString(this.count)).append("\n");
    sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) do {
      return "null";
    } while (false);
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
