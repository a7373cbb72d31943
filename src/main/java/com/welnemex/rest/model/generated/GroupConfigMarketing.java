/*
 * Holds a group's marketing content and settings as a mutable data object that Gson reads from and
 * writes to JSON. Each field and enum constant is bound to the JSON key or string named in its
 * @SerializedName. Values can arrive through Gson, through the chaining methods that return this,
 * or through the void setters, and all three write the same fields directly. Getters hand back the
 * stored references, lists included. Four nested enums limit country, disease, tracking mode and
 * language to fixed sets, and each prints its JSON string. equals, hashCode and toString all walk
 * the same twenty-one fields, so a field added to one must be added to all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, the implicit no-arg one runs the field initializers below: every
 * String, Boolean and enum field starts null except fbTracking, and both lists start as empty
 * ArrayLists.
 */
public class GroupConfigMarketing implements Serializable {
  @SerializedName("id")
  private String id = null;
  /**
   * Starts as an empty list so addAssetsItem can append without a null check; assets(...) and
   * setAssets replace it with the caller's own list, stored by reference rather than copied.
   */
  @SerializedName("assets")
  private List<Asset> assets = new ArrayList<>();
  @SerializedName("asthmaVimeoId")
  private String asthmaVimeoId = null;
  @SerializedName("copdVimeoId")
  private String copdVimeoId = null;
  @SerializedName("costFAQBody")
  private String costFAQBody = null;
  @SerializedName("costFAQHeader")
  private String costFAQHeader = null;
  @SerializedName("country")
  private CountryEnum country = null;
  @SerializedName("dataPrivacyFAQBody")
  private String dataPrivacyFAQBody = null;
  @SerializedName("dataPrivacyFAQHeader")
  private String dataPrivacyFAQHeader = null;
  /**
   * Starts empty like assets; each element is one of the DiseasesEnum constants, and since a List
   * keeps repeats, adding the same disease twice stores it twice.
   */
  @SerializedName("diseases")
  private List<DiseasesEnum> diseases = new ArrayList<>();
  @SerializedName("displayName")
  private String displayName = null;
  /**
   * The only scalar field with a non-null default, so a new instance reports NONE here, and that
   * value takes part in equals and hashCode.
   */
  @SerializedName("fbTracking")
  private FbTrackingEnum fbTracking = FbTrackingEnum.NONE;
  @SerializedName("heroDescription")
  private String heroDescription = null;
  /**
   * A Boolean wrapper rather than boolean, so the value can be null; unboxing it into a boolean
   * condition while it is null throws NullPointerException.
   */
  @SerializedName("hubAllowed")
  private Boolean hubAllowed = null;
  /**
   * Set independently of country: nothing here checks that a language such as fr-CA is paired with
   * country CA.
   */
  @SerializedName("language")
  private LanguageEnum language = null;
  @SerializedName("largeDescription")
  private String largeDescription = null;
  @SerializedName("name")
  private String name = null;
  /**
   * Nullable Boolean with the same unboxing rule as hubAllowed.
   */
  @SerializedName("selfEnrollmentEnabled")
  private Boolean selfEnrollmentEnabled = null;
  @SerializedName("smallDescription")
  private String smallDescription = null;
  @SerializedName("supportEmail")
  private String supportEmail = null;
  @SerializedName("supportPhone")
  private String supportPhone = null;

  public enum CountryEnum {
    @SerializedName("US")
    US("US"),@SerializedName("CA")
    CA("CA"),@SerializedName("ES")
    ES("ES"),@SerializedName("GB")
    GB("GB"),@SerializedName("NL")
    NL("NL"),@SerializedName("DE")
    DE("DE"),@SerializedName("FR")
    FR("FR"),@SerializedName("IT")
    IT("IT"),@SerializedName("IE")
    IE("IE"),@SerializedName("AU")
    AU("AU"),@SerializedName("AR")
    AR("AR"),@SerializedName("MX")
    MX("MX"),@SerializedName("KR")
    KR("KR"),@SerializedName("RU")
    RU("RU"),@SerializedName("PT")
    PT("PT"),@SerializedName("CH")
    CH("CH"),@SerializedName("BE")
    BE("BE"),@SerializedName("JP")
    JP("JP"),@SerializedName("AT")
    AT("AT"),@SerializedName("DK")
    DK("DK"),@SerializedName("SE")
    SE("SE"),@SerializedName("CZ")
    CZ("CZ"),@SerializedName("GR")
    GR("GR"),@SerializedName("NO")
    NO("NO"),@SerializedName("FI")
    FI("FI");

    /**
     * Assigned once per constant from a string literal, so toString never sees a null here.
     */
    private String value;

    CountryEnum(String value) {
        this.value = value;
    }
    /**
     * For country codes the stored string equals the constant name, so toString and name() agree,
     * for example GB and GB.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
  }
  /**
   * JSON strings here are lower case, so the JSON value copd binds to COPD through the annotation,
   * not by matching the constant name.
   */
  public enum DiseasesEnum {
    @SerializedName("asthma")
    ASTHMA("asthma"),@SerializedName("copd")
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
   * Three tracking levels whose JSON strings are lower-case words.
   */
  public enum FbTrackingEnum {
    @SerializedName("none")
    NONE("none"),@SerializedName("view")
    VIEW("view"),@SerializedName("all")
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
   * Language-region tags; each constant name swaps the hyphen for an underscore and upper-cases
   * both parts, so fr-CA becomes FR_CA, and the annotation maps the JSON tag back to it. One
   * region can appear with several languages, such as de-CH, fr-CH and it-CH.
   */
  public enum LanguageEnum {
    @SerializedName("en-US")
    EN_US("en-US"),@SerializedName("es-US")
    ES_US("es-US"),@SerializedName("en-CA")
    EN_CA("en-CA"),@SerializedName("fr-CA")
    FR_CA("fr-CA"),@SerializedName("ca-ES")
    CA_ES("ca-ES"),@SerializedName("es-ES")
    ES_ES("es-ES"),@SerializedName("en-GB")
    EN_GB("en-GB"),@SerializedName("nl-NL")
    NL_NL("nl-NL"),@SerializedName("de-DE")
    DE_DE("de-DE"),@SerializedName("fr-FR")
    FR_FR("fr-FR"),@SerializedName("it-IT")
    IT_IT("it-IT"),@SerializedName("en-IE")
    EN_IE("en-IE"),@SerializedName("es-MX")
    ES_MX("es-MX"),@SerializedName("en-AU")
    EN_AU("en-AU"),@SerializedName("es-AR")
    ES_AR("es-AR"),@SerializedName("ko-KR")
    KO_KR("ko-KR"),@SerializedName("ru-RU")
    RU_RU("ru-RU"),@SerializedName("pt-PT")
    PT_PT("pt-PT"),@SerializedName("de-CH")
    DE_CH("de-CH"),@SerializedName("fr-CH")
    FR_CH("fr-CH"),@SerializedName("it-CH")
    IT_CH("it-CH"),@SerializedName("fr-BE")
    FR_BE("fr-BE"),@SerializedName("nl-BE")
    NL_BE("nl-BE"),@SerializedName("ja-JP")
    JA_JP("ja-JP"),@SerializedName("de-AT")
    DE_AT("de-AT"),@SerializedName("da-DK")
    DA_DK("da-DK"),@SerializedName("sv-SE")
    SV_SE("sv-SE"),@SerializedName("cs-CZ")
    CS_CZ("cs-CZ"),@SerializedName("el-GR")
    EL_GR("el-GR"),@SerializedName("nb-NO")
    NB_NO("nb-NO"),@SerializedName("en-NO")
    EN_NO("en-NO"),@SerializedName("fi-FI")
    FI_FI("fi-FI"),@SerializedName("sv-FI")
    SV_FI("sv-FI");

    private String value;

    LanguageEnum(String value) {
        this.value = value;
    }
    /**
     * Yields the hyphenated tag, so EN_US prints as en-US, which is also what Gson writes for it.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
  }
  
  /**
   * Get id
   * @return id
   **/
  public String getId() {
    return id;
  }
  
  /**
   * Get assets
   * @return assets
   **/
  public List<Asset> getAssets() {
    // Returns the stored list itself, so changes a caller makes to it alter this object and its
    // equals and hashCode results.
    return assets;
  }
  
  /**
   * ID of the Vimeo video for asthma.
   * @return asthmaVimeoId
   **/
  public String getAsthmaVimeoId() {
    return asthmaVimeoId;
  }
  
  /**
   * ID of the Vimeo video for COPD.
   * @return copdVimeoId
   **/
  public String getCopdVimeoId() {
    return copdVimeoId;
  }
  
  /**
   * Get costFAQBody
   * @return costFAQBody
   **/
  public String getCostFAQBody() {
    return costFAQBody;
  }
  
  /**
   * Get costFAQHeader
   * @return costFAQHeader
   **/
  public String getCostFAQHeader() {
    return costFAQHeader;
  }
  
  /**
   * Country.
   * @return country
   **/
  public CountryEnum getCountry() {
    return country;
  }
  
  /**
   * Get dataPrivacyFAQBody
   * @return dataPrivacyFAQBody
   **/
  public String getDataPrivacyFAQBody() {
    return dataPrivacyFAQBody;
  }
  
  /**
   * Get dataPrivacyFAQHeader
   * @return dataPrivacyFAQHeader
   **/
  public String getDataPrivacyFAQHeader() {
    return dataPrivacyFAQHeader;
  }
  
  /**
   * Get diseases
   * @return diseases
   **/
  public List<DiseasesEnum> getDiseases() {
    // Same live-list behavior as getAssets.
    return diseases;
  }
  
  /**
   * Get displayName
   * @return displayName
   **/
  public String getDisplayName() {
    return displayName;
  }
  
  /**
   * Get fbTracking
   * @return fbTracking
   **/
  public FbTrackingEnum getFbTracking() {
    return fbTracking;
  }
  
  /**
   * Hero description
   * @return heroDescription
   **/
  public String getHeroDescription() {
    return heroDescription;
  }
  
  /**
   * Flag indicating whether HUB is allowed 
   * @return hubAllowed
   **/
  public Boolean getHubAllowed() {
    // May return null, which unboxing to boolean turns into a NullPointerException.
    return hubAllowed;
  }
  
  /**
   * Language.
   * @return language
   **/
  public LanguageEnum getLanguage() {
    return language;
  }
  
  /**
   * Large description.
   * @return largeDescription
   **/
  public String getLargeDescription() {
    return largeDescription;
  }
  
  /**
   * Get name
   * @return name
   **/
  public String getName() {
    return name;
  }
  
  /**
   * Get selfEnrollmentEnabled
   * @return selfEnrollmentEnabled
   **/
  public Boolean getSelfEnrollmentEnabled() {
    return selfEnrollmentEnabled;
  }
  
  /**
   * Small description.
   * @return smallDescription
   **/
  public String getSmallDescription() {
    return smallDescription;
  }
  
  /**
   * Support email.
   * @return supportEmail
   **/
  public String getSupportEmail() {
    return supportEmail;
  }
  
  /**
   * Support phone.
   * @return supportPhone
   **/
  public String getSupportPhone() {
    return supportPhone;
  }
  
  /**
   * Chaining form of setId: assigns, then returns this so several values can be set in one
   * expression, as in new GroupConfigMarketing().id(a).name(b).
   */
  public GroupConfigMarketing id(String id) {
    this.id = id;
    return this;
  }
  /**
   * Keeps the given list by reference, so later appends through addAssetsItem go into the caller's
   * list; if that list is unmodifiable those appends throw UnsupportedOperationException.
   */
  public GroupConfigMarketing assets(List<Asset> assets) {
    this.assets = assets;
    return this;
  }

  /**
   * Appends to whatever list is current, so it needs assets to be non-null; after assets(null) or
   * setAssets(null) this call throws NullPointerException.
   */
  public GroupConfigMarketing addAssetsItem(Asset assetsItem) {
    this.assets.add(assetsItem);
    return this;
  }
  public GroupConfigMarketing asthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
    return this;
  }
  public GroupConfigMarketing copdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
    return this;
  }
  public GroupConfigMarketing costFAQBody(String costFAQBody) {
    this.costFAQBody = costFAQBody;
    return this;
  }
  public GroupConfigMarketing costFAQHeader(String costFAQHeader) {
    this.costFAQHeader = costFAQHeader;
    return this;
  }
  public GroupConfigMarketing country(CountryEnum country) {
    this.country = country;
    return this;
  }
  public GroupConfigMarketing dataPrivacyFAQBody(String dataPrivacyFAQBody) {
    this.dataPrivacyFAQBody = dataPrivacyFAQBody;
    return this;
  }
  public GroupConfigMarketing dataPrivacyFAQHeader(String dataPrivacyFAQHeader) {
    this.dataPrivacyFAQHeader = dataPrivacyFAQHeader;
    return this;
  }
  public GroupConfigMarketing diseases(List<DiseasesEnum> diseases) {
    this.diseases = diseases;
    return this;
  }

  /**
   * Same precondition as addAssetsItem: diseases must be non-null, and a repeated value is
   * appended rather than merged.
   */
  public GroupConfigMarketing addDiseasesItem(DiseasesEnum diseasesItem) {
    this.diseases.add(diseasesItem);
    return this;
  }
  public GroupConfigMarketing displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }
  /**
   * Accepts null, which replaces the NONE default; nothing here restores NONE afterwards.
   */
  public GroupConfigMarketing fbTracking(FbTrackingEnum fbTracking) {
    this.fbTracking = fbTracking;
    return this;
  }
  public GroupConfigMarketing heroDescription(String heroDescription) {
    this.heroDescription = heroDescription;
    return this;
  }
  public GroupConfigMarketing hubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
    return this;
  }
  public GroupConfigMarketing language(LanguageEnum language) {
    this.language = language;
    return this;
  }
  public GroupConfigMarketing largeDescription(String largeDescription) {
    this.largeDescription = largeDescription;
    return this;
  }
  public GroupConfigMarketing name(String name) {
    this.name = name;
    return this;
  }
  public GroupConfigMarketing selfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
    return this;
  }
  public GroupConfigMarketing smallDescription(String smallDescription) {
    this.smallDescription = smallDescription;
    return this;
  }
  public GroupConfigMarketing supportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
    return this;
  }
  public GroupConfigMarketing supportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
    return this;
  }
  
  /**
   * These bean-style setters write the same fields as the chaining methods but return nothing;
   * neither form checks its argument.
   */
  public void setId(String id) {
    this.id = id;
  }
  /**
   * Like assets(...), this keeps the caller's list rather than a copy.
   */
  public void setAssets(List<Asset> assets) {
    this.assets = assets;
  }
  /**
   * ID of the Vimeo video for asthma.
   **/
  public void setAsthmaVimeoId(String asthmaVimeoId) {
    this.asthmaVimeoId = asthmaVimeoId;
  }
  /**
   * ID of the Vimeo video for COPD.
   **/
  public void setCopdVimeoId(String copdVimeoId) {
    this.copdVimeoId = copdVimeoId;
  }
  public void setCostFAQBody(String costFAQBody) {
    this.costFAQBody = costFAQBody;
  }
  public void setCostFAQHeader(String costFAQHeader) {
    this.costFAQHeader = costFAQHeader;
  }
  /**
   * Country.
   **/
  public void setCountry(CountryEnum country) {
    this.country = country;
  }
  public void setDataPrivacyFAQBody(String dataPrivacyFAQBody) {
    this.dataPrivacyFAQBody = dataPrivacyFAQBody;
  }
  public void setDataPrivacyFAQHeader(String dataPrivacyFAQHeader) {
    this.dataPrivacyFAQHeader = dataPrivacyFAQHeader;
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
   * Hero description
   **/
  public void setHeroDescription(String heroDescription) {
    this.heroDescription = heroDescription;
  }
  /**
   * Flag indicating whether HUB is allowed 
   **/
  public void setHubAllowed(Boolean hubAllowed) {
    this.hubAllowed = hubAllowed;
  }
  /**
   * Language.
   **/
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }
  /**
   * Large description.
   **/
  public void setLargeDescription(String largeDescription) {
    this.largeDescription = largeDescription;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setSelfEnrollmentEnabled(Boolean selfEnrollmentEnabled) {
    this.selfEnrollmentEnabled = selfEnrollmentEnabled;
  }
  /**
   * Small description.
   **/
  public void setSmallDescription(String smallDescription) {
    this.smallDescription = smallDescription;
  }
  /**
   * Support email.
   **/
  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }
  /**
   * Support phone.
   **/
  public void setSupportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
  }
  
  

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Compares runtime classes instead of using instanceof, so an instance of a subclass never
    // equals a plain GroupConfigMarketing, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupConfigMarketing obj = (GroupConfigMarketing) o;
    // All twenty-one fields must match for true; the && chain stops at the first mismatch.
    return ObjectUtils.equals(id, obj.id) && 
        ObjectUtils.equals(assets, obj.assets) && 
        ObjectUtils.equals(asthmaVimeoId, obj.asthmaVimeoId) && 
        ObjectUtils.equals(copdVimeoId, obj.copdVimeoId) && 
        ObjectUtils.equals(costFAQBody, obj.costFAQBody) && 
        ObjectUtils.equals(costFAQHeader, obj.costFAQHeader) && 
        ObjectUtils.equals(country, obj.country) && 
        ObjectUtils.equals(dataPrivacyFAQBody, obj.dataPrivacyFAQBody) && 
        ObjectUtils.equals(dataPrivacyFAQHeader, obj.dataPrivacyFAQHeader) && 
        ObjectUtils.equals(diseases, obj.diseases) && 
        ObjectUtils.equals(displayName, obj.displayName) && 
        ObjectUtils.equals(fbTracking, obj.fbTracking) && 
        ObjectUtils.equals(heroDescription, obj.heroDescription) && 
        ObjectUtils.equals(hubAllowed, obj.hubAllowed) && 
        ObjectUtils.equals(language, obj.language) && 
        ObjectUtils.equals(largeDescription, obj.largeDescription) && 
        ObjectUtils.equals(name, obj.name) && 
        ObjectUtils.equals(selfEnrollmentEnabled, obj.selfEnrollmentEnabled) && 
        ObjectUtils.equals(smallDescription, obj.smallDescription) && 
        ObjectUtils.equals(supportEmail, obj.supportEmail) && 
        ObjectUtils.equals(supportPhone, obj.supportPhone);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-one fields that equals compares, so equal objects get equal hash
    // codes; changing any field, or a list returned by a getter, changes the hash, so an instance
    // must not be changed while it is a HashMap key or HashSet element.
    return ObjectUtils.hashCodeMulti(id, assets, asthmaVimeoId, copdVimeoId, costFAQBody, costFAQHeader, country, dataPrivacyFAQBody, dataPrivacyFAQHeader, diseases, displayName, fbTracking, heroDescription, hubAllowed, language, largeDescription, name, selfEnrollmentEnabled, smallDescription, supportEmail, supportPhone);
  }

  @Override
  public String toString()  {
    // Builds a class header, one four-space-indented line per field in declaration order, then a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupConfigMarketing {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    assets: ").append(toIndentedString(assets)).append("\n");
    sb.append("    asthmaVimeoId: ").append(toIndentedString(asthmaVimeoId)).append("\n");
    sb.append("    copdVimeoId: ").append(toIndentedString(copdVimeoId)).append("\n");
    sb.append("    costFAQBody: ").append(toIndentedString(costFAQBody)).append("\n");
    sb.append("    costFAQHeader: ").append(toIndentedString(costFAQHeader)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    dataPrivacyFAQBody: ").append(toIndentedString(dataPrivacyFAQBody)).append("\n");
    sb.append("    dataPrivacyFAQHeader: ").append(toIndentedString(dataPrivacyFAQHeader)).append("\n");
    sb.append("    diseases: ").append(toIndentedString(diseases)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    fbTracking: ").append(toIndentedString(fbTracking)).append("\n");
    sb.append("    heroDescription: ").append(toIndentedString(heroDescription)).append("\n");
    sb.append("    hubAllowed: ").append(toIndentedString(hubAllowed)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    largeDescription: ").append(toIndentedString(largeDescription)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    selfEnrollmentEnabled: ").append(toIndentedString(selfEnrollmentEnabled)).append("\n");
    sb.append("    smallDescription: ").append(toIndentedString(smallDescription)).append("\n");
    sb.append("    supportEmail: ").append(toIndentedString(supportEmail)).append("\n");
    sb.append("    supportPhone: ").append(toIndentedString(supportPhone)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders null as the text null and adds four spaces after every newline inside a value, so
   * nested multi-line text lines up under its field; a value whose text is a\nb becomes a, a
   * newline, four spaces, then b.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
