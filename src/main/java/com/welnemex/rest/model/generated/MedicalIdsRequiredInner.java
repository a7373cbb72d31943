/*
 * Describes one entry of a list: a descriptor key, a required flag, a Label and a Validator, read
 * from and written to JSON by Gson under the keys given in @SerializedName. Every property has a
 * getter, a void setter and a fluent method returning the same instance. equals and hashCode cover
 * all four properties, and toString nests the Label and Validator output with extra indentation.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MedicalIdsRequiredInner   implements Serializable {

  @SerializedName("descriptorKey")
  private String descriptorKey = null;

  /**
   * A boxed Boolean, so it has three states: true, false and null when the JSON omits the key;
   * unboxing a null value, as in if (getIsRequired()), throws a NullPointerException.
   */
  @SerializedName("isRequired")
  private Boolean isRequired = null;

  @SerializedName("label")
  private Label label = null;

  @SerializedName("validator")
  private Validator validator = null;

  /**
   * Lets the nested Label and Validator print inside this object: each newline in their toString
   * output gets four more spaces, so their fields line up one level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

   /**
   * Get descriptorKey
   * @return descriptorKey
  **/
  public String getDescriptorKey() {
    return descriptorKey;
  }

  public void setDescriptorKey(String descriptorKey) {
    this.descriptorKey = descriptorKey;
  }

  public MedicalIdsRequiredInner descriptorKey(String descriptorKey) {
    this.descriptorKey = descriptorKey;
    return this;
  }

   /**
   * Get isRequired
   * @return isRequired
  **/
  public Boolean getIsRequired() {
    return isRequired;
  }

  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public MedicalIdsRequiredInner isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

   /**
   * Get label
   * @return label
  **/
  public Label getLabel() {
    return label;
  }

  public void setLabel(Label label) {
    this.label = label;
  }

  /**
   * Stores the given Label reference itself, so later changes made through that reference show up
   * in this entry too.
   */
  public MedicalIdsRequiredInner label(Label label) {
    this.label = label;
    return this;
  }

   /**
   * Get validator
   * @return validator
  **/
  public Validator getValidator() {
    return validator;
  }

  public void setValidator(Validator validator) {
    this.validator = validator;
  }

  public MedicalIdsRequiredInner validator(Validator validator) {
    this.validator = validator;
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
    MedicalIdsRequiredInner medicalIdsRequiredInner = (MedicalIdsRequiredInner) o;
    // Label and Validator take part through their own equals, so two entries match only if those
    // nested objects also compare equal.
    return ObjectUtils.equals(this.descriptorKey, medicalIdsRequiredInner.descriptorKey) &&
        ObjectUtils.equals(this.isRequired, medicalIdsRequiredInner.isRequired) &&
        ObjectUtils.equals(this.label, medicalIdsRequiredInner.label) &&
        ObjectUtils.equals(this.validator, medicalIdsRequiredInner.validator);
  }

  @Override
  public int hashCode() {
    // Uses the same four properties as equals, keeping equal entries on equal hash codes.
    return ObjectUtils.hashCodeMulti(descriptorKey, isRequired, label, validator);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicalIdsRequiredInner {\n");
    
    sb.append("    descriptorKey: ").append(toIndentedString(descriptorKey)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    // The nested object's multi-line output begins right after "label: " and its following lines
    // are pushed four spaces further in.
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    validator: ").append(toIndentedString(validator)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
