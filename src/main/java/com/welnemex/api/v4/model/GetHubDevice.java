package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A device attached to a hub, named by its MAC address.
 */
public class GetHubDevice implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("mac")
  private String mac = null;

  public GetHubDevice mac(String mac) {
    this.mac = mac;
    return this;
  }

  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetHubDevice getHubDevice = (GetHubDevice) o;
    return Objects.equals(this.mac, getHubDevice.mac);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mac);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetHubDevice {\n");
    sb.append("    mac: ").append(toIndentedString(mac)).append("\n");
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
