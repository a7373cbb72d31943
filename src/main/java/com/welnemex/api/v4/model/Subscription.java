/*
 * Describes a subscription as JSON: a kind (source or destination), one of four data models, a
 * test flag, a source object and a list of destinations. Both enums carry their own Gson adapters,
 * so they travel as wire strings; for example, PATIENTSEARCH is written as "PatientSearch". The
 * flag starts true and the destination list starts empty, so a new object already holds those two
 * values, while the other fields start null. Setters and fluent methods that return this can be
 * mixed.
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

public class Subscription implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("type")
	private TypeEnum type = null;
	@SerializedName("dataModel")
	private DataModelEnum dataModel = null;
	/**
	 * Starts true, so an object built in code goes out with test set to true unless test(false) or
	 * setTest(false) is called. When Gson reads JSON that lacks the key, this default also stays.
	 */
	@SerializedName("test")
	private Boolean test = true;
	@SerializedName("source")
	private GroupWebhookPubsubAdapterRedoxSource source = null;
	/**
	 * Starts as an empty ArrayList, so addDestinationsItem can append without the lazy creation
	 * the subgroup classes use. destinations(list) and setDestinations store the caller's own
	 * list, so later appends land in that same list object.
	 */
	@SerializedName("destinations")
	private List<Destination> destinations = new ArrayList();

	@JsonAdapter(DataModelEnum.Adapter.class)
	public static enum DataModelEnum {
		/**
		 * The wire strings are mixed case and are matched exactly, so "Flowsheet" maps to
		 * FLOWSHEET but "flowsheet" maps to nothing.
		 */
		FLOWSHEET("Flowsheet"), PATIENTSEARCH("PatientSearch"), PATIENTADMIN(
				"PatientAdmin"), SSO("SSO");

		private String value;

		private DataModelEnum(String str) {
			this.value = str;
		}

		/**
		 * Scans the four constants for an exact wire-string match and returns null when none
		 * matches or the argument is null.
		 */
		public static DataModelEnum fromValue(String str) {
			for (DataModelEnum dataModelEnum : values()) {
				if (String.valueOf(dataModelEnum.value).equals(str)) {
					return dataModelEnum;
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

		public static class Adapter
				extends
					TypeAdapter<DataModelEnum> {
			@Override
			public void write(JsonWriter jsonWriter, DataModelEnum dataModelEnum)
					throws IOException {
				// Sends the mixed-case wire string; for example, SSO goes out as "SSO" and
				// PATIENTADMIN as "PatientAdmin".
				jsonWriter.value(dataModelEnum.getValue());
			}

			@Override
			public DataModelEnum read(JsonReader jsonReader)
					throws IOException {
				// Converts through fromValue, so a data model outside the four known ones reads as
				// null rather than failing the parse.
				return DataModelEnum.fromValue(String.valueOf(jsonReader.nextString()));
			}
		}
	}

	/**
	 * Kind of the subscription, with lowercase wire strings "source" and "destination", read and
	 * written through its own adapter in the same way as the data model.
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public static enum TypeEnum {
		SOURCE("source"), DESTINATION("destination");

		private String value;

		private TypeEnum(String str) {
			this.value = str;
		}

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
				jsonWriter.value(typeEnum.getValue());
			}

			@Override
			public TypeEnum read(JsonReader jsonReader)
					throws IOException {
				// An unknown kind string reads as a null field, because fromValue returns null
				// when nothing matches.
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
	 * Appends to whatever list the field currently holds, so it relies on the field being
	 * non-null, as the initializer leaves it.
	 */
	public Subscription addDestinationsItem(Destination destination) {
		this.destinations.add(destination);
		return this;
	}

	public Subscription dataModel(DataModelEnum dataModel) {
		this.dataModel = dataModel;
		return this;
	}

	public Subscription destinations(List<Destination> destinations) {
		this.destinations = destinations;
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
		Subscription subscription = (Subscription) object;
		// Compares type, dataModel, test, source and destinations in that order and returns false
		// at the first mismatch. test compares as a Boolean, source through its own equals, and
		// destinations element by element in order.
		return !Objects.equals(this.type, subscription.type) ? false
				: !Objects.equals(this.dataModel, subscription.dataModel)
						? false
						: !Objects.equals(this.test, subscription.test) ? false
								: !Objects.equals(this.source,
										subscription.source)
										? false
										: Objects.equals(this.destinations,
												subscription.destinations);
	}

	public DataModelEnum getDataModel() {
		return this.dataModel;
	}

	public List<Destination> getDestinations() {
		return this.destinations;
	}

	public GroupWebhookPubsubAdapterRedoxSource getSource() {
		return this.source;
	}

	public TypeEnum getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals, so equal subscriptions hash alike.
		return Objects.hash(new Object[] { this.type, this.dataModel, this.test,
				this.source, this.destinations });
	}

	/**
	 * Returns the boxed flag, which is true by default and null only if a caller sets it to null.
	 */
	public Boolean isTest() {
		return this.test;
	}

	public void setDataModel(DataModelEnum dataModel) {
		this.dataModel = dataModel;
	}

	public void setDestinations(List<Destination> destinations) {
		this.destinations = destinations;
	}

	public void setSource(GroupWebhookPubsubAdapterRedoxSource source) {
		this.source = source;
	}

	public void setTest(Boolean test) {
		this.test = test;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	public Subscription source(GroupWebhookPubsubAdapterRedoxSource source) {
		this.source = source;
		return this;
	}

	public Subscription test(Boolean test) {
		this.test = test;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("class Subscription {\n");
		stringBuilder.append("    type: " + toIndentedString(this.type))
				.append("\n");
		stringBuilder.append(
				"    dataModel: " + toIndentedString(this.dataModel))
				.append("\n");
		stringBuilder.append("    test: " + toIndentedString(this.test))
				.append("\n");
		stringBuilder.append("    source: " + toIndentedString(this.source))
				.append("\n");
		stringBuilder
				.append("    destinations: "
						+ toIndentedString(this.destinations))
				.append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public Subscription type(TypeEnum type) {
		this.type = type;
		return this;
	}
}
