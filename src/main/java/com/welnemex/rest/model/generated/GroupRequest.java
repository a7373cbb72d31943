/*
 * Holds a flat set of configuration values (flags, enum choices, string and enum lists, and nested
 * description objects), and Gson maps each one to a JSON key through @SerializedName. Every value
 * can be written with a chaining method that returns this, or with a void setX method, and read
 * back with getX. List fields can also be grown one element at a time with the addXItem methods.
 * equals, hashCode and toString each walk every field in the same order, so a new field has to be
 * added to all three as well as getting its accessors. No call order is required, but list setters
 * keep the caller's own list object rather than a copy.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Instances are mutable and carry no locking, and every accessor reads or writes its field
 * directly. Objects created with new GroupRequest() start from the initial values written on each
 * field below, and nothing else in the class fills them in.
 */
public class GroupRequest implements Serializable {

    /**
     * Boxed Boolean rather than boolean, so besides its false default it can hold null after
     * actRequired(null) or setActRequired(null). The getter then returns null, and unboxing that
     * into a primitive boolean throws NullPointerException.
     */
    @SerializedName("actRequired")
    private Boolean actRequired = false;

    /**
     * Starts as null and stays null until a setter stores a reference. toString then prints the
     * literal text null for it.
     */
    @SerializedName("additionalUserAgreements")
    private AdditionalUserAgreements additionalUserAgreements = null;

    public enum AnonymizationMethodEnum {
        @SerializedName("none")
        NONE("none"),

        @SerializedName("basic")
        BASIC("basic");

        /**
         * Assigned once per constant by the constructor from a string literal, and not reassigned
         * anywhere in this class.
         */
        private String value;

        AnonymizationMethodEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so NONE prints as none and BASIC
         * as basic. This is what the enclosing class's toString shows for the field.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Defaults to NONE instead of null, so a fresh object already has a concrete choice here
     * unless a caller explicitly passes null.
     */
    @SerializedName("anonymizationMethod")
    private AnonymizationMethodEnum anonymizationMethod = AnonymizationMethodEnum.NONE;

    @SerializedName("catRequired")
    private Boolean catRequired = false;

    /**
     * Plain string with no format check; any text, including the empty string, is stored
     * unchanged.
     */
    @SerializedName("clinicalTrialId")
    private String clinicalTrialId = null;

    /**
     * A two character ISO 3166-1 country code.
     */
    public enum CountryEnum {
        /**
         * In this enum each wire string is the same as the constant name, so toString and name()
         * agree. For example, CA.toString() and CA.name() both give CA, unlike LanguageEnum, where
         * the two differ.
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

        private String value;

        CountryEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Defaults to US. Nothing in this class ties it to language or timeZone, so
     * country(CountryEnum.FR) leaves language at en-US and timeZone at US/Pacific unless they are
     * set separately.
     */
    @SerializedName("country")
    private CountryEnum country = CountryEnum.US;

    /**
     * Constants serialize as lower-case words; for example, GENDER is written and printed as
     * gender.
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
     * Starts as an empty list rather than null, so addDemographicsItem works on a fresh object
     * without a prior setter call. An empty list prints as [] in toString, while a list replaced
     * with null prints as null.
     */
    @SerializedName("demographics")
    private List<DemographicsEnum> demographics = new ArrayList<DemographicsEnum>();

    /**
     * Defaults to true, whereas most of the other Boolean flags here default to false. A fresh
     * object therefore reports demo mode on until demoModeEnabled(false) is called.
     */
    @SerializedName("demoModeEnabled")
    private Boolean demoModeEnabled = true;

    @SerializedName("description")
    private String description = null;

    @SerializedName("deviceEncryptionAndPasscode")
    private Boolean deviceEncryptionAndPasscode = false;

    /**
     * Has two constants with wire strings asthma and copd. The separate asthmaVimeoId and
     * copdVimeoId fields are not linked to this list by any code in the class.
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
     * Backed by ArrayList, so duplicates and insertion order are kept. For example, adding ASTHMA
     * twice yields [asthma, asthma], and List equality then depends on both order and count.
     */
    @SerializedName("diseases")
    private List<DiseasesEnum> diseases = new ArrayList<DiseasesEnum>();

    @SerializedName("displayName")
    private String displayName = null;

    /**
     * Three levels carried as the wire strings none, view and all; toString returns those strings,
     * so VIEW prints as view.
     */
    public enum FbTrackingEnum {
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
     * Defaults to NONE, so an untouched object carries the lowest of the three levels rather than
     * null.
     */
    @SerializedName("fbTracking")
    private FbTrackingEnum fbTracking = FbTrackingEnum.NONE;

    @SerializedName("heroDescription")
    private HeroDescription heroDescription = null;

    /**
     * Defaults to true, as do providerEnrollmentEnabled and selfEnrollmentEnabled.
     */
    @SerializedName("hubAllowed")
    private Boolean hubAllowed = true;

    /**
     * Constant names replace the hyphen of the wire tag with an underscore, so FR_CA is read and
     * written as fr-CA, and toString also returns fr-CA. Some tags share a region with a
     * CountryEnum constant, but no code here checks that they match.
     */
    public enum LanguageEnum {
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
     * Defaults to EN_US, which prints and serializes as en-US.
     */
    @SerializedName("language")
    private LanguageEnum language = LanguageEnum.EN_US;

    @SerializedName("largeDescription")
    private LargeDescription1 largeDescription = null;

    @SerializedName("mailingAddressRequired")
    private Boolean mailingAddressRequired = false;

    /**
     * BigDecimal allows fractional and negative numbers, and no setter here restricts the range.
     * The field starts as null, meaning no value was given.
     */
    @SerializedName("maxControlCount")
    private BigDecimal maxControlCount = null;

    @SerializedName("medicalIdsRequired")
    private MedicalIdsRequired medicalIdsRequired = null;

    /**
     * The black and white medication lists are independent ArrayLists of free strings. Nothing
     * here checks whether a name appears in both, and entries are stored exactly as given.
     */
    @SerializedName("medicationBlackList")
    private List<String> medicationBlackList = new ArrayList<String>();

    @SerializedName("medicationWhiteList")
    private List<String> medicationWhiteList = new ArrayList<String>();

    /**
     * MembershipEnum and MembershipsEnum have the same constants and wire strings but are distinct
     * Java types. So MembershipsEnum.BASIC cannot be passed to membership(), and
     * MembershipEnum.BASIC cannot be added to memberships.
     */
    public enum MembershipEnum {
        @SerializedName("basic")
        BASIC("basic"),

        @SerializedName("premium")
        PREMIUM("premium");

        private String value;

        MembershipEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Unlike most enum fields in this class, it starts as null rather than a default constant, so
     * toString prints null until it is set.
     */
    @SerializedName("membership")
    private MembershipEnum membership = null;

    public enum MembershipsEnum {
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

    /**
     * List counterpart of membership, filled through addMembershipsItem or replaced whole through
     * memberships(List) or setMemberships.
     */
    @SerializedName("memberships")
    private List<MembershipsEnum> memberships = new ArrayList<MembershipsEnum>();

    @SerializedName("name")
    private String name = null;

    /**
     * Stores postal codes as raw strings with no normalization, so 12345 and "12345 " (with a
     * trailing space) are kept as different entries.
     */
    @SerializedName("postalCodesAllowed")
    private List<String> postalCodesAllowed = new ArrayList<String>();

    @SerializedName("preemptiveRequired")
    private Boolean preemptiveRequired = false;

    /**
     * Three choices with wire strings control, research and custom; the field using it starts as
     * null.
     */
    public enum ProtocolEnum {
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
    private Boolean providerEnrollmentEnabled = true;

    /**
     * Unlike its neighbours, this flag starts as null, so it has three states (null, true, false).
     * getProviderSignUpEnabled returns null on a fresh object.
     */
    @SerializedName("providerSignUpEnabled")
    private Boolean providerSignUpEnabled = null;

    @SerializedName("selfEnrollmentEnabled")
    private Boolean selfEnrollmentEnabled = true;

    /**
     * Possible sensor types that may be blacklisted.
     */
    public enum SensorBlackListEnum {
        @SerializedName("barracuda")
        BARRACUDA("barracuda"),

        @SerializedName("ble1")
        BLE1("ble1"),

        @SerializedName("dolphin")
        DOLPHIN("dolphin"),

        @SerializedName("jellyfish")
        JELLYFISH("jellyfish"),

        @SerializedName("jellyfish87")
        JELLYFISH87("jellyfish87"),

        @SerializedName("jellyfish92")
        JELLYFISH92("jellyfish92"),

        @SerializedName("manta")
        MANTA("manta"),

        @SerializedName("squid")
        SQUID("squid"),

        @SerializedName("stingray")
        STINGRAY("stingray"),

        @SerializedName("sunfish")
        SUNFISH("sunfish"),

        @SerializedName("waterbear")
        WATERBEAR("waterbear"),

        @SerializedName("limulus")
        LIMULUS("limulus"),

        @SerializedName("remora")
        REMORA("remora"),

        @SerializedName("seacucumber")
        SEACUCUMBER("seacucumber");

        private String value;

        SensorBlackListEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts empty and is filled with addSensorBlackListItem. It keeps duplicates and order like
     * the other ArrayList fields.
     */
    @SerializedName("sensorBlackList")
    private List<SensorBlackListEnum> sensorBlackList = new ArrayList<SensorBlackListEnum>();

    @SerializedName("silenceSensors")
    private Boolean silenceSensors = false;

    @SerializedName("smallDescription")
    private SmallDescription1 smallDescription = null;

    /**
     * Defaults to the zone ID US/Pacific, held as a plain string. No code here parses or validates
     * it, so any text passed to timeZone or setTimeZone is stored unchanged.
     */
    @SerializedName("timeZone")
    private String timeZone = "US/Pacific";

    @SerializedName("timeZoneRequired")
    private Boolean timeZoneRequired = false;

    @SerializedName("asthmaVimeoId")
    private String asthmaVimeoId = null;

    @SerializedName("copdVimeoId")
    private String copdVimeoId = null;

    @SerializedName("dataPrivacyFAQ")
    private DataPrivacyFAQ1 dataPrivacyFAQ = null;

    @SerializedName("costFAQ")
    private CostFAQ1 costFAQ = null;

    /**
     * Another free-string list, independent of the black and white medication lists, with no
     * overlap check between them.
     */
    @SerializedName("strictDoseMedicationList")
    private List<String> strictDoseMedicationList = new ArrayList<String>();

    /**
     * The constant name FIRSTAPPHEARTBEAT is upper case, but the wire string and toString value
     * keep the camel-case firstAppHeartbeat, so code matching on printed output must use the
     * camel-case form.
     */
    public enum OrderTriggerStrategyEnum {
        @SerializedName("none")
        NONE("none"),

        @SerializedName("firstAppHeartbeat")
        FIRSTAPPHEARTBEAT("firstAppHeartbeat");

        private String value;

        OrderTriggerStrategyEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Defaults to NONE, so a fresh object carries a concrete strategy instead of null.
     */
    @SerializedName("orderTriggerStrategy")
    private OrderTriggerStrategyEnum orderTriggerStrategy = OrderTriggerStrategyEnum.NONE;

    /**
     * Formats one field value for toString; a null field yields the text null instead of throwing
     * NullPointerException.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so a nested multi-line value lines up under its
        // label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
        // and a value with no newline passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter: it returns this, so calls can be strung together, as in new
     * GroupRequest().actRequired(true).name("n").addDiseasesItem(DiseasesEnum.COPD). It changes
     * the same field that setActRequired changes.
     */
    public GroupRequest actRequired(Boolean actRequired) {
        this.actRequired = actRequired;
        return this;
    }

    /**
     * Appends to whatever list the field currently holds. After demographics(null) this throws
     * NullPointerException, and after passing an unmodifiable list such as Collections.emptyList()
     * it throws UnsupportedOperationException.
     */
    public GroupRequest addDemographicsItem(DemographicsEnum demographicsItem) {
        this.demographics.add(demographicsItem);
        return this;
    }

    /**
     * Appends without checking for duplicates. Adding COPD to an empty list and then COPD again
     * gives a two-element list.
     */
    public GroupRequest addDiseasesItem(DiseasesEnum diseasesItem) {
        this.diseases.add(diseasesItem);
        return this;
    }

    /**
     * Appends one raw string to the current black list; if a caller's list was stored through a
     * setter, the caller's list grows too.
     */
    public GroupRequest addMedicationBlackListItem(String medicationBlackListItem) {
        this.medicationBlackList.add(medicationBlackListItem);
        return this;
    }

    public GroupRequest addMedicationWhiteListItem(String medicationWhiteListItem) {
        this.medicationWhiteList.add(medicationWhiteListItem);
        return this;
    }

    public GroupRequest addMembershipsItem(MembershipsEnum membershipsItem) {
        this.memberships.add(membershipsItem);
        return this;
    }

    /**
     * Appends the code as given, with no trimming or format check.
     */
    public GroupRequest addPostalCodesAllowedItem(String postalCodesAllowedItem) {
        this.postalCodesAllowed.add(postalCodesAllowedItem);
        return this;
    }

    /**
     * Appends to the current sensor list; the same null and unmodifiable-list rules apply as for
     * addDemographicsItem.
     */
    public GroupRequest addSensorBlackListItem(SensorBlackListEnum sensorBlackListItem) {
        this.sensorBlackList.add(sensorBlackListItem);
        return this;
    }

    /**
     * Appends to strictDoseMedicationList with the same rules as the other addXItem methods.
     */
    public GroupRequest addStrictDoseMedicationListItem(String strictDoseMedicationListItem) {
        this.strictDoseMedicationList.add(strictDoseMedicationListItem);
        return this;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to that object show up in
     * this request, and in its equals and hashCode.
     */
    public GroupRequest additionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
        this.additionalUserAgreements = additionalUserAgreements;
        return this;
    }

    /**
     * Passing null here replaces the NONE default with null, which toString then prints as null.
     */
    public GroupRequest anonymizationMethod(AnonymizationMethodEnum anonymizationMethod) {
        this.anonymizationMethod = anonymizationMethod;
        return this;
    }

    public GroupRequest asthmaVimeoId(String asthmaVimeoId) {
        this.asthmaVimeoId = asthmaVimeoId;
        return this;
    }

    public GroupRequest catRequired(Boolean catRequired) {
        this.catRequired = catRequired;
        return this;
    }

    public GroupRequest clinicalTrialId(String clinicalTrialId) {
        this.clinicalTrialId = clinicalTrialId;
        return this;
    }

    public GroupRequest copdVimeoId(String copdVimeoId) {
        this.copdVimeoId = copdVimeoId;
        return this;
    }

    /**
     * The cost FAQ
     * @param costFAQ The cost FAQ
     **/
    public GroupRequest costFAQ(CostFAQ1 costFAQ) {
        // Stores the given reference as is; passing null clears any FAQ set earlier.
        this.costFAQ = costFAQ;
        return this;
    }

    /**
     * A two character ISO 3166-1 country code.
     * @param country A two character ISO 3166-1 country code.
     **/
    public GroupRequest country(CountryEnum country) {
        // Passing null replaces the US default; nothing else in the class changes with it.
        this.country = country;
        return this;
    }

    /**
     * The data privacy FAQ
     * @param dataPrivacyFAQ The data privacy FAQ
     **/
    public GroupRequest dataPrivacyFAQ(DataPrivacyFAQ1 dataPrivacyFAQ) {
        this.dataPrivacyFAQ = dataPrivacyFAQ;
        return this;
    }

    /**
     * Is demo mode enabled
     * @param demoModeEnabled Is demo mode enabled
     **/
    public GroupRequest demoModeEnabled(Boolean demoModeEnabled) {
        this.demoModeEnabled = demoModeEnabled;
        return this;
    }

    /**
     * Keeps the caller's list object, not a copy. Elements the caller adds afterwards appear here,
     * and addDemographicsItem writes into the caller's list.
     */
    public GroupRequest demographics(List<DemographicsEnum> demographics) {
        this.demographics = demographics;
        return this;
    }

    public GroupRequest description(String description) {
        this.description = description;
        return this;
    }

    public GroupRequest deviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
        this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
        return this;
    }

    /**
     * Replaces the list reference; a null argument makes a later addDiseasesItem throw
     * NullPointerException.
     */
    public GroupRequest diseases(List<DiseasesEnum> diseases) {
        this.diseases = diseases;
        return this;
    }

    public GroupRequest displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }


    /**
     * Two requests are equal when every field compares equal through ObjectUtils.equals, with list
     * fields compared as whole lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is not equal to a
        // plain GroupRequest even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupRequest groupRequest = (GroupRequest) o;
        // Compares in field order and stops at the first mismatch. Any field added to the class
        // has to be added here and in hashCode, or two requests differing only in that field would
        // be reported as equal.
        return ObjectUtils.equals(this.actRequired, groupRequest.actRequired) &&
                ObjectUtils.equals(this.additionalUserAgreements, groupRequest.additionalUserAgreements) &&
                ObjectUtils.equals(this.anonymizationMethod, groupRequest.anonymizationMethod) &&
                ObjectUtils.equals(this.catRequired, groupRequest.catRequired) &&
                ObjectUtils.equals(this.clinicalTrialId, groupRequest.clinicalTrialId) &&
                ObjectUtils.equals(this.country, groupRequest.country) &&
                ObjectUtils.equals(this.demographics, groupRequest.demographics) &&
                ObjectUtils.equals(this.demoModeEnabled, groupRequest.demoModeEnabled) &&
                ObjectUtils.equals(this.description, groupRequest.description) &&
                ObjectUtils.equals(this.deviceEncryptionAndPasscode, groupRequest.deviceEncryptionAndPasscode) &&
                ObjectUtils.equals(this.diseases, groupRequest.diseases) &&
                ObjectUtils.equals(this.displayName, groupRequest.displayName) &&
                ObjectUtils.equals(this.fbTracking, groupRequest.fbTracking) &&
                ObjectUtils.equals(this.heroDescription, groupRequest.heroDescription) &&
                ObjectUtils.equals(this.hubAllowed, groupRequest.hubAllowed) &&
                ObjectUtils.equals(this.language, groupRequest.language) &&
                ObjectUtils.equals(this.largeDescription, groupRequest.largeDescription) &&
                ObjectUtils.equals(this.mailingAddressRequired, groupRequest.mailingAddressRequired) &&
                ObjectUtils.equals(this.maxControlCount, groupRequest.maxControlCount) &&
                ObjectUtils.equals(this.medicalIdsRequired, groupRequest.medicalIdsRequired) &&
                ObjectUtils.equals(this.medicationBlackList, groupRequest.medicationBlackList) &&
                ObjectUtils.equals(this.medicationWhiteList, groupRequest.medicationWhiteList) &&
                ObjectUtils.equals(this.membership, groupRequest.membership) &&
                ObjectUtils.equals(this.memberships, groupRequest.memberships) &&
                ObjectUtils.equals(this.name, groupRequest.name) &&
                ObjectUtils.equals(this.postalCodesAllowed, groupRequest.postalCodesAllowed) &&
                ObjectUtils.equals(this.preemptiveRequired, groupRequest.preemptiveRequired) &&
                ObjectUtils.equals(this.protocol, groupRequest.protocol) &&
                ObjectUtils.equals(this.providerEnrollmentEnabled, groupRequest.providerEnrollmentEnabled) &&
                ObjectUtils.equals(this.providerSignUpEnabled, groupRequest.providerSignUpEnabled) &&
                ObjectUtils.equals(this.selfEnrollmentEnabled, groupRequest.selfEnrollmentEnabled) &&
                ObjectUtils.equals(this.sensorBlackList, groupRequest.sensorBlackList) &&
                ObjectUtils.equals(this.silenceSensors, groupRequest.silenceSensors) &&
                ObjectUtils.equals(this.smallDescription, groupRequest.smallDescription) &&
                ObjectUtils.equals(this.timeZone, groupRequest.timeZone) &&
                ObjectUtils.equals(this.timeZoneRequired, groupRequest.timeZoneRequired) &&
                ObjectUtils.equals(this.asthmaVimeoId, groupRequest.asthmaVimeoId) &&
                ObjectUtils.equals(this.copdVimeoId, groupRequest.copdVimeoId) &&
                ObjectUtils.equals(this.dataPrivacyFAQ, groupRequest.dataPrivacyFAQ) &&
                ObjectUtils.equals(this.costFAQ, groupRequest.costFAQ) &&
                ObjectUtils.equals(this.strictDoseMedicationList, groupRequest.strictDoseMedicationList) &&
                ObjectUtils.equals(this.orderTriggerStrategy, groupRequest.orderTriggerStrategy);
    }

    /**
     * Passing null replaces the NONE default with null.
     */
    public GroupRequest fbTracking(FbTrackingEnum fbTracking) {
        this.fbTracking = fbTracking;
        return this;
    }

    /**
     * @return actRequired
     **/
    public Boolean getActRequired() {
        return actRequired;
    }

    /**
     * @return additionalUserAgreements
     **/
    public AdditionalUserAgreements getAdditionalUserAgreements() {
        return additionalUserAgreements;
    }

    /**
     * @return anonymizationMethod
     **/
    public AnonymizationMethodEnum getAnonymizationMethod() {
        return anonymizationMethod;
    }

    /**
     * @return asthmaVimeoId
     **/
    public String getAsthmaVimeoId() {
        return asthmaVimeoId;
    }

    /**
     * @return catRequired
     **/
    public Boolean getCatRequired() {
        return catRequired;
    }

    /**
     * @return clinicalTrialId
     **/
    public String getClinicalTrialId() {
        return clinicalTrialId;
    }

    /**
     * @return copdVimeoId
     **/
    public String getCopdVimeoId() {
        return copdVimeoId;
    }

    /**
     * The cost FAQ
     * @return costFAQ
     **/
    public CostFAQ1 getCostFAQ() {
        return costFAQ;
    }

    /**
     * A two character ISO 3166-1 country code.
     * @return country
     **/
    public CountryEnum getCountry() {
        return country;
    }

    /**
     * The data privacy FAQ
     * @return dataPrivacyFAQ
     **/
    public DataPrivacyFAQ1 getDataPrivacyFAQ() {
        return dataPrivacyFAQ;
    }

    /**
     * Is demo mode enabled
     * @return demoModeEnabled
     **/
    public Boolean getDemoModeEnabled() {
        // Can return null despite the true default, if null was stored through
        // demoModeEnabled(null) or setDemoModeEnabled(null).
        return demoModeEnabled;
    }

    /**
     * @return demographics
     **/
    public List<DemographicsEnum> getDemographics() {
        // Returns the live list, not a copy. Adding to it changes this request and its hashCode,
        // which matters if the request is already a key in a hash-based collection.
        return demographics;
    }

    /**
     * @return description
     **/
    public String getDescription() {
        return description;
    }

    /**
     * @return deviceEncryptionAndPasscode
     **/
    public Boolean getDeviceEncryptionAndPasscode() {
        return deviceEncryptionAndPasscode;
    }

    /**
     * @return diseases
     **/
    public List<DiseasesEnum> getDiseases() {
        return diseases;
    }

    /**
     * @return displayName
     **/
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return fbTracking
     **/
    public FbTrackingEnum getFbTracking() {
        return fbTracking;
    }

    /**
     * The hero description
     * @return heroDescription
     **/
    public HeroDescription getHeroDescription() {
        return heroDescription;
    }

    /**
     * @return hubAllowed
     **/
    public Boolean getHubAllowed() {
        return hubAllowed;
    }

    /**
     * @return language
     **/
    public LanguageEnum getLanguage() {
        return language;
    }

    /**
     * The large description
     * @return largeDescription
     **/
    public LargeDescription1 getLargeDescription() {
        return largeDescription;
    }

    /**
     * @return mailingAddressRequired
     **/
    public Boolean getMailingAddressRequired() {
        return mailingAddressRequired;
    }

    /**
     * @return maxControlCount
     **/
    public BigDecimal getMaxControlCount() {
        // Returns null unless a value was set, since the field has no default number.
        return maxControlCount;
    }

    /**
     * The medicalIdsRequired
     * @return medicalIdsRequired
     **/
    public MedicalIdsRequired getMedicalIdsRequired() {
        return medicalIdsRequired;
    }

    /**
     * @return medicationBlackList
     **/
    public List<String> getMedicationBlackList() {
        // Live list, like the other list getters; edits made through it are edits to this request.
        return medicationBlackList;
    }

    /**
     * @return medicationWhiteList
     **/
    public List<String> getMedicationWhiteList() {
        return medicationWhiteList;
    }

    /**
     * @return membership
     **/
    public MembershipEnum getMembership() {
        return membership;
    }

    /**
     * @return memberships
     **/
    public List<MembershipsEnum> getMemberships() {
        return memberships;
    }

    /**
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * @return orderTriggerStrategy
     **/
    public OrderTriggerStrategyEnum getOrderTriggerStrategy() {
        return orderTriggerStrategy;
    }

    /**
     * @return postalCodesAllowed
     **/
    public List<String> getPostalCodesAllowed() {
        return postalCodesAllowed;
    }

    /**
     * Is preemptive required
     * @return preemptiveRequired
     **/
    public Boolean getPreemptiveRequired() {
        return preemptiveRequired;
    }

    /**
     * @return protocol
     **/
    public ProtocolEnum getProtocol() {
        return protocol;
    }

    /**
     * @return providerEnrollmentEnabled
     **/
    public Boolean getProviderEnrollmentEnabled() {
        return providerEnrollmentEnabled;
    }

    /**
     * Is provider sign up enabled
     * @return providerSignUpEnabled
     **/
    public Boolean getProviderSignUpEnabled() {
        // Returns null on a fresh object, because the field starts as null rather than true or
        // false.
        return providerSignUpEnabled;
    }

    /**
     * @return selfEnrollmentEnabled
     **/
    public Boolean getSelfEnrollmentEnabled() {
        return selfEnrollmentEnabled;
    }

    /**
     * @return sensorBlackList
     **/
    public List<SensorBlackListEnum> getSensorBlackList() {
        // Returns the live sensor list; clearing it removes every blacklisted sensor from this
        // request.
        return sensorBlackList;
    }

    /**
     * @return silenceSensors
     **/
    public Boolean getSilenceSensors() {
        return silenceSensors;
    }

    /**
     * The small description
     * @return smallDescription
     **/
    public SmallDescription1 getSmallDescription() {
        return smallDescription;
    }

    /**
     * @return strictDoseMedicationList
     **/
    public List<String> getStrictDoseMedicationList() {
        return strictDoseMedicationList;
    }

    /**
     * @return timeZone
     **/
    public String getTimeZone() {
        // Returns US/Pacific unless changed, or null if null was stored.
        return timeZone;
    }

    /**
     * @return timeZoneRequired
     **/
    public Boolean getTimeZoneRequired() {
        return timeZoneRequired;
    }


    /**
     * Hashes the same fields that equals compares, which keeps equal requests on equal hash codes;
     * keep both methods' field lists in step.
     */
    @Override
    public int hashCode() {
        // Arguments follow the same order as the comparisons in equals and the lines of toString;
        // the list fields contribute their current contents.
        return ObjectUtils.hashCodeMulti(actRequired, additionalUserAgreements, anonymizationMethod, catRequired, clinicalTrialId, country, demographics, demoModeEnabled, description, deviceEncryptionAndPasscode, diseases, displayName, fbTracking, heroDescription, hubAllowed, language, largeDescription, mailingAddressRequired, maxControlCount, medicalIdsRequired, medicationBlackList, medicationWhiteList, membership, memberships, name, postalCodesAllowed, preemptiveRequired, protocol, providerEnrollmentEnabled, providerSignUpEnabled, selfEnrollmentEnabled, sensorBlackList, silenceSensors, smallDescription, timeZone, timeZoneRequired, asthmaVimeoId, copdVimeoId, dataPrivacyFAQ, costFAQ, strictDoseMedicationList, orderTriggerStrategy);
    }

    /**
     * The hero description
     * @param heroDescription The hero description
     **/
    public GroupRequest heroDescription(HeroDescription heroDescription) {
        this.heroDescription = heroDescription;
        return this;
    }

    public GroupRequest hubAllowed(Boolean hubAllowed) {
        this.hubAllowed = hubAllowed;
        return this;
    }

    /**
     * Changes only language; country and timeZone keep their current values.
     */
    public GroupRequest language(LanguageEnum language) {
        this.language = language;
        return this;
    }

    /**
     * The large description
     * @param largeDescription The large description
     **/
    public GroupRequest largeDescription(LargeDescription1 largeDescription) {
        this.largeDescription = largeDescription;
        return this;
    }

    public GroupRequest mailingAddressRequired(Boolean mailingAddressRequired) {
        this.mailingAddressRequired = mailingAddressRequired;
        return this;
    }

    /**
     * Accepts any BigDecimal, including negative and fractional values such as 2.5, without a
     * range check.
     */
    public GroupRequest maxControlCount(BigDecimal maxControlCount) {
        this.maxControlCount = maxControlCount;
        return this;
    }

    /**
     * The medicalIdsRequired
     * @param medicalIdsRequired The medicalIdsRequired
     **/
    public GroupRequest medicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
        this.medicalIdsRequired = medicalIdsRequired;
        return this;
    }

    /**
     * Keeps the caller's list object; a later addMedicationBlackListItem appends into it.
     */
    public GroupRequest medicationBlackList(List<String> medicationBlackList) {
        this.medicationBlackList = medicationBlackList;
        return this;
    }

    public GroupRequest medicationWhiteList(List<String> medicationWhiteList) {
        this.medicationWhiteList = medicationWhiteList;
        return this;
    }

    /**
     * Takes a MembershipEnum, not a MembershipsEnum, even though the two types have the same
     * constants.
     */
    public GroupRequest membership(MembershipEnum membership) {
        this.membership = membership;
        return this;
    }

    /**
     * Replaces the memberships list reference; null makes a later addMembershipsItem throw
     * NullPointerException.
     */
    public GroupRequest memberships(List<MembershipsEnum> memberships) {
        this.memberships = memberships;
        return this;
    }

    /**
     * Stores the name without validation, so empty or blank strings are accepted.
     */
    public GroupRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Passing null replaces the NONE default with null.
     */
    public GroupRequest orderTriggerStrategy(OrderTriggerStrategyEnum orderTriggerStrategy) {
        this.orderTriggerStrategy = orderTriggerStrategy;
        return this;
    }

    /**
     * Keeps the caller's list; codes added to it afterwards by either side appear in both.
     */
    public GroupRequest postalCodesAllowed(List<String> postalCodesAllowed) {
        this.postalCodesAllowed = postalCodesAllowed;
        return this;
    }

    /**
     * Is preemptive required
     * @param preemptiveRequired Is preemptive required
     **/
    public GroupRequest preemptiveRequired(Boolean preemptiveRequired) {
        this.preemptiveRequired = preemptiveRequired;
        return this;
    }

    public GroupRequest protocol(ProtocolEnum protocol) {
        this.protocol = protocol;
        return this;
    }

    public GroupRequest providerEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
        this.providerEnrollmentEnabled = providerEnrollmentEnabled;
        return this;
    }

    /**
     * Is provider sign up enabled
     * @param providerSignUpEnabled Is provider sign up enabled
     **/
    public GroupRequest providerSignUpEnabled(Boolean providerSignUpEnabled) {
        this.providerSignUpEnabled = providerSignUpEnabled;
        return this;
    }

    public GroupRequest selfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
        this.selfEnrollmentEnabled = selfEnrollmentEnabled;
        return this;
    }

    /**
     * Replaces the sensor list reference with the caller's list; no copy is made.
     */
    public GroupRequest sensorBlackList(List<SensorBlackListEnum> sensorBlackList) {
        this.sensorBlackList = sensorBlackList;
        return this;
    }

    /**
     * The void setters write exactly the same fields as the chaining methods of the same name and
     * differ only in returning nothing, so either style can be used.
     */
    public void setActRequired(Boolean actRequired) {
        this.actRequired = actRequired;
    }

    public void setAdditionalUserAgreements(AdditionalUserAgreements additionalUserAgreements) {
        this.additionalUserAgreements = additionalUserAgreements;
    }

    public void setAnonymizationMethod(AnonymizationMethodEnum anonymizationMethod) {
        this.anonymizationMethod = anonymizationMethod;
    }

    public void setAsthmaVimeoId(String asthmaVimeoId) {
        this.asthmaVimeoId = asthmaVimeoId;
    }

    public void setCatRequired(Boolean catRequired) {
        this.catRequired = catRequired;
    }

    public void setClinicalTrialId(String clinicalTrialId) {
        this.clinicalTrialId = clinicalTrialId;
    }

    public void setCopdVimeoId(String copdVimeoId) {
        this.copdVimeoId = copdVimeoId;
    }

    /**
     * The cost FAQ
     * @param costFAQ The cost FAQ
     **/
    public void setCostFAQ(CostFAQ1 costFAQ) {
        this.costFAQ = costFAQ;
    }

    /**
     * A two character ISO 3166-1 country code.
     * @param country A two character ISO 3166-1 country code.
     **/
    public void setCountry(CountryEnum country) {
        this.country = country;
    }

    /**
     * The data privacy FAQ
     * @param dataPrivacyFAQ The data privacy FAQ
     **/
    public void setDataPrivacyFAQ(DataPrivacyFAQ1 dataPrivacyFAQ) {
        this.dataPrivacyFAQ = dataPrivacyFAQ;
    }

    /**
     * Is demo mode enabled
     * @param demoModeEnabled Is demo mode enabled
     **/
    public void setDemoModeEnabled(Boolean demoModeEnabled) {
        this.demoModeEnabled = demoModeEnabled;
    }

    /**
     * Same sharing rule as demographics(List): the caller's list object becomes this request's
     * list.
     */
    public void setDemographics(List<DemographicsEnum> demographics) {
        this.demographics = demographics;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceEncryptionAndPasscode(Boolean deviceEncryptionAndPasscode) {
        this.deviceEncryptionAndPasscode = deviceEncryptionAndPasscode;
    }

    public void setDiseases(List<DiseasesEnum> diseases) {
        this.diseases = diseases;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFbTracking(FbTrackingEnum fbTracking) {
        this.fbTracking = fbTracking;
    }

    /**
     * The hero description
     * @param heroDescription The hero description
     **/
    public void setHeroDescription(HeroDescription heroDescription) {
        this.heroDescription = heroDescription;
    }

    public void setHubAllowed(Boolean hubAllowed) {
        this.hubAllowed = hubAllowed;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    /**
     * The large description
     * @param largeDescription The large description
     **/
    public void setLargeDescription(LargeDescription1 largeDescription) {
        this.largeDescription = largeDescription;
    }

    public void setMailingAddressRequired(Boolean mailingAddressRequired) {
        this.mailingAddressRequired = mailingAddressRequired;
    }

    public void setMaxControlCount(BigDecimal maxControlCount) {
        this.maxControlCount = maxControlCount;
    }

    /**
     * The medicalIdsRequired
     * @param medicalIdsRequired The medicalIdsRequired
     **/
    public void setMedicalIdsRequired(MedicalIdsRequired medicalIdsRequired) {
        this.medicalIdsRequired = medicalIdsRequired;
    }

    public void setMedicationBlackList(List<String> medicationBlackList) {
        this.medicationBlackList = medicationBlackList;
    }

    public void setMedicationWhiteList(List<String> medicationWhiteList) {
        this.medicationWhiteList = medicationWhiteList;
    }

    public void setMembership(MembershipEnum membership) {
        this.membership = membership;
    }

    public void setMemberships(List<MembershipsEnum> memberships) {
        this.memberships = memberships;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null clears the strategy; the field's NONE default is not restored.
     */
    public void setOrderTriggerStrategy(OrderTriggerStrategyEnum orderTriggerStrategy) {
        this.orderTriggerStrategy = orderTriggerStrategy;
    }

    public void setPostalCodesAllowed(List<String> postalCodesAllowed) {
        this.postalCodesAllowed = postalCodesAllowed;
    }

    /**
     * Is preemptive required
     * @param preemptiveRequired Is preemptive required
     **/
    public void setPreemptiveRequired(Boolean preemptiveRequired) {
        this.preemptiveRequired = preemptiveRequired;
    }

    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public void setProviderEnrollmentEnabled(Boolean providerEnrollmentEnabled) {
        this.providerEnrollmentEnabled = providerEnrollmentEnabled;
    }

    /**
     * Is provider sign up enabled
     * @param providerSignUpEnabled Is provider sign up enabled
     **/
    public void setProviderSignUpEnabled(Boolean providerSignUpEnabled) {
        this.providerSignUpEnabled = providerSignUpEnabled;
    }

    public void setSelfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
        this.selfEnrollmentEnabled = selfEnrollmentEnabled;
    }

    public void setSensorBlackList(List<SensorBlackListEnum> sensorBlackList) {
        this.sensorBlackList = sensorBlackList;
    }

    public void setSilenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
    }

    /**
     * The small description
     * @param smallDescription The small description
     **/
    public void setSmallDescription(SmallDescription1 smallDescription) {
        this.smallDescription = smallDescription;
    }

    public void setStrictDoseMedicationList(List<String> strictDoseMedicationList) {
        this.strictDoseMedicationList = strictDoseMedicationList;
    }

    /**
     * No parsing or validation; the string is stored and later printed as given.
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneRequired(Boolean timeZoneRequired) {
        this.timeZoneRequired = timeZoneRequired;
    }

    /**
     * Chaining form of setSilenceSensors; like the other Boolean fields, it accepts null.
     */
    public GroupRequest silenceSensors(Boolean silenceSensors) {
        this.silenceSensors = silenceSensors;
        return this;
    }

    /**
     * The small description
     * @param smallDescription The small description
     **/
    public GroupRequest smallDescription(SmallDescription1 smallDescription) {
        this.smallDescription = smallDescription;
        return this;
    }

    public GroupRequest strictDoseMedicationList(List<String> strictDoseMedicationList) {
        this.strictDoseMedicationList = strictDoseMedicationList;
        return this;
    }

    /**
     * Chaining form of setTimeZone; a zone ID such as Europe/Paris is stored as plain text.
     */
    public GroupRequest timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public GroupRequest timeZoneRequired(Boolean timeZoneRequired) {
        this.timeZoneRequired = timeZoneRequired;
        return this;
    }


    /**
     * Prints one labelled line per field in the same order as equals, indented four spaces inside
     * braces. Enum fields print their wire strings, so language shows en-US, not EN_US.
     */
    @Override
    public String toString() {
        // The empty string only starts the concatenation. Each value goes through
        // toIndentedString, so a diseases list holding ASTHMA and COPD prints as diseases:
        // [asthma, copd], and a null field prints as null.
        return "" +
                "class GroupRequest {\n" +
                "    actRequired: " + toIndentedString(actRequired) + "\n" +
                "    additionalUserAgreements: " + toIndentedString(additionalUserAgreements) + "\n" +
                "    anonymizationMethod: " + toIndentedString(anonymizationMethod) + "\n" +
                "    catRequired: " + toIndentedString(catRequired) + "\n" +
                "    clinicalTrialId: " + toIndentedString(clinicalTrialId) + "\n" +
                "    country: " + toIndentedString(country) + "\n" +
                "    demographics: " + toIndentedString(demographics) + "\n" +
                "    demoModeEnabled: " + toIndentedString(demoModeEnabled) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    deviceEncryptionAndPasscode: " + toIndentedString(deviceEncryptionAndPasscode) + "\n" +
                "    diseases: " + toIndentedString(diseases) + "\n" +
                "    displayName: " + toIndentedString(displayName) + "\n" +
                "    fbTracking: " + toIndentedString(fbTracking) + "\n" +
                "    heroDescription: " + toIndentedString(heroDescription) + "\n" +
                "    hubAllowed: " + toIndentedString(hubAllowed) + "\n" +
                "    language: " + toIndentedString(language) + "\n" +
                "    largeDescription: " + toIndentedString(largeDescription) + "\n" +
                "    mailingAddressRequired: " + toIndentedString(mailingAddressRequired) + "\n" +
                "    maxControlCount: " + toIndentedString(maxControlCount) + "\n" +
                "    medicalIdsRequired: " + toIndentedString(medicalIdsRequired) + "\n" +
                "    medicationBlackList: " + toIndentedString(medicationBlackList) + "\n" +
                "    medicationWhiteList: " + toIndentedString(medicationWhiteList) + "\n" +
                "    membership: " + toIndentedString(membership) + "\n" +
                "    memberships: " + toIndentedString(memberships) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    postalCodesAllowed: " + toIndentedString(postalCodesAllowed) + "\n" +
                "    preemptiveRequired: " + toIndentedString(preemptiveRequired) + "\n" +
                "    protocol: " + toIndentedString(protocol) + "\n" +
                "    providerEnrollmentEnabled: " + toIndentedString(providerEnrollmentEnabled) + "\n" +
                "    providerSignUpEnabled: " + toIndentedString(providerSignUpEnabled) + "\n" +
                "    selfEnrollmentEnabled: " + toIndentedString(selfEnrollmentEnabled) + "\n" +
                "    sensorBlackList: " + toIndentedString(sensorBlackList) + "\n" +
                "    silenceSensors: " + toIndentedString(silenceSensors) + "\n" +
                "    smallDescription: " + toIndentedString(smallDescription) + "\n" +
                "    timeZone: " + toIndentedString(timeZone) + "\n" +
                "    timeZoneRequired: " + toIndentedString(timeZoneRequired) + "\n" +
                "    asthmaVimeoId: " + toIndentedString(asthmaVimeoId) + "\n" +
                "    copdVimeoId: " + toIndentedString(copdVimeoId) + "\n" +
                "    dataPrivacyFAQ: " + toIndentedString(dataPrivacyFAQ) + "\n" +
                "    costFAQ: " + toIndentedString(costFAQ) + "\n" +
                "    strictDoseMedicationList: " + toIndentedString(strictDoseMedicationList) + "\n" +
                "    orderTriggerStrategy: " + toIndentedString(orderTriggerStrategy) + "\n" +
                "}";
    }
}
