/*
 * Holds a report request with a String uid, a Double reportLength, an OffsetDateTime endDate and a
 * language, each mapped by Gson to the JSON key of the same name. All four fields start null and
 * are set through the chaining methods or the setters. equals, hashCode and toString cover every
 * field.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

public class CreateReportRequest  implements Serializable {
  /**
   * Declares a single constant, US, which is written to and read from JSON as en-US; its toString
   * returns en-US rather than US, so the dump shows the wire value.
   */
  public enum LanguageEnum {
    
    @SerializedName("en-US")
    US("en-US");

  private String value;

  LanguageEnum(String value) {
    this.value = value;
  }

    public String toString() {
      return String.valueOf(value);
    }
  }
  /**
   * Gson uses this no-arg constructor, so any key absent from the JSON leaves its field null.
   */
  public CreateReportRequest() {}
  @SerializedName("uid")
  private String uid = null;
  /**
   * A boxed Double, so an absent length stays null instead of becoming 0.0; code that unboxes
   * getReportLength into a double must check for null first.
   */
  @SerializedName("reportLength")
  private Double reportLength = null;
  @SerializedName("endDate")
  private OffsetDateTime endDate = null;
  @SerializedName("language")
  private LanguageEnum language = null;
  
  public CreateReportRequest uid(String uid) {
    this.uid = uid;
    return this;
  }
  

  public String getUid() {
    return uid;
  }
  public void setUid(String uid) {
    this.uid = uid;
  }

  public CreateReportRequest reportLength(Double reportLength) {
    this.reportLength = reportLength;
    return this;
  }
  

  public Double getReportLength() {
    return reportLength;
  }
  public void setReportLength(Double reportLength) {
    this.reportLength = reportLength;
  }

  public CreateReportRequest endDate(OffsetDateTime endDate) {
    this.endDate = endDate;
    return this;
  }
  

  public OffsetDateTime getEndDate() {
    return endDate;
  }
  public void setEndDate(OffsetDateTime endDate) {
    this.endDate = endDate;
  }

  public CreateReportRequest language(LanguageEnum language) {
    this.language = language;
    return this;
  }
  

  public LanguageEnum getLanguage() {
    return language;
  }
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  

  

  @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes, so subclass instances never equal a CreateReportRequest; the
        // null check guards the o.getClass() call.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateReportRequest createReportRequest = (CreateReportRequest) o;
        return ObjectUtils.equals(uid, createReportRequest.uid) &&
            ObjectUtils.equals(reportLength, createReportRequest.reportLength) &&
            ObjectUtils.equals(endDate, createReportRequest.endDate) &&
            ObjectUtils.equals(language, createReportRequest.language);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(uid, reportLength, endDate, language);
    }

    @Override
    public java.lang.String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateReportRequest {\n");
            // Field labels here match the JSON keys because the Java names and annotation values
            // are identical; a null field prints as the word null.
            sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
            sb.append("    reportLength: ").append(toIndentedString(reportLength)).append("\n");
            sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
            sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
