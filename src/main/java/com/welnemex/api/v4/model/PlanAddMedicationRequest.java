/*
 * Describes one medication to add to a plan: its id, a list of sensor strings, a list of UsageTime
 * entries and an EffectivePeriod, each mapped by Gson to a key of the same name. Each of the two
 * lists has a fluent setter, an add-one-item method that creates the list on demand, a getter and
 * a plain setter. equals, hashCode and toString all cover the four fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a medication to a user's plan, with its sensors, dose schedule and effective period.
 */
public class PlanAddMedicationRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("medicationId")
  private String medicationId = null;

  /**
   * Plain strings here, whereas PlanMedication holds full Sensor objects under the same key.
   */
  @SerializedName("sensors")
  private List<String> sensors = null;

  @SerializedName("usageList")
  private List<UsageTime> usageList = null;

  @SerializedName("effectivePeriod")
  private EffectivePeriod effectivePeriod = null;

  public PlanAddMedicationRequest medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public String getMedicationId() {
    return medicationId;
  }

  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  public PlanAddMedicationRequest sensors(List<String> sensors) {
    this.sensors = sensors;
    return this;
  }

  /**
   * The first call creates the list and later calls append; a list set earlier is grown in place,
   * so it stays shared with whoever passed it.
   */
  public PlanAddMedicationRequest addSensorsItem(String sensorsItem) {
    if (this.sensors == null) {
      this.sensors = new ArrayList<String>();
    }
    this.sensors.add(sensorsItem);
    return this;
  }

  public List<String> getSensors() {
    return sensors;
  }

  public void setSensors(List<String> sensors) {
    this.sensors = sensors;
  }

  public PlanAddMedicationRequest usageList(List<UsageTime> usageList) {
    this.usageList = usageList;
    return this;
  }

  /**
   * Same lazy creation as addSensorsItem; entries keep the order in which they were added, and
   * that order matters to equals.
   */
  public PlanAddMedicationRequest addUsageListItem(UsageTime usageListItem) {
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

  public PlanAddMedicationRequest effectivePeriod(EffectivePeriod effectivePeriod) {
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
    PlanAddMedicationRequest planAddMedicationRequest = (PlanAddMedicationRequest) o;
    // All four fields must match, with both lists compared element by element in order.
    return Objects.equals(this.medicationId, planAddMedicationRequest.medicationId) &&
        Objects.equals(this.sensors, planAddMedicationRequest.sensors) &&
        Objects.equals(this.usageList, planAddMedicationRequest.usageList) &&
        Objects.equals(this.effectivePeriod, planAddMedicationRequest.effectivePeriod);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike.
    return Objects.hash(medicationId, sensors, usageList, effectivePeriod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanAddMedicationRequest {\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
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
