/*
 * Models a subgroup with an id, a name, a display name, a kind limited to clinic or team, and an
 * optional list of external ids, and Gson reads and writes each one under its @SerializedName key.
 * The nested enum carries its own Gson adapter, so the kind travels as its lowercase wire string
 * rather than the constant name. Fields are set by setters or by fluent methods that return this.
 * equals and hashCode cover exactly these five fields, since the class has no parent model.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Subgroup implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	private String id = null;
	@SerializedName("name")
	private String name = null;
	@SerializedName("displayName")
	private String displayName = null;
	@SerializedName("type")
	private TypeEnum type = null;
	/**
	 * Stays null until a list is passed in or the first item is added, so reading it before either
	 * returns null, not an empty list.
	 */
	@SerializedName("externalIds")
	private List<ExternalIds> externalIds = null;

	/**
	 * Gson finds the adapter through this annotation on the type itself, so every field of this
	 * enum type is written as its wire string; for example, TEAM goes out as "team".
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public static enum TypeEnum {
		CLINIC("clinic"), TEAM("team");

		private String value;

		private TypeEnum(String str) {
			this.value = str;
		}

		/**
		 * Scans the constants for an exact wire-string match. A string that matches none of them
		 * returns null instead of throwing; this includes a different case such as "Clinic", and a
		 * null argument.
		 */
		public static TypeEnum fromValue(String str) {
			for (TypeEnum typeEnum : values()) {
				if (String.valueOf(typeEnum.value).equals(str)) {
					return typeEnum;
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

		public static class Adapter extends TypeAdapter<TypeEnum> {
			@Override
			public void write(JsonWriter jsonWriter, TypeEnum typeEnum)
					throws IOException {
				// Writes the wire string from getValue, not name(), so CLINIC becomes "clinic".
				jsonWriter.value(typeEnum.getValue());
			}

			@Override
			public TypeEnum read(JsonReader jsonReader)
					throws IOException {
				// Reads a JSON string and maps it through fromValue, so a kind this enum does not
				// know leaves the field null instead of failing the whole parse.
				return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
			}
		}
	}

	private String toIndentedString(Object object) {
		if (object == null) {
			return "null";
		}
		return object.toString().replace("\n", "\n    ");
	}

	/**
	 * Creates an ArrayList on first use and then appends. Duplicates and null items go in as
	 * given, because ArrayList accepts both.
	 */
	public Subgroup addExternalIdsItem(ExternalIds externalIds) {
		if (this.externalIds == null) {
			this.externalIds = new ArrayList();
		}
		this.externalIds.add(externalIds);
		return this;
	}

	public Subgroup displayName(String displayName) {
		this.displayName = displayName;
		return this;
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
		Subgroup subgroup = (Subgroup) object;
		// Compares id, name, displayName, type and externalIds in that order and stops at the
		// first difference. The lists compare element by element and in order, so the same ids in
		// a different order make two subgroups unequal.
		return !Objects.equals(this.id, subgroup.id) ? false
				: !Objects.equals(this.name, subgroup.name) ? false
						: !Objects.equals(this.displayName, subgroup.displayName) ? false
								: !Objects.equals(this.type, subgroup.type)
										? false
										: Objects.equals(this.externalIds, subgroup.externalIds);
	}

	public Subgroup externalIds(List<ExternalIds> externalIds) {
		this.externalIds = externalIds;
		return this;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public List<ExternalIds> getExternalIds() {
		return this.externalIds;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public TypeEnum getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, in the same order, so equal subgroups
		// share a hash.
		return Objects.hash(new Object[] { this.id, this.name, this.displayName, this.type, this.externalIds });
	}

	public Subgroup id(String id) {
		this.id = id;
		return this;
	}

	public Subgroup name(String name) {
		this.name = name;
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExternalIds(List<ExternalIds> externalIds) {
		this.externalIds = externalIds;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("class Subgroup {\n");
		stringBuilder.append("    id: " + toIndentedString(this.id)).append("\n");
		stringBuilder.append("    name: " + toIndentedString(this.name)).append("\n");
		stringBuilder.append("    displayName: " + toIndentedString(this.displayName)).append("\n");
		stringBuilder.append("    type: " + toIndentedString(this.type)).append("\n");
		stringBuilder.append("    externalIds: " + toIndentedString(this.externalIds)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public Subgroup type(TypeEnum type) {
		this.type = type;
		return this;
	}
}
