/*
 * Holds one result record: an id, a creation timestamp from the ThreeTen backport, the fev1 and
 * fvc measurements with their unit enums, their ratio, and a free-form customData value. Each
 * field maps to a JSON key through @SerializedName and has a chaining setter returning this plus a
 * getter and setter. equals, hashCode and toString each cover all eight fields in declaration
 * order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * One zalsaren reading. The measurements are boxed Doubles, so an unset value is null, not 0.0.
 * Unboxing a null one into a double throws NullPointerException.
 */
public class ZalsarenResult implements Serializable {
  @SerializedName("id")
  private String id = null;

  @SerializedName("createdDate")
  private OffsetDateTime createdDate = null;

  @SerializedName("fev1")
  private Double fev1 = null;

  public enum Fev1UnitEnum {
    @SerializedName("L") L("L");

    private String value;

    Fev1UnitEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire value, so toString and string concatenation show "L" exactly as it appears
     * in JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("fev1Unit")
  private Fev1UnitEnum fev1Unit = null;

  @SerializedName("fvc")
  private Double fvc = null;

  /**
   * Has the same shape as Fev1UnitEnum but is a separate type. A Fev1UnitEnum value cannot be
   * assigned to fvcUnit even though both hold only L.
   */
  public enum FvcUnitEnum {
    @SerializedName("L") L("L");

    private String value;

    FvcUnitEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("fvcUnit")
  private FvcUnitEnum fvcUnit = null;

  /**
   * Stored independently of fev1 and fvc. Changing either measurement never recomputes this ratio,
   * and nothing checks it. For example, fev1 3.0 and fvc 4.0 would suggest 0.75, yet the object
   * keeps whatever value was set or read from JSON.
   */
  @SerializedName("fev1OverFvc")
  private Double fev1OverFvc = null;

  /**
   * Takes any JSON value in the generic forms Gson produces. Java serialization of the record
   * needs the stored value itself to be serializable.
   */
  @SerializedName("customData")
  private Object customData = null;


  public ZalsarenResult id(String id) {

    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }


  /**
   * Replaces the timestamp reference and returns this for chaining. Passing null clears it.
   */
  public ZalsarenResult createdDate(OffsetDateTime createdDate) {

    this.createdDate = createdDate;
    return this;
  }

  public OffsetDateTime getCreatedDate() {
    return createdDate;
  }
  public void setCreatedDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
  }


  /**
   * Accepts null to clear the measurement. The unit in fev1Unit is set separately and is not tied
   * to this value.
   */
  public ZalsarenResult fev1(Double fev1) {

    this.fev1 = fev1;
    return this;
  }

  public Double getFev1() {
    return fev1;
  }
  public void setFev1(Double fev1) {
    this.fev1 = fev1;
  }


  public ZalsarenResult fev1Unit(Fev1UnitEnum fev1Unit) {

    this.fev1Unit = fev1Unit;
    return this;
  }

  public Fev1UnitEnum getFev1Unit() {
    return fev1Unit;
  }
  public void setFev1Unit(Fev1UnitEnum fev1Unit) {
    this.fev1Unit = fev1Unit;
  }


  public ZalsarenResult fvc(Double fvc) {

    this.fvc = fvc;
    return this;
  }

  public Double getFvc() {
    return fvc;
  }
  public void setFvc(Double fvc) {
    this.fvc = fvc;
  }


  public ZalsarenResult fvcUnit(FvcUnitEnum fvcUnit) {

    this.fvcUnit = fvcUnit;
    return this;
  }

  public FvcUnitEnum getFvcUnit() {
    return fvcUnit;
  }
  public void setFvcUnit(FvcUnitEnum fvcUnit) {
    this.fvcUnit = fvcUnit;
  }


  public ZalsarenResult fev1OverFvc(Double fev1OverFvc) {

    this.fev1OverFvc = fev1OverFvc;
    return this;
  }

  public Double getFev1OverFvc() {
    return fev1OverFvc;
  }
  public void setFev1OverFvc(Double fev1OverFvc) {
    this.fev1OverFvc = fev1OverFvc;
  }


  public ZalsarenResult customData(Object customData) {

    this.customData = customData;
    return this;
  }

  public Object getCustomData() {
    return customData;
  }
  public void setCustomData(Object customData) {
    this.customData = customData;
  }



  /**
   * The record is equal to another only when the runtime classes match exactly and all eight
   * fields match, the units and the ratio included.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZalsarenResult zalsarenResult = (ZalsarenResult) o;
    // Comparison runs in declaration order and stops at the first mismatch. For example, two
    // records with different ids are rejected before any measurement is compared.
    return ObjectUtils.equals(this.id, zalsarenResult.id) &&
        ObjectUtils.equals(this.createdDate, zalsarenResult.createdDate) &&
        ObjectUtils.equals(this.fev1, zalsarenResult.fev1) &&
        ObjectUtils.equals(this.fev1Unit, zalsarenResult.fev1Unit) &&
        ObjectUtils.equals(this.fvc, zalsarenResult.fvc) &&
        ObjectUtils.equals(this.fvcUnit, zalsarenResult.fvcUnit) &&
        ObjectUtils.equals(this.fev1OverFvc, zalsarenResult.fev1OverFvc) &&
        ObjectUtils.equals(this.customData, zalsarenResult.customData);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so records that compare equal also hash equal. Both
    // lists need the same change whenever a field is added.
    return ObjectUtils.hashCodeMulti(id, createdDate, fev1, fev1Unit, fvc, fvcUnit, fev1OverFvc, customData);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZalsarenResult {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    fev1: ").append(toIndentedString(fev1)).append("\n");
    // The unit prints through the enum's overridden toString, giving "L" rather than the
    // constant's name by another route, or "null" when unset.
    sb.append("    fev1Unit: ").append(toIndentedString(fev1Unit)).append("\n");
    sb.append("    fvc: ").append(toIndentedString(fvc)).append("\n");
    sb.append("    fvcUnit: ").append(toIndentedString(fvcUnit)).append("\n");
    sb.append("    fev1OverFvc: ").append(toIndentedString(fev1OverFvc)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints "null" for unset fields and pushes every continuation line of a multi-line value four
   * spaces right. For example, customData printed as "x\ny" appears as "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
