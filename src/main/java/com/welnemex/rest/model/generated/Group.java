/*
 * Holds one group's settings as a plain data object that Gson maps to and from JSON, with each
 * JSON key given by the @SerializedName on the field. Fixed-choice settings use nested enums, and
 * each enum constant carries the same wire string twice: once in its annotation for Gson and once
 * in its value for toString. Every field has a fluent method that returns this, a getter and a
 * setter, and list fields also have an add method that appends to the stored list. The equals,
 * hashCode and toString methods each walk the same full set of fields, so a new field must be
 * added to all three to keep them in step.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Group
 */
public class Group implements Serializable {

  /**
   * Defaults to null and is compared in equals like every other field, so two groups with
   * identical settings but different ids are not equal.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Boxed Boolean that defaults to false; the wrapper type means it can also hold null through the
   * setter or the fluent method.
   */
  @SerializedName("actRequired")
  private Boolean actRequired = false;

  public enum AnonymizationMethodEnum {

	@SerializedName("none") NONE("none"),

	@SerializedName("basic") BASIC("basic");

	/**
	 * Set once by the constructor from a literal; toString returns it as the constant's wire
	 * string.
	 */
	private String value;

    private AnonymizationMethodEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // The value is always a non-null literal from the constant list, so this returns that
      // literal, for example "basic" for BASIC.
      return String.valueOf(value);
    }
  }

  /**
   * Starts at NONE, so a new Group, or one read from JSON without an "anonymizationMethod" key,
   * reports NONE.
   */
  @SerializedName("anonymizationMethod")
  private AnonymizationMethodEnum anonymizationMethod = AnonymizationMethodEnum.NONE;

  @SerializedName("catRequired")
  private Boolean catRequired = false;

  /**
   * Each constant's name is identical to its two-letter wire string, so Enum.valueOf with the JSON
   * text finds the constant, for example "DE" gives DE.
   */
  public enum CountryEnum {
	@SerializedName("US") US("US"), @SerializedName("CA") CA("CA"), @SerializedName("ES") ES("ES"), @SerializedName("GB") GB("GB"), @SerializedName("NL") NL(
	"NL"), @SerializedName("DE") DE("DE"), @SerializedName("FR") FR("FR"), @SerializedName("IT") IT("IT"), @SerializedName("IE") IE("IE"), @SerializedName(
	  "AU") AU("AU"), @SerializedName("AR") AR("AR"), @SerializedName("MX") MX("MX"), @SerializedName("KR") KR("KR"), @SerializedName("RU") RU("RU"), @SerializedName(
		"PT") PT("PT"), @SerializedName("CH") CH("CH"), @SerializedName("BE") BE("BE"), @SerializedName("JP") JP("JP"), @SerializedName("AT") AT("AT"), @SerializedName(
		  "DK") DK("DK"), @SerializedName("SE") SE("SE"), @SerializedName("CZ") CZ("CZ"), @SerializedName("FI") FI("FI"), @SerializedName("GR") GR("GR"), @SerializedName(
			"NO") NO("NO");

	private String value;

    private CountryEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to US; nothing in this class links it to the language field, so a group with country
   * ES and language EN_US is accepted as is.
   */
  @SerializedName("country")
  private CountryEnum country = CountryEnum.US;

  /**
   * Wire strings are lower case while constant names are upper case, so Enum.valueOf("race")
   * fails; a lookup from the JSON text has to compare against toString instead.
   */
  public enum DemographicsEnum {
	@SerializedName("race") RACE("race"), @SerializedName("gender") GENDER("gender"), @SerializedName("hispanic") HISPANIC("hispanic");

	private String value;

    private DemographicsEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts as an empty ArrayList so that addDemographicsItem works on a new object without a prior
   * list assignment.
   */
  @SerializedName("demographics")
  private List<DemographicsEnum> demographics = new ArrayList<>();

  /**
   * True if demo mode is enabled
   */
  @SerializedName("demoModeEnabled")
  private Boolean demoModeEnabled = true;

  /**
   * Defaults to null; the setter and fluent method store whatever string is passed without checks.
   */
  @SerializedName("description")
  private String description = null;

  /**
   * Boxed Boolean defaulting to false.
   */
  @SerializedName("deviceEncryptionAndPasscode")
  private Boolean deviceEncryptionAndPasscode = false;

  /**
   * Two constants whose wire strings are the lower-case forms of their names, for example COPD
   * serializes as "copd".
   */
  public enum DiseasesEnum {
	@SerializedName("asthma") ASTHMA("asthma"), @SerializedName("copd") COPD("copd");

	private String value;

    private DiseasesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts empty and mutable so addDiseasesItem can append directly.
   */
  @SerializedName("diseases")
  private List<DiseasesEnum> diseases = new ArrayList<>();

  /**
   * Group display name
   */
  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Three constants, each with a lower-case wire string matching its name.
   */
  public enum FbTrackingEnum {

	@SerializedName("none") NONE("none"),

	@SerializedName("view") VIEW("view"), @SerializedName("all") ALL("all");

	private String value;

    private FbTrackingEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to NONE, the first constant of the enum.
   */
  @SerializedName("fbTracking")
  private FbTrackingEnum fbTracking = FbTrackingEnum.NONE;

  /**
   * hero description
   */
  @SerializedName("heroDescription")
  private HeroDescription heroDescription = null;

  /**
   * Boxed Boolean defaulting to true, unlike the "Required" flags, which default to false.
   */
  @SerializedName("hubAllowed")
  private Boolean hubAllowed = true;

  /**
   * Each constant name is its wire string upper-cased with the hyphen turned into an underscore,
   * for example "fr-CA" becomes FR_CA, so Enum.valueOf cannot take the JSON text directly.
   */
  public enum LanguageEnum {
	@SerializedName("en-US") EN_US("en-US"), @SerializedName("es-US") ES_US("es-US"), @SerializedName("en-CA") EN_CA("en-CA"), @SerializedName(
	  "fr-CA") FR_CA("fr-CA"), @SerializedName("ca-ES") CA_ES("ca-ES"), @SerializedName("es-ES") ES_ES("es-ES"), @SerializedName("en-GB") EN_GB("en-GB"), @SerializedName(
		"nl-NL") NL_NL("nl-NL"), @SerializedName("de-DE") DE_DE("de-DE"), @SerializedName("fr-FR") FR_FR("fr-FR"), @SerializedName("it-IT") IT_IT("it-IT"), @SerializedName(
		  "en-IE") EN_IE("en-IE"), @SerializedName("es-MX") ES_MX("es-MX"), @SerializedName("en-AU") EN_AU("en-AU"), @SerializedName("es-AR") ES_AR("es-AR"), @SerializedName(
			"ko-KR") KO_KR("ko-KR"), @SerializedName("ru-RU") RU_RU("ru-RU"), @SerializedName("pt-PT") PT_PT("pt-PT"), @SerializedName("de-CH") DE_CH("de-CH"), @SerializedName(
			  "fr-CH") FR_CH("fr-CH"), @SerializedName("it-CH") IT_CH("it-CH"), @SerializedName("fr-BE") FR_BE("fr-BE"), @SerializedName("nl-BE") NL_BE("nl-BE"), @SerializedName(
				"ja-JP") JA_JP("ja-JP"), @SerializedName("de-AT") DE_AT("de-AT"), @SerializedName("da-DK") DA_DK("da-DK"), @SerializedName("sv-SE") SV_SE("sv-SE"), @SerializedName(
				  "cs-CZ") CS_CZ("cs-CZ"), @SerializedName("el-GR") EL_GR("el-GR"), @SerializedName("nb-NO") NB_NO("nb-NO"), @SerializedName("en-NO") EN_NO("en-NO"), @SerializedName(
					"fi-FI") FI_FI("fi-FI"), @SerializedName("sv-FI") SV_FI("sv-FI");

	private String value;

    private LanguageEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to EN_US; printed through toString it appears as "en-US", not as the constant name.
   */
  @SerializedName("language")
  private LanguageEnum language = LanguageEnum.EN_US;

  /**
   * Defaults to null; the object is held by reference, so changes made to it after it is passed in
   * show through this group.
   */
  @SerializedName("largeDescription")
  private LargeDescription largeDescription = null;

  /**
   * Boxed Boolean defaulting to false.
   */
  @SerializedName("mailingAddressRequired")
  private Boolean mailingAddressRequired = false;

  /**
   * Defaults to null, and no method here checks sign or scale, so any BigDecimal, including a
   * negative or fractional one, is stored as given.
   */
  @SerializedName("maxControlCount")
  private BigDecimal maxControlCount = null;

  /**
   * Strings are stored as given; this class does not prevent the same string from appearing in
   * both this list and the medicationWhiteList.
   */
  @SerializedName("medicationBlackList")
  private List<String> medicationBlackList = new ArrayList<>();

  /**
   * Starts empty; entries are kept in insertion order because the backing list is an ArrayList.
   */
  @SerializedName("medicationWhiteList")
  private List<String> medicationWhiteList = new ArrayList<>();

  /**
   * Its constants match MembershipsEnum, but the two are distinct types, so a value of one cannot
   * be placed in a field of the other without mapping, for example through toString.
   */
  public enum MembershipEnum {

	@SerializedName("basic") BASIC("basic"),

	@SerializedName("premium") PREMIUM("premium");

	private String value;

    private MembershipEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to null rather than to a constant, so code that reads it has to handle the unset
   * case.
   */
  @SerializedName("membership")
  private MembershipEnum membership = null;

  /**
   * Element type of the memberships list; it has the same wire strings as MembershipEnum but is a
   * separate type.
   */
  public enum MembershipsEnum {

	@SerializedName("basic") BASIC("basic"),

	@SerializedName("premium") PREMIUM("premium");

	private String value;

    private MembershipsEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts empty; addMembershipsItem appends without checking for duplicates.
   */
  @SerializedName("memberships")
  private List<MembershipsEnum> memberships = new ArrayList<>();

  /**
   * Group name
   */
  @SerializedName("name")
  private String name = null;

  /**
   * Plain strings with no format check; an empty list is what a new Group holds.
   */
  @SerializedName("postalCodesAllowed")
  private List<String> postalCodesAllowed = new ArrayList<>();

  @SerializedName("preemptiveRequired")
  private Boolean preemptiveRequired = false;

  /**
   * Three constants with lower-case wire strings matching their names.
   */
  public enum ProtocolEnum {

	@SerializedName("control") CONTROL("control"),

	@SerializedName("research") RESEARCH("research"),

	@SerializedName("custom") CUSTOM("custom");

	private String value;

    private ProtocolEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to null, like membership, so an unset protocol is distinguishable from any constant.
   */
  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  /**
   * Boxed Boolean defaulting to true.
   */
  @SerializedName("providerEnrollmentEnabled")
  private Boolean providerEnrollmentEnabled = true;

  /**
   * Boxed Boolean defaulting to true.
   */
  @SerializedName("providerSignUpEnabled")
  private Boolean providerSignUpEnabled = true;

  /**
   * Boxed Boolean defaulting to true.
   */
  @SerializedName("selfEnrollmentEnabled")
  private Boolean selfEnrollmentEnabled = true;

  /**
   * Defaults to null and is held by reference like the other description objects.
   */
  @SerializedName("smallDescription")
  private SmallDescription smallDescription = null;

  /**
   * Each wire string is the lower-case form of its constant name, digits included, for example
   * JELLYFISH87 serializes as "jellyfish87".
   */
  public enum SensorBlackListEnum {

	@SerializedName("barracuda") BARRACUDA("barracuda"),

	@SerializedName("ble1") BLE1("ble1"),

	@SerializedName("dolphin") DOLPHIN("dolphin"),

	@SerializedName("jellyfish") JELLYFISH("jellyfish"),

	@SerializedName("jellyfish87") JELLYFISH87("jellyfish87"),

	@SerializedName("jellyfish92") JELLYFISH92("jellyfish92"),

	@SerializedName("manta") MANTA("manta"),

	@SerializedName("squid") SQUID("squid"),

	@SerializedName("stingray") STINGRAY("stingray"),

	@SerializedName("sunfish") SUNFISH("sunfish"), @SerializedName("waterbear") WATERBEAR("waterbear"), @SerializedName(
	  "limulus") LIMULUS("limulus"),

	@SerializedName("remora") REMORA("remora"),

	@SerializedName("seacucumber") SEACUCUMBER("seacucumber");

	private String value;

    private SensorBlackListEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts empty; entries are kept in the order they were added.
   */
  @SerializedName("sensorBlackList")
  private List<SensorBlackListEnum> sensorBlackList = new ArrayList<>();

  /**
   * Time zone
   */
  @SerializedName("timeZone")
  private String timeZone = "US/Pacific";

  /**
   * Boxed Boolean defaulting to false; it is independent of timeZone, which has its own non-null
   * default.
   */
  @SerializedName("timeZoneRequired")
  private Boolean timeZoneRequired = false;

  /**
   * Defaults to null; held by reference.
   */
  @SerializedName("medicalIdsRequired")
  private MedicalIdsRequired medicalIdsRequired = null;

  /**
   * Free-form string defaulting to null; no format check is applied.
   */
  @SerializedName("supportPhone")
  private String supportPhone = null;

  @SerializedName("supportEmail")
  private String supportEmail = null;

  @SerializedName("clinicalTrial")
  private ClinicalTrial clinicalTrial = null;

  @SerializedName("additionalUserAgreements")
  private AdditionalUserAgreements additionalUserAgreements = null;

  /**
   * Plain string defaulting to null; nothing here validates its contents.
   */
  @SerializedName("asthmaVimeoId")
  private String asthmaVimeoId = null;

  @SerializedName("copdVimeoId")
  private String copdVimeoId = null;

  @SerializedName("dataPrivacyFAQ")
  private DataPrivacyFAQ dataPrivacyFAQ = null;

  @SerializedName("costFAQ")
  private CostFAQ costFAQ = null;

  /**
   * Starts empty; strings are stored as given, in insertion order.
   */
  @SerializedName("strictDoseMedicationList")
  private List<String> strictDoseMedicationList = new ArrayList<>();

  /**
   * Starts empty; strings are stored as given.
   */
  @SerializedName("defaultDataConsentForms")
  private List<String> defaultDataConsentForms = new ArrayList<>();

  @SerializedName("defaultPrivacyPolicy")
  private String defaultPrivacyPolicy = null;

  @SerializedName("defaultTermsAndConditions")
  private String defaultTermsAndConditions = null;

  /**
   * The constant FIRSTAPPHEARTBEAT drops the camel case of its wire string "firstAppHeartbeat", so
   * only the annotation and toString give the JSON text.
   */
  public enum OrderTriggerStrategyEnum {
	@SerializedName("none") NONE("none"), @SerializedName("firstAppHeartbeat") FIRSTAPPHEARTBEAT("firstAppHeartbeat");

	private String value;

    private OrderTriggerStrategyEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to NONE.
   */
  @SerializedName("orderTriggerStrategy")
  private OrderTriggerStrategyEnum orderTriggerStrategy = OrderTriggerStrategyEnum.NONE;

  /**
   * A public no-argument constructor lets Gson create instances through it, so the field
   * initializers run and any key absent from the JSON keeps its default, for example timeZone
   * stays "US/Pacific".
   */
  public Group() {
  }

  /**
   * Fluent setter: stores the argument, null included, and returns this so calls chain, as in new
   * Group().name("a").timeZone("UTC").
   */
  public Group largeDescription(LargeDescription largeDescription) {
    this.largeDescription = largeDescription;
    return this;
  }

  /**
   * Get largeDescription
   * @return largeDescription
   **/
  public LargeDescription getLargeDescription() {
    return largeDescription;
  }

  /**
   * Same assignment as the fluent method, but it returns nothing, so it cannot be chained.
   */
  public void setLargeDescription(LargeDescription largeDescription) {
    this.largeDescription = largeDescription;
  }

  /**
   * No validation is done, so any string, including null or an unknown zone name, replaces the
   * "US/Pacific" default.
   */
  public Group timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * Get timeZone
   * @return timeZone
   **/
  public String getTimeZone() {
    // Returns "US/Pacific" until a setter or JSON input changes it.
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public Group timeZoneRequired(Boolean timeZoneRequired) {
    this.timeZoneRequired = timeZoneRequired;
    return this;
  }

  /**
   * Get timeZoneRequired
   * @return timeZoneRequired
   **/
  public Boolean getTimeZoneRequired() {
    // Returns the wrapper; if null was stored, unboxing the result in a condition throws
    // NullPointerException.
    return timeZoneRequired;
  }

  public void setTimeZoneRequired(Boolean timeZoneRequired) {
    this.timeZoneRequired = timeZoneRequired;
  }

  /**
   * Stores the name as given; it is a separate field from displayName, and neither is derived from
   * the other.
   */
  public Group name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Group smallDescription(SmallDescription smallDescription) {
    this.smallDescription = smallDescription;
    return this;
  }

  /**
   * Get smallDescription
   * @return smallDescription
   **/
  public SmallDescription getSmallDescription() {
    return smallDescription;
  }

  public void setSmallDescription(SmallDescription smallDescription) {
    this.smallDescription = smallDescription;
  }

  public Group heroDescription(HeroDescription heroDescription) {
    this.heroDescription = heroDescription;
    return this;
  }

  /**
   * Get heroDescription
   * @return heroDescription
   **/
  public HeroDescription getHeroDescription() {
    return heroDescription;
  }

  public void setHeroDescription(HeroDescription heroDescription) {
    this.heroDescription = heroDescription;
  }

  public Group displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * Get displayName
   * @return displayName
   **/
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public Group description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the caller's list object itself, not a copy, so later changes the caller makes to that
   * list show up here; passing null makes addPostalCodesAllowedItem throw NullPointerException.
   */
  public Group postalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
    return this;
  }

  public Group addPostalCodesAllowedItem(String postalCodesAllowedItem) {
    // Appends to whatever list is currently stored, with no duplicate check; adding "94105" twice
    // leaves two entries.
    this.postalCodesAllowed.add(postalCodesAllowedItem);
    return this;
  }

  /**
   * Get postalCodesAllowed
   * @return postalCodesAllowed
   **/
  public List<String> getPostalCodesAllowed() {
    // Returns the stored list itself, so adding to or clearing the result changes this group
    // directly.
    return postalCodesAllowed;
  }

  public void setPostalCodesAllowed(List<String> postalCodesAllowed) {
    this.postalCodesAllowed = postalCodesAllowed;
  }

  /**
   * Accepts null, which replaces the US default; toString would then print "null" for this field.
   */
  public Group country(CountryEnum country) {
    this.country = country;
    return this;
  }

  /**
   * Get country
   * @return country
   **/
  public CountryEnum getCountry() {
    return country;
  }

  public void setCountry(CountryEnum country) {
    this.country = country;
  }

  public Group language(LanguageEnum language) {
    this.language = language;
    return this;
  }

  /**
   * Get language
   * @return language
   **/
  public LanguageEnum getLanguage() {
    return language;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  /**
   * Accepts null or a constant; there is no link to the memberships list, so the two can disagree.
   */
  public Group membership(MembershipEnum membership) {
    this.membership = membership;
    return this;
  }

  /**
   * Get membership
   * @return membership
   **/
  public MembershipEnum getMembership() {
    return membership;
  }

  public void setMembership(MembershipEnum membership) {
    this.membership = membership;
  }

  public Group memberships(List<MembershipsEnum> memberships) {
    this.memberships = memberships;
    return this;
  }

  /**
   * Appends to the current list; if the list was replaced by null, this throws
   * NullPointerException.
   */
  public Group addMembershipsItem(MembershipsEnum membershipsItem) {
    this.memberships.add(membershipsItem);
    return this;
  }

  /**
   * Get memberships
   * @return memberships
   **/
  public List<MembershipsEnum> getMemberships() {
    return memberships;
  }

  public void setMemberships(List<MembershipsEnum> memberships) {
    this.memberships = memberships;
  }

  public Group id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Replaces the null default with the given constant or with null again.
   */
  public Group protocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * Get protocol
   * @return protocol
   **/
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public Group sensorBlackList(List<SensorBlackListEnum> sensorBlackList) {
    this.sensorBlackList = sensorBlackList;
    return this;
  }

  /**
   * Appends without a duplicate check; adding BLE1 twice keeps both entries.
   */
  public Group addSensorBlackListItem(SensorBlackListEnum sensorBlackListItem) {
    this.sensorBlackList.add(sensorBlackListItem);
    return this;
  }

  /**
   * Get sensorBlackList
   * @return sensorBlackList
   **/
  public List<SensorBlackListEnum> getSensorBlackList() {
    return sensorBlackList;
  }

  public void setSensorBlackList(List<SensorBlackListEnum> sensorBlackList) {
    this.sensorBlackList = sensorBlackList;
  }

  /**
   * Stores the caller's list by reference, so the caller and this group share it afterwards.
   */
  public Group medicationWhiteList(List<String> medicationWhiteList) {
    this.medicationWhiteList = medicationWhiteList;
    return this;
  }

  public Group addMedicationWhiteListItem(String medicationWhiteListItem) {
    this.medicationWhiteList.add(medicationWhiteListItem);
    return this;
  }

  /**
   * Get medicationWhiteList
   * @return medicationWhiteList
   **/
  public List<String> getMedicationWhiteList() {
    return medicationWhiteList;
  }

  public void setMedicationWhiteList(List<String> medicationWhiteList) {
    this.medicationWhiteList = medicationWhiteList;
  }

  public Group medicationBlackList(List<String> medicationBlackList) {
    this.medicationBlackList = medicationBlackList;
    return this;
  }

  public Group addMedicationBlackListItem(String medicationBlackListItem) {
    this.medicationBlackList.add(medicationBlackListItem);
    return this;
  }

  /**
   * Get medicationBlackList
   * @return medicationBlackList
   **/
  public List<String> getMedicationBlackList() {
    return medicationBlackList;
  }

  public void setMedicationBlackList(List<String> medicationBlackList) {
    this.medicationBlackList = medicationBlackList;
  }

  public Group diseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
    return this;
  }

  public Group addDiseasesItem(DiseasesEnum diseasesItem) {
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
   * Stores the BigDecimal reference; BigDecimal is immutable, so sharing it with the caller cannot
   * change it.
   */
  public Group maxControlCount(BigDecimal maxControlCount) {
    this.maxControlCount = maxControlCount;
    return this;
  }

  /**
   * Get maxControlCount
   * @return maxControlCount
   **/
  public BigDecimal getMaxControlCount() {
    return maxControlCount;
  }

  public void setMaxControlCount(BigDecimal maxControlCount) {
    this.maxControlCount = maxControlCount;
  }

  public Group demographics(List<DemographicsEnum> demographics) {
    this.demographics = demographics;
    return this;
  }

  /**
   * Appends in call order; adding RACE then GENDER prints as [race, gender] in toString.
   */
  public Group addDemographicsItem(DemographicsEnum demographicsItem) {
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

  public Group actRequired(Boolean actRequired) {
    this.actRequired = actRequired;
    return this;
  }

  /**
   * Get actRequired
   * @return actRequired
   **/
  public Boolean getActRequired() {
    return actRequired;
  }

  public void setActRequired(Boolean actRequired) {
    this.actRequired = actRequired;
  }

  public Group catRequired(Boolean catRequired) {
    this.catRequired = catRequired;
    return this;
  }

  /**
   * Get catRequired
   * @return catRequired
   **/
  public Boolean getCatRequired() {
    return catRequired;
  }

  public void setCatRequired(Boolean catRequired) {
    this.catRequired = catRequired;
  }

  public Group preemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
    return this;
  }

  /**
   * Get preemptiveRequired
   * @return preemptiveRequired
   **/
  public Boolean getPreemptiveRequired() {
    return preemptiveRequired;
  }

  public void setPreemptiveRequired(Boolean preemptiveRequired) {
    this.preemptiveRequired = preemptiveRequired;
  }

  public Group mailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
    return this;
  }

  /**
   * Get mailingAddressRequired
   * @return mailingAddressRequired
   **/
  public Boolean getMailingAddressRequired() {
    return mailingAddressRequired;
  }

  public void setMailingAddressRequired(Boolean mailingAddressRequired) {
    this.mailingAddressRequired = mailingAddressRequired;
  }

  public Group medicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
    return this;
  }

  /**
   * Returns the stored object, or null when none was set; callers have to check before using it.
   */
  public MedicalIdsRequired getMedicalIdsRequired() {
    return medicalIdsRequired;
  }

  public void setMedicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
    this.medicalIdsRequired = medicalIdsRequired;
  }

  public Group deviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
    this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
    return this;
  }

  /**
   * Get deviceEncryptionAndPasscode
   * @return deviceEncryptionAndPasscode
   **/
  public Boolean getDeviceEncryptionAndPasscode() {
    return deviceEncryptionAndPasscode;
  }

  public void setDeviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
    this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
  }

  public Group fbTracking(FbTrackingEnum fbTracking) {
    this.fbTracking = fbTracking;
    return this;
  }

  /**
   * Get fbTracking
   * @return fbTracking
   **/
  public FbTrackingEnum getFbTracking() {
    return fbTracking;
  }

  public void setFbTracking(FbTrackingEnum fbTracking) {
    this.fbTracking = fbTracking;
  }

  public Group providerEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
    return this;
  }

  /**
   * Get providerEnrollmentEnabled
   * @return providerEnrollmentEnabled
   **/
  public Boolean getProviderEnrollmentEnabled() {
    return providerEnrollmentEnabled;
  }

  public void setProviderEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
    this.providerEnrollmentEnabled = providerEnrollmentEnabled;
  }

  public Group providerSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
    return this;
  }

  /**
   * Get providerSignUpEnabled
   * @return providerSignUpEnabled
   **/
  public Boolean getProviderSignUpEnabled() {
    return providerSignUpEnabled;
  }

  public void setProviderSignUpEnabled(Boolean providerSignUpEnabled) {
    this.providerSignUpEnabled = providerSignUpEnabled;
  }

  public Group selfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
    return this;
  }

  /**
   * Get selfEnrollmentEnabled
   * @return selfEnrollmentEnabled
   **/
  public Boolean getSelfEnrollmentEnabled() {
    return selfEnrollmentEnabled;
  }

  public void setSelfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
  }

  /**
   * Stores the given value over the true default; passing null leaves a null wrapper that callers
   * must not unbox.
   */
  public Group demoModeEnabled(Boolean demoModeEnabled) {
    this.demoModeEnabled = demoModeEnabled;
    return this;
  }

  /**
   * Get demoModeEnabled
   * @return demoModeEnabled
   **/
  public Boolean getDemoModeEnabled() {
    return demoModeEnabled;
  }

  public void setDemoModeEnabled(Boolean demoModeEnabled) {
    this.demoModeEnabled = demoModeEnabled;
  }

  public Group hubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
    return this;
  }

  /**
   * Get hubAllowed
   * @return hubAllowed
   **/
  public Boolean getHubAllowed() {
    return hubAllowed;
  }

  public void setHubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
  }

  public Group anonymizationMethod(AnonymizationMethodEnum anonymizationMethod) {
    this.anonymizationMethod = anonymizationMethod;
    return this;
  }

  /**
   * Get anonymizationMethod
   * @return anonymizationMethod
   **/
  public AnonymizationMethodEnum getAnonymizationMethod() {
    return anonymizationMethod;
  }

  public void setAnonymizationMethod(AnonymizationMethodEnum anonymizationMethod) {
    this.anonymizationMethod = anonymizationMethod;
  }

  public Group supportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
    return this;
  }

  /**
   * Get supportPhone
   * @return supportPhone
   **/
  public String getSupportPhone() {
    return supportPhone;
  }

  public void setSupportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
  }

  public Group supportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
    return this;
  }

  /**
   * Get supportEmail
   * @return supportEmail
   **/
  public String getSupportEmail() {
    return supportEmail;
  }

  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }

  public Group clinicalTrial(ClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
    return this;
  }

  /**
   * Get clinicalTrial
   * @return clinicalTrial
   **/
  public ClinicalTrial getClinicalTrial() {
    return clinicalTrial;
  }

  public void setClinicalTrial(ClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
  }

  public Group additionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
    return this;
  }

  /**
   * Get additionalUserAgreements
   * @return additionalUserAgreements
   **/
  public AdditionalUserAgreements getAdditionalUserAgreements() {
    return additionalUserAgreements;
  }

  public void setAdditionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
    this.additionalUserAgreements = additionalUserAgreements;
  }

  public Group asthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
    return this;
  }

  /**
   * Get asthmaVimeoId
   * @return asthmaVimeoId
   **/
  public String getAsthmaVimeoId() {
    return asthmaVimeoId;
  }

  public void setAsthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
  }

  public Group copdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
    return this;
  }

  /**
   * Get copdVimeoId
   * @return copdVimeoId
   **/
  public String getCopdVimeoId() {
    return copdVimeoId;
  }

  public void setCopdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
  }

  public Group dataPrivacyFAQ(DataPrivacyFAQ dataPrivacyFAQ) {
    this.dataPrivacyFAQ = dataPrivacyFAQ;
    return this;
  }

  /**
   * Get dataPrivacyFAQ
   * @return dataPrivacyFAQ
   **/
  public DataPrivacyFAQ getDataPrivacyFAQ() {
    return dataPrivacyFAQ;
  }

  public void setDataPrivacyFAQ(DataPrivacyFAQ dataPrivacyFAQ) {
    this.dataPrivacyFAQ = dataPrivacyFAQ;
  }

  public Group costFAQ(CostFAQ costFAQ) {
    this.costFAQ = costFAQ;
    return this;
  }

  /**
   * Returns the stored object, or null by default.
   */
  public CostFAQ getCostFAQ() {
    return costFAQ;
  }

  public void setCostFAQ(CostFAQ costFAQ) {
    this.costFAQ = costFAQ;
  }

  public Group strictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
    return this;
  }

  /**
   * Appends to the current list; a null list set earlier through the setter makes this throw
   * NullPointerException.
   */
  public Group addStrictDoseMedicationListItem(String strictDoseMedicationListItem) {
    this.strictDoseMedicationList.add(strictDoseMedicationListItem);
    return this;
  }

  /**
   * Get strictDoseMedicationList
   * @return strictDoseMedicationList
   **/
  public List<String> getStrictDoseMedicationList() {
    return strictDoseMedicationList;
  }

  public void setStrictDoseMedicationList(List<String> strictDoseMedicationList) {
    this.strictDoseMedicationList = strictDoseMedicationList;
  }

  public Group defaultDataConsentForms(List<String> defaultDataConsentForms) {
    this.defaultDataConsentForms = defaultDataConsentForms;
    return this;
  }

  public Group addDefaultDataConsentFormsItem(String defaultDataConsentFormsItem) {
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

  public Group defaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
    return this;
  }

  /**
   * Get defaultPrivacyPolicy
   * @return defaultPrivacyPolicy
   **/
  public String getDefaultPrivacyPolicy() {
    return defaultPrivacyPolicy;
  }

  public void setDefaultPrivacyPolicy(String defaultPrivacyPolicy) {
    this.defaultPrivacyPolicy = defaultPrivacyPolicy;
  }

  public Group defaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
    return this;
  }

  /**
   * Get defaultTermsAndConditions
   * @return defaultTermsAndConditions
   **/
  public String getDefaultTermsAndConditions() {
    return defaultTermsAndConditions;
  }

  public void setDefaultTermsAndConditions(String defaultTermsAndConditions) {
    this.defaultTermsAndConditions = defaultTermsAndConditions;
  }

  /**
   * Accepts null, which replaces the NONE default.
   */
  public Group orderTriggerStrategy(OrderTriggerStrategyEnum orderTriggerStrategy) {
    this.orderTriggerStrategy = orderTriggerStrategy;
    return this;
  }

  /**
   * Get orderTriggerStrategy
   * @return orderTriggerStrategy
   **/
  public OrderTriggerStrategyEnum getOrderTriggerStrategy() {
    return orderTriggerStrategy;
  }

  public void setOrderTriggerStrategy(OrderTriggerStrategyEnum orderTriggerStrategy) {
    this.orderTriggerStrategy = orderTriggerStrategy;
  }

  /**
   * Equality is by value over every field rather than by identity, so two separately built groups
   * with the same settings compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance of any subclass is never equal to a plain
    // Group, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    Group group = (Group) o;
    // The && chain stops at the first field that differs, so later fields are not compared once
    // one mismatch is found.
    return ObjectUtils.equals(this.id, group.id)
      && ObjectUtils.equals(this.actRequired, group.actRequired)
      && ObjectUtils.equals(this.anonymizationMethod, group.anonymizationMethod)
      && ObjectUtils.equals(this.catRequired, group.catRequired)
      && ObjectUtils.equals(this.country, group.country)
      && ObjectUtils.equals(this.demographics, group.demographics)
      && ObjectUtils.equals(this.demoModeEnabled, group.demoModeEnabled)
      && ObjectUtils.equals(this.description, group.description)
      && ObjectUtils.equals(this.deviceEncryptionAndPasscode, group.deviceEncryptionAndPasscode)
      && ObjectUtils.equals(this.diseases, group.diseases)
      && ObjectUtils.equals(this.displayName, group.displayName)
      && ObjectUtils.equals(this.fbTracking, group.fbTracking)
      && ObjectUtils.equals(this.heroDescription, group.heroDescription)
      && ObjectUtils.equals(this.hubAllowed, group.hubAllowed)
      && ObjectUtils.equals(this.language, group.language)
      && ObjectUtils.equals(this.largeDescription, group.largeDescription)
      && ObjectUtils.equals(this.mailingAddressRequired, group.mailingAddressRequired)
      && ObjectUtils.equals(this.maxControlCount, group.maxControlCount)
      && ObjectUtils.equals(this.medicationBlackList, group.medicationBlackList)
      && ObjectUtils.equals(this.medicationWhiteList, group.medicationWhiteList)
      && ObjectUtils.equals(this.membership, group.membership)
      && ObjectUtils.equals(this.memberships, group.memberships)
      && ObjectUtils.equals(this.name, group.name)
      && ObjectUtils.equals(this.postalCodesAllowed, group.postalCodesAllowed)
      && ObjectUtils.equals(this.preemptiveRequired, group.preemptiveRequired)
      && ObjectUtils.equals(this.protocol, group.protocol)
      && ObjectUtils.equals(this.providerEnrollmentEnabled, group.providerEnrollmentEnabled)
      && ObjectUtils.equals(this.providerSignUpEnabled, group.providerSignUpEnabled)
      && ObjectUtils.equals(this.selfEnrollmentEnabled, group.selfEnrollmentEnabled)
      && ObjectUtils.equals(this.smallDescription, group.smallDescription)
      && ObjectUtils.equals(this.sensorBlackList, group.sensorBlackList)
      && ObjectUtils.equals(this.timeZone, group.timeZone)
      && ObjectUtils.equals(this.timeZoneRequired, group.timeZoneRequired)
      && ObjectUtils.equals(this.medicalIdsRequired, group.medicalIdsRequired)
      && ObjectUtils.equals(this.supportPhone, group.supportPhone)
      && ObjectUtils.equals(this.supportEmail, group.supportEmail)
      && ObjectUtils.equals(this.clinicalTrial, group.clinicalTrial)
      && ObjectUtils.equals(this.additionalUserAgreements, group.additionalUserAgreements)
      && ObjectUtils.equals(this.asthmaVimeoId, group.asthmaVimeoId)
      && ObjectUtils.equals(this.copdVimeoId, group.copdVimeoId)
      && ObjectUtils.equals(this.dataPrivacyFAQ, group.dataPrivacyFAQ)
      && ObjectUtils.equals(this.costFAQ, group.costFAQ)
      && ObjectUtils.equals(this.strictDoseMedicationList, group.strictDoseMedicationList)
      && ObjectUtils.equals(this.defaultDataConsentForms, group.defaultDataConsentForms)
      && ObjectUtils.equals(this.defaultPrivacyPolicy, group.defaultPrivacyPolicy)
      && ObjectUtils.equals(this.defaultTermsAndConditions, group.defaultTermsAndConditions)
      && ObjectUtils.equals(this.orderTriggerStrategy, group.orderTriggerStrategy);
  }

  /**
   * Kept in step with equals by hashing the same field set, so objects that equals treats as equal
   * are fed identical inputs.
   */
  @Override
  public int hashCode() {
    // Lists in the same order as the equals chain; adding a field here without adding it to
    // equals, or the reverse, breaks that pairing.
    return ObjectUtils.hashCodeMulti(id, actRequired, anonymizationMethod, catRequired, country, demographics, demoModeEnabled, description, deviceEncryptionAndPasscode, diseases, displayName, fbTracking, heroDescription, hubAllowed, language, largeDescription, mailingAddressRequired, maxControlCount, medicationBlackList, medicationWhiteList, membership, memberships, name, postalCodesAllowed, preemptiveRequired, protocol, providerEnrollmentEnabled, providerSignUpEnabled, selfEnrollmentEnabled, smallDescription, sensorBlackList, timeZone, timeZoneRequired, medicalIdsRequired, supportPhone, supportEmail, clinicalTrial, additionalUserAgreements, asthmaVimeoId, copdVimeoId, dataPrivacyFAQ, costFAQ, strictDoseMedicationList, defaultDataConsentForms, defaultPrivacyPolicy, defaultTermsAndConditions, orderTriggerStrategy);
  }

  /**
   * Builds a multi-line listing with one line per field in the equals order, using each value's
   * own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opens the listing; the matching closing brace is appended last, with no trailing newline.
    sb.append("class Group {\n");

    // Each line is four spaces, the field name, a colon and the value, for example "    id: null"
    // for a new Group.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    actRequired: ").append(toIndentedString(actRequired)).append("\n");
    sb.append("    anonymizationMethod: ").append(toIndentedString(anonymizationMethod)).append("\n");
    sb.append("    catRequired: ").append(toIndentedString(catRequired)).append("\n");
    // Enums print their wire string through their toString, so country shows "US" and language
    // shows "en-US".
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    // Lists print through the list's toString, so enum elements show their wire strings, for
    // example [race, gender], and an empty list shows [].
    sb.append("    demographics: ").append(toIndentedString(demographics)).append("\n");
    sb.append("    demoModeEnabled: ").append(toIndentedString(demoModeEnabled)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    deviceEncryptionAndPasscode: ").append(toIndentedString(deviceEncryptionAndPasscode)).append("\n");
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    fbTracking: ").append(toIndentedString(fbTracking)).append("\n");
    sb.append("    heroDescription: ").append(toIndentedString(heroDescription)).append("\n");
    sb.append("    hubAllowed: ").append(toIndentedString(hubAllowed)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    largeDescription: ").append(toIndentedString(largeDescription)).append("\n");
    sb.append("    mailingAddressRequired: ").append(toIndentedString(mailingAddressRequired)).append("\n");
    sb.append("    maxControlCount: ").append(toIndentedString(maxControlCount)).append("\n");
    sb.append("    medicationBlackList: ").append(toIndentedString(medicationBlackList)).append("\n");
    sb.append("    medicationWhiteList: ").append(toIndentedString(medicationWhiteList)).append("\n");
    sb.append("    membership: ").append(toIndentedString(membership)).append("\n");
    sb.append("    memberships: ").append(toIndentedString(memberships)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    postalCodesAllowed: ").append(toIndentedString(postalCodesAllowed)).append("\n");
    sb.append("    preemptiveRequired: ").append(toIndentedString(preemptiveRequired)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    providerEnrollmentEnabled: ").append(toIndentedString(providerEnrollmentEnabled)).append("\n");
    sb.append("    providerSignUpEnabled: ").append(toIndentedString(providerSignUpEnabled)).append("\n");
    sb.append("    selfEnrollmentEnabled: ").append(toIndentedString(selfEnrollmentEnabled)).append("\n");
    sb.append("    smallDescription: ").append(toIndentedString(smallDescription)).append("\n");
    sb.append("    sensorBlackList: ").append(toIndentedString(sensorBlackList)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    timeZoneRequired: ").append(toIndentedString(timeZoneRequired)).append("\n");
    sb.append("    medicalIdsRequired: ").append(toIndentedString(medicalIdsRequired)).append("\n");
    sb.append("    supportPhone: ").append(toIndentedString(supportPhone)).append("\n");
    sb.append("    supportEmail: ").append(toIndentedString(supportEmail)).append("\n");
    sb.append("    clinicalTrial: ").append(toIndentedString(clinicalTrial)).append("\n");
    sb.append("    additionalUserAgreements: ").append(toIndentedString(additionalUserAgreements)).append("\n");
    sb.append("    asthmaVimeoId: ").append(toIndentedString(asthmaVimeoId)).append("\n");
    sb.append("    copdVimeoId: ").append(toIndentedString(copdVimeoId)).append("\n");
    sb.append("    dataPrivacyFAQ: ").append(toIndentedString(dataPrivacyFAQ)).append("\n");
    sb.append("    costFAQ: ").append(toIndentedString(costFAQ)).append("\n");
    sb.append("    strictDoseMedicationList: ").append(toIndentedString(strictDoseMedicationList)).append("\n");
    sb.append("    defaultDataConsentForms: ").append(toIndentedString(defaultDataConsentForms)).append("\n");
    sb.append("    defaultPrivacyPolicy: ").append(toIndentedString(defaultPrivacyPolicy)).append("\n");
    sb.append("    defaultTermsAndConditions: ").append(toIndentedString(defaultTermsAndConditions)).append("\n");
    sb.append("    orderTriggerStrategy: ").append(toIndentedString(orderTriggerStrategy)).append("\n");
    // The closing brace is unindented, so a nested listing ends level with its field name once
    // toIndentedString shifts it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word "null" instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }" and nests under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
