/*
 * Wraps the Gson-mapped sensors list of GroupSensor items for a group. The list starts null and
 * can be replaced whole through sensors or setSensors, or grown one item at a time through
 * addSensorsItem. equals, hashCode and toString all go through that single list.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The sensors a group offers.
 */
public class GroupSensorsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("sensors")
  private List<GroupSensor> sensors = null;

  public GroupSensorsResponse sensors(List<GroupSensor> sensors) {
    // Keeps the caller's list reference rather than a copy, so later changes to that list show up
    // here.
    this.sensors = sensors;
    return this;
  }

  public GroupSensorsResponse addSensorsItem(GroupSensor sensorsItem) {
    // Creates the list on first add, so a null list becomes a one-item ArrayList instead of
    // throwing.
    if (this.sensors == null) {
      this.sensors = new ArrayList<GroupSensor>();
    }
    this.sensors.add(sensorsItem);
    return this;
  }

  public List<GroupSensor> getSensors() {
    return sensors;
  }

  public void setSensors(List<GroupSensor> sensors) {
    this.sensors = sensors;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupSensorsResponse groupSensorsResponse = (GroupSensorsResponse) o;
    // List equality is element by element and in order, so the same sensors in a different order
    // compare unequal.
    return Objects.equals(this.sensors, groupSensorsResponse.sensors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sensors);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupSensorsResponse {\n");
    sb.append("    sensors: ").append(toIndentedString(sensors)).append("\n");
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
