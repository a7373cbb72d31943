/*
 * Describes one medication: id, full and short names, type, form factor, disease and sensor lists,
 * and dose ranges, each mapped by Gson to the JSON key of the same name. Scalar fields start null.
 * A list can be replaced whole through its chained method or setter, which keep the given list
 * object itself, or grown through its add...Item method. equals, hashCode and toString each cover
 * all eight fields in the same order, and each of the four enums pairs a @SerializedName string
 * with a value field holding the same text.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A medication of a group's configuration. Enum values are written as their JSON strings by toString.
 * The lists start empty, so the add...Item methods work on a new instance.
 */
public class Medication implements Serializable {
  public enum TypeEnum {
    @SerializedName("controller")
    CONTROLLER("controller"),

    @SerializedName("rescue")
    RESCUE("rescue");

    /**
     * Holds the same string as the annotation and is what toString returns, so the two must be
     * kept in step whenever a constant is added or renamed.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public enum FormFactorEnum {
    @SerializedName("diskus")
    DISKUS("diskus"),

    @SerializedName("handihaler")
    HANDIHALER("handihaler"),

    @SerializedName("mdi")
    MDI("mdi"),

    @SerializedName("easyhaler")
    EASYHALER("easyhaler"),

    /**
     * The JSON form keeps the capital S, "nasalSpray", while the constant is NASALSPRAY, so the
     * string cannot be derived by lowercasing the constant name.
     */
    @SerializedName("nasalSpray")
    NASALSPRAY("nasalSpray"),

    @SerializedName("neohaler")
    NEOHALER("neohaler"),

    @SerializedName("novolizer")
    NOVOLIZER("novolizer"),

    @SerializedName("respimat")
    RESPIMAT("respimat"),

    @SerializedName("symbicort")
    SYMBICORT("symbicort"),

    @SerializedName("ellipta")
    ELLIPTA("ellipta"),

    @SerializedName("flexhaler")
    FLEXHALER("flexhaler"),

    @SerializedName("nebulizer")
    NEBULIZER("nebulizer"),

    @SerializedName("pill")
    PILL("pill"),

    @SerializedName("inhub")
    INHUB("inhub"),

    @SerializedName("rs01")
    RS01("rs01");

    private String value;

    FormFactorEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public enum DiseasesEnum {
    @SerializedName("asthma")
    ASTHMA("asthma"),

    @SerializedName("copd")
    COPD("copd");

    private String value;

    DiseasesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Each sensor constant maps to the lowercase JSON string with the same spelling, digits
   * included; for example, JELLYFISH87 maps to "jellyfish87".
   */
  public enum SensorsEnum {
    @SerializedName("barracuda")
    BARRACUDA("barracuda"),

    @SerializedName("ble1")
    BLE1("ble1"),

    @SerializedName("dolphin")
    DOLPHIN("dolphin"),

    @SerializedName("jellyfish")
    JELLYFISH("jellyfish"),

    @SerializedName("jellyfish87")
    JELLYFISH87("jellyfish87"),

    @SerializedName("jellyfish92")
    JELLYFISH92("jellyfish92"),

    @SerializedName("manta")
    MANTA("manta"),

    @SerializedName("squid")
    SQUID("squid"),

    @SerializedName("stingray")
    STINGRAY("stingray"),

    @SerializedName("sunfish")
    SUNFISH("sunfish"),

    @SerializedName("waterbear")
    WATERBEAR("waterbear"),

    @SerializedName("limulus")
    LIMULUS("limulus"),

    @SerializedName("remora")
    REMORA("remora"),

    @SerializedName("seacucumber")
    SEACUCUMBER("seacucumber");

    private String value;

    SensorsEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Unlike CardUser, which uses "_id", the JSON key here is plain "id".
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("shortName")
  private String shortName = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("formFactor")
  private FormFactorEnum formFactor = null;

  @SerializedName("diseases")
  private List<DiseasesEnum> diseases = new ArrayList<>();

  @SerializedName("sensors")
  private List<SensorsEnum> sensors = new ArrayList<>();

  @SerializedName("doseRanges")
  private List<MedicationDoseRanges> doseRanges = new ArrayList<>();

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

  public Medication formFactor(FormFactorEnum formFactor) {
    this.formFactor = formFactor;
    return this;
  }

  public FormFactorEnum getFormFactor() {
    return formFactor;
  }

  public void setFormFactor(FormFactorEnum formFactor) {
    this.formFactor = formFactor;
  }

  public Medication diseases(List<DiseasesEnum> diseases) {
    // Stores the given list itself, not a copy. Later changes the caller makes to that list show
    // up here, and addDiseasesItem then appends to the caller's list.
    this.diseases = diseases;
    return this;
  }

  public Medication addDiseasesItem(DiseasesEnum diseasesItem) {
    // If the list was replaced with null through diseases or setDiseases, this append throws
    // NullPointerException.
    this.diseases.add(diseasesItem);
    return this;
  }

  public List<DiseasesEnum> getDiseases() {
    return diseases;
  }

  public void setDiseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
  }

  public Medication sensors(List<SensorsEnum> sensors) {
    this.sensors = sensors;
    return this;
  }

  public Medication addSensorsItem(SensorsEnum sensorsItem) {
    // Appends without looking for duplicates, so adding SQUID twice leaves the list with two SQUID
    // entries.
    this.sensors.add(sensorsItem);
    return this;
  }

  public List<SensorsEnum> getSensors() {
    return sensors;
  }

  public void setSensors(List<SensorsEnum> sensors) {
    this.sensors = sensors;
  }

  public Medication doseRanges(List<MedicationDoseRanges> doseRanges) {
    this.doseRanges = doseRanges;
    return this;
  }

  public Medication addDoseRangesItem(MedicationDoseRanges doseRangesItem) {
    // Has the same precondition as the other add methods: the list must not have been set to null.
    this.doseRanges.add(doseRangesItem);
    return this;
  }

  public List<MedicationDoseRanges> getDoseRanges() {
    return doseRanges;
  }

  public void setDoseRanges(List<MedicationDoseRanges> doseRanges) {
    this.doseRanges = doseRanges;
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
    // Equality needs all eight fields to match under ObjectUtils.equals, the three lists as well
    // as the scalars.
    return ObjectUtils.equals(this.id, medication.id)
        && ObjectUtils.equals(this.name, medication.name)
        && ObjectUtils.equals(this.shortName, medication.shortName)
        && ObjectUtils.equals(this.type, medication.type)
        && ObjectUtils.equals(this.formFactor, medication.formFactor)
        && ObjectUtils.equals(this.diseases, medication.diseases)
        && ObjectUtils.equals(this.sensors, medication.sensors)
        && ObjectUtils.equals(this.doseRanges, medication.doseRanges);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, which keeps the two methods consistent.
    return ObjectUtils.hashCodeMulti(this.id, this.name, this.shortName, this.type, this.formFactor, this.diseases, this.sensors, this.doseRanges);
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
    // A list prints in its bracketed form, for example [asthma, copd], since each constant's
    // toString returns its JSON string.
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    sensors: ").append(toIndentedString(sensors)).append("\n");
    // Each dose range prints through its own toString, and toIndentedString indents any line
    // breaks in it by four more spaces.
    sb.append("    doseRanges: ").append(toIndentedString(doseRanges)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
