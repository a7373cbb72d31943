/*
 * Extends the enrolled-user model with twenty patient fields, among them adherence, age, birth
 * date, trial, disease, event dates, followers, gender, plan, score, sync state and triggers. Each
 * field is mapped by Gson under its annotation name and starts null. It can be set by a fluent
 * method returning this subclass type or by a plain setter. equals and hashCode run over all
 * twenty fields and then fold in the parent's result, and toString prints the parent block nested
 * above the own fields. Boxed Integer and Boolean types let null mean never set, as distinct from
 * 0 or false.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class UserRoleControlPatient extends UserEnrolled {

    private static final long serialVersionUID = 1L;

    @SerializedName("adherence")
    private Adherence adherence = null;

    /**
     * Boxed, so a missing age stays null; unboxing getAge() into an int while it is null throws
     * NullPointerException.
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
     * Three-state flag: null when unset, otherwise true or false. It is read back with
     * isIsFakeBirthDate, not a get-prefixed method.
     */
    @SerializedName("isFakeBirthDate")
    private Boolean isFakeBirthDate = null;

    @SerializedName("isFakeName")
    private Boolean isFakeName = null;

    /**
     * Unlike the two isFake flags, this flag's getter is named getIsPhoneMobile, so the Boolean
     * getters here do not share one prefix.
     */
    @SerializedName("isPhoneMobile")
    private Boolean isPhoneMobile = null;

    @SerializedName("plan")
    private Plan plan = null;

    @SerializedName("race")
    private String race = null;

    @SerializedName("score")
    private Score score = null;

    @SerializedName("sync")
    private Sync sync = null;

    /**
     * Stays null until set; addTriggersItem creates an ArrayList on first use, so an untouched
     * patient keeps null rather than an empty list.
     */
    @SerializedName("triggers")
    private List<Trigger> triggers = null;

    @SerializedName("weight")
    private UserWeight weight = null;

    /**
     * Same indenting helper as in the parent models, repeated because those copies are private.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first add. Otherwise it appends to the stored list, which may be the
     * caller's own list passed to triggers(list) or setTriggers.
     */
    public UserRoleControlPatient addTriggersItem(Trigger trigger) {
        if (this.triggers == null) {
            this.triggers = new ArrayList<>();
        }
        this.triggers.add(trigger);
        return this;
    }

    public UserRoleControlPatient adherence(Adherence adherence) {
        this.adherence = adherence;
        return this;
    }

    /**
     * Stores the value as given with no range check, so null or negative ages are kept unchanged.
     */
    public UserRoleControlPatient age(Integer num) {
        this.age = num;
        return this;
    }

    public UserRoleControlPatient birthDate(LocalDate date) {
        this.birthDate = date;
        return this;
    }

    public UserRoleControlPatient clinicalTrial(UserClinicalTrial userClinicalTrial) {
        this.clinicalTrial = userClinicalTrial;
        return this;
    }

    public UserRoleControlPatient disease(Disease disease) {
        this.disease = disease;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Runtime classes must match exactly, so this never equals a parent or sibling model
            // instance with the same data.
            if ((o != null) && (getClass() == o.getClass())) {
                UserRoleControlPatient patient = (UserRoleControlPatient) o;
                // Compares all twenty own fields null-safely before reaching the parent's equals.
                // triggers compares element by element in order, so reordered triggers make two
                // patients unequal.
                return (Objects.equals(this.adherence, patient.adherence) && Objects
                        .equals(this.age, patient.age) && Objects
                        .equals(this.birthDate, patient.birthDate) && Objects
                        .equals(this.clinicalTrial, patient.clinicalTrial) && Objects
                        .equals(this.disease, patient.disease) && Objects
                        .equals(this.event, patient.event) && Objects
                        .equals(this.followers, patient.followers) && Objects
                        .equals(this.following, patient.following) && Objects
                        .equals(this.gender, patient.gender) && Objects
                        .equals(this.height, patient.height) && Objects
                        .equals(this.hub, patient.hub) && Objects
                        .equals(this.isFakeBirthDate, patient.isFakeBirthDate) && Objects
                        .equals(this.isFakeName, patient.isFakeName) && Objects
                        .equals(this.isPhoneMobile, patient.isPhoneMobile) && Objects
                        .equals(this.plan, patient.plan) && Objects
                        .equals(this.race, patient.race) && Objects
                        .equals(this.score, patient.score) && Objects
                        .equals(this.sync, patient.sync) && Objects
                        .equals(this.triggers, patient.triggers) && Objects
                        .equals(this.weight, patient.weight) && super.equals(o));
            }
            return false;
        }
        return true;
    }

    public UserRoleControlPatient event(PatientAggregateEventDates patientAggregateEventDates) {
        this.event = patientAggregateEventDates;
        return this;
    }

    public UserRoleControlPatient followers(FollowersArray followersArray) {
        this.followers = followersArray;
        return this;
    }

    public UserRoleControlPatient following(FollowingArray followingArray) {
        this.following = followingArray;
        return this;
    }

    public UserRoleControlPatient gender(UserGender userGender) {
        this.gender = userGender;
        return this;
    }

    public Adherence getAdherence() {
        return this.adherence;
    }

    public Integer getAge() {
        return this.age;
    }

    public LocalDate getBirthDate() {
        return this.birthDate;
    }

    public UserClinicalTrial getClinicalTrial() {
        return this.clinicalTrial;
    }

    public Disease getDisease() {
        return this.disease;
    }

    public PatientAggregateEventDates getEvent() {
        return this.event;
    }

    public FollowersArray getFollowers() {
        return this.followers;
    }

    public FollowingArray getFollowing() {
        return this.following;
    }

    public UserGender getGender() {
        return this.gender;
    }

    public UserHeight getHeight() {
        return this.height;
    }

    public Hub getHub() {
        return this.hub;
    }

    /**
     * Returns the boxed flag, which may be null when the JSON omitted it.
     */
    public Boolean getIsPhoneMobile() {
        return this.isPhoneMobile;
    }

    public Plan getPlan() {
        return this.plan;
    }

    public String getRace() {
        return this.race;
    }

    public Score getScore() {
        return this.score;
    }

    public Sync getSync() {
        return this.sync;
    }

    public List<Trigger> getTriggers() {
        return this.triggers;
    }

    public UserWeight getWeight() {
        return this.weight;
    }

    @Override
    public int hashCode() {
        // Same twenty fields as equals, plus super.hashCode as a final element. A patient changed
        // after being stored in a hash-based collection may no longer be found there.
        return Objects.hash(this.adherence, this.age, this.birthDate, this.clinicalTrial, this.disease, this.event, this.followers, this.following, this.gender, this.height, this.hub, this.isFakeBirthDate, this.isFakeName, this.isPhoneMobile, this.plan, this.race, this.score, this.sync, this.triggers, this.weight, super.hashCode());
    }

    public UserRoleControlPatient height(UserHeight userHeight) {
        this.height = userHeight;
        return this;
    }

    public UserRoleControlPatient hub(Hub hub) {
        this.hub = hub;
        return this;
    }

    /**
     * The fluent setter keeps the field's full name, so the call reads isFakeBirthDate(Boolean)
     * and returns this patient for chaining.
     */
    public UserRoleControlPatient isFakeBirthDate(Boolean fakeBirthDate) {
        this.isFakeBirthDate = fakeBirthDate;
        return this;
    }

    public UserRoleControlPatient isFakeName(Boolean fakeName) {
        this.isFakeName = fakeName;
        return this;
    }

    /**
     * The is prefix is added in front of the field name, which gives isIs; it returns a Boolean
     * that may be null.
     */
    public Boolean isIsFakeBirthDate() {
        return this.isFakeBirthDate;
    }

    /**
     * Same isIs naming as isIsFakeBirthDate, and null when the flag was never set.
     */
    public Boolean isIsFakeName() {
        return this.isFakeName;
    }

    public UserRoleControlPatient isPhoneMobile(Boolean phoneMobile) {
        this.isPhoneMobile = phoneMobile;
        return this;
    }

    public UserRoleControlPatient plan(Plan plan) {
        this.plan = plan;
        return this;
    }

    public UserRoleControlPatient race(String str) {
        this.race = str;
        return this;
    }

    public UserRoleControlPatient score(Score score) {
        this.score = score;
        return this;
    }

    public void setAdherence(Adherence adherence) {
        this.adherence = adherence;
    }

    public void setAge(Integer num) {
        this.age = num;
    }

    public void setBirthDate(LocalDate date) {
        this.birthDate = date;
    }

    public void setClinicalTrial(UserClinicalTrial userClinicalTrial) {
        this.clinicalTrial = userClinicalTrial;
    }

    public void setDisease(Disease disease) {
        this.disease = disease;
    }

    public void setEvent(PatientAggregateEventDates patientAggregateEventDates) {
        this.event = patientAggregateEventDates;
    }

    public void setFollowers(FollowersArray followersArray) {
        this.followers = followersArray;
    }

    public void setFollowing(FollowingArray followingArray) {
        this.following = followingArray;
    }

    public void setGender(UserGender userGender) {
        this.gender = userGender;
    }

    public void setHeight(UserHeight userHeight) {
        this.height = userHeight;
    }

    public void setHub(Hub hub) {
        this.hub = hub;
    }

    public void setIsFakeBirthDate(Boolean fakeBirthDate) {
        this.isFakeBirthDate = fakeBirthDate;
    }

    public void setIsFakeName(Boolean fakeName) {
        this.isFakeName = fakeName;
    }

    public void setIsPhoneMobile(Boolean phoneMobile) {
        this.isPhoneMobile = phoneMobile;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setRace(String str) {
        this.race = str;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public void setSync(Sync sync) {
        this.sync = sync;
    }

    public void setTriggers(List<Trigger> list) {
        this.triggers = list;
    }

    public void setWeight(UserWeight userWeight) {
        this.weight = userWeight;
    }

    public UserRoleControlPatient sync(Sync sync) {
        this.sync = sync;
        return this;
    }

    @Override
    public String toString() {
        return
                "class UserRoleControlPatient {\n" +
                        "    " + toIndentedString(super.toString()) + "" + "\n" +
                        "    adherence: " + toIndentedString(this.adherence) + "" + "\n" +
                        "    age: " + toIndentedString(this.age) + "" + "\n" +
                        "    birthDate: " + toIndentedString(this.birthDate) + "" + "\n" +
                        "    clinicalTrial: " + toIndentedString(this.clinicalTrial) + "" + "\n" +
                        "    disease: " + toIndentedString(this.disease) + "" + "\n" +
                        "    event: " + toIndentedString(this.event) + "" + "\n" +
                        "    followers: " + toIndentedString(this.followers) + "" + "\n" +
                        "    following: " + toIndentedString(this.following) + "" + "\n" +
                        "    gender: " + toIndentedString(this.gender) + "" + "\n" +
                        "    height: " + toIndentedString(this.height) + "" + "\n" +
                        "    hub: " + toIndentedString(this.hub) + "" + "\n" +
                        "    isFakeBirthDate: " + toIndentedString(this.isFakeBirthDate) + "" + "\n" +
                        "    isFakeName: " + toIndentedString(this.isFakeName) + "" + "\n" +
                        "    isPhoneMobile: " + toIndentedString(this.isPhoneMobile) + "" + "\n" +
                        "    plan: " + toIndentedString(this.plan) + "" + "\n" +
                        "    race: " + toIndentedString(this.race) + "" + "\n" +
                        "    score: " + toIndentedString(this.score) + "" + "\n" +
                        "    sync: " + toIndentedString(this.sync) + "" + "\n" +
                        "    triggers: " + toIndentedString(this.triggers) + "" + "\n" +
                        "    weight: " + toIndentedString(this.weight) + "" + "\n" +
                        "}";
    }

    /**
     * Stores the caller's list without copying, so later addTriggersItem calls append to that same
     * list.
     */
    public UserRoleControlPatient triggers(List<Trigger> list) {
        this.triggers = list;
        return this;
    }

    /**
     * Sets weight and returns this patient, so chains typed as UserRoleControlPatient can continue
     * with the other patient methods.
     */
    public UserRoleControlPatient weight(UserWeight userWeight) {
        this.weight = userWeight;
        return this;
    }
}
