/*
 * Holds one enrollment configuration as a data object that Gson maps to and from JSON. Each
 * private field carries a @SerializedName giving its JSON key, and three nested enums tie fixed
 * lowercase strings to constants. Callers set fields either with fluent methods that return this,
 * or with plain setters, and read them back with getters; neither kind validates or copies its
 * argument. The list fields start as empty ArrayLists so the add...Item methods work on a new
 * instance, while all other fields start null to mean unset. equals, hashCode and toString each
 * cover the same 22 fields, so a new field must be added to all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets Java serialization write an instance, but that only succeeds if
 * every non-null field value is itself serializable, including the AdditionalUserAgreements,
 * ClinicalTrial and MedicalIdsRequired objects.
 */
public class GroupConfigEnrollment implements Serializable {
  /**
   * Null until set or read from JSON; Gson by default leaves null fields out when it writes JSON,
   * so an unset id produces no "id" key at all.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The Boolean wrapper gives three states: true, false and null for not given. Code that unboxes
   * a getter result, as in if (getActRequired()), throws NullPointerException while the field is
   * null.
   */
  @SerializedName("actRequired")
  private Boolean actRequired = null;

  @SerializedName("additionalUserAgreements")
  private AdditionalUserAgreements additionalUserAgreements = null;

  @SerializedName("catRequired")
  private Boolean catRequired = null;

  @SerializedName("clinicalTrial")
  private ClinicalTrial clinicalTrial = null;

  /**
   * Starting with an empty list lets addDefaultDataConsentFormsItem work on a new instance. Gson
   * builds objects through the no-arg constructor, so a JSON document without this key keeps the
   * empty list rather than null.
   */
  @SerializedName("defaultDataConsentForms")
  private List<String> defaultDataConsentForms = new ArrayList<String>();

  @SerializedName("defaultPrivacyPolicy")
  private String defaultPrivacyPolicy = null;

  @SerializedName("defaultTermsAndConditions")
  private String defaultTermsAndConditions = null;

  @SerializedName("demographics")
  private List<DemographicsEnum> demographics = new ArrayList<DemographicsEnum>();

  @SerializedName("diseases")
  private List<DiseasesEnum> diseases = new ArrayList<DiseasesEnum>();

  @SerializedName("hubAllowed")
  private Boolean hubAllowed = null;

  @SerializedName("mailingAddressRequired")
  private Boolean mailingAddressRequired = null;

  @SerializedName("medicalIdsRequired")
  private MedicalIdsRequired medicalIdsRequired = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("postalCodesAllowed")
  private List<String> postalCodesAllowed = new ArrayList<String>();

  @SerializedName("preemptiveRequired")
  private Boolean preemptiveRequired = null;

  public enum ProtocolEnum {
    @SerializedName("control")
    CONTROL("control"),
    
    @SerializedName("research")
    RESEARCH("research"),
    
    @SerializedName("custom")
    CUSTOM("custom");

    /**
     * Used only by toString, so printing a constant gives its JSON form ("custom") instead of the
     * Java name from name() ("CUSTOM").
     */
    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Null means no protocol was given; unlike the lists, this field has no default constant.
   */
  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  @SerializedName("providerEnrollmentEnabled")
  private Boolean providerEnrollmentEnabled = null;

  @SerializedName("providerSignUpEnabled")
  private Boolean providerSignUpEnabled = null;

  @SerializedName("selfEnrollmentEnabled")
  private Boolean selfEnrollmentEnabled = null;

  @SerializedName("timeZone")
  private String timeZone = null;

  @SerializedName("timeZoneRequired")
  private Boolean timeZoneRequired = null;

  /**
   * Same mapping as ProtocolEnum: "copd" in JSON maps to COPD, and toString returns the lowercase
   * form.
   */
  public enum DiseasesEnum {
    @SerializedName("asthma")
    ASTHMA("asthma"),
    
    @SerializedName("copd")
    COPD("copd");

    private String value;

    DiseasesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Each constant maps to its lowercase JSON string; the demographics list can hold any mix of
   * them, with repeats allowed.
   */
  public enum DemographicsEnum {
    @SerializedName("race")
    RACE("race"),
    
    @SerializedName("gender")
    GENDER("gender"),
    
    @SerializedName("hispanic")
    HISPANIC("hispanic");

    private String value;

    DemographicsEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Leaves every field at its declared default: null for scalars and empty lists for the four list
   * fields. Gson calls this constructor before filling in the keys it finds.
   */
  public GroupConfigEnrollment() {
  }

  /**
   * Fluent form of setActRequired: returning this lets calls chain, as in new
   * GroupConfigEnrollment().actRequired(true).name("n"), which sets both fields on the same
   * object.
   */
  public GroupConfigEnrollment actRequired(Boolean actRequired) {
    this.actRequired = actRequired;
    return this;
  }

  public Boolean getActRequired() {
    return actRequired;
  }

  public void setActRequired(Boolean actRequired) {
    this.actRequired = actRequired;
  }

  public GroupConfigEnrollment additionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
    return this;
  }

  public AdditionalUserAgreements getAdditionalUserAgreements() {
    return additionalUserAgreements;
  }

  public void setAdditionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
  }

  public GroupConfigEnrollment catRequired(Boolean catRequired) {
    this.catRequired = catRequired;
    return this;
  }

  public Boolean getCatRequired() {
    return catRequired;
  }

  public void setCatRequired(Boolean catRequired) {
    this.catRequired = catRequired;
  }

  public GroupConfigEnrollment clinicalTrial(ClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
    return this;
  }

  public ClinicalTrial getClinicalTrial() {
    return clinicalTrial;
  }

  public void setClinicalTrial(ClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here and in
   * equals and hashCode. Passing null makes a later addDefaultDataConsentFormsItem throw
   * NullPointerException.
   */
  public GroupConfigEnrollment defaultDataConsentForms(List<String> defaultDataConsentForms) {
    this.defaultDataConsentForms = defaultDataConsentForms;
    return this;
  }

  /**
   * Appends to whatever list is currently held. Duplicates and null items are kept, because
   * ArrayList accepts them. It throws NullPointerException if the list was set to null, and
   * UnsupportedOperationException if an unmodifiable list was passed in.
   */
  public GroupConfigEnrollment addDefaultDataConsentFormsItem(String defaultDataConsentFormsItem) {
    this.defaultDataConsentForms.add(defaultDataConsentFormsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so adding to or clearing the result changes this object
   * directly.
   */
  public List<String> getDefaultDataConsentForms() {
    return defaultDataConsentForms;
  }

  /**
   * Same effect as the fluent defaultDataConsentForms method but returns nothing, so it cannot be
   * chained.
   */
  public void setDefaultDataConsentForms(List<String> defaultDataConsentForms) {
    this.defaultDataConsentForms = defaultDataConsentForms;
  }

  public GroupConfigEnrollment defaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
    return this;
  }

  public String getDefaultPrivacyPolicy() {
    return defaultPrivacyPolicy;
  }

  public void setDefaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
  }

  public GroupConfigEnrollment defaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
    return this;
  }

  public String getDefaultTermsAndConditions() {
    return defaultTermsAndConditions;
  }

  public void setDefaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
  }

  public GroupConfigEnrollment demographics(List<DemographicsEnum> demographics) {
    this.demographics = demographics;
    return this;
  }

  /**
   * Appends to the current demographics list. It fails the same way as
   * addDefaultDataConsentFormsItem when that list is null or unmodifiable.
   */
  public GroupConfigEnrollment addDemographicsItem(DemographicsEnum demographicsItem) {
    this.demographics.add(demographicsItem);
    return this;
  }

  public List<DemographicsEnum> getDemographics() {
    return demographics;
  }

  public void setDemographics(List<DemographicsEnum> demographics) {
    this.demographics = demographics;
  }

  public GroupConfigEnrollment diseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
    return this;
  }

  /**
   * Appends one disease to the held list, keeping any duplicate. It throws if the list was
   * replaced with null.
   */
  public GroupConfigEnrollment addDiseasesItem(DiseasesEnum diseasesItem) {
    this.diseases.add(diseasesItem);
    return this;
  }

  public List<DiseasesEnum> getDiseases() {
    return diseases;
  }

  public void setDiseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
  }

  public GroupConfigEnrollment hubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
    return this;
  }

  public Boolean getHubAllowed() {
    return hubAllowed;
  }

  public void setHubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
  }

  public GroupConfigEnrollment id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public GroupConfigEnrollment mailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
    return this;
  }

  public Boolean getMailingAddressRequired() {
    return mailingAddressRequired;
  }

  public void setMailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
  }

  public GroupConfigEnrollment medicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
    return this;
  }

  public MedicalIdsRequired getMedicalIdsRequired() {
    return medicalIdsRequired;
  }

  public void setMedicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
  }

  public GroupConfigEnrollment name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GroupConfigEnrollment postalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
    return this;
  }

  /**
   * Appends one postal code string with no format check. It throws NullPointerException if
   * postalCodesAllowed was set to null.
   */
  public GroupConfigEnrollment addPostalCodesAllowedItem(String postalCodesAllowedItem) {
    this.postalCodesAllowed.add(postalCodesAllowedItem);
    return this;
  }

  public List<String> getPostalCodesAllowed() {
    return postalCodesAllowed;
  }

  public void setPostalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
  }

  public GroupConfigEnrollment preemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
    return this;
  }

  public Boolean getPreemptiveRequired() {
    return preemptiveRequired;
  }

  public void setPreemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
  }

  public GroupConfigEnrollment protocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public GroupConfigEnrollment providerEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
    return this;
  }

  public Boolean getProviderEnrollmentEnabled() {
    return providerEnrollmentEnabled;
  }

  public void setProviderEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
  }

  public GroupConfigEnrollment providerSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
    return this;
  }

  public Boolean getProviderSignUpEnabled() {
    return providerSignUpEnabled;
  }

  public void setProviderSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
  }

  public GroupConfigEnrollment selfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
    return this;
  }

  public Boolean getSelfEnrollmentEnabled() {
    return selfEnrollmentEnabled;
  }

  public void setSelfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
  }

  public GroupConfigEnrollment timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public GroupConfigEnrollment timeZoneRequired(Boolean timeZoneRequired) {
    this.timeZoneRequired = timeZoneRequired;
    return this;
  }

  public Boolean getTimeZoneRequired() {
    return timeZoneRequired;
  }

  public void setTimeZoneRequired(Boolean timeZoneRequired) {
    this.timeZoneRequired = timeZoneRequired;
  }


  /**
   * Two instances are equal only when all 22 fields match. The && chain stops at the first field
   * that differs, so the order of the clauses affects only speed, not the result.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to a plain GroupConfigEnrollment. This keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check above has already passed.
    GroupConfigEnrollment groupConfigEnrollment = (GroupConfigEnrollment) o;
    return ObjectUtils.equals(this.id, groupConfigEnrollment.id) &&
        ObjectUtils.equals(this.actRequired, groupConfigEnrollment.actRequired) &&
        ObjectUtils.equals(this.additionalUserAgreements, groupConfigEnrollment.additionalUserAgreements) &&
        ObjectUtils.equals(this.catRequired, groupConfigEnrollment.catRequired) &&
        ObjectUtils.equals(this.clinicalTrial, groupConfigEnrollment.clinicalTrial) &&
        ObjectUtils.equals(this.defaultDataConsentForms, groupConfigEnrollment.defaultDataConsentForms) &&
        ObjectUtils.equals(this.defaultPrivacyPolicy, groupConfigEnrollment.defaultPrivacyPolicy) &&
        ObjectUtils.equals(this.defaultTermsAndConditions, groupConfigEnrollment.defaultTermsAndConditions) &&
        ObjectUtils.equals(this.demographics, groupConfigEnrollment.demographics) &&
        ObjectUtils.equals(this.diseases, groupConfigEnrollment.diseases) &&
        ObjectUtils.equals(this.hubAllowed, groupConfigEnrollment.hubAllowed) &&
        ObjectUtils.equals(this.mailingAddressRequired, groupConfigEnrollment.mailingAddressRequired) &&
        ObjectUtils.equals(this.medicalIdsRequired, groupConfigEnrollment.medicalIdsRequired) &&
        ObjectUtils.equals(this.name, groupConfigEnrollment.name) &&
        ObjectUtils.equals(this.postalCodesAllowed, groupConfigEnrollment.postalCodesAllowed) &&
        ObjectUtils.equals(this.preemptiveRequired, groupConfigEnrollment.preemptiveRequired) &&
        ObjectUtils.equals(this.protocol, groupConfigEnrollment.protocol) &&
        ObjectUtils.equals(this.providerEnrollmentEnabled, groupConfigEnrollment.providerEnrollmentEnabled) &&
        ObjectUtils.equals(this.providerSignUpEnabled, groupConfigEnrollment.providerSignUpEnabled) &&
        ObjectUtils.equals(this.selfEnrollmentEnabled, groupConfigEnrollment.selfEnrollmentEnabled) &&
        ObjectUtils.equals(this.timeZone, groupConfigEnrollment.timeZone) &&
        ObjectUtils.equals(this.timeZoneRequired, groupConfigEnrollment.timeZoneRequired);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes. The fields
   * are mutable, so changing one after the object is put in a HashSet or used as a HashMap key
   * changes its hash, and the set or map will no longer find it.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, actRequired, additionalUserAgreements, catRequired, clinicalTrial, defaultDataConsentForms, defaultPrivacyPolicy, defaultTermsAndConditions, demographics, diseases, hubAllowed, mailingAddressRequired, medicalIdsRequired, name, postalCodesAllowed, preemptiveRequired, protocol, providerEnrollmentEnabled, providerSignUpEnabled, selfEnrollmentEnabled, timeZone, timeZoneRequired);
  }


  @Override
  public String toString()  {
    // Builds one line per field, each indented four spaces inside "class GroupConfigEnrollment {"
    // and "}". Values pass through toIndentedString so that multi-line nested objects stay aligned
    // under their field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfigEnrollment {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    actRequired: ").append(toIndentedString(actRequired)).append("\n");
    sb.append("    additionalUserAgreements: ").append(toIndentedString(additionalUserAgreements)).append("\n");
    sb.append("    catRequired: ").append(toIndentedString(catRequired)).append("\n");
    sb.append("    clinicalTrial: ").append(toIndentedString(clinicalTrial)).append("\n");
    sb.append("    defaultDataConsentForms: ").append(toIndentedString(defaultDataConsentForms)).append("\n");
    sb.append("    defaultPrivacyPolicy: ").append(toIndentedString(defaultPrivacyPolicy)).append("\n");
    sb.append("    defaultTermsAndConditions: ").append(toIndentedString(defaultTermsAndConditions)).append("\n");
    sb.append("    demographics: ").append(toIndentedString(demographics)).append("\n");
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    hubAllowed: ").append(toIndentedString(hubAllowed)).append("\n");
    sb.append("    mailingAddressRequired: ").append(toIndentedString(mailingAddressRequired)).append("\n");
    sb.append("    medicalIdsRequired: ").append(toIndentedString(medicalIdsRequired)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    postalCodesAllowed: ").append(toIndentedString(postalCodesAllowed)).append("\n");
    sb.append("    preemptiveRequired: ").append(toIndentedString(preemptiveRequired)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    providerEnrollmentEnabled: ").append(toIndentedString(providerEnrollmentEnabled)).append("\n");
    sb.append("    providerSignUpEnabled: ").append(toIndentedString(providerSignUpEnabled)).append("\n");
    sb.append("    selfEnrollmentEnabled: ").append(toIndentedString(selfEnrollmentEnabled)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    timeZoneRequired: ").append(toIndentedString(timeZoneRequired)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing, so toString works on a new
    // instance where most fields are unset.
    if (o == null) {
      return "null";
    }
    // Each newline in the value's text gains four spaces. A nested "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so its fields sit eight spaces in and its closing
    // brace lines up with the outer fields.
    return o.toString().replace("\n", "\n    ");
  }

}
