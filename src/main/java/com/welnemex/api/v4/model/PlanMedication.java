/*
 * Describes one medication entry in a plan: the Medication, a status, a removable flag, its Sensor
 * list, a UsageTime list and an EffectivePeriod. Gson maps each to a key of the same name. The
 * nested StatusEnum converts its three constants to and from the strings active, intended and
 * stopped through its own TypeAdapter, registered by @JsonAdapter. The list fields can be set
 * whole or built item by item. equals, hashCode and toString all walk the six fields in one order.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A medication in a user's plan with its sensors and dose schedule.
 */
public class PlanMedication implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * The string passed to each constant is the exact text written to and read from JSON.
     */
    ACTIVE("active"),

    INTENDED("intended"),

    STOPPED("stopped");

    private String value;

    StatusEnum(String value) {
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
     * Exact, case-sensitive match over the three values; "stopped" gives STOPPED, while "Stopped",
     * an unknown status or null give null, not an exception.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the lower-case wire string, not the constant name, so INTENDED is sent as
        // "intended".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Maps the string read through fromValue, so an unknown status becomes a null field
        // instead of a parse error.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("medication")
  private Medication medication = null;

  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * A boxed Boolean, so null is possible besides true and false; isIsRemovable returns the Boolean
   * as is, and using it directly in an if throws NullPointerException when it is null.
   */
  @SerializedName("isRemovable")
  private Boolean isRemovable = null;

  /**
   * Full Sensor objects, unlike the plain strings used under the same key in
   * PlanAddMedicationRequest.
   */
  @SerializedName("sensors")
  private List<Sensor> sensors = null;

  @SerializedName("usageList")
  private List<UsageTime> usageList = null;

  @SerializedName("effectivePeriod")
  private EffectivePeriod effectivePeriod = null;

  public PlanMedication medication(Medication medication) {
    this.medication = medication;
    return this;
  }

  public Medication getMedication() {
    return medication;
  }

  public void setMedication(Medication medication) {
    this.medication = medication;
  }

  public PlanMedication status(StatusEnum status) {
    this.status = status;
    return this;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public PlanMedication isRemovable(Boolean isRemovable) {
    this.isRemovable = isRemovable;
    return this;
  }

  public Boolean isIsRemovable() {
    return isRemovable;
  }

  public void setIsRemovable(Boolean isRemovable) {
    this.isRemovable = isRemovable;
  }

  public PlanMedication sensors(List<Sensor> sensors) {
    this.sensors = sensors;
    return this;
  }

  /**
   * Creates the list on first use; a list given earlier is appended to in place and so stays
   * shared with the caller.
   */
  public PlanMedication addSensorsItem(Sensor sensorsItem) {
    if (this.sensors == null) {
      this.sensors = new ArrayList<Sensor>();
    }
    this.sensors.add(sensorsItem);
    return this;
  }

  public List<Sensor> getSensors() {
    return sensors;
  }

  public void setSensors(List<Sensor> sensors) {
    this.sensors = sensors;
  }

  public PlanMedication usageList(List<UsageTime> usageList) {
    this.usageList = usageList;
    return this;
  }

  /**
   * Same lazy creation as addSensorsItem; the order of additions is kept and counts in equals.
   */
  public PlanMedication addUsageListItem(UsageTime usageListItem) {
    if (this.usageList == null) {
      this.usageList = new ArrayList<UsageTime>();
    }
    this.usageList.add(usageListItem);
    return this;
  }

  public List<UsageTime> getUsageList() {
    return usageList;
  }

  public void setUsageList(List<UsageTime> usageList) {
    this.usageList = usageList;
  }

  public PlanMedication effectivePeriod(EffectivePeriod effectivePeriod) {
    this.effectivePeriod = effectivePeriod;
    return this;
  }

  public EffectivePeriod getEffectivePeriod() {
    return effectivePeriod;
  }

  public void setEffectivePeriod(EffectivePeriod effectivePeriod) {
    this.effectivePeriod = effectivePeriod;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanMedication planMedication = (PlanMedication) o;
    // All six fields must match, status included, so the same medication as ACTIVE and as STOPPED
    // gives unequal entries; lists are compared in order.
    return Objects.equals(this.medication, planMedication.medication) &&
        Objects.equals(this.status, planMedication.status) &&
        Objects.equals(this.isRemovable, planMedication.isRemovable) &&
        Objects.equals(this.sensors, planMedication.sensors) &&
        Objects.equals(this.usageList, planMedication.usageList) &&
        Objects.equals(this.effectivePeriod, planMedication.effectivePeriod);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal entries always get equal hash codes.
    return Objects.hash(medication, status, isRemovable, sensors, usageList, effectivePeriod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanMedication {\n");
    sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
    // Prints the status through StatusEnum.toString, so the wire string, such as active, appears
    // rather than ACTIVE.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    isRemovable: ").append(toIndentedString(isRemovable)).append("\n");
    sb.append("    sensors: ").append(toIndentedString(sensors)).append("\n");
    sb.append("    usageList: ").append(toIndentedString(usageList)).append("\n");
    sb.append("    effectivePeriod: ").append(toIndentedString(effectivePeriod)).append("\n");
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
