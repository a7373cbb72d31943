/*
 * Adds an action and a data object to the fields inherited from Card, with JSON keys set by Gson's
 * @SerializedName. equals, hashCode and toString each combine these two local fields with Card's
 * own result. That makes Card's equality and text part of this class's.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

/**
 * SensorShipmentStatus
 */

public class SensorShipmentStatus extends Card {
  /**
   * Starts null and is set through the fluent action method or setAction, both of which write this
   * field.
   */
  @SerializedName("action")
  private SensorShipmentStatusAction action = null;

  @SerializedName("data")
  private SensorShipmentStatusData data = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, which indents the inherited Card text and the nested
    // objects one level.
    return o.toString().replace("\n", "\n    ");
  }

  public SensorShipmentStatus action(final SensorShipmentStatusAction action) {
    this.action = action;
    return this;
  }

  public SensorShipmentStatus data(final SensorShipmentStatusData data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SensorShipmentStatus sensorShipmentStatus = (SensorShipmentStatus) o;
    // Local fields are checked first. super.equals runs only when both match, so Card's equality
    // rules also decide the result.
    return ObjectUtils.equals(this.action, sensorShipmentStatus.action) && ObjectUtils.equals(this.data, sensorShipmentStatus.data)
        && super.equals(o);
  }

  /**
   * Get action
   *
   * @return action
   **/
  public SensorShipmentStatusAction getAction() {
    return action;
  }

  /**
   * Get data
   *
   * @return data
   **/
  public SensorShipmentStatusData getData() {
    return data;
  }

  @Override
  public int hashCode() {
    // Passes Card's hash as a third value, so fields that Card uses in its hashCode also change
    // this hash.
    return ObjectUtils.hashCodeMulti(this.action, this.data, super.hashCode());
  }

  public void setAction(final SensorShipmentStatusAction action) {
    this.action = action;
  }

  public void setData(final SensorShipmentStatusData data) {
    this.data = data;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SensorShipmentStatus {\n");
    // Puts Card's own toString block, indented, as an unlabeled first entry before the local
    // fields.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    action: ").append(toIndentedString(this.action)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // CHECKSTYLE:ON
}
