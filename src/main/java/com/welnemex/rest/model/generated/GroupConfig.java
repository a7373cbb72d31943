/*
 * Holds one group's configuration as a mutable bean that Gson maps to and from JSON, with each
 * field bound to the key named in its @SerializedName annotation. Scalar settings use wrapper
 * types and mostly start as null, so an unset value stays distinct from false. Nested enums fix
 * the allowed strings for country, demographics, diseases, tracking mode, language, memberships
 * and protocol, and every list field starts as an empty ArrayList. Each field has a chainable
 * setter that returns this, a plain getter and a plain setter; list fields also get an add method
 * that appends to whatever list is currently held. equals, hashCode and toString each walk every
 * field, so a new field has to be added to all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Writing an instance to a Java object stream also writes every non-null field it holds, so the
 * nested model objects and the list elements stored here must be serializable too, or the write
 * fails with NotSerializableException.
 */
public class GroupConfig implements Serializable {
  /**
   * Gson reads and writes every field below under the key in its annotation, not under the Java
   * field name. A field can therefore be renamed without touching the JSON, but editing an
   * annotation string changes the wire key for both reading and writing.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Boolean wrapper rather than boolean: null means no value was given, which stays distinct from
   * an explicit false. Unboxing getActRequired() straight into a boolean throws
   * NullPointerException when the flag is unset, and the same holds for every Boolean flag here
   * that starts as null.
   */
  @SerializedName("actRequired")
  private Boolean actRequired = null;

  /**
   * Held by reference and null until set. A reader must check for null before walking into the
   * nested object.
   */
  @SerializedName("additionalUserAgreements")
  private AdditionalUserAgreements additionalUserAgreements = null;

  /**
   * Starts as an empty list so that addAssetsItem works on a freshly built object. Gson builds
   * instances through the no-argument constructor, so a JSON body without this key leaves the list
   * empty rather than null.
   */
  @SerializedName("assets")
  private List<Asset> assets = new ArrayList<Asset>();

  @SerializedName("asthmaVimeoId")
  private String asthmaVimeoId = null;

  @SerializedName("catRequired")
  private Boolean catRequired = null;

  /**
   * Nested model object, null until set and held by reference, so changes made to it later also
   * show through this object and affect equals.
   */
  @SerializedName("clinicalTrial")
  private ClinicalTrial clinicalTrial = null;

  @SerializedName("copdVimeoId")
  private String copdVimeoId = null;

  @SerializedName("costFAQBody")
  private String costFAQBody = null;

  @SerializedName("costFAQHeader")
  private String costFAQHeader = null;

  /**
   * Country ISO2Code
   */
  public enum CountryEnum {
    /**
     * Each annotation is the string Gson reads and writes, and the constructor argument repeats it
     * for toString(). The two must be kept identical, or JSON output and toString output disagree.
     * Under Gson's enum handling, a JSON string that is not listed here reads as null instead of
     * failing.
     */
    @SerializedName("US")
    US("US"),
    @SerializedName("CA")
    CA("CA"),
    @SerializedName("ES")
    ES("ES"),
    @SerializedName("GB")
    GB("GB"),
    @SerializedName("NL")
    NL("NL"),
    @SerializedName("DE")
    DE("DE"),
    @SerializedName("FR")
    FR("FR"),
    @SerializedName("IT")
    IT("IT"),
    @SerializedName("IE")
    IE("IE"),
    @SerializedName("AU")
    AU("AU"),
    @SerializedName("AR")
    AR("AR"),
    @SerializedName("MX")
    MX("MX"),
    @SerializedName("KR")
    KR("KR"),
    @SerializedName("RU")
    RU("RU"),
    @SerializedName("PT")
    PT("PT"),
    @SerializedName("CH")
    CH("CH"),
    @SerializedName("BE")
    BE("BE"),
    @SerializedName("JP")
    JP("JP"),
    @SerializedName("AT")
    AT("AT"),
    @SerializedName("DK")
    DK("DK"),
    @SerializedName("SE")
    SE("SE"),
    @SerializedName("CZ")
    CZ("CZ"),
    @SerializedName("GR")
    GR("GR"),
    @SerializedName("NO")
    NO("NO"),
    @SerializedName("FI")
    FI("FI");

    /**
     * Set once by the constructor from a literal, so toString() below never receives null here.
     */
    private String value;

    CountryEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, for example "GB", rather than name(). For the country constants the
     * two happen to match; in LanguageEnum they do not.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Null when never set, and also when the JSON carried a code that CountryEnum does not list.
   */
  @SerializedName("country")
  private CountryEnum country = null;

  @SerializedName("dataPrivacyFAQBody")
  private String dataPrivacyFAQBody = null;

  @SerializedName("dataPrivacyFAQHeader")
  private String dataPrivacyFAQHeader = null;

  /**
   * Plain strings with no check on their content; duplicates and null items are stored as given.
   */
  @SerializedName("defaultDataConsentForms")
  private List<String> defaultDataConsentForms = new ArrayList<String>();

  @SerializedName("defaultPrivacyPolicy")
  private String defaultPrivacyPolicy = null;

  @SerializedName("defaultTermsAndConditions")
  private String defaultTermsAndConditions = null;

  /**
   * Types of demographic data
   */
  public enum DemographicsEnum {
    /**
     * Lower-case wire strings map to upper-case constants. For example, JSON "hispanic" reads as
     * HISPANIC and prints back as "hispanic" through toString().
     */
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
   * Holds one entry per demographic item. Nothing prevents the same constant from appearing twice,
   * since additions simply append.
   */
  @SerializedName("demographics")
  private List<DemographicsEnum> demographics = new ArrayList<DemographicsEnum>();

  @SerializedName("demoModeEnabled")
  private Boolean demoModeEnabled = null;

  /**
   * One of only two Boolean fields that start as false rather than null, the other being
   * silenceSensors. A fresh object, or a JSON body without this key, reports false here while the
   * other flags report null. An explicit JSON null still replaces the false.
   */
  @SerializedName("deviceEncryptionAndPasscode")
  private Boolean deviceEncryptionAndPasscode = false;

  /**
   * Diseases
   */
  public enum DiseasesEnum {
    /**
     * JSON "copd" reads as COPD; any other disease string reads as null, and that null lands
     * inside the diseases list.
     */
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
   * May hold both constants, one of them, or neither. An empty list is a valid state and is what a
   * fresh object has.
   */
  @SerializedName("diseases")
  private List<DiseasesEnum> diseases = new ArrayList<DiseasesEnum>();

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Facebook tracking mode
   */
  public enum FbTrackingEnum {
    /**
     * The three wire values are "none", "view" and "all". toString() returns these lower-case
     * forms, not the constant names.
     */
    @SerializedName("none")
    NONE("none"),
    @SerializedName("view")
    VIEW("view"),
    @SerializedName("all")
    ALL("all");

    private String value;

    FbTrackingEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * The only enum-typed field with a non-null starting value: it is NONE until changed, while
   * country, language and protocol start as null.
   */
  @SerializedName("fbTracking")
  private FbTrackingEnum fbTracking = FbTrackingEnum.NONE;

  @SerializedName("heroDescription")
  private String heroDescription = null;

  @SerializedName("hubAllowed")
  private Boolean hubAllowed = null;

  /**
   * Language
   */
  public enum LanguageEnum {
    /**
     * Hyphens are not legal in Java identifiers, so each constant name spells the tag with an
     * underscore while the annotation and value keep the hyphen. For example, JSON "fr-CA" reads
     * as FR_CA, whose toString() gives "fr-CA" but whose name() gives "FR_CA". Code that builds
     * wire strings from these constants has to use toString().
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

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Null until set. It is independent of country, so nothing here forces a value such as ES_US to
   * go with US.
   */
  @SerializedName("language")
  private LanguageEnum language = null;

  @SerializedName("largeDescription")
  private String largeDescription = null;

  @SerializedName("mailingAddressRequired")
  private Boolean mailingAddressRequired = null;

  /**
   * Nested model object, null until set; nothing here checks it against any other field.
   */
  @SerializedName("medicalIdsRequired")
  private MedicalIdsRequired medicalIdsRequired = null;

  /**
   * Same rules as assets: it starts empty, a replacement list is stored by reference, and
   * additions append to the list currently held.
   */
  @SerializedName("medications")
  private List<Medication> medications = new ArrayList<Medication>();

  /**
   * Group Memberships
   */
  public enum MembershipsEnum {
    /**
     * The wire values are "basic" and "premium"; a group may list either one, both or neither.
     */
    @SerializedName("basic")
    BASIC("basic"),
    @SerializedName("premium")
    PREMIUM("premium");

    private String value;

    MembershipsEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("memberships")
  private List<MembershipsEnum> memberships = new ArrayList<MembershipsEnum>();

  @SerializedName("name")
  private String name = null;

  /**
   * Strings are stored exactly as given. This class does no format check and no de-duplication, so
   * any matching against this list happens outside it.
   */
  @SerializedName("postalCodesAllowed")
  private List<String> postalCodesAllowed = new ArrayList<String>();

  @SerializedName("preemptiveRequired")
  private Boolean preemptiveRequired = null;

  /**
   * Group protocol
   */
  public enum ProtocolEnum {
    /**
     * The wire values are "control", "research" and "custom"; the field stays null until set.
     */
    @SerializedName("control")
    CONTROL("control"),
    @SerializedName("research")
    RESEARCH("research"),
    @SerializedName("custom")
    CUSTOM("custom");

    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  @SerializedName("providerEnrollmentEnabled")
  private Boolean providerEnrollmentEnabled = null;

  @SerializedName("providerSignUpEnabled")
  private Boolean providerSignUpEnabled = null;

  @SerializedName("selfEnrollmentEnabled")
  private Boolean selfEnrollmentEnabled = null;

  /**
   * Starts as false, like deviceEncryptionAndPasscode, so a fresh object reports sensors as not
   * silenced rather than unknown.
   */
  @SerializedName("silenceSensors")
  private Boolean silenceSensors = false;

  @SerializedName("smallDescription")
  private String smallDescription = null;

  /**
   * Plain strings, independent of the medications list. Nothing here ties an entry in this list to
   * an entry there.
   */
  @SerializedName("strictDoseMedicationList")
  private List<String> strictDoseMedicationList = new ArrayList<String>();

  @SerializedName("supportEmail")
  private String supportEmail = null;

  @SerializedName("supportPhone")
  private String supportPhone = null;

  /**
   * Free-form string with no validation. An invalid zone id is stored here and only fails where
   * some other code parses it.
   */
  @SerializedName("timeZone")
  private String timeZone = null;

  @SerializedName("timeZoneRequired")
  private Boolean timeZoneRequired = null;

  /**
   * creates a GroupConfig object with default values and empty lists
   **/
  public GroupConfig() {
  }

  /**
   * Group unique ID
   **/
  public GroupConfig id(String id) {
    // Assigns the field and returns this so that calls can chain, for example new
    // GroupConfig().id("g1").name("Demo").country(CountryEnum.US). Every fluent method in this
    // class follows the same pattern and, like the plain setters, accepts null without checking.
    this.id = id;
    return this;
  }


  public String getId() {
    return id;
  }
  /**
   * Writes the same field as the fluent id(String); the only difference is that this method
   * returns nothing.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * indicates whether the ACT is required
   **/
  public GroupConfig actRequired(Boolean actRequired) {
    this.actRequired = actRequired;
    return this;
  }


  public Boolean getActRequired() {
    return actRequired;
  }
  public void setActRequired(Boolean actRequired) {
    this.actRequired = actRequired;
  }

  /**
   * additional user agreement options
   **/
  public GroupConfig additionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
    return this;
  }


  public AdditionalUserAgreements getAdditionalUserAgreements() {
    return additionalUserAgreements;
  }
  public void setAdditionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
  }

  /**
   * assets
   **/
  public GroupConfig assets(List<Asset> assets) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // in equals and hashCode. Passing null makes the next addAssetsItem call throw
    // NullPointerException.
    this.assets = assets;
    return this;
  }

  /**
   * Appends to whatever list is held at the moment, including one handed in through assets(...) or
   * setAssets. If that list is unmodifiable, for example one from Collections.emptyList(), the add
   * throws UnsupportedOperationException. Null items are accepted and stored.
   */
  public GroupConfig addAssetsItem(Asset assetsItem) {
    this.assets.add(assetsItem);
    return this;
  }

   /**
   * Get assets
   * @return assets
  **/

  public List<Asset> getAssets() {
    // Returns the live list, so a caller can add or remove items without calling a setter, and
    // those edits change this object's equals and hashCode results.
    return assets;
  }
  public void setAssets(List<Asset> assets) {
    this.assets = assets;
  }

  /**
   * Vimeo ID
   **/
  public GroupConfig asthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
    return this;
  }


  public String getAsthmaVimeoId() {
    return asthmaVimeoId;
  }
  public void setAsthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
  }

  /**
   * indicates whether the CAT is required
   **/
  public GroupConfig catRequired(Boolean catRequired) {
    this.catRequired = catRequired;
    return this;
  }


  public Boolean getCatRequired() {
    return catRequired;
  }
  public void setCatRequired(Boolean catRequired) {
    this.catRequired = catRequired;
  }

  /**
   * clinical trial
   **/
  public GroupConfig clinicalTrial(ClinicalTrial clinicalTrial) {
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
   * Vimeo ID
   **/
  public GroupConfig copdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
    return this;
  }


  public String getCopdVimeoId() {
    return copdVimeoId;
  }
  public void setCopdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
  }

  /**
   * Body of the cost FAQ
   **/
  public GroupConfig costFAQBody(String costFAQBody) {
    this.costFAQBody = costFAQBody;
    return this;
  }


  public String getCostFAQBody() {
    return costFAQBody;
  }
  public void setCostFAQBody(String costFAQBody) {
    this.costFAQBody = costFAQBody;
  }

  /**
   * Header of the cost FAQ
   **/
  public GroupConfig costFAQHeader(String costFAQHeader) {
    this.costFAQHeader = costFAQHeader;
    return this;
  }


  public String getCostFAQHeader() {
    return costFAQHeader;
  }
  public void setCostFAQHeader(String costFAQHeader) {
    this.costFAQHeader = costFAQHeader;
  }

  /**
   * Country ISO2Code
   **/
  public GroupConfig country(CountryEnum country) {
    // Passing null clears the country. Under Gson's default settings, a null field is left out of
    // the JSON it writes.
    this.country = country;
    return this;
  }


  public CountryEnum getCountry() {
    return country;
  }
  public void setCountry(CountryEnum country) {
    this.country = country;
  }

  /**
   * Body of the data privacy FAQ
   **/
  public GroupConfig dataPrivacyFAQBody(String dataPrivacyFAQBody) {
    this.dataPrivacyFAQBody = dataPrivacyFAQBody;
    return this;
  }


  public String getDataPrivacyFAQBody() {
    return dataPrivacyFAQBody;
  }
  public void setDataPrivacyFAQBody(String dataPrivacyFAQBody) {
    this.dataPrivacyFAQBody = dataPrivacyFAQBody;
  }

  /**
   * Header of the data privacy FAQ
   **/
  public GroupConfig dataPrivacyFAQHeader(String dataPrivacyFAQHeader) {
    this.dataPrivacyFAQHeader = dataPrivacyFAQHeader;
    return this;
  }


  public String getDataPrivacyFAQHeader() {
    return dataPrivacyFAQHeader;
  }
  public void setDataPrivacyFAQHeader(String dataPrivacyFAQHeader) {
    this.dataPrivacyFAQHeader = dataPrivacyFAQHeader;
  }

  /**
   * Default data consent forms
   **/
  public GroupConfig defaultDataConsentForms(List<String> defaultDataConsentForms) {
    // Keeps the caller's list by reference, like the other list setters. A null here makes
    // addDefaultDataConsentFormsItem throw NullPointerException.
    this.defaultDataConsentForms = defaultDataConsentForms;
    return this;
  }

  /**
   * Appends without checking for duplicates, so adding the same form id twice leaves two entries.
   */
  public GroupConfig addDefaultDataConsentFormsItem(String defaultDataConsentFormsItem) {
    this.defaultDataConsentForms.add(defaultDataConsentFormsItem);
    return this;
  }

   /**
   * Get defaultDataConsentForms
   * @return defaultDataConsentForms
  **/

  public List<String> getDefaultDataConsentForms() {
    return defaultDataConsentForms;
  }
  public void setDefaultDataConsentForms(List<String> defaultDataConsentForms) {
    this.defaultDataConsentForms = defaultDataConsentForms;
  }

  /**
   * Default privacy policy
   **/
  public GroupConfig defaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
    return this;
  }


  public String getDefaultPrivacyPolicy() {
    return defaultPrivacyPolicy;
  }
  public void setDefaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
  }

  /**
   * Default terms and conditions
   **/
  public GroupConfig defaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
    return this;
  }


  public String getDefaultTermsAndConditions() {
    return defaultTermsAndConditions;
  }
  public void setDefaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
  }

  /**
   * demographics
   **/
  public GroupConfig demographics(List<DemographicsEnum> demographics) {
    this.demographics = demographics;
    return this;
  }

  /**
   * Appends to the current demographics list; calling it twice with RACE leaves RACE twice.
   */
  public GroupConfig addDemographicsItem(DemographicsEnum demographicsItem) {
    this.demographics.add(demographicsItem);
    return this;
  }

   /**
   * Get demographics
   * @return demographics
  **/

  public List<DemographicsEnum> getDemographics() {
    return demographics;
  }
  public void setDemographics(List<DemographicsEnum> demographics) {
    this.demographics = demographics;
  }

  /**
   * indicates if the demo mode feature is enabled
   **/
  public GroupConfig demoModeEnabled(Boolean demoModeEnabled) {
    this.demoModeEnabled = demoModeEnabled;
    return this;
  }


  public Boolean getDemoModeEnabled() {
    return demoModeEnabled;
  }
  public void setDemoModeEnabled(Boolean demoModeEnabled) {
    this.demoModeEnabled = demoModeEnabled;
  }

  /**
   * device encryption and passcode setting
   **/
  public GroupConfig deviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
    // Accepts null, which replaces the false default, so after such a call
    // getDeviceEncryptionAndPasscode() can return null.
    this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
    return this;
  }


  public Boolean getDeviceEncryptionAndPasscode() {
    return deviceEncryptionAndPasscode;
  }
  public void setDeviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
    this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
  }

  /**
   * Diseases
   **/
  public GroupConfig diseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
    return this;
  }

  /**
   * Appends to the current diseases list. Null items are stored as given, as with the other add
   * methods.
   */
  public GroupConfig addDiseasesItem(DiseasesEnum diseasesItem) {
    this.diseases.add(diseasesItem);
    return this;
  }

   /**
   * Get diseases
   * @return diseases
  **/

  public List<DiseasesEnum> getDiseases() {
    return diseases;
  }
  public void setDiseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
  }

  /**
   * Group display name
   **/
  public GroupConfig displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }


  public String getDisplayName() {
    return displayName;
  }
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Facebook tracking mode
   **/
  public GroupConfig fbTracking(FbTrackingEnum fbTracking) {
    // Passing null replaces the NONE default with null, so readers of getFbTracking() still need a
    // null check even though a fresh object never returns null here.
    this.fbTracking = fbTracking;
    return this;
  }


  public FbTrackingEnum getFbTracking() {
    return fbTracking;
  }
  public void setFbTracking(FbTrackingEnum fbTracking) {
    this.fbTracking = fbTracking;
  }

  /**
   * Hero description
   **/
  public GroupConfig heroDescription(String heroDescription) {
    this.heroDescription = heroDescription;
    return this;
  }


  public String getHeroDescription() {
    return heroDescription;
  }
  public void setHeroDescription(String heroDescription) {
    this.heroDescription = heroDescription;
  }

  /**
   * indicates whether the hub is allowed
   **/
  public GroupConfig hubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
    return this;
  }


  public Boolean getHubAllowed() {
    return hubAllowed;
  }
  public void setHubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
  }

  /**
   * Language
   **/
  public GroupConfig language(LanguageEnum language) {
    // Accepts any LanguageEnum constant or null; it does not check the value against country.
    this.language = language;
    return this;
  }


  public LanguageEnum getLanguage() {
    return language;
  }
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  /**
   * Large description
   **/
  public GroupConfig largeDescription(String largeDescription) {
    this.largeDescription = largeDescription;
    return this;
  }


  public String getLargeDescription() {
    return largeDescription;
  }
  public void setLargeDescription(String largeDescription) {
    this.largeDescription = largeDescription;
  }

  /**
   * indicates whether a mailing address is required
   **/
  public GroupConfig mailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
    return this;
  }


  public Boolean getMailingAddressRequired() {
    return mailingAddressRequired;
  }
  public void setMailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
  }

  /**
   * MedicalIdsRequired
   **/
  public GroupConfig medicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
    return this;
  }


  public MedicalIdsRequired getMedicalIdsRequired() {
    return medicalIdsRequired;
  }
  public void setMedicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
  }

  /**
   * Medications
   **/
  public GroupConfig medications(List<Medication> medications) {
    // Stores the caller's list by reference, so a list shared between two configs makes an edit
    // through one of them visible in both.
    this.medications = medications;
    return this;
  }

  public GroupConfig addMedicationsItem(Medication medicationsItem) {
    this.medications.add(medicationsItem);
    return this;
  }

   /**
   * Get medications
   * @return medications
  **/

  public List<Medication> getMedications() {
    return medications;
  }
  public void setMedications(List<Medication> medications) {
    this.medications = medications;
  }

  /**
   * Group Memberships
   **/
  public GroupConfig memberships(List<MembershipsEnum> memberships) {
    this.memberships = memberships;
    return this;
  }

  /**
   * Appends to the current memberships list without checking whether the constant is already
   * present.
   */
  public GroupConfig addMembershipsItem(MembershipsEnum membershipsItem) {
    this.memberships.add(membershipsItem);
    return this;
  }

   /**
   * Group Memberships
   * @return memberships
  **/

  public List<MembershipsEnum> getMemberships() {
    return memberships;
  }
  public void setMemberships(List<MembershipsEnum> memberships) {
    this.memberships = memberships;
  }

  /**
   * The name of the group
   **/
  public GroupConfig name(String name) {
    this.name = name;
    return this;
  }


  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * postalCodesAllowed
   **/
  public GroupConfig postalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
    return this;
  }

  /**
   * Adds one postal code string exactly as given; no trimming or format check happens.
   */
  public GroupConfig addPostalCodesAllowedItem(String postalCodesAllowedItem) {
    this.postalCodesAllowed.add(postalCodesAllowedItem);
    return this;
  }

   /**
   * postalCodesAllowed
   * @return postalCodesAllowed
  **/

  public List<String> getPostalCodesAllowed() {
    return postalCodesAllowed;
  }
  public void setPostalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
  }

  /**
   * indicates whether the preemptive is required
   **/
  public GroupConfig preemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
    return this;
  }


  public Boolean getPreemptiveRequired() {
    return preemptiveRequired;
  }
  public void setPreemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
  }

  /**
   * Group protocol
   **/
  public GroupConfig protocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }


  public ProtocolEnum getProtocol() {
    return protocol;
  }
  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  /**
   * Provider enrollment is enabled
   **/
  public GroupConfig providerEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
    return this;
  }


  public Boolean getProviderEnrollmentEnabled() {
    return providerEnrollmentEnabled;
  }
  public void setProviderEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
  }

  /**
   * Provider sign-up is enabled
   **/
  public GroupConfig providerSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
    return this;
  }


  public Boolean getProviderSignUpEnabled() {
    return providerSignUpEnabled;
  }
  public void setProviderSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
  }

  /**
   * Self enrollment is enabled
   **/
  public GroupConfig selfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
    return this;
  }


  public Boolean getSelfEnrollmentEnabled() {
    return selfEnrollmentEnabled;
  }
  public void setSelfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
  }

  /**
   * indicates whether the sensors are silenced
   **/
  public GroupConfig silenceSensors(Boolean silenceSensors) {
    // Accepts null, which replaces the false default and then makes getSilenceSensors() return
    // null.
    this.silenceSensors = silenceSensors;
    return this;
  }


  public Boolean getSilenceSensors() {
    return silenceSensors;
  }
  public void setSilenceSensors(Boolean silenceSensors) {
    this.silenceSensors = silenceSensors;
  }

  /**
   * Small description
   **/
  public GroupConfig smallDescription(String smallDescription) {
    this.smallDescription = smallDescription;
    return this;
  }


  public String getSmallDescription() {
    return smallDescription;
  }
  public void setSmallDescription(String smallDescription) {
    this.smallDescription = smallDescription;
  }

  /**
   * Medications with strict dose instructions
   **/
  public GroupConfig strictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
    return this;
  }

  /**
   * Appends to the current strict-dose list. The string is not checked against the medications
   * list.
   */
  public GroupConfig addStrictDoseMedicationListItem(String strictDoseMedicationListItem) {
    this.strictDoseMedicationList.add(strictDoseMedicationListItem);
    return this;
  }

   /**
   * Medications with strict dose instructions
   * @return strictDoseMedicationList
  **/

  public List<String> getStrictDoseMedicationList() {
    return strictDoseMedicationList;
  }
  public void setStrictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
  }

  /**
   * Group support email
   **/
  public GroupConfig supportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
    return this;
  }


  public String getSupportEmail() {
    return supportEmail;
  }
  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }

  /**
   * Group support phone
   **/
  public GroupConfig supportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
    return this;
  }


  public String getSupportPhone() {
    return supportPhone;
  }
  public void setSupportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
  }

  /**
   * A default time zone id
   **/
  public GroupConfig timeZone(String timeZone) {
    // Stored as given; the field is independent of timeZoneRequired, so either field can be set
    // without the other.
    this.timeZone = timeZone;
    return this;
  }


  public String getTimeZone() {
    return timeZone;
  }
  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * indicates whether the time zone is required
   **/
  public GroupConfig timeZoneRequired(Boolean timeZoneRequired) {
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
   * Uses getClass() instead of instanceof, so an instance of a subclass never equals a plain
   * GroupConfig even when every field matches. This keeps a.equals(b) and b.equals(a) in
   * agreement.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // A null argument, or an object of any other class, is unequal rather than causing an
    // exception.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check above matched exactly.
    GroupConfig group = (GroupConfig) o;
    // Compares every field through ObjectUtils.equals and stops at the first mismatch because of
    // &&. The list fields take part, so an edit made through a getter, such as getAssets().add(x),
    // changes the result. Fields with defaults compare like any other field, so a config whose
    // fbTracking was set to null is unequal to one still at NONE.
    return ObjectUtils.equals(this.id, group.id) &&
        ObjectUtils.equals(this.actRequired, group.actRequired) &&
        ObjectUtils.equals(this.additionalUserAgreements, group.additionalUserAgreements) &&
        ObjectUtils.equals(this.assets, group.assets) &&
        ObjectUtils.equals(this.asthmaVimeoId, group.asthmaVimeoId) &&
        ObjectUtils.equals(this.catRequired, group.catRequired) &&
        ObjectUtils.equals(this.clinicalTrial, group.clinicalTrial) &&
        ObjectUtils.equals(this.copdVimeoId, group.copdVimeoId) &&
        ObjectUtils.equals(this.costFAQBody, group.costFAQBody) &&
        ObjectUtils.equals(this.costFAQHeader, group.costFAQHeader) &&
        ObjectUtils.equals(this.country, group.country) &&
        ObjectUtils.equals(this.dataPrivacyFAQBody, group.dataPrivacyFAQBody) &&
        ObjectUtils.equals(this.dataPrivacyFAQHeader, group.dataPrivacyFAQHeader) &&
        ObjectUtils.equals(this.defaultDataConsentForms, group.defaultDataConsentForms) &&
        ObjectUtils.equals(this.defaultPrivacyPolicy, group.defaultPrivacyPolicy) &&
        ObjectUtils.equals(this.defaultTermsAndConditions, group.defaultTermsAndConditions) &&
        ObjectUtils.equals(this.demographics, group.demographics) &&
        ObjectUtils.equals(this.demoModeEnabled, group.demoModeEnabled) &&
        ObjectUtils.equals(this.deviceEncryptionAndPasscode, group.deviceEncryptionAndPasscode) &&
        ObjectUtils.equals(this.diseases, group.diseases) &&
        ObjectUtils.equals(this.displayName, group.displayName) &&
        ObjectUtils.equals(this.fbTracking, group.fbTracking) &&
        ObjectUtils.equals(this.heroDescription, group.heroDescription) &&
        ObjectUtils.equals(this.hubAllowed, group.hubAllowed) &&
        ObjectUtils.equals(this.language, group.language) &&
        ObjectUtils.equals(this.largeDescription, group.largeDescription) &&
        ObjectUtils.equals(this.mailingAddressRequired, group.mailingAddressRequired) &&
        ObjectUtils.equals(this.medicalIdsRequired, group.medicalIdsRequired) &&
        ObjectUtils.equals(this.medications, group.medications) &&
        ObjectUtils.equals(this.memberships, group.memberships) &&
        ObjectUtils.equals(this.name, group.name) &&
        ObjectUtils.equals(this.postalCodesAllowed, group.postalCodesAllowed) &&
        ObjectUtils.equals(this.preemptiveRequired, group.preemptiveRequired) &&
        ObjectUtils.equals(this.protocol, group.protocol) &&
        ObjectUtils.equals(this.providerEnrollmentEnabled, group.providerEnrollmentEnabled) &&
        ObjectUtils.equals(this.providerSignUpEnabled, group.providerSignUpEnabled) &&
        ObjectUtils.equals(this.selfEnrollmentEnabled, group.selfEnrollmentEnabled) &&
        ObjectUtils.equals(this.silenceSensors, group.silenceSensors) &&
        ObjectUtils.equals(this.smallDescription, group.smallDescription) &&
        ObjectUtils.equals(this.strictDoseMedicationList, group.strictDoseMedicationList) &&
        ObjectUtils.equals(this.supportEmail, group.supportEmail) &&
        ObjectUtils.equals(this.supportPhone, group.supportPhone) &&
        ObjectUtils.equals(this.timeZone, group.timeZone) &&
        ObjectUtils.equals(this.timeZoneRequired, group.timeZoneRequired);
  }

  /**
   * Feeds the same fields, in the same order as equals, into ObjectUtils.hashCodeMulti. A field
   * added to one method must be added to the other, or two equal objects could produce different
   * hashes. Because every field is mutable, changing an instance after using it as a HashMap key
   * or HashSet element can make it impossible to find.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, actRequired, additionalUserAgreements, assets, asthmaVimeoId, catRequired, clinicalTrial, copdVimeoId, costFAQBody, costFAQHeader, country, dataPrivacyFAQBody, dataPrivacyFAQHeader, defaultDataConsentForms, defaultPrivacyPolicy, defaultTermsAndConditions, demographics, demoModeEnabled, deviceEncryptionAndPasscode, diseases, displayName, fbTracking, heroDescription, hubAllowed, language, largeDescription, mailingAddressRequired, medicalIdsRequired, medications, memberships, name, postalCodesAllowed, preemptiveRequired, protocol, providerEnrollmentEnabled, providerSignUpEnabled, selfEnrollmentEnabled, silenceSensors, smallDescription, strictDoseMedicationList, supportEmail, supportPhone, timeZone, timeZoneRequired);
  }


  /**
   * Builds a multi-line dump with one line per field, in declaration order, each indented by four
   * spaces. A fresh object starts "class GroupConfig {", then "    id: null", and lists assets as
   * "[]", deviceEncryptionAndPasscode as "false" and fbTracking as "none".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfig {\n");

    // Every value goes through toIndentedString so that null prints as text and nested multi-line
    // output stays indented under its field.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    actRequired: ").append(toIndentedString(actRequired)).append("\n");
    sb.append("    additionalUserAgreements: ").append(toIndentedString(additionalUserAgreements)).append("\n");
    sb.append("    assets: ").append(toIndentedString(assets)).append("\n");
    sb.append("    asthmaVimeoId: ").append(toIndentedString(asthmaVimeoId)).append("\n");
    sb.append("    catRequired: ").append(toIndentedString(catRequired)).append("\n");
    sb.append("    clinicalTrial: ").append(toIndentedString(clinicalTrial)).append("\n");
    sb.append("    copdVimeoId: ").append(toIndentedString(copdVimeoId)).append("\n");
    sb.append("    costFAQBody: ").append(toIndentedString(costFAQBody)).append("\n");
    sb.append("    costFAQHeader: ").append(toIndentedString(costFAQHeader)).append("\n");
    // Enum fields print through the enums' toString(), so a country of GB shows as "country: GB"
    // and a language of FR_CA shows as "language: fr-CA".
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    dataPrivacyFAQBody: ").append(toIndentedString(dataPrivacyFAQBody)).append("\n");
    sb.append("    dataPrivacyFAQHeader: ").append(toIndentedString(dataPrivacyFAQHeader)).append("\n");
    sb.append("    defaultDataConsentForms: ").append(toIndentedString(defaultDataConsentForms)).append("\n");
    sb.append("    defaultPrivacyPolicy: ").append(toIndentedString(defaultPrivacyPolicy)).append("\n");
    sb.append("    defaultTermsAndConditions: ").append(toIndentedString(defaultTermsAndConditions)).append("\n");
    sb.append("    demographics: ").append(toIndentedString(demographics)).append("\n");
    sb.append("    demoModeEnabled: ").append(toIndentedString(demoModeEnabled)).append("\n");
    sb.append("    deviceEncryptionAndPasscode: ").append(toIndentedString(deviceEncryptionAndPasscode)).append("\n");
    // A list prints through the list's own toString(), which calls each element's toString(), so a
    // diseases list holding ASTHMA and COPD prints as "[asthma, copd]".
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    fbTracking: ").append(toIndentedString(fbTracking)).append("\n");
    sb.append("    heroDescription: ").append(toIndentedString(heroDescription)).append("\n");
    sb.append("    hubAllowed: ").append(toIndentedString(hubAllowed)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    largeDescription: ").append(toIndentedString(largeDescription)).append("\n");
    sb.append("    mailingAddressRequired: ").append(toIndentedString(mailingAddressRequired)).append("\n");
    sb.append("    medicalIdsRequired: ").append(toIndentedString(medicalIdsRequired)).append("\n");
    sb.append("    medications: ").append(toIndentedString(medications)).append("\n");
    sb.append("    memberships: ").append(toIndentedString(memberships)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    postalCodesAllowed: ").append(toIndentedString(postalCodesAllowed)).append("\n");
    sb.append("    preemptiveRequired: ").append(toIndentedString(preemptiveRequired)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    providerEnrollmentEnabled: ").append(toIndentedString(providerEnrollmentEnabled)).append("\n");
    sb.append("    providerSignUpEnabled: ").append(toIndentedString(providerSignUpEnabled)).append("\n");
    sb.append("    selfEnrollmentEnabled: ").append(toIndentedString(selfEnrollmentEnabled)).append("\n");
    sb.append("    silenceSensors: ").append(toIndentedString(silenceSensors)).append("\n");
    sb.append("    smallDescription: ").append(toIndentedString(smallDescription)).append("\n");
    sb.append("    strictDoseMedicationList: ").append(toIndentedString(strictDoseMedicationList)).append("\n");
    sb.append("    supportEmail: ").append(toIndentedString(supportEmail)).append("\n");
    sb.append("    supportPhone: ").append(toIndentedString(supportPhone)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    timeZoneRequired: ").append(toIndentedString(timeZoneRequired)).append("\n");
    // The closing brace has no trailing newline, so when this object is nested in another model's
    // output, that model's own separator follows directly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Moves every line after the first four spaces to the right. For example, the text "a\nb"
    // becomes "a\n    b", so a nested object's later lines sit under the field that holds it while
    // its first line stays beside the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
