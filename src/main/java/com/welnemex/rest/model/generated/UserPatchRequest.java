/*
 * Carries the body of a user update request as a Gson-mapped bean. Each of its twenty fields is
 * bound to a JSON key by @SerializedName. Five nested enums hold the closed sets of strings
 * accepted for gender, height unit, weight unit, language and clinical-trial status. Callers fill
 * it either through chained methods that return this or through void set methods, and both forms
 * write the same field. Scalar fields start null, while the two list fields start as empty lists
 * that the add*Item methods append to, and equals, hashCode and toString all walk the same twenty
 * fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

/**
 * UserPatchRequest
 */
public class UserPatchRequest implements Serializable {
  /**
   * The date type comes from the threeten backport, not java.time, so callers must pass
   * org.threeten.bp.LocalDate.
   */
  @SerializedName("birthDate")
  private LocalDate birthDate = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("familyName")
  private String familyName = null;

  /**
   * Gets or Sets gender
   */
  public enum GenderEnum {
    /**
     * Gson reads and writes this constant as the annotation's string, not as the Java constant
     * name; the constructor argument repeats that string so toString yields the same wire text.
     */
    @SerializedName("female")
    FEMALE("female"),

    @SerializedName("male")
    MALE("male");

    /**
     * Assigned only in the constructor, so each constant's text is fixed once the enum loads.
     */
    private String value;

    GenderEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so FEMALE prints as female; this is what toIndentedString shows for
     * the gender field.
     */
    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Stays null when the patch omits gender; otherwise it holds only FEMALE or MALE.
   */
  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("givenName")
  private String givenName = null;

  /**
   * A boxed Double lets an absent height stay null instead of 0.0; the unit travels separately in
   * heightUnit, and this class does no conversion or cross-check between the two.
   */
  @SerializedName("height")
  private Double height = null;

  /**
   * Gets or Sets heightUnit
   */
  public enum HeightUnitEnum {
    @SerializedName("cm")
    CM("cm"),

    /**
     * Java identifiers cannot hold brackets, so the constant name swaps them for underscores;
     * _IN_I_.toString() returns [in_i].
     */
    @SerializedName("[in_i]")
    _IN_I_("[in_i]");

    private String value;

    HeightUnitEnum(String value) {
      this.value = value;
    }

    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("heightUnit")
  private HeightUnitEnum heightUnit = null;

  /**
   * A boxed Boolean gives three states: null for not sent, plus true and false.
   */
  @SerializedName("isFakeBirthDate")
  private Boolean isFakeBirthDate = null;

  /**
   * Gets or Sets language
   */
  public enum LanguageEnum {
    /**
     * Each constant name is the wire tag upper-cased with the hyphen turned into an underscore;
     * for example, fr-CA becomes FR_CA.
     */
    @SerializedName("en-US")
    EN_US("en-US"),

    @SerializedName("es-US")
    ES_US("es-US"),

    @SerializedName("en-CA")
    EN_CA("en-CA"),

    @SerializedName("fr-CA")
    FR_CA("fr-CA"),

    @SerializedName("ca-ES")
    CA_ES("ca-ES"),

    @SerializedName("es-ES")
    ES_ES("es-ES"),

    @SerializedName("en-GB")
    EN_GB("en-GB"),

    @SerializedName("nl-NL")
    NL_NL("nl-NL"),

    @SerializedName("de-DE")
    DE_DE("de-DE"),

    @SerializedName("fr-FR")
    FR_FR("fr-FR"),

    @SerializedName("it-IT")
    IT_IT("it-IT"),

    @SerializedName("en-IE")
    EN_IE("en-IE"),

    @SerializedName("es-MX")
    ES_MX("es-MX"),

    @SerializedName("en-AU")
    EN_AU("en-AU"),

    @SerializedName("es-AR")
    ES_AR("es-AR"),

    @SerializedName("ko-KR")
    KO_KR("ko-KR"),

    @SerializedName("ru-RU")
    RU_RU("ru-RU"),

    @SerializedName("pt-PT")
    PT_PT("pt-PT"),

    @SerializedName("de-CH")
    DE_CH("de-CH"),

    @SerializedName("fr-CH")
    FR_CH("fr-CH"),

    @SerializedName("it-CH")
    IT_CH("it-CH"),

    @SerializedName("fr-BE")
    FR_BE("fr-BE"),

    @SerializedName("nl-BE")
    NL_BE("nl-BE"),

    @SerializedName("ja-JP")
    JA_JP("ja-JP"),

    @SerializedName("de-AT")
    DE_AT("de-AT"),

    @SerializedName("da-DK")
    DA_DK("da-DK"),

    @SerializedName("sv-SE")
    SV_SE("sv-SE"),

    @SerializedName("cs-CZ")
    CS_CZ("cs-CZ"),

    @SerializedName("el-GR")
    EL_GR("el-GR"),

    @SerializedName("nb-NO")
    NB_NO("nb-NO"),

    @SerializedName("en-NO")
    EN_NO("en-NO"),

    @SerializedName("fi-FI")
    FI_FI("fi-FI"),

    @SerializedName("sv-FI")
    SV_FI("sv-FI");

    private String value;

    LanguageEnum(String value) {
      this.value = value;
    }

    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("language")
  private LanguageEnum language = null;

  @SerializedName("mailingAddress")
  private Address mailingAddress = null;

  /**
   * Starts as an empty list, not null, so addMedicalIdsItem works on a fresh object; after
   * medicalIds(null) or setMedicalIds(null), the next add throws NullPointerException.
   */
  @SerializedName("medicalIds")
  private List<PatientSummaryMedicalIds> medicalIds = new ArrayList<>();

  @SerializedName("notifications")
  private Notifications notifications = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("preferences")
  private Preferences preferences = null;

  /**
   * Starts empty just like medicalIds, so addTagsItem follows the same rules as addMedicalIdsItem.
   */
  @SerializedName("tags")
  private List<UserPatchRequestTags> tags = new ArrayList<>();

  @SerializedName("timeZone")
  private String timeZone = null;

  /**
   * Like height, this is a nullable amount whose unit is held separately, in weightUnit.
   */
  @SerializedName("weight")
  private Double weight = null;

  /**
   * Gets or Sets weightUnit
   */
  public enum WeightUnitEnum {
    @SerializedName("kg")
    KG("kg"),

    /**
     * Uses the same bracket-to-underscore naming as _IN_I_; toString returns [lb_av].
     */
    @SerializedName("[lb_av]")
    _LB_AV_("[lb_av]");

    private String value;

    WeightUnitEnum(String value) {
      this.value = value;
    }

    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("weightUnit")
  private WeightUnitEnum weightUnit = null;

  @SerializedName("race")
  private String race = null;

  /**
   * Gets or Sets clinicalTrialStatus
   */
  public enum ClinicalTrialStatusEnum {
    @SerializedName("active")
    ACTIVE("active"),

    @SerializedName("screened")
    SCREENED("screened"),

    @SerializedName("randomized")
    RANDOMIZED("randomized"),

    /**
     * Constant names drop the camel-case boundary, so screenFailure maps to SCREENFAILURE and
     * lostToFollowUp maps to LOSTTOFOLLOWUP.
     */
    @SerializedName("screenFailure")
    SCREENFAILURE("screenFailure"),

    @SerializedName("lostToFollowUp")
    LOSTTOFOLLOWUP("lostToFollowUp"),

    @SerializedName("withdrawn")
    WITHDRAWN("withdrawn"),

    @SerializedName("completed")
    COMPLETED("completed");

    private String value;

    ClinicalTrialStatusEnum(String value) {
      this.value = value;
    }

    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("clinicalTrialStatus")
  private ClinicalTrialStatusEnum clinicalTrialStatus = null;

  /**
   * Appends to whatever list medicalIds currently refers to. After medicalIds(list), that is the
   * caller's own list, so the caller sees the new item, and an unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public UserPatchRequest addMedicalIdsItem(PatientSummaryMedicalIds medicalIdsItem) {
    this.medicalIds.add(medicalIdsItem);
    return this;
  };

  /**
   * Appends to the current tags list under the same sharing rules as addMedicalIdsItem.
   */
  public UserPatchRequest addTagsItem(UserPatchRequestTags tagsItem) {
    this.tags.add(tagsItem);
    return this;
  };

  /**
   * Assigns the field and returns this, so new UserPatchRequest().birthDate(d).email(e) sets two
   * fields in one expression.
   */
  public UserPatchRequest birthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public LocalDate getBirthDate() {
    return birthDate;
  }

  /**
   * Writes the same field as birthDate(...) but returns nothing; passing null clears it.
   */
  public void setBirthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
  }

  public UserPatchRequest clinicalTrialStatus(ClinicalTrialStatusEnum clinicalTrialStatus) {
    this.clinicalTrialStatus = clinicalTrialStatus;
    return this;
  }

  public ClinicalTrialStatusEnum getClinicalTrialStatus() {
    return clinicalTrialStatus;
  }

  public void setClinicalTrialStatus(ClinicalTrialStatusEnum clinicalTrialStatus) {
    this.clinicalTrialStatus = clinicalTrialStatus;
  }

  public UserPatchRequest email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public UserPatchRequest familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  public String getFamilyName() {
    return familyName;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  public UserPatchRequest gender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  public GenderEnum getGender() {
    return gender;
  }

  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }

  public UserPatchRequest givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public String getGivenName() {
    return givenName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  /**
   * Stores the number as given; there is no range or sign check, so a negative or NaN height is
   * kept unchanged.
   */
  public UserPatchRequest height(Double height) {
    this.height = height;
    return this;
  }

  public Double getHeight() {
    return height;
  }

  public void setHeight(Double height) {
    this.height = height;
  }

  public UserPatchRequest heightUnit(HeightUnitEnum heightUnit) {
    this.heightUnit = heightUnit;
    return this;
  }

  public HeightUnitEnum getHeightUnit() {
    return heightUnit;
  }

  public void setHeightUnit(HeightUnitEnum heightUnit) {
    this.heightUnit = heightUnit;
  }

  /**
   * Passing null puts the flag back to its unsent state.
   */
  public UserPatchRequest isFakeBirthDate(Boolean isFakeBirthDate) {
    this.isFakeBirthDate = isFakeBirthDate;
    return this;
  }

  public Boolean getIsFakeBirthDate() {
    return isFakeBirthDate;
  }

  public void setIsFakeBirthDate(Boolean isFakeBirthDate) {
    this.isFakeBirthDate = isFakeBirthDate;
  }

  public UserPatchRequest language(LanguageEnum language) {
    this.language = language;
    return this;
  }

  public LanguageEnum getLanguage() {
    return language;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  public UserPatchRequest mailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
    return this;
  }

  public Address getMailingAddress() {
    return mailingAddress;
  }

  public void setMailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
  }

  /**
   * Stores the given list by reference without copying, so later changes on either side are
   * shared.
   */
  public UserPatchRequest medicalIds(List<PatientSummaryMedicalIds> medicalIds) {
    this.medicalIds = medicalIds;
    return this;
  }

  /**
   * Returns the live list, so adding to it changes this request and what equals, hashCode and
   * toString see.
   */
  public List<PatientSummaryMedicalIds> getMedicalIds() {
    return medicalIds;
  }

  public void setMedicalIds(List<PatientSummaryMedicalIds> medicalIds) {
    this.medicalIds = medicalIds;
  }

  public UserPatchRequest notifications(Notifications notifications) {
    this.notifications = notifications;
    return this;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public UserPatchRequest phone(String phone) {
    this.phone = phone;
    return this;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public UserPatchRequest preferences(Preferences preferences) {
    this.preferences = preferences;
    return this;
  }

  public Preferences getPreferences() {
    return preferences;
  }

  public void setPreferences(Preferences preferences) {
    this.preferences = preferences;
  }

  public UserPatchRequest race(String race) {
    this.race = race;
    return this;
  }

  public String getRace() {
    return race;
  }

  public void setRace(String race) {
    this.race = race;
  }

  /**
   * Stores the caller's list by reference, exactly as medicalIds(...) does.
   */
  public UserPatchRequest tags(List<UserPatchRequestTags> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Returns the live tags list rather than a copy.
   */
  public List<UserPatchRequestTags> getTags() {
    return tags;
  }

  public void setTags(List<UserPatchRequestTags> tags) {
    this.tags = tags;
  }

  public UserPatchRequest timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public UserPatchRequest weight(Double weight) {
    this.weight = weight;
    return this;
  }

  public Double getWeight() {
    return weight;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public UserPatchRequest weightUnit(WeightUnitEnum weightUnit) {
    this.weightUnit = weightUnit;
    return this;
  }

  public WeightUnitEnum getWeightUnit() {
    return weightUnit;
  }

  public void setWeightUnit(WeightUnitEnum weightUnit) {
    this.weightUnit = weightUnit;
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // a UserPatchRequest, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPatchRequest userPatchRequest = (UserPatchRequest) o;
    // All twenty fields must match pairwise, and the && chain stops at the first mismatch.
    return ObjectUtils.equals(this.birthDate, userPatchRequest.birthDate) &&
        ObjectUtils.equals(this.email, userPatchRequest.email) &&
        ObjectUtils.equals(this.familyName, userPatchRequest.familyName) &&
        ObjectUtils.equals(this.gender, userPatchRequest.gender) &&
        ObjectUtils.equals(this.givenName, userPatchRequest.givenName) &&
        ObjectUtils.equals(this.height, userPatchRequest.height) &&
        ObjectUtils.equals(this.heightUnit, userPatchRequest.heightUnit) &&
        ObjectUtils.equals(this.isFakeBirthDate, userPatchRequest.isFakeBirthDate) &&
        ObjectUtils.equals(this.language, userPatchRequest.language) &&
        ObjectUtils.equals(this.mailingAddress, userPatchRequest.mailingAddress) &&
        ObjectUtils.equals(this.medicalIds, userPatchRequest.medicalIds) &&
        ObjectUtils.equals(this.notifications, userPatchRequest.notifications) &&
        ObjectUtils.equals(this.phone, userPatchRequest.phone) &&
        ObjectUtils.equals(this.preferences, userPatchRequest.preferences) &&
        ObjectUtils.equals(this.tags, userPatchRequest.tags) &&
        ObjectUtils.equals(this.timeZone, userPatchRequest.timeZone) &&
        ObjectUtils.equals(this.weight, userPatchRequest.weight) &&
        ObjectUtils.equals(this.weightUnit, userPatchRequest.weightUnit) &&
        ObjectUtils.equals(this.race, userPatchRequest.race) &&
        ObjectUtils.equals(this.clinicalTrialStatus, userPatchRequest.clinicalTrialStatus);
  }

  @java.lang.Override
  public int hashCode() {
    // Passes hashCodeMulti the same twenty fields, in the same order, that equals compares.
    return ObjectUtils.hashCodeMulti(birthDate, email, familyName, gender, givenName, height, heightUnit, isFakeBirthDate, language, mailingAddress, medicalIds, notifications, phone, preferences, tags, timeZone, weight, weightUnit, race, clinicalTrialStatus);
  }


  @java.lang.Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces, and closes it
    // with a brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPatchRequest {\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    heightUnit: ").append(toIndentedString(heightUnit)).append("\n");
    sb.append("    isFakeBirthDate: ").append(toIndentedString(isFakeBirthDate)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    mailingAddress: ").append(toIndentedString(mailingAddress)).append("\n");
    sb.append("    medicalIds: ").append(toIndentedString(medicalIds)).append("\n");
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    preferences: ").append(toIndentedString(preferences)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    sb.append("    weightUnit: ").append(toIndentedString(weightUnit)).append("\n");
    sb.append("    race: ").append(toIndentedString(race)).append("\n");
    sb.append("    clinicalTrialStatus: ").append(toIndentedString(clinicalTrialStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces, so "a\nb" becomes "a\n    b" and a nested
    // object's lines sit under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
