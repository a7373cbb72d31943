/*
 * Groups five optional readings (a temperature, its interpretation, a humidity, its interpretation
 * and an air quality index), each mapped by Gson to the JSON key of the same name and typed by its
 * own model class. Each reading has a chaining setter, a getter and a plain setter, so callers can
 * build a Weather in one expression. equals and hashCode cover all five readings, and toString
 * nests each reading's own output under its label.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Weather at the time and place of an event.
 */
public class Weather implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("temperature")
  private Temperature temperature = null;

  /**
   * Stored separately from the raw temperature, so either may be present without the other.
   * Nothing in this class keeps the two consistent.
   */
  @SerializedName("temperatureInterpretation")
  private TemperatureInterpretation temperatureInterpretation = null;

  @SerializedName("humidity")
  private Humidity humidity = null;

  @SerializedName("humidityInterpretation")
  private HumidityInterpretation humidityInterpretation = null;

  @SerializedName("aqi")
  private Aqi aqi = null;

  /**
   * Returns this; for example, new Weather().temperature(t).humidity(h).aqi(a) leaves both
   * interpretations null.
   */
  public Weather temperature(Temperature temperature) {
    this.temperature = temperature;
    return this;
  }

  public Temperature getTemperature() {
    return temperature;
  }

  public void setTemperature(Temperature temperature) {
    this.temperature = temperature;
  }

  public Weather temperatureInterpretation(TemperatureInterpretation temperatureInterpretation) {
    this.temperatureInterpretation = temperatureInterpretation;
    return this;
  }

  public TemperatureInterpretation getTemperatureInterpretation() {
    return temperatureInterpretation;
  }

  public void setTemperatureInterpretation(TemperatureInterpretation temperatureInterpretation) {
    this.temperatureInterpretation = temperatureInterpretation;
  }

  public Weather humidity(Humidity humidity) {
    this.humidity = humidity;
    return this;
  }

  public Humidity getHumidity() {
    return humidity;
  }

  public void setHumidity(Humidity humidity) {
    this.humidity = humidity;
  }

  public Weather humidityInterpretation(HumidityInterpretation humidityInterpretation) {
    this.humidityInterpretation = humidityInterpretation;
    return this;
  }

  public HumidityInterpretation getHumidityInterpretation() {
    return humidityInterpretation;
  }

  public void setHumidityInterpretation(HumidityInterpretation humidityInterpretation) {
    this.humidityInterpretation = humidityInterpretation;
  }

  public Weather aqi(Aqi aqi) {
    this.aqi = aqi;
    return this;
  }

  public Aqi getAqi() {
    return aqi;
  }

  public void setAqi(Aqi aqi) {
    this.aqi = aqi;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Weather weather = (Weather) o;
    // Delegates to each reading's own equals, so two Weather objects match only when all five
    // readings are equal in turn, with null matching null.
    return Objects.equals(this.temperature, weather.temperature) &&
        Objects.equals(this.temperatureInterpretation, weather.temperatureInterpretation) &&
        Objects.equals(this.humidity, weather.humidity) &&
        Objects.equals(this.humidityInterpretation, weather.humidityInterpretation) &&
        Objects.equals(this.aqi, weather.aqi);
  }

  @Override
  public int hashCode() {
    // Hashes all five readings in the same order that equals compares them.
    return Objects.hash(temperature, temperatureInterpretation, humidity, humidityInterpretation, aqi);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Weather {\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    temperatureInterpretation: ").append(toIndentedString(temperatureInterpretation)).append("\n");
    sb.append("    humidity: ").append(toIndentedString(humidity)).append("\n");
    sb.append("    humidityInterpretation: ").append(toIndentedString(humidityInterpretation)).append("\n");
    sb.append("    aqi: ").append(toIndentedString(aqi)).append("\n");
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
    // A multi-line nested toString, such as a reading's own class block, gets its later lines
    // shifted four spaces so it nests under this object's label.
    return o.toString().replace("\n", "\n    ");
  }
}
