/*
 * Carries one report entry as a Gson-mapped, serializable model: an id and uid, a patientUid, a
 * received time, a start and end time, a length, and family and given names. Every field starts
 * null, so a value that is never assigned stays null. The chaining methods return the same
 * instance so several fields can be filled in one expression, while the void setters make the same
 * assignment without returning anything. equals, hashCode and toString each walk all nine fields
 * in the same order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class GetReportsResponseData implements Serializable {
  @SerializedName("id")
  private String id = null;
  @SerializedName("uid")
  private String uid = null;
  @SerializedName("patientUid")
  private String patientUid = null;
  @SerializedName("dateReceived")
  private OffsetDateTime dateReceived = null;
  @SerializedName("startDate")
  private OffsetDateTime startDate = null;
  @SerializedName("endDate")
  private OffsetDateTime endDate = null;
  /**
   * Boxed Double so that a length that was never set stays null instead of becoming 0.0;
   * getReportLength can therefore return null, and callers must check it before unboxing.
   */
  @SerializedName("reportLength")
  private Double reportLength = null;
  @SerializedName("familyName")
  private String familyName = null;
  @SerializedName("givenName")
  private String givenName = null;

  /**
   * Shifts continuation lines of a field's text right by four spaces and prints null as "null"; a
   * value whose text has no line break, such as an id, is returned unchanged.
   */
  private String toIndentedString(Object o) {
      if(o == null) {
          return "null";
      } else {
          return o.toString().replace("\n", "\n    ");
      }
  }

    public GetReportsResponseData dateReceived(final OffsetDateTime dateReceived) {
        this.dateReceived = dateReceived;
        return this;
    }

    public GetReportsResponseData endDate(final OffsetDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            final GetReportsResponseData data = (GetReportsResponseData)o;
            // Joins the nine field comparisons with &&, so evaluation stops at the first mismatch;
            // the field list here must stay the same as the one in hashCode, or two equal objects
            // could hash differently.
            return  ObjectUtils.equals(this.id, data.id) && ObjectUtils.equals(this.uid, data.uid) && ObjectUtils.equals(this.patientUid, data.patientUid) && ObjectUtils.equals(this.dateReceived, data.dateReceived) && ObjectUtils.equals(this.startDate, data.startDate) && ObjectUtils.equals(this.endDate, data.endDate) && ObjectUtils.equals(this.reportLength, data.reportLength) && ObjectUtils.equals(this.familyName, data.familyName) && ObjectUtils.equals(this.givenName, data.givenName);
        } else {
            return false;
        }
    }

    public GetReportsResponseData familyName(final String familyName) {
        this.familyName = familyName;
        return this;
    }

    public OffsetDateTime getDateReceived() {
        return dateReceived;
    }

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getId() {
        return id;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public Double getReportLength() {
        return reportLength;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public String getUid() {
        return uid;
    }

    public GetReportsResponseData givenName(final String givenName) {
        this.givenName = givenName;
        return this;
    }

    @Override
    public int hashCode() {
        // Passes the same nine fields that equals compares, in the same order, so objects that are
        // equal under equals get their hash from identical inputs.
        return ObjectUtils.hashCodeMulti(new Object[]{this.id, this.uid, this.patientUid, this.dateReceived, this.startDate, this.endDate, this.reportLength, this.familyName, this.givenName});
    }

    public GetReportsResponseData id(final String id) {
        this.id = id;
        return this;
    }

    public GetReportsResponseData patientUid(final String patientUid) {
        this.patientUid = patientUid;
        return this;
    }

    public GetReportsResponseData reportLength(final Double reportLength) {
        this.reportLength = reportLength;
        return this;
    }

    public void setDateReceived(OffsetDateTime dateReceived) {
        this.dateReceived = dateReceived;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setReportLength(Double reportLength) {
        this.reportLength = reportLength;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GetReportsResponseData startDate(final OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public String toString() {
        // Builds a block with one field per line, each indented by four spaces; an instance with
        // only id set to "r1" starts "class GetReportsResponseData {\n    id: r1\n    uid: null".
        return "class GetReportsResponseData {\n    id: " + this.toIndentedString(this.id) + "\n    uid: " + this.toIndentedString(this.uid) + "\n    patientUid: " + this.toIndentedString(this.patientUid) + "\n    dateReceived: " + this.toIndentedString(this.dateReceived) + "\n    startDate: " + this.toIndentedString(this.startDate) + "\n    endDate: " + this.toIndentedString(this.endDate) + "\n    reportLength: " + this.toIndentedString(this.reportLength) + "\n    familyName: " + this.toIndentedString(this.familyName) + "\n    givenName: " + this.toIndentedString(this.givenName) + "\n}";
    }

    public GetReportsResponseData uid(final String uid) {
        this.uid = uid;
        return this;
    }
}
