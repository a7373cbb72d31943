/*
 * Gson-mapped bundle of one medication, a list of schedule entries, a last-sync time and three
 * yes/no flags. The list can be set whole, through the fluent method or the setter, or grown one
 * item at a time through addUsageListItem, which creates it on first use. Each Boolean is
 * tri-state: true, false, or null when the key was absent. equals and hashCode compare the list
 * element by element in order, and compare the time by both its local value and its offset.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Today's dose schedule of one medication.
 */
public class CardTypeDailyScheduleV2Data implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("medication")
  private Medication medication = null;

  /**
   * Null until it is set or first added to. Null and an empty list are different values for
   * equals, so an object that never had items added is not equal to one given an empty list.
   */
  @SerializedName("usageList")
  private List<CardTypeDailyScheduleV2DataUsageList> usageList = null;

  /**
   * OffsetDateTime equality compares the local date-time and the offset. So 10:00+01:00 and
   * 09:00Z, which are the same instant, make two objects unequal.
   */
  @SerializedName("lastSync")
  private OffsetDateTime lastSync = null;

  @SerializedName("syncRequired")
  private Boolean syncRequired = null;

  @SerializedName("possibleOveruseDetected")
  private Boolean possibleOveruseDetected = null;

  @SerializedName("hasSensor")
  private Boolean hasSensor = null;

  public CardTypeDailyScheduleV2Data medication(Medication medication) {
    this.medication = medication;
    return this;
  }

  public Medication getMedication() {
    return medication;
  }

  public void setMedication(Medication medication) {
    this.medication = medication;
  }

  /**
   * Stores the caller's list object itself. Later changes made through the caller's reference show
   * up here and in equals and hashCode.
   */
  public CardTypeDailyScheduleV2Data usageList(List<CardTypeDailyScheduleV2DataUsageList> usageList) {
    this.usageList = usageList;
    return this;
  }

  public CardTypeDailyScheduleV2Data addUsageListItem(CardTypeDailyScheduleV2DataUsageList usageListItem) {
    // Lazy creation lets the first add work on a fresh object. If the list came in through the
    // setter, items are appended to that same list, which must then support add.
    if (this.usageList == null) {
      this.usageList = new ArrayList<CardTypeDailyScheduleV2DataUsageList>();
    }
    // ArrayList accepts null items and duplicates, and keeps both as given.
    this.usageList.add(usageListItem);
    return this;
  }

  public List<CardTypeDailyScheduleV2DataUsageList> getUsageList() {
    return usageList;
  }

  public void setUsageList(List<CardTypeDailyScheduleV2DataUsageList> usageList) {
    this.usageList = usageList;
  }

  public CardTypeDailyScheduleV2Data lastSync(OffsetDateTime lastSync) {
    this.lastSync = lastSync;
    return this;
  }

  public OffsetDateTime getLastSync() {
    return lastSync;
  }

  public void setLastSync(OffsetDateTime lastSync) {
    this.lastSync = lastSync;
  }

  public CardTypeDailyScheduleV2Data syncRequired(Boolean syncRequired) {
    this.syncRequired = syncRequired;
    return this;
  }

  /**
   * Returns the Boolean as stored. It is null when unset, so unboxing it straight into a boolean
   * throws NullPointerException.
   */
  public Boolean isSyncRequired() {
    return syncRequired;
  }

  public void setSyncRequired(Boolean syncRequired) {
    this.syncRequired = syncRequired;
  }

  public CardTypeDailyScheduleV2Data possibleOveruseDetected(Boolean possibleOveruseDetected) {
    this.possibleOveruseDetected = possibleOveruseDetected;
    return this;
  }

  public Boolean isPossibleOveruseDetected() {
    return possibleOveruseDetected;
  }

  public void setPossibleOveruseDetected(Boolean possibleOveruseDetected) {
    this.possibleOveruseDetected = possibleOveruseDetected;
  }

  public CardTypeDailyScheduleV2Data hasSensor(Boolean hasSensor) {
    this.hasSensor = hasSensor;
    return this;
  }

  public Boolean isHasSensor() {
    return hasSensor;
  }

  public void setHasSensor(Boolean hasSensor) {
    this.hasSensor = hasSensor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeDailyScheduleV2Data cardTypeDailyScheduleV2Data = (CardTypeDailyScheduleV2Data) o;
    // Six fields must all match. The list compares position by position, so the same entries in
    // another order are unequal.
    return Objects.equals(this.medication, cardTypeDailyScheduleV2Data.medication) &&
        Objects.equals(this.usageList, cardTypeDailyScheduleV2Data.usageList) &&
        Objects.equals(this.lastSync, cardTypeDailyScheduleV2Data.lastSync) &&
        Objects.equals(this.syncRequired, cardTypeDailyScheduleV2Data.syncRequired) &&
        Objects.equals(this.possibleOveruseDetected, cardTypeDailyScheduleV2Data.possibleOveruseDetected) &&
        Objects.equals(this.hasSensor, cardTypeDailyScheduleV2Data.hasSensor);
  }

  @Override
  public int hashCode() {
    // The hash walks the list's elements. Changing the list after using this object as a HashSet
    // member or a HashMap key leaves it filed under its old hash.
    return Objects.hash(medication, usageList, lastSync, syncRequired, possibleOveruseDetected, hasSensor);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeDailyScheduleV2Data {\n");
    sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
    // The list prints through its own toString as [..., ...]. Each element's multi-line text then
    // has its continuation lines shifted four spaces.
    sb.append("    usageList: ").append(toIndentedString(usageList)).append("\n");
    sb.append("    lastSync: ").append(toIndentedString(lastSync)).append("\n");
    sb.append("    syncRequired: ").append(toIndentedString(syncRequired)).append("\n");
    sb.append("    possibleOveruseDetected: ").append(toIndentedString(possibleOveruseDetected)).append("\n");
    sb.append("    hasSensor: ").append(toIndentedString(hasSensor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
