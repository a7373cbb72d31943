/*
 * Models a user record read through Gson: each field comes from the JSON key in its
 * @SerializedName, with RoleEnum carrying its own adapter so the role travels as lowercase text.
 * Fields are set through fluent methods returning this or through void setters, and the
 * externalIds list is created lazily on the first addExternalIdsItem. equals, hashCode and
 * toString read the same ten fields in the same order, so a new field must be added to all three.
 * equals also compares getClass(), so a subclass instance never equals a plain User.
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
import org.threeten.bp.OffsetDateTime;

/**
 * A user as returned by the server; the "role" field picks the subclass.
 */
public class User implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets role
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {
    ADMIN("admin"),

    CAREGIVER("caregiver"),

    CONTROL("control"),

    PATIENT("patient"),

    PRACTITIONER("practitioner"),

    PROSPECT("prospect");

    private String value;

    RoleEnum(String value) {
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
     * Exact, case-sensitive match: "patient" gives PATIENT, while "Patient" or an unlisted role
     * gives null, so getRole() can be null after parsing even when the JSON had a role.
     */
    public static RoleEnum fromValue(String text) {
      for (RoleEnum b : RoleEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<RoleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RoleEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Unknown role text yields null rather than failing the whole parse.
        return RoleEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("role")
  private RoleEnum role = null;

  /**
   * OffsetDateTime keeps the parsed offset; its equals compares date-time and offset, so the same
   * instant written with different offsets makes two Users unequal.
   */
  @SerializedName("createdDate")
  private OffsetDateTime createdDate = null;

  /**
   * group, language, mailingAddress and notifications hold objects of other types, whose own
   * equals, hashCode and toString decide how User compares, hashes and prints them.
   */
  @SerializedName("group")
  private GroupIdentification group = null;

  @SerializedName("language")
  private Language language = null;

  @SerializedName("mailingAddress")
  private Address mailingAddress = null;

  @SerializedName("notifications")
  private Notifications notifications = null;

  /**
   * phone and timeZone are plain strings; nothing here parses them or checks their format.
   */
  @SerializedName("phone")
  private String phone = null;

  @SerializedName("timeZone")
  private String timeZone = null;

  /**
   * Null until set or until the first addExternalIdsItem; a null list and an empty list are
   * different values for equals, so a user parsed without the key does not equal one given an
   * empty list.
   */
  @SerializedName("externalIds")
  private List<ExternalId> externalIds = null;

  /**
   * Chains: new User().id("u1").role(RoleEnum.PATIENT) sets two fields and leaves the rest null.
   */
  public User id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public User role(RoleEnum role) {
    this.role = role;
    return this;
  }

  public RoleEnum getRole() {
    return role;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }

  public User createdDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
    return this;
  }

  public OffsetDateTime getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
  }

  public User group(GroupIdentification group) {
    this.group = group;
    return this;
  }

  public GroupIdentification getGroup() {
    return group;
  }

  public void setGroup(GroupIdentification group) {
    this.group = group;
  }

  public User language(Language language) {
    this.language = language;
    return this;
  }

  public Language getLanguage() {
    return language;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public User mailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
    return this;
  }

  public Address getMailingAddress() {
    return mailingAddress;
  }

  public void setMailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
  }

  public User notifications(Notifications notifications) {
    this.notifications = notifications;
    return this;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public User phone(String phone) {
    this.phone = phone;
    return this;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public User timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public User externalIds(List<ExternalId> externalIds) {
    this.externalIds = externalIds;
    return this;
  }

  /**
   * Adds to whatever list is held, so a list supplied through externalIds() or setExternalIds() is
   * changed in place and shared with the caller.
   */
  public User addExternalIdsItem(ExternalId externalIdsItem) {
    if (this.externalIds == null) {
      this.externalIds = new ArrayList<ExternalId>();
    }
    this.externalIds.add(externalIdsItem);
    return this;
  }

  public List<ExternalId> getExternalIds() {
    return externalIds;
  }

  public void setExternalIds(List<ExternalId> externalIds) {
    this.externalIds = externalIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User user = (User) o;
    // List equality is element-wise and order-sensitive, so the same external ids in another order
    // make two Users unequal.
    return Objects.equals(this.id, user.id) &&
        Objects.equals(this.role, user.role) &&
        Objects.equals(this.createdDate, user.createdDate) &&
        Objects.equals(this.group, user.group) &&
        Objects.equals(this.language, user.language) &&
        Objects.equals(this.mailingAddress, user.mailingAddress) &&
        Objects.equals(this.notifications, user.notifications) &&
        Objects.equals(this.phone, user.phone) &&
        Objects.equals(this.timeZone, user.timeZone) &&
        Objects.equals(this.externalIds, user.externalIds);
  }

  @Override
  public int hashCode() {
    // The hash value depends on field order, and the fields of other types contribute their own
    // hashCode.
    return Objects.hash(id, role, createdDate, group, language, mailingAddress, notifications, phone, timeZone, externalIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class User {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    mailingAddress: ").append(toIndentedString(mailingAddress)).append("\n");
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    // A list prints as its toString, e.g. [a, b]; any newlines inside element text are indented by
    // toIndentedString so the block stays nested under externalIds.
    sb.append("    externalIds: ").append(toIndentedString(externalIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as "null", which is how an unset role or missing group shows up.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
