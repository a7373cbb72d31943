/*
 * Holds a group's medication configuration as a mutable data object that Gson maps to and from
 * JSON through the @SerializedName keys. It keeps an id, a name, a list of Medication entries and
 * a list of plain strings named strictDoseMedicationList. Both lists start empty and can be
 * replaced by chaining methods or void setters, or extended by the add methods. equals, hashCode
 * and toString all cover the same four fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GroupConfigMedications implements Serializable {
  @SerializedName("id")
  private String id = null;
  /**
   * Starts empty so addMedicationsItem can append at once; medications(...) and setMedications
   * store the caller's list itself, not a copy.
   */
  @SerializedName("medications")
  private List<Medication> medications = new ArrayList<>();
  @SerializedName("name")
  private String name = null;
  /**
   * Holds strings rather than Medication objects; repeats are kept, and its add method needs the
   * list to be non-null.
   */
  @SerializedName("strictDoseMedicationList")
  private List<String> strictDoseMedicationList = new ArrayList<>();
  
  /**
   * Get id
   * @return id
   **/
  public String getId() {
    return id;
  }
  
  /**
   * Returns the live list, so edits made through it change this object's equals and hashCode
   * results.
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
  
  public List<String> getStrictDoseMedicationList() {
    return strictDoseMedicationList;
  }
  
  public GroupConfigMedications id(String id) {
    this.id = id;
    return this;
  }
  public GroupConfigMedications medications(List<Medication> medications) {
    this.medications = medications;
    return this;
  }

  public GroupConfigMedications addMedicationsItem(Medication medicationsItem) {
    this.medications.add(medicationsItem);
    return this;
  }
  public GroupConfigMedications name(String name) {
    this.name = name;
    return this;
  }
  public GroupConfigMedications strictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
    return this;
  }

  public GroupConfigMedications addStrictDoseMedicationListItem(String strictDoseMedicationListItem) {
    this.strictDoseMedicationList.add(strictDoseMedicationListItem);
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
  
  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupConfigMedications obj = (GroupConfigMedications) o;
    return ObjectUtils.equals(id, obj.id) && 
        ObjectUtils.equals(medications, obj.medications) && 
        ObjectUtils.equals(name, obj.name) && 
        ObjectUtils.equals(strictDoseMedicationList, obj.strictDoseMedicationList);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects get equal hash codes.
    return ObjectUtils.hashCodeMulti(id, medications, name, strictDoseMedicationList);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfigMedications {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    medications: ").append(toIndentedString(medications)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    strictDoseMedicationList: ").append(toIndentedString(strictDoseMedicationList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as null, and each newline inside a value gains four spaces so nested multi-line
   * text stays under its field.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
