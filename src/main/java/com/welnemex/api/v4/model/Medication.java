/*
 * Describes one medication as Gson reads it from JSON: plain strings for identity and image, a
 * nested TypeEnum for controller or rescue, a FormFactor, and three lists of related values. The
 * list fields start null and are created lazily by the add…Item methods. The list setters and
 * fluent list methods store the caller's list itself. Equality, hashing and toString all cover the
 * same nine fields, so two medications are equal only when every field matches, including list
 * order.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A medication as listed by a group or in a plan.
 */
public class Medication implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    CONTROLLER("controller"),

    RESCUE("rescue");

    private String value;

    TypeEnum(String value) {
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
     * Exact, case-sensitive match; "Rescue" or null returns null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown type string leaves the field null instead of failing the parse.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("shortName")
  private String shortName = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("formFactor")
  private FormFactor formFactor = null;

  /**
   * Null, not empty, until it is set or first added to. An absent JSON key keeps it null, while an
   * empty JSON array gives an empty list.
   */
  @SerializedName("diseases")
  private List<Disease> diseases = null;

  @SerializedName("sensors")
  private List<SensorModel> sensors = null;

  @SerializedName("activeIngredients")
  private List<MedicationActiveIngredients> activeIngredients = null;

  /**
   * Stored as a raw string; nothing here checks that it is a well-formed URL.
   */
  @SerializedName("imageUrl")
  private String imageUrl = null;

  public Medication id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Medication name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Medication shortName(String shortName) {
    this.shortName = shortName;
    return this;
  }

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public Medication type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Medication formFactor(FormFactor formFactor) {
    this.formFactor = formFactor;
    return this;
  }

  public FormFactor getFormFactor() {
    return formFactor;
  }

  public void setFormFactor(FormFactor formFactor) {
    this.formFactor = formFactor;
  }

  /**
   * Stores the given list reference, so later addDiseasesItem calls append to that same list. The
   * add throws if the caller passed an unmodifiable list.
   */
  public Medication diseases(List<Disease> diseases) {
    this.diseases = diseases;
    return this;
  }

  public Medication addDiseasesItem(Disease diseasesItem) {
    // Creates the list on the first add, so adding works without a prior setter call; for example,
    // two adds on a fresh object give a two-element ArrayList.
    if (this.diseases == null) {
      this.diseases = new ArrayList<Disease>();
    }
    this.diseases.add(diseasesItem);
    return this;
  }

  public List<Disease> getDiseases() {
    return diseases;
  }

  public void setDiseases(List<Disease> diseases) {
    this.diseases = diseases;
  }

  public Medication sensors(List<SensorModel> sensors) {
    this.sensors = sensors;
    return this;
  }

  /**
   * Same lazy creation as addDiseasesItem, applied to the sensors list.
   */
  public Medication addSensorsItem(SensorModel sensorsItem) {
    if (this.sensors == null) {
      this.sensors = new ArrayList<SensorModel>();
    }
    this.sensors.add(sensorsItem);
    return this;
  }

  public List<SensorModel> getSensors() {
    return sensors;
  }

  public void setSensors(List<SensorModel> sensors) {
    this.sensors = sensors;
  }

  public Medication activeIngredients(List<MedicationActiveIngredients> activeIngredients) {
    this.activeIngredients = activeIngredients;
    return this;
  }

  /**
   * Same lazy creation for the ingredients list. The list keeps insertion order, which equals
   * compares.
   */
  public Medication addActiveIngredientsItem(MedicationActiveIngredients activeIngredientsItem) {
    if (this.activeIngredients == null) {
      this.activeIngredients = new ArrayList<MedicationActiveIngredients>();
    }
    this.activeIngredients.add(activeIngredientsItem);
    return this;
  }

  public List<MedicationActiveIngredients> getActiveIngredients() {
    return activeIngredients;
  }

  public void setActiveIngredients(List<MedicationActiveIngredients> activeIngredients) {
    this.activeIngredients = activeIngredients;
  }

  public Medication imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Medication medication = (Medication) o;
    // List fields compare with List.equals, element by element in order: [A, B] and [B, A] differ,
    // and null differs from an empty list.
    return Objects.equals(this.id, medication.id) &&
        Objects.equals(this.name, medication.name) &&
        Objects.equals(this.shortName, medication.shortName) &&
        Objects.equals(this.type, medication.type) &&
        Objects.equals(this.formFactor, medication.formFactor) &&
        Objects.equals(this.diseases, medication.diseases) &&
        Objects.equals(this.sensors, medication.sensors) &&
        Objects.equals(this.activeIngredients, medication.activeIngredients) &&
        Objects.equals(this.imageUrl, medication.imageUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals reads. Mutating a list after using the object as a
    // map key changes its hash.
    return Objects.hash(id, name, shortName, type, formFactor, diseases, sensors, activeIngredients, imageUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Medication {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    shortName: ").append(toIndentedString(shortName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    formFactor: ").append(toIndentedString(formFactor)).append("\n");
    // A list prints through its own toString, and toIndentedString indents any line breaks inside
    // its elements.
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    sensors: ").append(toIndentedString(sensors)).append("\n");
    sb.append("    activeIngredients: ").append(toIndentedString(activeIngredients)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, which keeps unset values visible in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
