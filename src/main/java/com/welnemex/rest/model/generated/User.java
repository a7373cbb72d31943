/*
 * Represents one user account as a Gson-mapped data object with 35 fields, from identity and
 * contact details to role, language, body measurements and nested records such as plan,
 * preferences and adherence. Nested enums restrict several fields to fixed wire strings, and the
 * @SerializedName on each constant makes Gson read and write those strings rather than the
 * constant names. Fields are set through chainable methods returning this or through void setters,
 * and the four list fields also have append methods. equals, hashCode and toString walk all 35
 * fields in declaration order, so a new field must be added to all three.
 */
package com.welnemex.rest.model.generated;

import com.google.gson.annotations.SerializedName;
import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public class User implements Serializable {
  /**
   * Stored as a plain String with no format check; equals compares it first, so users with
   * different ids are told apart before any other field is examined.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Limits role to five wire strings; Gson maps JSON "caregiver" to CAREGIVER through the
   * annotation, and a string outside this set matches no constant.
   */
  public enum RoleEnum {
    @SerializedName("patient")
    PATIENT("patient"),
    @SerializedName("caregiver")
    CAREGIVER("caregiver"),
    @SerializedName("control")
    CONTROL("control"),
    @SerializedName("admin")
    ADMIN("admin"),
    @SerializedName("physician")
    PHYSICIAN("physician");
    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, not the constant name, so a printed User shows role: caregiver
     * rather than role: CAREGIVER.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Kept independently of birthDate; nothing in this class derives one from the other, so both
   * must be set if they are to agree.
   */
  @SerializedName("age")
  private BigDecimal age = null;

  /**
   * A threeten-backport LocalDate, which is a calendar date with no time of day and no zone or
   * offset.
   */
  @SerializedName("birthDate")
  private LocalDate birthDate = null;

  /**
   * Unlike birthDate, an OffsetDateTime keeps the time of day together with the UTC offset it was
   * given.
   */
  @SerializedName("createdDate")
  private OffsetDateTime createdDate = null;

  public enum DiseaseEnum {
    @SerializedName("asthma")
    ASTHMA("asthma"),
    @SerializedName("copd")
    COPD("copd");
    private String value;

    DiseaseEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("disease")
  private DiseaseEnum disease = null;

  @SerializedName("email")
  private String email = null;

  /**
   * Printed through its own toString, with each of its newlines indented four more spaces beneath
   * the event label.
   */
  @SerializedName("event")
  private PatientAggregateEventDates event = null;

  @SerializedName("familyName")
  private String familyName = null;

  /**
   * Starts as an empty ArrayList so addFollowersItem can append at once; if followers or
   * setFollowers is given null, a later addFollowersItem throws NullPointerException.
   */
  @SerializedName("followers")
  private List<Follower> followers = new ArrayList<Follower>();

  /**
   * Has the same empty-list default and the same append and replace methods as followers, but
   * holds Following elements.
   */
  @SerializedName("following")
  private List<Following> following = new ArrayList<Following>();

  /**
   * Accepts only "female" and "male" on the wire; the gender field stays null until a constant is
   * set.
   */
  public enum GenderEnum {
    @SerializedName("female")
    FEMALE("female"),
    @SerializedName("male")
    MALE("male");
    private String value;

    GenderEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("group")
  private GroupInfo group = null;

  /**
   * A Double whose unit lives separately in heightUnit; the class keeps no link between them, so a
   * value such as 170.0 must be read together with heightUnit.
   */
  @SerializedName("height")
  private Double height = null;

  /**
   * The wire strings are "cm" and "[in_i]"; both Gson and toString use the bracketed string, not
   * the constant name, so code comparing strings sees the brackets.
   */
  public enum HeightUnitEnum {
    @SerializedName("cm")
    CM("cm"),
    @SerializedName("[in_i]")
    _IN_I_("[in_i]");
    private String value;

    HeightUnitEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("heightUnit")
  private HeightUnitEnum heightUnit = null;

  /**
   * A boxed Boolean with three states, true, false and null when unset; unboxing it into a plain
   * boolean throws NullPointerException when it is null.
   */
  @SerializedName("isFakeBirthDate")
  private Boolean isFakeBirthDate = null;

  /**
   * Holds 33 language-region tags; each constant name is the tag upper-cased with the hyphen
   * turned into an underscore, and Gson matches the exact string, so "en-us" does not match EN_US.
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
   * Stored as the enum, so the hyphenated tag such as "en-US" is recovered only through the
   * constant's toString.
   */
  @SerializedName("language")
  private LanguageEnum language = null;

  @SerializedName("mailingAddress")
  private Address mailingAddress = null;

  /**
   * Has the same empty-list default and null rule as followers, here for MedicalId entries
   * appended by addMedicalIdsItem.
   */
  @SerializedName("medicalIds")
  private List<MedicalId> medicalIds = new ArrayList<MedicalId>();

  /**
   * Allows two wire values, "basic" and "premium"; membership stays null when neither is set.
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

  @SerializedName("membership")
  private MembershipEnum membership = null;

  @SerializedName("notifications")
  private Notifications notifications = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("plan")
  private Plan plan = null;

  @SerializedName("preferences")
  private Preferences preferences = null;

  @SerializedName("role")
  private RoleEnum role = null;

  @SerializedName("score")
  private PatientScore score = null;

  @SerializedName("sync")
  private Sync sync = null;

  /**
   * Has the same empty-list default and null rule as followers, for UserTags entries appended by
   * addTagsItem.
   */
  @SerializedName("tags")
  private List<UserTags> tags = new ArrayList<UserTags>();

  /**
   * A free-form String, unlike language, so this class enforces no set of allowed zone names.
   */
  @SerializedName("timeZone")
  private String timeZone = null;

  @SerializedName("hub")
  private Hub hub = null;

  /**
   * Like height, a Double paired with a separate unit field, weightUnit, and never converted here.
   */
  @SerializedName("weight")
  private Double weight = null;

  /**
   * As in HeightUnitEnum, the second wire string "[lb_av]" is bracketed and differs from the
   * constant name; Gson and toString both use the bracketed form.
   */
  public enum WeightUnitEnum {
    @SerializedName("kg")
    KG("kg"),
    @SerializedName("[lb_av]")
    _LB_AV_("[lb_av]");
    private String value;

    WeightUnitEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("weightUnit")
  private WeightUnitEnum weightUnit = null;

  @SerializedName("race")
  private String race = null;

  @SerializedName("clinicalTrial")
  private UserClinicalTrial clinicalTrial = null;

  @SerializedName("adherence")
  private UserAdherence adherence = null;

  /**
   * Puts four spaces after every newline, so nested text such as "class A {\n    x: 1\n}" becomes
   * "class A {\n        x: 1\n    }" and sits one level deeper under its label. A null field
   * prints as the text null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends to whatever list followers currently holds and returns this; if a caller supplied its
   * own list through followers or setFollowers, that caller's list is the one that grows.
   */
  public User addFollowersItem(Follower followersItem) {
    this.followers.add(followersItem);
    return this;
  }

  /**
   * Appends to the current following list, with the same shared-list and null rules as
   * addFollowersItem.
   */
  public User addFollowingItem(Following followingItem) {
    this.following.add(followingItem);
    return this;
  }

  /**
   * Appends to the current medicalIds list; it throws NullPointerException if that list was
   * replaced with null.
   */
  public User addMedicalIdsItem(MedicalId medicalIdsItem) {
    this.medicalIds.add(medicalIdsItem);
    return this;
  }

  /**
   * Appends to the current tags list, under the same rules as the other append methods.
   */
  public User addTagsItem(UserTags tagsItem) {
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Stores the argument and returns this same instance, so calls such as new User().id(a).role(r)
   * build one object step by step; the other single-value chainable methods follow this pattern.
   */
  public User adherence(UserAdherence adherence) {
    this.adherence = adherence;
    return this;
  }

  public User age(BigDecimal age) {
    this.age = age;
    return this;
  }

  public User birthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public User clinicalTrial(UserClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
    return this;
  }

  public User createdDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
    return this;
  }

  public User disease(DiseaseEnum disease) {
    this.disease = disease;
    return this;
  }

  public User email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Two users are equal only when they have the exact same runtime class and all 35 field pairs
   * match under ObjectUtils.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain User, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) return false;
    User user = (User) o;
    // The nested conditionals return false at the first field pair that does not match, going in
    // declaration order from id to adherence; only when all 34 earlier pairs match is the
    // adherence comparison returned.
    return !ObjectUtils.equals(id, user.id)
        ? false
        : !ObjectUtils.equals(age, user.age)
            ? false
            : !ObjectUtils.equals(birthDate, user.birthDate)
                ? false
                : !ObjectUtils.equals(createdDate, user.createdDate)
                    ? false
                    : !ObjectUtils.equals(disease, user.disease)
                        ? false
                        : !ObjectUtils.equals(email, user.email)
                            ? false
                            : !ObjectUtils.equals(event, user.event)
                                ? false
                                : !ObjectUtils.equals(familyName, user.familyName)
                                    ? false
                                    : !ObjectUtils.equals(followers, user.followers)
                                        ? false
                                        : !ObjectUtils.equals(following, user.following)
                                            ? false
                                            : !ObjectUtils.equals(gender, user.gender)
                                                ? false
                                                : !ObjectUtils.equals(givenName, user.givenName)
                                                    ? false
                                                    : !ObjectUtils.equals(group, user.group)
                                                        ? false
                                                        : !ObjectUtils.equals(height, user.height)
                                                            ? false
                                                            : !ObjectUtils.equals(
                                                                    heightUnit, user.heightUnit)
                                                                ? false
                                                                : !ObjectUtils.equals(
                                                                        isFakeBirthDate,
                                                                        user.isFakeBirthDate)
                                                                    ? false
                                                                    : !ObjectUtils.equals(
                                                                            language, user.language)
                                                                        ? false
                                                                        : !ObjectUtils.equals(
                                                                                mailingAddress,
                                                                                user.mailingAddress)
                                                                            ? false
                                                                            : !ObjectUtils.equals(
                                                                                    medicalIds,
                                                                                    user.medicalIds)
                                                                                ? false
                                                                                : !ObjectUtils.equals(
                                                                                        membership,
                                                                                        user.membership)
                                                                                    ? false
                                                                                    : !ObjectUtils
                                                                                            .equals(
                                                                                                notifications,
                                                                                                user
                                                                                                    .notifications)
                                                                                        ? false
                                                                                        : !ObjectUtils
                                                                                                .equals(
                                                                                                    phone,
                                                                                                    user
                                                                                                        .phone)
                                                                                            ? false
                                                                                            : !ObjectUtils
                                                                                                    .equals(
                                                                                                        plan,
                                                                                                        user
                                                                                                            .plan)
                                                                                                ? false
                                                                                                : !ObjectUtils
                                                                                                        .equals(
                                                                                                            preferences,
                                                                                                            user
                                                                                                                .preferences)
                                                                                                    ? false
                                                                                                    : !ObjectUtils
                                                                                                            .equals(
                                                                                                                role,
                                                                                                                user
                                                                                                                    .role)
                                                                                                        ? false
                                                                                                        : !ObjectUtils
                                                                                                                .equals(
                                                                                                                    score,
                                                                                                                    user
                                                                                                                        .score)
                                                                                                            ? false
                                                                                                            : !ObjectUtils
                                                                                                                    .equals(
                                                                                                                        sync,
                                                                                                                        user
                                                                                                                            .sync)
                                                                                                                ? false
                                                                                                                : !ObjectUtils
                                                                                                                        .equals(
                                                                                                                            tags,
                                                                                                                            user
                                                                                                                                .tags)
                                                                                                                    ? false
                                                                                                                    : !ObjectUtils
                                                                                                                            .equals(
                                                                                                                                timeZone,
                                                                                                                                user
                                                                                                                                    .timeZone)
                                                                                                                        ? false
                                                                                                                        : !ObjectUtils
                                                                                                                                .equals(
                                                                                                                                    hub,
                                                                                                                                    user
                                                                                                                                        .hub)
                                                                                                                            ? false
                                                                                                                            : !ObjectUtils
                                                                                                                                    .equals(
                                                                                                                                        weight,
                                                                                                                                        user
                                                                                                                                            .weight)
                                                                                                                                ? false
                                                                                                                                : !ObjectUtils
                                                                                                                                        .equals(
                                                                                                                                            weightUnit,
                                                                                                                                            user
                                                                                                                                                .weightUnit)
                                                                                                                                    ? false
                                                                                                                                    : !ObjectUtils
                                                                                                                                            .equals(
                                                                                                                                                race,
                                                                                                                                                user
                                                                                                                                                    .race)
                                                                                                                                        ? false
                                                                                                                                        : !ObjectUtils
                                                                                                                                                .equals(
                                                                                                                                                    clinicalTrial,
                                                                                                                                                    user
                                                                                                                                                        .clinicalTrial)
                                                                                                                                            ? false
                                                                                                                                            : ObjectUtils
                                                                                                                                                .equals(
                                                                                                                                                    adherence,
                                                                                                                                                    user
                                                                                                                                                        .adherence);
  }

  public User event(PatientAggregateEventDates event) {
    this.event = event;
    return this;
  }

  public User familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  /**
   * Stores the given list itself, not a copy, so later changes the caller makes to that list
   * appear in this user, and addFollowersItem appends to it.
   */
  public User followers(List<Follower> followers) {
    this.followers = followers;
    return this;
  }

  public User following(List<Following> following) {
    this.following = following;
    return this;
  }

  public User gender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  /**
   * Getters return fields as stored, with no defaults; each non-list field is null until it is
   * set.
   */
  public UserAdherence getAdherence() {
    return adherence;
  }

  public BigDecimal getAge() {
    return age;
  }

  public LocalDate getBirthDate() {
    return birthDate;
  }

  public UserClinicalTrial getClinicalTrial() {
    return clinicalTrial;
  }

  public OffsetDateTime getCreatedDate() {
    return createdDate;
  }

  public DiseaseEnum getDisease() {
    return disease;
  }

  public String getEmail() {
    return email;
  }

  public PatientAggregateEventDates getEvent() {
    return event;
  }

  public String getFamilyName() {
    return familyName;
  }

  /**
   * Returns the live list, so adding to the returned list changes this user and therefore its
   * equals and hashCode results.
   */
  public List<Follower> getFollowers() {
    return followers;
  }

  public List<Following> getFollowing() {
    return following;
  }

  public GenderEnum getGender() {
    return gender;
  }

  public String getGivenName() {
    return givenName;
  }

  public GroupInfo getGroup() {
    return group;
  }

  public Double getHeight() {
    return height;
  }

  public HeightUnitEnum getHeightUnit() {
    return heightUnit;
  }

  public Hub getHub() {
    return hub;
  }

  public String getId() {
    return id;
  }

  public Boolean getIsFakeBirthDate() {
    return isFakeBirthDate;
  }

  public LanguageEnum getLanguage() {
    return language;
  }

  public Address getMailingAddress() {
    return mailingAddress;
  }

  public List<MedicalId> getMedicalIds() {
    return medicalIds;
  }

  public MembershipEnum getMembership() {
    return membership;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public String getPhone() {
    return phone;
  }

  public Plan getPlan() {
    return plan;
  }

  public Preferences getPreferences() {
    return preferences;
  }

  public String getRace() {
    return race;
  }

  public RoleEnum getRole() {
    return role;
  }

  public PatientScore getScore() {
    return score;
  }

  public Sync getSync() {
    return sync;
  }

  public List<UserTags> getTags() {
    return tags;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public Double getWeight() {
    return weight;
  }

  public WeightUnitEnum getWeightUnit() {
    return weightUnit;
  }

  public User givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public User group(GroupInfo group) {
    this.group = group;
    return this;
  }

  /**
   * Combines the same 35 fields as equals, in the same order, so equal users get equal hash codes
   * as long as the two lists stay in step. Because every field can change, a User kept in a
   * HashSet or used as a HashMap key must not be modified while it is stored there.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(
        id,
        age,
        birthDate,
        createdDate,
        disease,
        email,
        event,
        familyName,
        followers,
        following,
        gender,
        givenName,
        group,
        height,
        heightUnit,
        isFakeBirthDate,
        language,
        mailingAddress,
        medicalIds,
        membership,
        notifications,
        phone,
        plan,
        preferences,
        role,
        score,
        sync,
        tags,
        timeZone,
        hub,
        weight,
        weightUnit,
        race,
        clinicalTrial,
        adherence);
  }

  /**
   * Stores the number without checking it against heightUnit or any range, so zero or negative
   * values are kept as given.
   */
  public User height(Double height) {
    this.height = height;
    return this;
  }

  public User heightUnit(HeightUnitEnum heightUnit) {
    this.heightUnit = heightUnit;
    return this;
  }

  public User hub(Hub hub) {
    this.hub = hub;
    return this;
  }

  /**
   * The id can be changed after creation, and because it takes part in equals and hashCode,
   * changing it changes how this user compares.
   */
  public User id(String id) {
    this.id = id;
    return this;
  }

  public User isFakeBirthDate(Boolean isFakeBirthDate) {
    this.isFakeBirthDate = isFakeBirthDate;
    return this;
  }

  public User language(LanguageEnum language) {
    this.language = language;
    return this;
  }

  public User mailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
    return this;
  }

  /**
   * Replaces the medicalIds reference with the caller's list; entries added earlier remain only in
   * the old list.
   */
  public User medicalIds(List<MedicalId> medicalIds) {
    this.medicalIds = medicalIds;
    return this;
  }

  public User membership(MembershipEnum membership) {
    this.membership = membership;
    return this;
  }

  public User notifications(Notifications notifications) {
    this.notifications = notifications;
    return this;
  }

  public User phone(String phone) {
    this.phone = phone;
    return this;
  }

  public User plan(Plan plan) {
    this.plan = plan;
    return this;
  }

  public User preferences(Preferences preferences) {
    this.preferences = preferences;
    return this;
  }

  public User race(String race) {
    this.race = race;
    return this;
  }

  public User role(RoleEnum role) {
    this.role = role;
    return this;
  }

  public User score(PatientScore score) {
    this.score = score;
    return this;
  }

  /**
   * Void setters assign the same fields as the chainable methods but return nothing, for callers
   * that use set-prefixed names.
   */
  public void setAdherence(UserAdherence adherence) {
    this.adherence = adherence;
  }

  public void setAge(BigDecimal age) {
    this.age = age;
  }

  public void setBirthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
  }

  public void setClinicalTrial(UserClinicalTrial clinicalTrial) {
    this.clinicalTrial = clinicalTrial;
  }

  public void setCreatedDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
  }

  public void setDisease(DiseaseEnum disease) {
    this.disease = disease;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEvent(PatientAggregateEventDates event) {
    this.event = event;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  /**
   * Replaces the list reference outright; entries added earlier through addFollowersItem stay in
   * the old list, and null leaves no list to append to.
   */
  public void setFollowers(List<Follower> followers) {
    this.followers = followers;
  }

  public void setFollowing(List<Following> following) {
    this.following = following;
  }

  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setGroup(GroupInfo group) {
    this.group = group;
  }

  public void setHeight(Double height) {
    this.height = height;
  }

  public void setHeightUnit(HeightUnitEnum heightUnit) {
    this.heightUnit = heightUnit;
  }

  public void setHub(Hub hub) {
    this.hub = hub;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsFakeBirthDate(Boolean isFakeBirthDate) {
    this.isFakeBirthDate = isFakeBirthDate;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  public void setMailingAddress(Address mailingAddress) {
    this.mailingAddress = mailingAddress;
  }

  /**
   * Same replace-by-reference rule as setFollowers, for medicalIds.
   */
  public void setMedicalIds(List<MedicalId> medicalIds) {
    this.medicalIds = medicalIds;
  }

  public void setMembership(MembershipEnum membership) {
    this.membership = membership;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPlan(Plan plan) {
    this.plan = plan;
  }

  public void setPreferences(Preferences preferences) {
    this.preferences = preferences;
  }

  public void setRace(String race) {
    this.race = race;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }

  public void setScore(PatientScore score) {
    this.score = score;
  }

  public void setSync(Sync sync) {
    this.sync = sync;
  }

  /**
   * Same replace-by-reference rule as setFollowers, for tags.
   */
  public void setTags(List<UserTags> tags) {
    this.tags = tags;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public void setWeightUnit(WeightUnitEnum weightUnit) {
    this.weightUnit = weightUnit;
  }

  public User sync(Sync sync) {
    this.sync = sync;
    return this;
  }

  /**
   * Replaces the tags list by reference, sharing it with the caller the same way followers does.
   */
  public User tags(List<UserTags> tags) {
    this.tags = tags;
    return this;
  }

  public User timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * Prints each field on its own line, with its label indented four spaces, in the same order as
   * equals; multi-line nested values go through toIndentedString. Enum fields print their wire
   * strings, for example language: en-US or heightUnit: [in_i].
   */
  @Override
  public String toString() {
    // For new User().id("u1") this prints id: u1, [] for each of the four empty lists, and null
    // for the other 30 fields.
    return "class User {\n"
        + "    id: "
        + toIndentedString(id)
        + "\n"
        + "    age: "
        + toIndentedString(age)
        + "\n"
        + "    birthDate: "
        + toIndentedString(birthDate)
        + "\n"
        + "    createdDate: "
        + toIndentedString(createdDate)
        + "\n"
        + "    disease: "
        + toIndentedString(disease)
        + "\n"
        + "    email: "
        + toIndentedString(email)
        + "\n"
        + "    event: "
        + toIndentedString(event)
        + "\n"
        + "    familyName: "
        + toIndentedString(familyName)
        + "\n"
        + "    followers: "
        + toIndentedString(followers)
        + "\n"
        + "    following: "
        + toIndentedString(following)
        + "\n"
        + "    gender: "
        + toIndentedString(gender)
        + "\n"
        + "    givenName: "
        + toIndentedString(givenName)
        + "\n"
        + "    group: "
        + toIndentedString(group)
        + "\n"
        + "    height: "
        + toIndentedString(height)
        + "\n"
        + "    heightUnit: "
        + toIndentedString(heightUnit)
        + "\n"
        + "    isFakeBirthDate: "
        + toIndentedString(isFakeBirthDate)
        + "\n"
        + "    language: "
        + toIndentedString(language)
        + "\n"
        + "    mailingAddress: "
        + toIndentedString(mailingAddress)
        + "\n"
        + "    medicalIds: "
        + toIndentedString(medicalIds)
        + "\n"
        + "    membership: "
        + toIndentedString(membership)
        + "\n"
        + "    notifications: "
        + toIndentedString(notifications)
        + "\n"
        + "    phone: "
        + toIndentedString(phone)
        + "\n"
        + "    plan: "
        + toIndentedString(plan)
        + "\n"
        + "    preferences: "
        + toIndentedString(preferences)
        + "\n"
        + "    role: "
        + toIndentedString(role)
        + "\n"
        + "    score: "
        + toIndentedString(score)
        + "\n"
        + "    sync: "
        + toIndentedString(sync)
        + "\n"
        + "    tags: "
        + toIndentedString(tags)
        + "\n"
        + "    timeZone: "
        + toIndentedString(timeZone)
        + "\n"
        + "    hub: "
        + toIndentedString(hub)
        + "\n"
        + "    weight: "
        + toIndentedString(weight)
        + "\n"
        + "    weightUnit: "
        + toIndentedString(weightUnit)
        + "\n"
        + "    race: "
        + toIndentedString(race)
        + "\n"
        + "    clinicalTrial: "
        + toIndentedString(clinicalTrial)
        + "\n"
        + "    adherence: "
        + toIndentedString(adherence)
        + "\n"
        + "}";
  }

  /**
   * Stores the number as given, with no range check and no link to weightUnit.
   */
  public User weight(Double weight) {
    this.weight = weight;
    return this;
  }

  /**
   * Sets only the unit; weight is not converted when the unit changes between kg and [lb_av].
   */
  public User weightUnit(WeightUnitEnum weightUnit) {
    this.weightUnit = weightUnit;
    return this;
  }
}
