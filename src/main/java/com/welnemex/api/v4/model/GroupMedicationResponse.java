/*
 * Holds a group's medication data as a Gson-mapped object: a group id and name, a list of
 * Medication entries and a list of strict-dose strings. The two lists start differently.
 * medications starts as an empty ArrayList, so addMedicationsItem works at once.
 * strictDoseMedicationList starts null and is created on the first add. equals, hashCode and
 * toString all cover the same four fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * GroupMedicationResponse
 */
public class GroupMedicationResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  /**
   * Starts empty rather than null, so it can be appended to straight after construction.
   */
  @SerializedName("medications")
  private List<Medication> medications = new ArrayList<>();

  @SerializedName("name")
  private String name = null;

  @SerializedName("strictDoseMedicationList")
  private List<String> strictDoseMedicationList = null;

  /**
   * Appends to whatever list is currently stored. After medications(null) or setMedications(null)
   * this throws NullPointerException, and on a list that does not support add it throws
   * UnsupportedOperationException.
   */
  public GroupMedicationResponse addMedicationsItem(Medication medicationsItem) {
    this.medications.add(medicationsItem);
    return this;
  }

  public GroupMedicationResponse addStrictDoseMedicationListItem(String strictDoseMedicationListItem) {
    // Lazy creation: on a fresh object, two calls leave a two-element list, while with no calls
    // the field stays null.
    if (this.strictDoseMedicationList == null) {
      this.strictDoseMedicationList = new ArrayList<>();
    }
    this.strictDoseMedicationList.add(strictDoseMedicationListItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupMedicationResponse groupMedicationResponse = (GroupMedicationResponse) o;
    // A null strictDoseMedicationList is not equal to an empty one, so an object whose list was
    // set to empty differs from a fresh object.
    return Objects.equals(this.id, groupMedicationResponse.id) &&
        Objects.equals(this.medications, groupMedicationResponse.medications) &&
        Objects.equals(this.name, groupMedicationResponse.name) &&
        Objects.equals(this.strictDoseMedicationList, groupMedicationResponse.strictDoseMedicationList);
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Returns the live list, so changes made by the caller change this object and its
   * equals/hashCode result.
   */
  public List<Medication> getMedications() {
    return medications;
  }

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  /**
   * Null until an item is added or a list is set.
   */
  public List<String> getStrictDoseMedicationList() {
    return strictDoseMedicationList;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, medications, name, strictDoseMedicationList);
  }

  public GroupMedicationResponse id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Stores the given list reference itself; later changes to that list show up in this object.
   */
  public GroupMedicationResponse medications(List<Medication> medications) {
    this.medications = medications;
    return this;
  }

  public GroupMedicationResponse name(String name) {
    this.name = name;
    return this;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMedications(List<Medication> medications) {
    this.medications = medications;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStrictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
  }

  public GroupMedicationResponse strictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupMedicationResponse {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    medications: ").append(toIndentedString(medications)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    strictDoseMedicationList: ").append(toIndentedString(strictDoseMedicationList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null for a missing list; otherwise it indents each continuation line of the list's
    // text by four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
