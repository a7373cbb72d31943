/*
 * Lists fourteen sensor hardware models, each with the lower-case string it has in JSON. The
 * Adapter, bound through JsonAdapter, writes getValue and reads through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Sensor hardware model.
 */
@JsonAdapter(SensorModel.Adapter.class)
public enum SensorModel {
  BARRACUDA("barracuda"),

  BLE1("ble1"),

  DOLPHIN("dolphin"),

  JELLYFISH("jellyfish"),

  /**
   * A separate constant, because fromValue needs the full string: "jellyfish87" never resolves to
   * JELLYFISH.
   */
  JELLYFISH87("jellyfish87"),

  JELLYFISH92("jellyfish92"),

  MANTA("manta"),

  SQUID("squid"),

  STINGRAY("stingray"),

  SUNFISH("sunfish"),

  WATERBEAR("waterbear"),

  LIMULUS("limulus"),

  REMORA("remora"),

  SEACUCUMBER("seacucumber");

  private String value;

  SensorModel(String value) {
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
   * Returns the first constant whose value equals text exactly; "Manta" or any unlisted string
   * gives null.
   */
  public static SensorModel fromValue(String text) {
    for (SensorModel b : SensorModel.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<SensorModel> {
    @Override
    public void write(final JsonWriter jsonWriter, final SensorModel enumeration) throws IOException {
      // Writes the lower-case wire string, for example manta, not the constant name.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public SensorModel read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return SensorModel.fromValue(String.valueOf(value));
    }
  }
}
