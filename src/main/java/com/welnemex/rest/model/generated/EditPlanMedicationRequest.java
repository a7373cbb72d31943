/*
 * Request body holding a list of sensor strings, a list of UsageTime1 entries and a nullable
 * datalink flag, serialized by Gson under the keys shown. Both lists start empty, so the item
 * adders work on a new instance. The list setters and fluent list methods swap in the caller's
 * list itself.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EditPlanMedicationRequest  implements Serializable {
  @SerializedName("sensors")
  private List<String> sensors = new ArrayList<String>();

  @SerializedName("usageList")
  private List<UsageTime1> usageList = new ArrayList<UsageTime1>();

  @SerializedName("datalink")
  private Boolean datalink = null;

  /**
   * Returns the internal list, not a copy, so changes made through it alter this request and its
   * equals and hashCode.
   */
  public List<String> getSensors() {
    return sensors;
  }

  public List<UsageTime1> getUsageList() {
    return usageList;
  }

  public Boolean getDatalink() {
    return datalink;
  }

  /**
   * Appends to whatever list is current, which after sensors(...) or setSensors(...) is the
   * caller's list. That list must be non-null and accept add, or this call throws.
   */
  public EditPlanMedicationRequest addSensorsItem(String sensorsItem) {
    this.sensors.add(sensorsItem);
    return this;
  }

  public EditPlanMedicationRequest addUsageListItem(UsageTime1 usageListItem) {
    this.usageList.add(usageListItem);
    return this;
  }

  public EditPlanMedicationRequest datalink(Boolean datalink) {
    this.datalink = datalink;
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
    EditPlanMedicationRequest editPlanMedicationRequest = (EditPlanMedicationRequest) o;
    return ObjectUtils.equals(this.sensors, editPlanMedicationRequest.sensors) &&
        ObjectUtils.equals(this.usageList, editPlanMedicationRequest.usageList) &&
        ObjectUtils.equals(this.datalink, editPlanMedicationRequest.datalink);
  }

  public void setDatalink(Boolean datalink) {
    this.datalink = datalink;
  }

  /**
   * Stores the reference as given, so later changes by the caller show up here, and null replaces
   * the default empty list.
   */
  public void setSensors(List<String> sensors) {
    this.sensors = sensors;
  }

  public void setUsageList(List<UsageTime1> usageList) {
    this.usageList = usageList;
  }

  public EditPlanMedicationRequest sensors(List<String> sensors) {
    this.sensors = sensors;
    return this;
  }
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(sensors, usageList, datalink);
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
    sb.append("class EditPlanMedicationRequest {\n");
    
    sb.append("    sensors: ").append(toIndentedString(sensors)).append("\n");
    sb.append("    usageList: ").append(toIndentedString(usageList)).append("\n");
    sb.append("    datalink: ").append(toIndentedString(datalink)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public EditPlanMedicationRequest usageList(List<UsageTime1> usageList) {
    this.usageList = usageList;
    return this;
  }
}
