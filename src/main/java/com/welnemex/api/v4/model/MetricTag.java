/*
 * Lists tags for selecting metric groups. Gson writes and reads each one as its camelCase string
 * rather than its Java name.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Tag that selects a group of metrics.
 */
@JsonAdapter(MetricTag.Adapter.class)
public enum MetricTag {
  TREND("trend"),

  /**
   * Java names drop the camel case, so TRENDTIME maps to "trendTime". Renaming a constant leaves
   * JSON unchanged, but changing its string does not.
   */
  TRENDTIME("trendTime"),

  TRENDDAY("trendDay"),

  TRENDSYMPTOM("trendSymptom"),

  TRENDTRIGGER("trendTrigger");

  private String value;

  MetricTag(String value) {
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
   * Case-sensitive exact lookup; "TrendTime" or null yields null.
   */
  public static MetricTag fromValue(String text) {
    for (MetricTag b : MetricTag.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<MetricTag> {
    @Override
    public void write(final JsonWriter jsonWriter, final MetricTag enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public MetricTag read(final JsonReader jsonReader) throws IOException {
      // An unknown tag becomes null rather than a parse error.
      String value = jsonReader.nextString();
      return MetricTag.fromValue(String.valueOf(value));
    }
  }
}
