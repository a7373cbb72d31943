/*
 * Pairs a name with a GeoJsonPoint location, mapped by Gson to the keys name and location. Both
 * fields are optional and start null. equals and hashCode compare them by value, and toString
 * nests the location's own text under this block.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A named place with its position.
 */
public class Place implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("location")
  private GeoJsonPoint location = null;

  public Place name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Place location(GeoJsonPoint location) {
    this.location = location;
    return this;
  }

  public GeoJsonPoint getLocation() {
    return location;
  }

  public void setLocation(GeoJsonPoint location) {
    this.location = location;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Place place = (Place) o;
    // Both name and location must match; the location comparison defers to GeoJsonPoint's own
    // equals.
    return Objects.equals(this.name, place.name) &&
        Objects.equals(this.location, place.location);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Place {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // If the location's toString spans several lines, toIndentedString pushes its later lines in
    // four spaces.
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
