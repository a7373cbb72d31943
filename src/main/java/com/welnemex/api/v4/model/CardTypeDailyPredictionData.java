/*
 * Holds a location text, a numeric risk and a three-level label, exchanged as JSON through Gson.
 * The label is a nested enum whose own type adapter writes each constant as its lowercase wire
 * string and maps incoming strings back. As a result the JSON carries "low", "medium" or "high"
 * rather than the constant names. Nothing ties the risk number to the label, so either may be set
 * or null on its own. equals, hashCode and toString cover all three fields.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Today's predicted risk at the user's location.
 */
public class CardTypeDailyPredictionData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets riskInterpretation
   */
  @JsonAdapter(RiskInterpretationEnum.Adapter.class)
  public enum RiskInterpretationEnum {
    /**
     * Each constant keeps the exact string used on the wire, and both fromValue and the adapter
     * match on it case-sensitively.
     */
    LOW("low"),

    MEDIUM("medium"),

    HIGH("high");

    private String value;

    RiskInterpretationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the data object's toString prints high, not HIGH.
      return String.valueOf(value);
    }

    /**
     * Linear scan over the three constants, comparing each stored string with text. "medium" gives
     * MEDIUM, while "Medium", an unknown word or null matches nothing and falls through to null.
     */
    public static RiskInterpretationEnum fromValue(String text) {
      for (RiskInterpretationEnum b : RiskInterpretationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * The JsonAdapter annotation on the enum makes Gson use this class for every field of this
     * type instead of its default enum handling.
     */
    public static class Adapter extends TypeAdapter<RiskInterpretationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RiskInterpretationEnum enumeration) throws IOException {
        // Writes the wire string of the constant, for example "high" for HIGH.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RiskInterpretationEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and looks it up. An unrecognised value becomes a null field
        // rather than an exception, so callers must expect null after parsing.
        String value = jsonReader.nextString();
        return RiskInterpretationEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("locationDescription")
  private String locationDescription = null;

  /**
   * Boxed, so an absent key stays null. Equality uses Double.equals, under which NaN equals NaN
   * and 0.0 differs from -0.0.
   */
  @SerializedName("risk")
  private Double risk = null;

  /**
   * Independent of risk: setting one never changes the other.
   */
  @SerializedName("riskInterpretation")
  private RiskInterpretationEnum riskInterpretation = null;

  public CardTypeDailyPredictionData locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public CardTypeDailyPredictionData risk(Double risk) {
    this.risk = risk;
    return this;
  }

  public Double getRisk() {
    return risk;
  }

  public void setRisk(Double risk) {
    this.risk = risk;
  }

  public CardTypeDailyPredictionData riskInterpretation(RiskInterpretationEnum riskInterpretation) {
    this.riskInterpretation = riskInterpretation;
    return this;
  }

  public RiskInterpretationEnum getRiskInterpretation() {
    return riskInterpretation;
  }

  public void setRiskInterpretation(RiskInterpretationEnum riskInterpretation) {
    this.riskInterpretation = riskInterpretation;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeDailyPredictionData cardTypeDailyPredictionData = (CardTypeDailyPredictionData) o;
    // All three fields must match. Objects.equals treats two nulls as equal, and the enum compares
    // by identity.
    return Objects.equals(this.locationDescription, cardTypeDailyPredictionData.locationDescription) &&
        Objects.equals(this.risk, cardTypeDailyPredictionData.risk) &&
        Objects.equals(this.riskInterpretation, cardTypeDailyPredictionData.riskInterpretation);
  }

  @Override
  public int hashCode() {
    // Enum hashes come from the constant's identity, so the value can differ between JVM runs even
    // for equal objects. Within one run, equal objects still hash alike.
    return Objects.hash(locationDescription, risk, riskInterpretation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeDailyPredictionData {\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    risk: ").append(toIndentedString(risk)).append("\n");
    sb.append("    riskInterpretation: ").append(toIndentedString(riskInterpretation)).append("\n");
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
