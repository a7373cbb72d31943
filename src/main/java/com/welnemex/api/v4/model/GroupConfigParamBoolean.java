/*
 * Holds a Gson-mapped config parameter with a nullable Boolean value, a nullable deprecated flag
 * and a GroupConfigParamTags list. Each field has a chaining setter that returns this, a getter
 * and a void setter. equals, hashCode and toString all read the same three fields, so two
 * instances that match field by field behave as the same key in hash-based collections.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Config parameter that carries a nullable Boolean value, a deprecated flag and tags.
 */
public class GroupConfigParamBoolean implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("deprecated")
  private Boolean deprecated = null;

  @SerializedName("value")
  private Boolean value = null;

  @SerializedName("tags")
  private GroupConfigParamTags tags = null;

  public GroupConfigParamBoolean deprecated(Boolean deprecated) {
    this.deprecated = deprecated;
    return this;
  }

  /**
   * Returns the boxed field, so it is null when unset, and assigning the result to a primitive
   * boolean then throws NullPointerException.
   */
  public Boolean isDeprecated() {
    return deprecated;
  }

  public void setDeprecated(Boolean deprecated) {
    this.deprecated = deprecated;
  }

  public GroupConfigParamBoolean value(Boolean value) {
    this.value = value;
    return this;
  }

  public Boolean isValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }

  public GroupConfigParamBoolean tags(GroupConfigParamTags tags) {
    this.tags = tags;
    return this;
  }

  public GroupConfigParamTags getTags() {
    return tags;
  }

  public void setTags(GroupConfigParamTags tags) {
    this.tags = tags;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to a plain instance,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupConfigParamBoolean groupConfigParamBoolean = (GroupConfigParamBoolean) o;
    return Objects.equals(this.deprecated, groupConfigParamBoolean.deprecated) &&
        Objects.equals(this.value, groupConfigParamBoolean.value) &&
        Objects.equals(this.tags, groupConfigParamBoolean.tags);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deprecated, value, tags);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfigParamBoolean {\n");
    sb.append("    deprecated: ").append(toIndentedString(deprecated)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
    // Indents every line after the first by four spaces so nested output lines up; for example,
    // tags printing as "class GroupConfigParamTags {\n    [a]\n}" gains four more spaces on each
    // of its two later lines.
    return o.toString().replace("\n", "\n    ");
  }
}
