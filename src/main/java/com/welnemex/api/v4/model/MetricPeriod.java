/*
 * Lists the periods a metric request can cover, and reads and writes each one as its camelCase
 * JSON string through a Gson adapter.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Period the metrics are computed over.
 */
@JsonAdapter(MetricPeriod.Adapter.class)
public enum MetricPeriod {
  DAILY("daily"),

  WEEKLY("weekly"),

  MONTHLY("monthly"),

  /**
   * The constant is upper-cased with separators dropped, so the wire value is "last30Days", not
   * the Java name.
   */
  LAST30DAYS("last30Days"),

  SERIES("series");

  private String value;

  MetricPeriod(String value) {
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
   * Exact, case-sensitive match in declaration order; unknown text or null returns null.
   */
  public static MetricPeriod fromValue(String text) {
    for (MetricPeriod b : MetricPeriod.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<MetricPeriod> {
    @Override
    public void write(final JsonWriter jsonWriter, final MetricPeriod enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public MetricPeriod read(final JsonReader jsonReader) throws IOException {
      // An unknown period string deserializes to null instead of failing.
      String value = jsonReader.nextString();
      return MetricPeriod.fromValue(String.valueOf(value));
    }
  }
}
