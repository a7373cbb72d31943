/*
 * Holds a patient-role user record for JSON exchange through Gson. Each field's @SerializedName
 * key matches its own name, and inherited fields come from UserEnrolled. Every field starts null,
 * so an absent key, an explicit JSON null and a value never set all read back as null. Values go
 * in through void setX setters, fluent x(...) methods that return this for chaining, or addXItem
 * methods that create a list on first use. equals, hashCode and toString each cover all
 * twenty-four fields and then the superclass, so a new field has to be added to all three to keep
 * them consistent.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also reads and writes fields declared in the superclass, so the JSON object for a patient
 * holds both this class's keys and those of UserEnrolled.
 */
public class UserRolePatient extends UserEnrolled {
    /**
     * Fixed at 1, so Java serialization takes no notice of added or removed fields; changes to
     * stream compatibility have to be managed by hand.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("activeCartId")
    private String activeCartId = null;

    @SerializedName("activeSponsorshipQuotes")
    private List<UserActiveSponsorshipQuote> activeSponsorshipQuotes = null;

    @SerializedName("adherence")
    private Adherence adherence = null;

    /**
     * Stored independently of birthDate: nothing in this class derives age from the date or checks
     * that the two agree, so a caller can set age 40 together with any birthDate.
     */
    @SerializedName("age")
    private Integer age = null;

    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("clinicalTrial")
    private UserClinicalTrial clinicalTrial = null;

    @SerializedName("disease")
    private Disease disease = null;

    @SerializedName("event")
    private PatientAggregateEventDates event = null;

    @SerializedName("followers")
    private FollowersArray followers = null;

    @SerializedName("following")
    private FollowingArray following = null;

    @SerializedName("gender")
    private UserGender gender = null;

    @SerializedName("height")
    private UserHeight height = null;

    @SerializedName("hub")
    private Hub hub = null;

    /**
     * The three fields typed Boolean have three states: null (absent or unset), true and false.
     * Code that unboxes them to boolean must handle null first.
     */
    @SerializedName("isFakeBirthDate")
    private Boolean isFakeBirthDate = null;

    @SerializedName("isFakeName")
    private Boolean isFakeName = null;

    @SerializedName("isPhoneMobile")
    private Boolean isPhoneMobile = null;

    @SerializedName("plan")
    private Plan plan = null;

    @SerializedName("race")
    private String race = null;

    @SerializedName("score")
    private Score score = null;

    /**
     * Starts null, not as an empty list; getSubgroups returns null until a list is set or
     * addSubgroupsItem creates one.
     */
    @SerializedName("subgroups")
    private List<UserSubgoup> subgroups = null;

    @SerializedName("sync")
    private Sync sync = null;

    @SerializedName("triggers")
    private List<Trigger> triggers = null;

    @SerializedName("weight")
    private UserWeight weight = null;

    @SerializedName("uniqueExternalId")
    private String uniqueExternalId = null;

    /**
     * Renders a value for toString, writing "null" for null and pushing every line after the first
     * four spaces to the right, so nested models stay aligned. Example: "class UserWeight {\n
     * unit: kg\n}" becomes "class UserWeight {\n        unit: kg\n    }" after the caller's
     * prefix.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setters assign the same field as the matching setX and return this, so calls can be
     * chained, e.g. new UserRolePatient().age(40).race("x"). Passing null clears the field.
     */
    public UserRolePatient activeCartId(String activeCartId) {
        this.activeCartId = activeCartId;
        return this;
    }

    /**
     * Stores the caller's list reference without copying it, so later
     * addActiveSponsorshipQuotesItem calls append to that same list and the caller sees the
     * change.
     */
    public UserRolePatient activeSponsorshipQuotes(List<UserActiveSponsorshipQuote> activeSponsorshipQuotes) {
        this.activeSponsorshipQuotes = activeSponsorshipQuotes;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends, so the first call on a
     * fresh object yields a one-element list. A null item is appended as is. If the field holds a
     * list the caller supplied, the append goes into that list and fails if it does not support
     * add.
     */
    public UserRolePatient addActiveSponsorshipQuotesItem(UserActiveSponsorshipQuote activeSponsorshipQuotesItem) {
        if (activeSponsorshipQuotes == null) {
            activeSponsorshipQuotes = new ArrayList<UserActiveSponsorshipQuote>();
        }
        activeSponsorshipQuotes.add(activeSponsorshipQuotesItem);
        return this;
    }

    /**
     * Same lazy-create-then-append rule as addActiveSponsorshipQuotesItem, applied to subgroups.
     */
    public UserRolePatient addSubgroupsItem(UserSubgoup subgroupsItem) {
        if (subgroups == null) {
            subgroups = new ArrayList<UserSubgoup>();
        }
        subgroups.add(subgroupsItem);
        return this;
    }

    /**
     * Same lazy-create-then-append rule, applied to triggers.
     */
    public UserRolePatient addTriggersItem(Trigger triggersItem) {
        if (triggers == null) {
            triggers = new ArrayList<Trigger>();
        }
        triggers.add(triggersItem);
        return this;
    }

    public UserRolePatient adherence(Adherence adherence) {
        this.adherence = adherence;
        return this;
    }

    public UserRolePatient age(Integer age) {
        this.age = age;
        return this;
    }

    public UserRolePatient birthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public UserRolePatient clinicalTrial(UserClinicalTrial clinicalTrial) {
        this.clinicalTrial = clinicalTrial;
        return this;
    }

    public UserRolePatient disease(Disease disease) {
        this.disease = disease;
        return this;
    }

    /**
     * Value equality over every field of this class plus the superclass's own equals. Null fields
     * compare equal only to null, through Objects.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain UserRolePatient even when every field matches, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserRolePatient userRole = (UserRolePatient) object;
        // Lists compare element by element in order, so the same triggers in a different order
        // make two objects unequal, and an empty list is not equal to a null list.
        return Objects.equals(this.activeCartId, userRole.activeCartId) &&
                Objects.equals(this.activeSponsorshipQuotes, userRole.activeSponsorshipQuotes) &&
                Objects.equals(this.adherence, userRole.adherence) &&
                Objects.equals(this.age, userRole.age) &&
                Objects.equals(this.birthDate, userRole.birthDate) &&
                Objects.equals(this.clinicalTrial, userRole.clinicalTrial) &&
                Objects.equals(this.disease, userRole.disease) &&
                Objects.equals(this.event, userRole.event) &&
                Objects.equals(this.followers, userRole.followers) &&
                Objects.equals(this.following, userRole.following) &&
                Objects.equals(this.gender, userRole.gender) &&
                Objects.equals(this.height, userRole.height) &&
                Objects.equals(this.hub, userRole.hub) &&
                Objects.equals(this.isFakeBirthDate, userRole.isFakeBirthDate) &&
                Objects.equals(this.isFakeName, userRole.isFakeName) &&
                Objects.equals(this.isPhoneMobile, userRole.isPhoneMobile) &&
                Objects.equals(this.plan, userRole.plan) &&
                Objects.equals(this.race, userRole.race) &&
                Objects.equals(this.score, userRole.score) &&
                Objects.equals(this.subgroups, userRole.subgroups) &&
                Objects.equals(this.sync, userRole.sync) &&
                Objects.equals(this.triggers, userRole.triggers) &&
                Objects.equals(this.weight, userRole.weight) &&
                Objects.equals(this.uniqueExternalId, userRole.uniqueExternalId) &&
                super.equals(userRole);
    }

    public UserRolePatient event(PatientAggregateEventDates event) {
        this.event = event;
        return this;
    }

    public UserRolePatient followers(FollowersArray followers) {
        this.followers = followers;
        return this;
    }

    public UserRolePatient following(FollowingArray following) {
        this.following = following;
        return this;
    }

    public UserRolePatient gender(UserGender gender) {
        this.gender = gender;
        return this;
    }

    public String getActiveCartId() {
        return activeCartId;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or removing from the result changes
     * this object, and it is null when nothing was set.
     */
    public List<UserActiveSponsorshipQuote> getActiveSponsorshipQuotes() {
        return activeSponsorshipQuotes;
    }

    public Adherence getAdherence() {
        return adherence;
    }

    public Integer getAge() {
        return age;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public UserClinicalTrial getClinicalTrial() {
        return clinicalTrial;
    }

    public Disease getDisease() {
        return disease;
    }

    public PatientAggregateEventDates getEvent() {
        return event;
    }

    public FollowersArray getFollowers() {
        return followers;
    }

    public FollowingArray getFollowing() {
        return following;
    }

    public UserGender getGender() {
        return gender;
    }

    public UserHeight getHeight() {
        return height;
    }

    public Hub getHub() {
        return hub;
    }

    public Boolean getIsPhoneMobile() {
        return isPhoneMobile;
    }

    public Plan getPlan() {
        return plan;
    }

    public String getRace() {
        return race;
    }

    public Score getScore() {
        return score;
    }

    public List<UserSubgoup> getSubgroups() {
        return subgroups;
    }

    public Sync getSync() {
        return sync;
    }

    public List<Trigger> getTriggers() {
        return triggers;
    }

    public String getUniqueExternalId() {
        return uniqueExternalId;
    }

    public UserWeight getWeight() {
        return weight;
    }

    /**
     * Hashes the same twenty-four fields that equals compares, plus super.hashCode(), so equal
     * objects get equal hashes. Changing any of these fields after the object is placed in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.activeCartId, this.activeSponsorshipQuotes, this.adherence, this.age, this.birthDate,
                this.clinicalTrial, this.disease, this.event, this.followers, this.following, this.gender, this.height,
                this.hub, this.isFakeBirthDate, this.isFakeName, this.isPhoneMobile, this.plan, this.race, this.score,
                this.subgroups, this.sync, this.triggers, this.weight, this.uniqueExternalId, super.hashCode());
    }

    public UserRolePatient height(UserHeight height) {
        this.height = height;
        return this;
    }

    public UserRolePatient hub(Hub hub) {
        this.hub = hub;
        return this;
    }

    public UserRolePatient isFakeBirthDate(Boolean isFakeBirthDate) {
        this.isFakeBirthDate = isFakeBirthDate;
        return this;
    }

    public UserRolePatient isFakeName(Boolean isFakeName) {
        this.isFakeName = isFakeName;
        return this;
    }

    /**
     * Returns the boxed value, which may be null. Writing "if (p.isIsFakeBirthDate())" throws
     * NullPointerException when the field was never set.
     */
    public Boolean isIsFakeBirthDate() {
        return isFakeBirthDate;
    }

    public Boolean isIsFakeName() {
        return isFakeName;
    }

    public UserRolePatient isPhoneMobile(Boolean isPhoneMobile) {
        this.isPhoneMobile = isPhoneMobile;
        return this;
    }

    public UserRolePatient plan(Plan plan) {
        this.plan = plan;
        return this;
    }

    public UserRolePatient race(String race) {
        this.race = race;
        return this;
    }

    public UserRolePatient score(Score score) {
        this.score = score;
        return this;
    }

    /**
     * Void JavaBean-style setters write the same fields as the fluent methods. The two styles can
     * be mixed freely because neither keeps other state.
     */
    public void setActiveCartId(String activeCartId) {
        this.activeCartId = activeCartId;
    }

    /**
     * Stores the reference as given; a list set here is the one later add calls append to.
     */
    public void setActiveSponsorshipQuotes(List<UserActiveSponsorshipQuote> activeSponsorshipQuotes) {
        this.activeSponsorshipQuotes = activeSponsorshipQuotes;
    }

    public void setAdherence(Adherence adherence) {
        this.adherence = adherence;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setClinicalTrial(UserClinicalTrial clinicalTrial) {
        this.clinicalTrial = clinicalTrial;
    }

    public void setDisease(Disease disease) {
        this.disease = disease;
    }

    public void setEvent(PatientAggregateEventDates event) {
        this.event = event;
    }

    public void setFollowers(FollowersArray followers) {
        this.followers = followers;
    }

    public void setFollowing(FollowingArray following) {
        this.following = following;
    }

    public void setGender(UserGender gender) {
        this.gender = gender;
    }

    public void setHeight(UserHeight height) {
        this.height = height;
    }

    public void setHub(Hub hub) {
        this.hub = hub;
    }

    public void setIsFakeBirthDate(Boolean isFakeBirthDate) {
        this.isFakeBirthDate = isFakeBirthDate;
    }

    public void setIsFakeName(Boolean isFakeName) {
        this.isFakeName = isFakeName;
    }

    public void setIsPhoneMobile(Boolean isPhoneMobile) {
        this.isPhoneMobile = isPhoneMobile;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public void setSubgroups(List<UserSubgoup> subgroups) {
        this.subgroups = subgroups;
    }

    public void setSync(Sync sync) {
        this.sync = sync;
    }

    public void setTriggers(List<Trigger> triggers) {
        this.triggers = triggers;
    }

    public void setUniqueExternalId(String uniqueExternalId) {
        this.uniqueExternalId = uniqueExternalId;
    }

    public void setWeight(UserWeight weight) {
        this.weight = weight;
    }

    public UserRolePatient subgroups(List<UserSubgoup> subgroups) {
        this.subgroups = subgroups;
        return this;
    }

    public UserRolePatient sync(Sync sync) {
        this.sync = sync;
        return this;
    }

    /**
     * Builds a multi-line debug string: the class header, then the superclass's toString indented
     * one level, then one "name: value" line per field in declaration order, and a closing brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class UserRolePatient {\n");
        // The superclass text goes first and is passed through toIndentedString, so its inner
        // lines sit four spaces deeper than this object's own field lines.
        builder.append("    ").append(toIndentedString(super.toString())).append("\n");
        builder.append("    activeCartId: ").append(toIndentedString(this.activeCartId)).append("\n");
        // A list prints through its own toString, so its elements appear inside brackets on one
        // line unless an element's text spans several lines.
        builder.append("    activeSponsorshipQuotes: ").append(toIndentedString(this.activeSponsorshipQuotes))
                .append("\n");
        builder.append("    adherence: ").append(toIndentedString(this.adherence)).append("\n");
        builder.append("    age: ").append(toIndentedString(this.age)).append("\n");
        builder.append("    birthDate: ").append(toIndentedString(this.birthDate)).append("\n");
        builder.append("    clinicalTrial: ").append(toIndentedString(this.clinicalTrial)).append("\n");
        builder.append("    disease: ").append(toIndentedString(this.disease)).append("\n");
        builder.append("    event: ").append(toIndentedString(this.event)).append("\n");
        builder.append("    followers: ").append(toIndentedString(this.followers)).append("\n");
        builder.append("    following: ").append(toIndentedString(this.following)).append("\n");
        builder.append("    gender: ").append(toIndentedString(this.gender)).append("\n");
        builder.append("    height: ").append(toIndentedString(this.height)).append("\n");
        builder.append("    hub: ").append(toIndentedString(this.hub)).append("\n");
        builder.append("    isFakeBirthDate: ").append(toIndentedString(this.isFakeBirthDate)).append("\n");
        builder.append("    isFakeName: ").append(toIndentedString(this.isFakeName)).append("\n");
        builder.append("    isPhoneMobile: ").append(toIndentedString(this.isPhoneMobile)).append("\n");
        builder.append("    plan: ").append(toIndentedString(this.plan)).append("\n");
        builder.append("    race: ").append(toIndentedString(this.race)).append("\n");
        builder.append("    score: ").append(toIndentedString(this.score)).append("\n");
        builder.append("    subgroups: ").append(toIndentedString(this.subgroups)).append("\n");
        builder.append("    sync: ").append(toIndentedString(this.sync)).append("\n");
        builder.append("    triggers: ").append(toIndentedString(this.triggers)).append("\n");
        builder.append("    weight: ").append(toIndentedString(this.weight)).append("\n");
        builder.append("    uniqueExternalId: ").append(toIndentedString(this.uniqueExternalId)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    public UserRolePatient triggers(List<Trigger> triggers) {
        this.triggers = triggers;
        return this;
    }

    public UserRolePatient uniqueExternalId(String uniqueExternalId) {
        this.uniqueExternalId = uniqueExternalId;
        return this;
    }

    public UserRolePatient weight(UserWeight weight) {
        this.weight = weight;
        return this;
    }
}
