/*
 * Pairs a day of the week with an Integer percent, both nullable and mapped by Gson, with chaining
 * setters and void setters that write the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DayOfWeekTrendData  implements Serializable {
  /**
   * Each constant carries its lowercase JSON name twice: SerializedName tells Gson which string to
   * read and write, and value is what toString returns, so TUESDAY prints as "tuesday". The two
   * must stay identical or logs and JSON will disagree. A JSON string outside these seven names
   * has no matching constant.
   */
  public enum DayOfWeekEnum {
    @SerializedName("monday") MONDAY("monday"), 
    @SerializedName("tuesday") TUESDAY("tuesday"), 
    @SerializedName("wednesday") WEDNESDAY("wednesday"), 
    @SerializedName("thursday") THURSDAY("thursday"),
    @SerializedName("friday") FRIDAY("friday"),
    @SerializedName("saturday") SATURDAY("saturday"),
    @SerializedName("sunday") SUNDAY("sunday");

    private String value;

    DayOfWeekEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // value is always one of the seven lowercase literals passed by the constructor, so
      // String.valueOf never receives null here.
      return String.valueOf(value);
    }
  }
  @SerializedName("dayOfWeek")
  private DayOfWeekEnum dayOfWeek = null;

  /**
   * No range is checked here: any Integer value, negative included, or null is stored as given.
   */
  @SerializedName("percent")
  private Integer percent = null;

  public DayOfWeekEnum getDayOfWeek() {
    return dayOfWeek;
  }

  public Integer getPercent() {
    return percent;
  }

  public DayOfWeekTrendData dayOfWeek(DayOfWeekEnum dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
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
    DayOfWeekTrendData dayOfWeekTrendData = (DayOfWeekTrendData) o;
    return ObjectUtils.equals(this.dayOfWeek, dayOfWeekTrendData.dayOfWeek) &&
        ObjectUtils.equals(this.percent, dayOfWeekTrendData.percent);
  }

  public void setDayOfWeek(DayOfWeekEnum dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
  }

  public void setPercent(Integer percent) {
    this.percent = percent;
  }

  public DayOfWeekTrendData percent(Integer percent) {
    this.percent = percent;
    return this;
  }
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return ObjectUtils.hashCodeMulti(dayOfWeek, percent);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DayOfWeekTrendData {\n");
    
    sb.append("    dayOfWeek: ").append(toIndentedString(dayOfWeek)).append("\n");
    sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
