/*
 * Carries a name, a display name, a clinic-or-team kind and external ids as JSON: the same fields
 * as Subgroup without the id. Gson maps each field through its @SerializedName key, and the nested
 * enum through its own adapter. Values are set by setters or by chained fluent methods, and
 * equals, hashCode and toString all cover these four fields.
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

public class SubgroupPatchRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null. A field the caller never sets therefore stays null here, while the
	 * list stays null until it is assigned or first appended to.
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
	 * This enum is a separate type from Subgroup.TypeEnum even though the constants are the same,
	 * so a value of one cannot be assigned to the other. Converting goes through getValue on one
	 * side and fromValue on the other.
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public static enum TypeEnum {
		CLINIC("clinic"), TEAM("team");

		private String value;

		private TypeEnum(String str) {
			this.value = str;
		}

		/**
		 * Looks up a constant by its exact wire string: "team" gives TEAM, while "TEAM" or null
		 * gives null.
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
				// Emits the lowercase wire string, so JSON carries "clinic" or "team" rather than
				// the constant name.
				jsonWriter.value(typeEnum.getValue());
			}

			@Override
			public TypeEnum read(JsonReader jsonReader)
					throws IOException {
				// Maps the incoming string through fromValue, so an unrecognised kind becomes a
				// null field rather than an exception.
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
	 * Allocates the list the first time an item is added, then appends the item even if it is null
	 * or already present.
	 */
	public SubgroupPatchRequest addExternalIdsItem(ExternalIds externalIds) {
		if (this.externalIds == null) {
			this.externalIds = new ArrayList();
		}
		this.externalIds.add(externalIds);
		return this;
	}

	public SubgroupPatchRequest displayName(String displayName) {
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
		SubgroupPatchRequest subgroupPatchRequest = (SubgroupPatchRequest) object;
		// Compares name, displayName, type and then externalIds, returning false at the first
		// mismatch. List equality follows element order.
		return !Objects.equals(this.name, subgroupPatchRequest.name) ? false
				: !Objects.equals(this.displayName, subgroupPatchRequest.displayName) ? false
						: !Objects.equals(this.type, subgroupPatchRequest.type)
								? false
								: Objects.equals(this.externalIds, subgroupPatchRequest.externalIds);
	}

	public SubgroupPatchRequest externalIds(List<ExternalIds> externalIds) {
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
		// Covers the same four fields as equals, keeping equal requests in the same hash bucket.
		return Objects.hash(new Object[] { this.name, this.displayName, this.type, this.externalIds });
	}

	public SubgroupPatchRequest name(String name) {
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
		stringBuilder.append("class SubgroupPatchRequest {\n");
		stringBuilder.append("    name: " + toIndentedString(this.name)).append("\n");
		stringBuilder.append("    displayName: " + toIndentedString(this.displayName)).append("\n");
		stringBuilder.append("    type: " + toIndentedString(this.type)).append("\n");
		stringBuilder.append("    externalIds: " + toIndentedString(this.externalIds)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public SubgroupPatchRequest type(TypeEnum type) {
		this.type = type;
		return this;
	}
}
