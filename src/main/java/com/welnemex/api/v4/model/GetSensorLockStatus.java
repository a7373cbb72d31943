/*
 * Holds a single lock flag that Gson reads from the locked key. Because the field is a boxed
 * Boolean, it has three states: true, false, and null when the key was absent or never set.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a sensor is locked.
 */
public class GetSensorLockStatus implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("locked")
  private Boolean locked = null;

  public GetSensorLockStatus locked(Boolean locked) {
    this.locked = locked;
    return this;
  }

  /**
   * Returns the boxed value, so unboxing it directly, as in if (status.getLocked()), throws
   * NullPointerException when the value is null.
   */
  public Boolean getLocked() {
    return locked;
  }

  public void setLocked(Boolean locked) {
    this.locked = locked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSensorLockStatus getSensorLockStatus = (GetSensorLockStatus) o;
    // null equals only null here, so an unset flag never equals false.
    return Objects.equals(this.locked, getSensorLockStatus.locked);
  }

  @Override
  public int hashCode() {
    return Objects.hash(locked);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetSensorLockStatus {\n");
    sb.append("    locked: ").append(toIndentedString(locked)).append("\n");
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
