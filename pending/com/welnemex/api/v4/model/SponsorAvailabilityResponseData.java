package com.welnemex.api.v4.model;

import c9.a_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import u8.r_2;

import v8.b_2;
import v8.c_2;

/**
 * One sponsor entry: id, display name, program flow and sponsored medication ids.
 */
public class SponsorAvailabilityResponseData  implements Serializable {
  private static final long serialVersionUID = 1L;

  @c_2("id")
  private String id = null;

  @c_2("displayName")
  private String displayName = null;

  /**
   * Defaults to NONE rather than null, so a fresh object reports NONE. setProgramFlow(null) can
   * still make it null.
   */
  @c_2("programFlow")
  private ProgramFlowEnum programFlow = ProgramFlowEnum.NONE;

  /**
   * Stays null until the first add or an explicit set. A list never set and an empty list are
   * unequal, so equals tells them apart.
   */
  @c_2("sponsoredMedicationIds")
  private List<String> sponsoredMedicationIds = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public SponsorAvailabilityResponseData addSponsoredMedicationIdsItem(String sponsoredMedicationIdsItem) {
    // Creates the list on first use so ids can be added to a fresh instance.
    if (this.sponsoredMedicationIds == null) {
      this.sponsoredMedicationIds = new ArrayList<>();
    }
    this.sponsoredMedicationIds.add(sponsoredMedicationIdsItem);
    return this;
  }

  public SponsorAvailabilityResponseData displayName(String displayName) {
    this.displayName = displayName;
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
    SponsorAvailabilityResponseData sponsorAvailabilityResponseData = (SponsorAvailabilityResponseData) o;
    // All four fields must match, and medication ids compare in order.
    return Objects.equals(this.id, sponsorAvailabilityResponseData.id) &&
        Objects.equals(this.displayName, sponsorAvailabilityResponseData.displayName) &&
        Objects.equals(this.programFlow, sponsorAvailabilityResponseData.programFlow) &&
        Objects.equals(this.sponsoredMedicationIds, sponsorAvailabilityResponseData.sponsoredMedicationIds);
  }

   /**
   * The sponsor&#39;s display name
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

   /**
   * The sponsor&#39;s id
   * @return id
  **/
  public String getId() {
    return id;
  }

   /**
   * Get programFlow
   * @return programFlow
  **/
  public ProgramFlowEnum getProgramFlow() {
    return programFlow;
  }

   /**
   * Get sponsoredMedicationIds
   * @return sponsoredMedicationIds
  **/
  public List<String> getSponsoredMedicationIds() {
    // Returns null when no id has been added or set, otherwise the held list itself.
    return sponsoredMedicationIds;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals.
    return Objects.hash(id, displayName, programFlow, sponsoredMedicationIds);
  }

  public SponsorAvailabilityResponseData id(String id) {
    this.id = id;
    return this;
  }

  public SponsorAvailabilityResponseData programFlow(ProgramFlowEnum programFlow) {
    this.programFlow = programFlow;
    return this;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setProgramFlow(ProgramFlowEnum programFlow) {
    this.programFlow = programFlow;
  }

  public void setSponsoredMedicationIds(List<String> sponsoredMedicationIds) {
    this.sponsoredMedicationIds = sponsoredMedicationIds;
  }

  public SponsorAvailabilityResponseData sponsoredMedicationIds(List<String> sponsoredMedicationIds) {
    this.sponsoredMedicationIds = sponsoredMedicationIds;
    return this;
  }

  @Override
  public String toString() {
    return "class SponsorAvailabilityResponseData {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    displayName: " + toIndentedString(displayName) + "\n" +
        "    programFlow: " + toIndentedString(programFlow) + "\n" +
        "    sponsoredMedicationIds: " + toIndentedString(sponsoredMedicationIds) + "\n" +
        "}";
  }


  /**
   * Gets or Sets programFlow
   */
  @b_2(ProgramFlowEnum.Adapter.class)
  public enum ProgramFlowEnum {
    DORVAZA("dorvaza"),
    TAKEHOME("takeHome"),
    MEDSELECT("medSelect"),
    NONE("none");

    private String value;

    ProgramFlowEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match. "takeHome" gives TAKEHOME, while "takehome" returns null.
     */
    public static ProgramFlowEnum fromValue(String text) {
      for (ProgramFlowEnum b : ProgramFlowEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends r_2<ProgramFlowEnum> {
      @Override
      public void write(final c9.b_2 jsonWriter, final ProgramFlowEnum enumeration) throws IOException {
        // A null enumeration throws NullPointerException here.
        jsonWriter.M0(enumeration.getValue());
      }

      @Override
      public ProgramFlowEnum read(final a_2 jsonReader) throws IOException {
        String value =  String.valueOf(jsonReader.B0());
        // Text matching no constant yields null, which replaces the NONE default.
        return ProgramFlowEnum.fromValue(value);
      }
    }
  }
}
