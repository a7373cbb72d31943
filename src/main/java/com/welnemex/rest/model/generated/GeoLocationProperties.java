/*
 * Holds a location reading's timestamp, horizontal and vertical precision and accuracy level as a
 * serializable model whose field names match JSON keys through @SerializedName. Values are set
 * either through chaining methods that return the same instance or through void setters, and read
 * back through getters. Equality, hashing and the text form all cover the same four fields, so two
 * instances built with the same values compare equal and print alike.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class GeoLocationProperties implements Serializable {
    public enum AccuracyLevelEnum {
        @SerializedName("fullAccuracy")
        FULLACCURACY("fullAccuracy")
        
        ,
        @SerializedName("reducedAccuracy")
        REDUCEDACCURACY("reducedAccuracy")
        
        
        ;

        private String value;

        AccuracyLevelEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
  @SerializedName("date")
  private OffsetDateTime date = null;
  @SerializedName("precision")
  private Double precision = null;
  @SerializedName("precisionVertical")
  private Double precisionVertical = null;
  /**
   * Starts as FULLACCURACY rather than null, so an instance built without calling accuracyLevel or
   * setAccuracyLevel already reports full accuracy.
   */
  @SerializedName("accuracyLevel")
  private AccuracyLevelEnum accuracyLevel = AccuracyLevelEnum.FULLACCURACY;

  /**
   * Indents every line after the first by four spaces so a nested value's multi-line text lines up
   * under its field in toString; for example "a\nb" becomes "a\n    b", and null becomes the
   * literal "null".
   */
  private String toIndentedString(Object o) {
      if(o == null) {
          return "null";
      } else {
          return o.toString().replace("\n", "\n    ");
      }
  }

    public GeoLocationProperties accuracyLevel(final AccuracyLevelEnum accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
        return this;
    }

    public GeoLocationProperties date(final OffsetDateTime date) {
        this.date = date;
        return this;
    }

    
    @Override
    public boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            final GeoLocationProperties properties = (GeoLocationProperties)o;
            // Compares date, then precision, precisionVertical and accuracyLevel, returning false
            // at the first field that differs; the getClass check above means an instance of a
            // subclass is never equal to this one.
            return !ObjectUtils.equals(this.date, properties.date)?false:(!ObjectUtils.equals(this.precision, properties.precision)?false:(!ObjectUtils.equals(this.precisionVertical, properties.precisionVertical)?false:ObjectUtils.equals(this.accuracyLevel, properties.accuracyLevel)));
        } else {
            return false;
        }
    }

    public AccuracyLevelEnum getAccuracyLevel() {
        return accuracyLevel;
    }

    public OffsetDateTime getDate() {
        return date;
    }

    public Double getPrecision() {
        return precision;
    }

    public Double getPrecisionVertical() {
        return precisionVertical;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(new Object[]{this.date, this.precision, this.precisionVertical, this.accuracyLevel});
    }

    public GeoLocationProperties precision(final Double precision) {
        this.precision = precision;
        return this;
    }

    public GeoLocationProperties precisionVertical(final Double precisionVertical) {
        this.precisionVertical = precisionVertical;
        return this;
    }

    public void setAccuracyLevel(AccuracyLevelEnum accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setPrecision(Double precision) {
        this.precision = precision;
    }

    public void setPrecisionVertical(Double precisionVertical) {
        this.precisionVertical = precisionVertical;
    }

    @Override
    public String toString() {
        return "class GeoLocationProperties {\n    date: " + this.toIndentedString(this.date) + "\n    precision: " + this.toIndentedString(this.precision) + "\n    precisionVertical: " + this.toIndentedString(this.precisionVertical) + "\n    accuracyLevel: " + this.toIndentedString(this.accuracyLevel) + "\n}";
    }
}
