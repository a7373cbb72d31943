/*
 * Holds a height as a number plus a unit for Gson to map to and from JSON under the keys "unit"
 * and "value". The nested UnitEnum has its own Gson adapter, so the unit travels as its wire
 * string rather than its constant name. equals, hashCode and toString all use the same two fields,
 * so two heights with equal unit and value, or with both fields null, compare equal and hash
 * alike.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonWriter;

public class UserHeight implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("unit")
	private UnitEnum unit = null;

	@SerializedName("value")
	private Double value = null;

	/**
	 * Pushes every line after the first four spaces right, so a nested multi-line toString sits
	 * under its label. For example, "a\nb" becomes "a\n    b", and null prints as the text null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object o) {
		UserHeight _o;
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (getClass() == o.getClass()) {
			_o = (UserHeight) o;
		} else {
			return false;
		}
		if (!Objects.equals(this.unit, _o.unit)) {
			return false;
		}
		if (!Objects.equals(this.value, _o.value)) {
			return false;
		}
		return true;
	}

	@JsonAdapter(UnitEnum.Adapter.class)
	public enum UnitEnum {
		CM("cm"),
		_IN_I_("[in_i]");

		private String value;

		UnitEnum(String value) {
			this.value = value;
		}

		public static class Adapter extends TypeAdapter<UnitEnum> {
			@Override
			public UnitEnum read(JsonReader jsonReader) throws IOException {
				// Reads a JSON string and looks it up by wire value. "cm" gives CM, and any text
				// that is not a wire value gives null instead of throwing.
				return UnitEnum.fromValue(String.valueOf(jsonReader.nextString()));
			}

			@Override
			public void write(JsonWriter jsonWriter, UnitEnum enumeration)
					throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

		}

		public static UnitEnum fromValue(String value) {
			for (UnitEnum b : UnitEnum.values()) {
				// The match is exact and case-sensitive, so "CM" does not match CM, and a null
				// argument never matches.
				if (String.valueOf(b.value).equals(value)) {
					return b;
				}
			}
			return null;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	public UnitEnum getUnit() {
		return unit;
	}

	public Double getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		return Objects.hash(unit, value);
	}

	public void setUnit(UnitEnum unit) {
		this.unit = unit;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "class UserHeight {\n" +
				"    unit: " + toIndentedString(unit) + "\n" +
				"    value: " + toIndentedString(value) + "\n" +
				"}";
	}

	public UserHeight unit(UnitEnum unit) {
		this.unit = unit;
		return this;
	}

	public UserHeight value(Double value) {
		this.value = value;
		return this;
	}

}
