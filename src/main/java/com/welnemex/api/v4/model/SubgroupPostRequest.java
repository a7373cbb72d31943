/*
 * Holds a name, a display name, a clinic-or-team kind and a list of external ids, which Gson
 * serialises under the @SerializedName keys. Its nested kind enum is its own type with the same
 * two constants and its own adapter for the wire strings. Setters and fluent methods that return
 * this both fill the fields, and equals, hashCode and toString each use all four.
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

public class SubgroupPostRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * No field has a default, so every value that is not set is null, including the external id
	 * list.
	 */
	@SerializedName("name")
	private String name = null;
	@SerializedName("displayName")
	private String displayName = null;
	@SerializedName("type")
	private TypeEnum type = null;
	@SerializedName("externalIds")
	private List<ExternalIds> externalIds = null;

	/**
	 * A type distinct from the kind enums of the other subgroup classes, though it has the same
	 * constants and wire strings, so moving a value across means going through getValue and
	 * fromValue.
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public static enum TypeEnum {
		CLINIC("clinic"), TEAM("team");

		private String value;

		private TypeEnum(String str) {
			this.value = str;
		}

		/**
		 * Returns the constant whose wire string equals the argument exactly, or null when none
		 * does, for example for "Team".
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
				// Writes getValue(), so TEAM is sent as "team".
				jsonWriter.value(typeEnum.getValue());
			}

			@Override
			public TypeEnum read(JsonReader jsonReader)
					throws IOException {
				// Turns the JSON string back into a constant through fromValue, so any value other
				// than "clinic" or "team" reads as null.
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
	 * Builds the list lazily on the first call, so appending works on a fresh object. Each call
	 * appends one entry, including null or a repeat.
	 */
	public SubgroupPostRequest addExternalIdsItem(ExternalIds externalIds) {
		if (this.externalIds == null) {
			this.externalIds = new ArrayList();
		}
		this.externalIds.add(externalIds);
		return this;
	}

	public SubgroupPostRequest displayName(String displayName) {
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
		SubgroupPostRequest subgroupPostRequest = (SubgroupPostRequest) object;
		// Walks name, displayName, type and externalIds and stops at the first unequal pair. Lists
		// holding the same ids in another order do not count as equal.
		return !Objects.equals(this.name, subgroupPostRequest.name) ? false
				: !Objects.equals(this.displayName, subgroupPostRequest.displayName) ? false
						: !Objects.equals(this.type, subgroupPostRequest.type)
								? false
								: Objects.equals(this.externalIds, subgroupPostRequest.externalIds);
	}

	public SubgroupPostRequest externalIds(List<ExternalIds> externalIds) {
		this.externalIds = externalIds;
		return this;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public List<ExternalIds> getExternalIds() {
		return this.externalIds;
	}

	public String getName() {
		return this.name;
	}

	public TypeEnum getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, in the same order.
		return Objects.hash(new Object[] { this.name, this.displayName, this.type, this.externalIds });
	}

	public SubgroupPostRequest name(String name) {
		this.name = name;
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExternalIds(List<ExternalIds> externalIds) {
		this.externalIds = externalIds;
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
		stringBuilder.append("class SubgroupPostRequest {\n");
		stringBuilder.append("    name: " + toIndentedString(this.name)).append("\n");
		stringBuilder.append("    displayName: " + toIndentedString(this.displayName)).append("\n");
		stringBuilder.append("    type: " + toIndentedString(this.type)).append("\n");
		stringBuilder.append("    externalIds: " + toIndentedString(this.externalIds)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public SubgroupPostRequest type(TypeEnum type) {
		this.type = type;
		return this;
	}
}
