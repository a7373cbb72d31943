/*
 * Holds one JSON object with an id, a display name, a programFlow choice and a list of medication
 * id strings, which Gson maps to and from JSON through the @SerializedName keys. Setters and
 * chainable methods that return this write the same fields, so a value can be built in one
 * expression. The nested enum converts programFlow between its constant and its wire string
 * through its own Gson adapter. equals, hashCode and toString all cover the same four fields.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class SponsorAvailabilityResponseData  implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Starts as NONE rather than null, so a new instance reports NONE until changed; a JSON string
   * that matches no constant still ends up null through fromValue.
   */
  @SerializedName("programFlow")
  private ProgramFlowEnum programFlow = ProgramFlowEnum.NONE;

  /**
   * Stays null until a list is set or the first item is added, so readers must handle null as well
   * as an empty list.
   */
  @SerializedName("sponsoredMedicationIds")
  private List<String> sponsoredMedicationIds = null;

  /**
   * Shifts every line after the first of a nested value's text right by four spaces so it lines up
   * under its field in toString; for example "a\nb" becomes "a\n    b", and null prints as the
   * word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on the first call, then appends; a list given earlier through a setter is
   * stored by reference, so the item lands in the caller's own list. Duplicates are kept.
   */
  public SponsorAvailabilityResponseData addSponsoredMedicationIdsItem(String sponsoredMedicationIdsItem) {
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
    // The getClass comparison means a subclass instance is never equal to this class, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SponsorAvailabilityResponseData sponsorAvailabilityResponseData = (SponsorAvailabilityResponseData) o;
    // Lists compare element by element in order, so the same ids in another order make two objects
    // unequal, and a null list differs from an empty one.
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
    return sponsoredMedicationIds;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike; changing a
    // field after storing the object in a hash-based collection leaves it under its old hash.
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
  @JsonAdapter(ProgramFlowEnum.Adapter.class)
  public enum ProgramFlowEnum {
    /**
     * Each constant carries the exact string used in JSON, and matching is case-sensitive:
     * takeHome maps to TAKEHOME, but TakeHome maps to nothing.
     */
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
      // Returns the wire string, so the model's toString prints takeHome rather than TAKEHOME.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals text
     * exactly; unknown text or null gives null instead of an exception.
     */
    public static ProgramFlowEnum fromValue(String text) {
      for (ProgramFlowEnum b : ProgramFlowEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ProgramFlowEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ProgramFlowEnum enumeration) throws IOException {
        // Writes the wire string, for example MEDSELECT becomes "medSelect".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ProgramFlowEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unknown value
        // yields null rather than an error.
        String value =  String.valueOf(jsonReader.nextString());
        return ProgramFlowEnum.fromValue(value);
      }
    }
  }
}
