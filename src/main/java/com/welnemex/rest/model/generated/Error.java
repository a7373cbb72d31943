package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Error class returned from the API
 */

public class Error implements Serializable {
  
  /**
   * Every field starts as null, which stands for unset. The scalar fields of the classes below
   * follow the same rule.
   */
  @SerializedName("id")
  private String id = null;
  
  @SerializedName("field")
  private String field = null;
  
  /**
   * Indents every line after the first by four spaces, so multi-line values nest under their field
   * label. For example "a\nb" becomes "a\n    b", and null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so an instance of a subclass never equals an Error.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Error error = (Error) o;
    return ObjectUtils.equals(this.id, error.id) && ObjectUtils.equals(this.field, error.field);
  }

  public Error field(String field) {
    this.field = field;
    return this;
  }
  
  /**
   * Field that has the error
   * @return field
  */
  public String getField() {
    return field;
  }
  
  /**
   * Id of the error
   * @return id
  */
  public String getId() {
    return id;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal errors also hash alike.
    return ObjectUtils.hashCodeMulti(id, field);
  }

  public Error id(String id) {
    this.id = id;
    return this;
  }
  
  /**
   * Field that has the error
   * @param field field
  */
  public void setField(String field) {
    this.field = field;
  }

  
  /**
   * Id of the error
   * @param id id
  */
  public void setId(String id) {
    this.id = id;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Error {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
