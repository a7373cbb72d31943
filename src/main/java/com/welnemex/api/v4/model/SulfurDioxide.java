/*
 * Pairs a numeric reading with its unit, and the unit enum has a single constant whose wire string
 * is "[ppb]". Gson reads and writes both fields under their keys, and the unit goes through the
 * nested adapter. Values are set by the setters or by the fluent unit and value methods, which
 * return this.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class SulfurDioxide implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start null, so a missing key leaves its field null.
	 */
	@SerializedName("unit")
	private UnitEnum unit = null;
	@SerializedName("value")
	private Double value = null;

	/**
	 * With only one constant, any unit string other than "[ppb]" read from JSON leaves the unit
	 * null.
	 */
	@JsonAdapter(UnitEnum.Adapter.class)
	public static enum UnitEnum {
		_PPB_("[ppb]");

		private String value;

		private UnitEnum(String str) {
			this.value = str;
		}

		/**
		 * Matches the whole wire string including the brackets, so "ppb" without brackets returns
		 * null.
		 */
		public static UnitEnum fromValue(String str) {
			for (UnitEnum unitEnum : values()) {
				if (String.valueOf(unitEnum.value).equals(str)) {
					return unitEnum;
				}
			}
			return null;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter extends TypeAdapter<UnitEnum> {
			@Override
			public void write(JsonWriter jsonWriter, UnitEnum unitEnum) throws IOException {
				jsonWriter.value(unitEnum.getValue());
			}

			@Override
			public UnitEnum read(JsonReader jsonReader) throws IOException {
				// Reads the unit string and resolves it through fromValue, so an unknown unit
				// becomes null rather than an error.
				return UnitEnum.fromValue(String.valueOf(jsonReader.nextString()));
			}
		}
	}

	private String toIndentedString(Object object) {
		if (object == null) {
			return "null";
		}
		return object.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (getClass() != object.getClass()) {
			return false;
		}
		SulfurDioxide sulfurDioxide = (SulfurDioxide) object;
		// Compares unit first and then value. Double.equals treats NaN as equal to NaN but treats
		// 0.0 and -0.0 as different, so two readings of 0.0 and -0.0 are unequal.
		return !Objects.equals(this.unit, sulfurDioxide.unit) ? false : Objects.equals(this.value, sulfurDioxide.value);
	}

	public UnitEnum getUnit() {
		return this.unit;
	}

	public Double getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		// Hashes unit and value together, the same pair equals compares.
		return Objects.hash(new Object[] { this.unit, this.value });
	}

	public void setUnit(UnitEnum unit) {
		this.unit = unit;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// The unit prints through the enum's toString, which returns the wire string, so a reading
		// of 4.2 prints as "class SulfurDioxide {\n    unit: [ppb]\n    value: 4.2\n}".
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("class SulfurDioxide {\n");
		stringBuilder.append("    unit: " + toIndentedString(this.unit)).append("\n");
		stringBuilder.append("    value: " + toIndentedString(this.value)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public SulfurDioxide unit(UnitEnum unit) {
		this.unit = unit;
		return this;
	}

	public SulfurDioxide value(Double value) {
		this.value = value;
		return this;
	}
}
