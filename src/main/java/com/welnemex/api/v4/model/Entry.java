/*
 * Describes one content entry by id, space id, environment, last-modified time and content type,
 * each bound by Gson to a JSON key of the same name. Fluent methods set a field and return this
 * for chaining, and setters do the same without a return. Equality, hashing and printing cover all
 * five fields together, and the exact runtime class also takes part in equality.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * A content library entry; the "contentType" field picks the subclass.
 */
public class Entry implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("entryId")
  private String entryId = null;

  @SerializedName("spaceId")
  private String spaceId = null;

  @SerializedName("environment")
  private ContentEnvironment environment = null;

  @SerializedName("modifiedDate")
  private OffsetDateTime modifiedDate = null;

  @SerializedName("contentType")
  private ContentType contentType = null;

  /**
   * Returns Entry, not a subclass type, so a chain started on a subclass instance loses access to
   * that subclass's own fluent methods after this call.
   */
  public Entry entryId(String entryId) {
    this.entryId = entryId;
    return this;
  }

  public String getEntryId() {
    return entryId;
  }

  public void setEntryId(String entryId) {
    this.entryId = entryId;
  }

  public Entry spaceId(String spaceId) {
    this.spaceId = spaceId;
    return this;
  }

  public String getSpaceId() {
    return spaceId;
  }

  public void setSpaceId(String spaceId) {
    this.spaceId = spaceId;
  }

  public Entry environment(ContentEnvironment environment) {
    this.environment = environment;
    return this;
  }

  public ContentEnvironment getEnvironment() {
    return environment;
  }

  public void setEnvironment(ContentEnvironment environment) {
    this.environment = environment;
  }

  public Entry modifiedDate(OffsetDateTime modifiedDate) {
    this.modifiedDate = modifiedDate;
    return this;
  }

  public OffsetDateTime getModifiedDate() {
    return modifiedDate;
  }

  public void setModifiedDate(OffsetDateTime modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public Entry contentType(ContentType contentType) {
    this.contentType = contentType;
    return this;
  }

  public ContentType getContentType() {
    return contentType;
  }

  public void setContentType(ContentType contentType) {
    this.contentType = contentType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an Entry never equals an instance of
    // a subclass, and two subclass instances match only when they are of the same class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entry entry = (Entry) o;
    // The modified date is an OffsetDateTime, so the same moment written with different offsets
    // makes two entries unequal.
    return Objects.equals(this.entryId, entry.entryId) &&
        Objects.equals(this.spaceId, entry.spaceId) &&
        Objects.equals(this.environment, entry.environment) &&
        Objects.equals(this.modifiedDate, entry.modifiedDate) &&
        Objects.equals(this.contentType, entry.contentType);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal entries share a hash; fields a
    // subclass adds take no part unless that subclass overrides this method.
    return Objects.hash(entryId, spaceId, environment, modifiedDate, contentType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Entry {\n");
    sb.append("    entryId: ").append(toIndentedString(entryId)).append("\n");
    sb.append("    spaceId: ").append(toIndentedString(spaceId)).append("\n");
    sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
    sb.append("    modifiedDate: ").append(toIndentedString(modifiedDate)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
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
