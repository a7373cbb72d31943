/*
 * Holds a group's configuration as a Gson-mapped data object. Each private field is bound to the
 * JSON key of the same name through @SerializedName, and every field starts as null, so a key
 * missing from the payload leaves its field null. Values can be set in two ways: by void setters,
 * or by fluent methods named after the field that assign the value and return this so calls can be
 * chained. Getters return the stored reference unchanged. equals, hashCode and toString all cover
 * the same fourteen fields, so a new field must be added to all three.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * GroupConfigResponse
 */
public class GroupConfigResponse implements Serializable {
  /**
   * Fixed at 1 for Java serialization. Changing it makes streams written with the old value fail
   * to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("consentBaseUrl")
  private String consentBaseUrl = null;

  @SerializedName("consentLanguages")
  private GroupConsentLanguages consentLanguages = null;

  @SerializedName("consents")
  private GroupConsents consents = null;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when the key was absent. A caller
   * that unboxes it to boolean without a null check gets a NullPointerException.
   */
  @SerializedName("consentsRequired")
  private Boolean consentsRequired = null;

  @SerializedName("country")
  private Country country = null;

  @SerializedName("language")
  private Language language = null;

  /**
   * Boxed Integer that stays null when the key is absent, so auto-unboxing to int must be guarded.
   */
  @SerializedName("minimumConsentAge")
  private Integer minimumConsentAge = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Read through the enum's own Gson adapter, which maps an unrecognised string to null rather
   * than failing the whole parse.
   */
  @SerializedName("orderTriggerStrategy")
  private GroupOrderTriggerStrategy orderTriggerStrategy = null;

  @SerializedName("parameters")
  private GroupConfigParams parameters = null;

  @SerializedName("externalIdPrompts")
  private GroupExternalIdPrompts externalIdPrompts = null;

  @SerializedName("supportEmail")
  private String supportEmail = null;

  @SerializedName("supportPhone")
  private String supportPhone = null;

  /**
   * Fluent form of setConsentBaseUrl: it assigns the value and returns this instance. For example,
   * new GroupConfigResponse().id("g1").consentBaseUrl(u) yields the same object with both fields
   * set.
   */
  public GroupConfigResponse consentBaseUrl(String consentBaseUrl) {
    this.consentBaseUrl = consentBaseUrl;
    return this;
  }

  public GroupConfigResponse consentLanguages(GroupConsentLanguages consentLanguages) {
    this.consentLanguages = consentLanguages;
    return this;
  }

  public GroupConfigResponse consents(GroupConsents consents) {
    this.consents = consents;
    return this;
  }

  public GroupConfigResponse consentsRequired(Boolean consentsRequired) {
    this.consentsRequired = consentsRequired;
    return this;
  }

  public GroupConfigResponse country(Country country) {
    this.country = country;
    return this;
  }

   /**
   * Get consentBaseUrl
   * @return consentBaseUrl
  **/
  public String getConsentBaseUrl() {
    return consentBaseUrl;
  }

   /**
   * Get consentLanguages
   * @return consentLanguages
  **/
  public GroupConsentLanguages getConsentLanguages() {
    return consentLanguages;
  }

   /**
   * Get consents
   * @return consents
  **/
  public GroupConsents getConsents() {
    return consents;
  }

   /**
   * Get consentsRequired
   * @return consentsRequired
  **/
  public Boolean getConsentsRequired() {
    // May return null as well as true or false; see the field note.
    return consentsRequired;
  }

   /**
   * Get country
   * @return country
  **/
  public Country getCountry() {
    return country;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an object is always equal to itself without comparing fields.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so an instance of a subclass is never equal to a
    // plain GroupConfigResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupConfigResponse groupConfigResponse = (GroupConfigResponse) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal. Nested model types are compared through their own equals.
    return Objects.equals(this.id, groupConfigResponse.id) &&
        Objects.equals(this.consentBaseUrl, groupConfigResponse.consentBaseUrl) &&
        Objects.equals(this.consentLanguages, groupConfigResponse.consentLanguages) &&
        Objects.equals(this.consents, groupConfigResponse.consents) &&
        Objects.equals(this.consentsRequired, groupConfigResponse.consentsRequired) &&
        Objects.equals(this.country, groupConfigResponse.country) &&
        Objects.equals(this.language, groupConfigResponse.language) &&
        Objects.equals(this.minimumConsentAge, groupConfigResponse.minimumConsentAge) &&
        Objects.equals(this.name, groupConfigResponse.name) &&
        Objects.equals(this.orderTriggerStrategy, groupConfigResponse.orderTriggerStrategy) &&
        Objects.equals(this.parameters, groupConfigResponse.parameters) &&
        Objects.equals(this.externalIdPrompts, groupConfigResponse.externalIdPrompts) &&
        Objects.equals(this.supportEmail, groupConfigResponse.supportEmail) &&
        Objects.equals(this.supportPhone, groupConfigResponse.supportPhone);
  }

  /**
   * Fluent setter, returns this for chaining like the others.
   */
  public GroupConfigResponse externalIdPrompts(GroupExternalIdPrompts externalIdPrompts) {
    this.externalIdPrompts = externalIdPrompts;
    return this;
  }

   /**
   * Get externalIdPrompts
   * @return externalIdPrompts
  **/
  public GroupExternalIdPrompts getExternalIdPrompts() {
    return externalIdPrompts;
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

   /**
   * Get language
   * @return language
  **/
  public Language getLanguage() {
    return language;
  }

   /**
   * Get minimumConsentAge
   * @return minimumConsentAge
  **/
  public Integer getMinimumConsentAge() {
    return minimumConsentAge;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

   /**
   * Get orderTriggerStrategy
   * @return orderTriggerStrategy
  **/
  public GroupOrderTriggerStrategy getOrderTriggerStrategy() {
    return orderTriggerStrategy;
  }

   /**
   * Get parameters
   * @return parameters
  **/
  public GroupConfigParams getParameters() {
    return parameters;
  }

   /**
   * Get supportEmail
   * @return supportEmail
  **/
  public String getSupportEmail() {
    return supportEmail;
  }

   /**
   * Get supportPhone
   * @return supportPhone
  **/
  public String getSupportPhone() {
    return supportPhone;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal objects on equal hash codes; a null
    // field contributes 0 to the combined value.
    return Objects.hash(id, consentBaseUrl, consentLanguages, consents, consentsRequired, country, language, minimumConsentAge, name, orderTriggerStrategy, parameters, externalIdPrompts, supportEmail, supportPhone);
  }

  public GroupConfigResponse id(String id) {
    this.id = id;
    return this;
  }

  public GroupConfigResponse language(Language language) {
    this.language = language;
    return this;
  }

  public GroupConfigResponse minimumConsentAge(Integer minimumConsentAge) {
    this.minimumConsentAge = minimumConsentAge;
    return this;
  }

  public GroupConfigResponse name(String name) {
    this.name = name;
    return this;
  }

  public GroupConfigResponse orderTriggerStrategy(GroupOrderTriggerStrategy orderTriggerStrategy) {
    this.orderTriggerStrategy = orderTriggerStrategy;
    return this;
  }

  public GroupConfigResponse parameters(GroupConfigParams parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * Void counterpart of the fluent consentBaseUrl method; neither form validates the value.
   */
  public void setConsentBaseUrl(String consentBaseUrl) {
    this.consentBaseUrl = consentBaseUrl;
  }

  public void setConsentLanguages(GroupConsentLanguages consentLanguages) {
    this.consentLanguages = consentLanguages;
  }

  public void setConsents(GroupConsents consents) {
    this.consents = consents;
  }

  public void setConsentsRequired(Boolean consentsRequired) {
    this.consentsRequired = consentsRequired;
  }

  public void setCountry(Country country) {
    this.country = country;
  }

  public void setExternalIdPrompts(GroupExternalIdPrompts externalIdPrompts) {
    this.externalIdPrompts = externalIdPrompts;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public void setMinimumConsentAge(Integer minimumConsentAge) {
    this.minimumConsentAge = minimumConsentAge;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderTriggerStrategy(GroupOrderTriggerStrategy orderTriggerStrategy) {
    this.orderTriggerStrategy = orderTriggerStrategy;
  }

  public void setParameters(GroupConfigParams parameters) {
    this.parameters = parameters;
  }

  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }

  public void setSupportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
  }

  public GroupConfigResponse supportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
    return this;
  }

  public GroupConfigResponse supportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
    return this;
  }

  /**
   * Builds one labelled line per field in the same order as equals, wrapping the whole block in a
   * "class GroupConfigResponse { ... }" header and brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfigResponse {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    consentBaseUrl: ").append(toIndentedString(consentBaseUrl)).append("\n");
    sb.append("    consentLanguages: ").append(toIndentedString(consentLanguages)).append("\n");
    sb.append("    consents: ").append(toIndentedString(consents)).append("\n");
    sb.append("    consentsRequired: ").append(toIndentedString(consentsRequired)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    minimumConsentAge: ").append(toIndentedString(minimumConsentAge)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    orderTriggerStrategy: ").append(toIndentedString(orderTriggerStrategy)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    externalIdPrompts: ").append(toIndentedString(externalIdPrompts)).append("\n");
    sb.append("    supportEmail: ").append(toIndentedString(supportEmail)).append("\n");
    sb.append("    supportPhone: ").append(toIndentedString(supportPhone)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // A nested value whose toString is "class Country {\n    x: 1\n}" becomes "class Country {\n
    // x: 1\n    }". Its inner lines shift right by four spaces so they sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
