/*
 * Gson-mapped record of a place and the readings taken there. It holds two coordinates, a place
 * description, a has-location flag and twelve measurement objects, each stored under its own JSON
 * key. Every field has a fluent method that returns this for chaining, a getter and a plain
 * setter, and none of them validates or derives anything. equals and hashCode use all sixteen
 * fields in declaration order, and toString prints one labelled line per field with nested objects
 * indented. Fields start null, which stands for a key absent from the input.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Environmental conditions at the user's location.
 */
public class CardTypeEnvironmentalConditionsData implements Serializable {
  /**
   * Fixed serialization version. Without it the JVM would derive one from the class shape, and
   * adding a field would break reading older stored forms.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Doubles, null when absent, with no range enforced. Equality through Double.equals makes
   * NaN equal NaN and 0.0 differ from -0.0.
   */
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  /**
   * Free text stored as given. Equality is exact and case-sensitive.
   */
  @SerializedName("locationDescription")
  private String locationDescription = null;

  /**
   * Set independently of the coordinates: assigning latitude and longitude leaves this flag as it
   * was, so readers must check the flag and the coordinates separately.
   */
  @SerializedName("hasLocation")
  private Boolean hasLocation = null;

  /**
   * Each measurement from here down is its own nested object. This class only stores references to
   * them and defers to their equals, hashCode and toString.
   */
  @SerializedName("aqi")
  private Aqi aqi = null;

  @SerializedName("dewPoint")
  private DewPoint dewPoint = null;

  @SerializedName("visibility")
  private Visibility visibility = null;

  @SerializedName("heatIndex")
  private HeatIndex heatIndex = null;

  @SerializedName("precipitationVolume")
  private PrecipitationVolume precipitationVolume = null;

  @SerializedName("humidity")
  private Humidity humidity = null;

  @SerializedName("pressure")
  private Pressure pressure = null;

  @SerializedName("temperature")
  private Temperature temperature = null;

  @SerializedName("feelsLikeTemperature")
  private FeelsLikeTemperature feelsLikeTemperature = null;

  /**
   * The direction and its interpretation are separate fields, and setting one never updates the
   * other.
   */
  @SerializedName("windDirection")
  private WindDirection windDirection = null;

  @SerializedName("windDirectionInterpretation")
  private WindDirectionInterpretation windDirectionInterpretation = null;

  @SerializedName("windSpeed")
  private WindSpeed windSpeed = null;

  /**
   * Fluent form of setLatitude. Chaining builds a full object in one expression, for example new
   * CardTypeEnvironmentalConditionsData().latitude(52.1).longitude(4.3).hasLocation(true).
   */
  public CardTypeEnvironmentalConditionsData latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  /**
   * Same assignment as the fluent latitude method, but without returning this, for callers that
   * use bean-style setters.
   */
  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public CardTypeEnvironmentalConditionsData longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public CardTypeEnvironmentalConditionsData locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public CardTypeEnvironmentalConditionsData hasLocation(Boolean hasLocation) {
    this.hasLocation = hasLocation;
    return this;
  }

  /**
   * Returns the stored Boolean, which is null when the key was absent, so unboxing it into a
   * boolean would throw NullPointerException.
   */
  public Boolean isHasLocation() {
    return hasLocation;
  }

  public void setHasLocation(Boolean hasLocation) {
    this.hasLocation = hasLocation;
  }

  /**
   * Stores the given reference itself. Later changes to that object show up here and in equals and
   * hashCode.
   */
  public CardTypeEnvironmentalConditionsData aqi(Aqi aqi) {
    this.aqi = aqi;
    return this;
  }

  public Aqi getAqi() {
    return aqi;
  }

  public void setAqi(Aqi aqi) {
    this.aqi = aqi;
  }

  public CardTypeEnvironmentalConditionsData dewPoint(DewPoint dewPoint) {
    this.dewPoint = dewPoint;
    return this;
  }

  public DewPoint getDewPoint() {
    return dewPoint;
  }

  public void setDewPoint(DewPoint dewPoint) {
    this.dewPoint = dewPoint;
  }

  public CardTypeEnvironmentalConditionsData visibility(Visibility visibility) {
    this.visibility = visibility;
    return this;
  }

  public Visibility getVisibility() {
    return visibility;
  }

  public void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }

  public CardTypeEnvironmentalConditionsData heatIndex(HeatIndex heatIndex) {
    this.heatIndex = heatIndex;
    return this;
  }

  public HeatIndex getHeatIndex() {
    return heatIndex;
  }

  public void setHeatIndex(HeatIndex heatIndex) {
    this.heatIndex = heatIndex;
  }

  public CardTypeEnvironmentalConditionsData precipitationVolume(PrecipitationVolume precipitationVolume) {
    this.precipitationVolume = precipitationVolume;
    return this;
  }

  public PrecipitationVolume getPrecipitationVolume() {
    return precipitationVolume;
  }

  public void setPrecipitationVolume(PrecipitationVolume precipitationVolume) {
    this.precipitationVolume = precipitationVolume;
  }

  public CardTypeEnvironmentalConditionsData humidity(Humidity humidity) {
    this.humidity = humidity;
    return this;
  }

  public Humidity getHumidity() {
    return humidity;
  }

  public void setHumidity(Humidity humidity) {
    this.humidity = humidity;
  }

  public CardTypeEnvironmentalConditionsData pressure(Pressure pressure) {
    this.pressure = pressure;
    return this;
  }

  public Pressure getPressure() {
    return pressure;
  }

  public void setPressure(Pressure pressure) {
    this.pressure = pressure;
  }

  public CardTypeEnvironmentalConditionsData temperature(Temperature temperature) {
    this.temperature = temperature;
    return this;
  }

  public Temperature getTemperature() {
    return temperature;
  }

  public void setTemperature(Temperature temperature) {
    this.temperature = temperature;
  }

  public CardTypeEnvironmentalConditionsData feelsLikeTemperature(FeelsLikeTemperature feelsLikeTemperature) {
    this.feelsLikeTemperature = feelsLikeTemperature;
    return this;
  }

  public FeelsLikeTemperature getFeelsLikeTemperature() {
    return feelsLikeTemperature;
  }

  public void setFeelsLikeTemperature(FeelsLikeTemperature feelsLikeTemperature) {
    this.feelsLikeTemperature = feelsLikeTemperature;
  }

  public CardTypeEnvironmentalConditionsData windDirection(WindDirection windDirection) {
    this.windDirection = windDirection;
    return this;
  }

  public WindDirection getWindDirection() {
    return windDirection;
  }

  public void setWindDirection(WindDirection windDirection) {
    this.windDirection = windDirection;
  }

  public CardTypeEnvironmentalConditionsData windDirectionInterpretation(WindDirectionInterpretation windDirectionInterpretation) {
    this.windDirectionInterpretation = windDirectionInterpretation;
    return this;
  }

  public WindDirectionInterpretation getWindDirectionInterpretation() {
    return windDirectionInterpretation;
  }

  public void setWindDirectionInterpretation(WindDirectionInterpretation windDirectionInterpretation) {
    this.windDirectionInterpretation = windDirectionInterpretation;
  }

  public CardTypeEnvironmentalConditionsData windSpeed(WindSpeed windSpeed) {
    this.windSpeed = windSpeed;
    return this;
  }

  public WindSpeed getWindSpeed() {
    return windSpeed;
  }

  public void setWindSpeed(WindSpeed windSpeed) {
    this.windSpeed = windSpeed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeEnvironmentalConditionsData cardTypeEnvironmentalConditionsData = (CardTypeEnvironmentalConditionsData) o;
    // Fields are compared in declaration order, and && stops at the first mismatch. All sixteen
    // must match, each through Objects.equals, so two nulls count as equal.
    return Objects.equals(this.latitude, cardTypeEnvironmentalConditionsData.latitude) &&
        Objects.equals(this.longitude, cardTypeEnvironmentalConditionsData.longitude) &&
        Objects.equals(this.locationDescription, cardTypeEnvironmentalConditionsData.locationDescription) &&
        Objects.equals(this.hasLocation, cardTypeEnvironmentalConditionsData.hasLocation) &&
        Objects.equals(this.aqi, cardTypeEnvironmentalConditionsData.aqi) &&
        Objects.equals(this.dewPoint, cardTypeEnvironmentalConditionsData.dewPoint) &&
        Objects.equals(this.visibility, cardTypeEnvironmentalConditionsData.visibility) &&
        Objects.equals(this.heatIndex, cardTypeEnvironmentalConditionsData.heatIndex) &&
        Objects.equals(this.precipitationVolume, cardTypeEnvironmentalConditionsData.precipitationVolume) &&
        Objects.equals(this.humidity, cardTypeEnvironmentalConditionsData.humidity) &&
        Objects.equals(this.pressure, cardTypeEnvironmentalConditionsData.pressure) &&
        Objects.equals(this.temperature, cardTypeEnvironmentalConditionsData.temperature) &&
        Objects.equals(this.feelsLikeTemperature, cardTypeEnvironmentalConditionsData.feelsLikeTemperature) &&
        Objects.equals(this.windDirection, cardTypeEnvironmentalConditionsData.windDirection) &&
        Objects.equals(this.windDirectionInterpretation, cardTypeEnvironmentalConditionsData.windDirectionInterpretation) &&
        Objects.equals(this.windSpeed, cardTypeEnvironmentalConditionsData.windSpeed);
  }

  @Override
  public int hashCode() {
    // Uses the same sixteen fields as equals, so equal objects keep equal hashes. With every field
    // null the result is 31 raised to the 16th power in wrapping int arithmetic.
    return Objects.hash(latitude, longitude, locationDescription, hasLocation, aqi, dewPoint, visibility, heatIndex, precipitationVolume, humidity, pressure, temperature, feelsLikeTemperature, windDirection, windDirectionInterpretation, windSpeed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeEnvironmentalConditionsData {\n");
    // One labelled line per field, in declaration order. Each value passes through
    // toIndentedString so that the lines of nested objects stay inside the braces.
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    hasLocation: ").append(toIndentedString(hasLocation)).append("\n");
    sb.append("    aqi: ").append(toIndentedString(aqi)).append("\n");
    sb.append("    dewPoint: ").append(toIndentedString(dewPoint)).append("\n");
    sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    sb.append("    heatIndex: ").append(toIndentedString(heatIndex)).append("\n");
    sb.append("    precipitationVolume: ").append(toIndentedString(precipitationVolume)).append("\n");
    sb.append("    humidity: ").append(toIndentedString(humidity)).append("\n");
    sb.append("    pressure: ").append(toIndentedString(pressure)).append("\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    feelsLikeTemperature: ").append(toIndentedString(feelsLikeTemperature)).append("\n");
    sb.append("    windDirection: ").append(toIndentedString(windDirection)).append("\n");
    sb.append("    windDirectionInterpretation: ").append(toIndentedString(windDirectionInterpretation)).append("\n");
    sb.append("    windSpeed: ").append(toIndentedString(windSpeed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so "x\ny" becomes "x\n    y", while the first line
    // is left for the caller's label.
    return o.toString().replace("\n", "\n    ");
  }
}
