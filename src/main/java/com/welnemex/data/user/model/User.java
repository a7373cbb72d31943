/*
 * Holds one user's profile as an ActiveAndroid row in the "users" table, and reaches related rows
 * (medications, notifications, relationships, address) through queries keyed on this row's
 * getId(). Enum-valued attributes are kept as their serialized strings and converted in each
 * getter and setter; dates, JSON and arrays depend on column type serializers. The list and set
 * getters build fresh collections from the stored arrays, so a change persists only when it goes
 * back through the matching setter and the row is saved.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.internal.LinkedTreeMap;
import com.welnemex.data.medication.enums.MedicationStatus;
import com.welnemex.data.user.model.enums.ClinicalTrialStatus;
import com.welnemex.data.user.model.enums.Disease;
import com.welnemex.data.user.model.enums.Gender;
import com.welnemex.data.user.model.enums.HeightUnit;
import com.welnemex.data.user.model.enums.Language;
import com.welnemex.data.user.model.enums.MedicationFilter;
import com.welnemex.data.user.model.enums.RelationshipType;
import com.welnemex.data.user.model.enums.Role;
import com.welnemex.data.user.model.enums.ScoreCode;
import com.welnemex.data.user.model.enums.ScoreCodeType;
import com.welnemex.data.user.model.enums.WeightUnit;
import com.welnemex.util.sensor.SensorMac;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.welnemex.util.sensor.SensorIdUtils;

import com.google.gson.reflect.TypeToken;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

@Table(name = "users")
public class User extends Model {

    /**
     * This column is unique with REPLACE, so saving another row with the same databaseId replaces
     * the existing row instead of failing.
     */
    @Column(name = "databaseId", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private String mDatabaseId;

    @Column(name = "email")
    private String mEmail;

    @Column(name = "givenName")
    private String mGivenName;

    @Column(name = "familyName")
    private String mFamilyName;

    /**
     * Holds Role's serialized value. getRole and the is* checks convert it back on every call.
     */
    @Column(name = "role")
    private String mRole;

    /**
     * LocalDate and OffsetDateTime fields can only be stored through type serializers, because
     * ActiveAndroid has no built-in mapping for these types.
     */
    @Column(name = "birthDate")
    private LocalDate mBirthDate;

    @Column(name = "age")
    private Integer mAge;

    @Column(name = "phone")
    private String mPhone;

    @Column(name = "timeZone")
    private String mTimeZone;

    @Column(name = "gender")
    private String mGender;

    @Column(name = "height")
    private Double mHeight;

    @Column(name = "heightUnit")
    private String mHeightUnit;

    @Column(name = "weight")
    private Double mWeight;

    @Column(name = "weightUnit")
    private String mWeightUnit;

    @Column(name = "activeCartId")
    private String mActiveCartId;

    /**
     * This String[] column needs a String[] serializer. It is read and written only as copies,
     * through the list getter and setter.
     */
    @Column(name = "activeSponsorshipQuotes")
    private String[] mActiveSponsorshipQuotes;

    @Column(name = "scoreCode")
    private String mScoreCode;

    @Column(name = "scoreType")
    private String mScoreType;

    @Column(name = "groupId")
    private String mGroupId;

    @Column(name = "groupDisplayName")
    private String mGroupDisplayName;

    @Column(name="groupName")
    private String mGroupName;

    @Column(name = "clinicalTrialId")
    private String mClinicalTrialId;

    @Column(name = "clinicalTrialStatus")
    private String mClinicalTrialStatus;

    @Column(name = "clinicalTrialArmId")
    private String mClinicalTrialArmId;

    @Column(name = "language")
    private String mLanguage;

    /**
     * Expected to be a JSON array of objects with string "key" and "value" members, which is the
     * shape isUserCalberelOptIn parses.
     */
    @Column(name = "medicalIds")
    private JsonElement mMedicalIds;

    @Column(name = "createdDate")
    private OffsetDateTime mCreatedDate;

    @Column(name = "firstControllerSync")
    private OffsetDateTime mFirstControllerSync;

    @Column(name = "firstRescueSync")
    private OffsetDateTime mFirstRescueSync;

    @Column(name = "firstSync")
    private OffsetDateTime mFirstSync;

    @Column(name = "firstEventDate")
    private OffsetDateTime mFirstEventDate;

    @Column(name = "lastControllerSync")
    private OffsetDateTime mLastControllerSync;

    @Column(name = "lastRescueSync")
    private OffsetDateTime mLastRescueSync;

    @Column(name = "lastSync")
    private OffsetDateTime mLastSync;

    /**
     * Holds Disease serialized values; getDiseases and setDiseases convert them to and from a Set.
     */
    @Column(name = "diseases")
    private String[] mDiseases;

    @Column(name="race")
    private String mRace;

    public User() {
        super();
    }

    /**
     * Sets only the databaseId; Model's no-argument constructor still runs implicitly.
     */
    public User(String databaseId) {
        this.mDatabaseId = databaseId;
    }

    /**
     * The getter returns a copy, so the new id is added to that copy and then written back through
     * the setter; without the setter call the addition would be lost. Duplicate ids are not
     * checked.
     */
    public void addActiveSponsorshipQuote(String quoteId) {
        List<String> activeSponsorshipQuotes = getActiveSponsorshipQuotes();
        activeSponsorshipQuotes.add(quoteId);
        setActiveSponsorshipQuotes(activeSponsorshipQuotes);
    }

    /**
     * Walks every medication in a new UserPlan and each of its sensors. It returns the first
     * sensor for which SensorIdUtils.matches is true, or null when none match.
     */
    public UserMedicationSensor findSensorByMac(SensorMac mac) {
        for (UserMedication medication : getPlan().getMedications(MedicationFilter.ALL)) {
            for (UserMedicationSensor sensor : medication.getSensors()) {
                if (SensorIdUtils.matches(mac, sensor.getMac())) {
                    return sensor;
                }
            }
        }
        return null;
    }

    /**
     * Compares the id with getMedicationCode across all plan medications. A null id returns null
     * without building a plan.
     */
    public UserMedication findMedicationById(String medicationId) {
        if (medicationId != null) {
            for (UserMedication medication : getPlan().getMedications(MedicationFilter.ALL)) {
                if (medicationId.equals(medication.getMedicationCode())) {
                    return medication;
                }
            }
        }

        return null;
    }

    public String getActiveCartId() {
        return mActiveCartId;
    }

    /**
     * Builds a new mutable list on each call, empty when nothing is stored; edits to it do not
     * reach the field.
     */
    public List<String> getActiveSponsorshipQuotes() {
        List<String> activeSponsorshipQuotes = new ArrayList<>();
        if (mActiveSponsorshipQuotes != null) {
            activeSponsorshipQuotes.addAll(Arrays.asList(mActiveSponsorshipQuotes));
        }
        return activeSponsorshipQuotes;
    }

    public Integer getAge() {
        return mAge;
    }

    public LocalDate getBirthDate() {
        return mBirthDate;
    }

    public String getClinicalTrialArmId() {
        return mClinicalTrialArmId;
    }

    public String getClinicalTrialId() {
        return mClinicalTrialId;
    }

    /**
     * The stored string can be null until setClinicalTrialStatus runs; the enum lookup decides
     * what that maps to.
     */
    public ClinicalTrialStatus getClinicalTrialStatus() {
        return ClinicalTrialStatus.getTypeFromSerializedValue(mClinicalTrialStatus);
    }

    public OffsetDateTime getCreatedDate() {
        return mCreatedDate;
    }

    public String getDatabaseId() {
        return mDatabaseId;
    }

    /**
     * Converts each stored value through Disease's lookup into a HashSet, so repeated values
     * collapse and order is not kept. Nothing stored gives an empty set.
     */
    public Set<Disease> getDiseases() {
        Set<Disease> diseases = new HashSet<>();
        if (mDiseases != null) {
            for (String disease : mDiseases) {
                diseases.add(Disease.getTypeFromSerializedValue(disease));
            }
        }
        return diseases;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public OffsetDateTime getFirstEventDate() {
        return mFirstEventDate;
    }

    public OffsetDateTime getFirstSync() {
        return mFirstSync;
    }

    /**
     * Queries UserRelationship rows whose userId is this row's id and whose type is FOLLOWING. The
     * rows are copied into a new list so callers never receive null.
     */
    public List<UserRelationship> getFollowing() {
        List<UserRelationship> following = new ArrayList<>();

        List<UserRelationship> relationships = new Select().from(UserRelationship.class)
                .where("userId=?", getId())
                .and("relationshipType=?", RelationshipType.FOLLOWING.getSerializedValue())
                .execute();
        if (relationships != null) {
            following.addAll(relationships);
        }
        return following;
    }

    /**
     * A null stored value returns UNSPECIFIED without calling the lookup.
     */
    public Gender getGender() {
        if (mGender != null) {
            return Gender.getTypeFromSerializedValue(mGender);
        } else {
            return Gender.UNSPECIFIED;
        }
    }

    public String getGivenName() {
        return mGivenName;
    }

    public String getGroupDisplayName() {
        return mGroupDisplayName;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public Double getHeight() {
        return mHeight;
    }

    /**
     * Unlike gender and language, a missing unit stays null here.
     */
    public HeightUnit getHeightUnit() {
        if (mHeightUnit == null) {
            return null;
        } else {
            return HeightUnit.getTypeFromSerializedValue(mHeightUnit);
        }
    }

    public Language getLanguage() {
        if (mLanguage != null) {
            return Language.getTypeFromSerializedValue(mLanguage);
        } else {
            return Language.UNSPECIFIED;
        }
    }

    /**
     * executeSingle returns the first matching address row, or null when the user has none.
     */
    public UserAddress getMailingAddress() {
        return new Select().from(UserAddress.class)
                .where("userId=?", getId())
                .executeSingle();
    }

    /**
     * Loads every UserMedication row whose userId column refers to this user, then filters by
     * status: ACTIVE keeps ACTIVE, PAST keeps STOPPED and ALL keeps everything. A filter value
     * with no case here yields an empty list, and a null filter throws NullPointerException at the
     * switch.
     */
    public List<UserMedication> getMedications(MedicationFilter medicationFilter) {
        List<UserMedication> userMedications = getMany(UserMedication.class, "userId");

        if (userMedications == null) {
            return new ArrayList<>();
        } else {
            List<UserMedication> medications = new ArrayList<>();
            switch (medicationFilter) {
                case ACTIVE:
                    for (UserMedication medication : userMedications) {
                        if (medication.getStatus() == MedicationStatus.ACTIVE) {
                            medications.add(medication);
                        }
                    }
                    break;
                case PAST:
                    for (UserMedication medication : userMedications) {
                        if (medication.getStatus() == MedicationStatus.STOPPED) {
                            medications.add(medication);
                        }
                    }
                    break;
                case ALL:
                    medications.addAll(userMedications);
                    break;
            }
            return medications;
        }
    }

    /**
     * Returns the list from getMany itself rather than a copy, or a new empty list when getMany
     * returns null.
     */
    public List<UserNotification> getNotifications() {
        List<UserNotification> userNotifications = getMany(UserNotification.class, "userId");
        if (userNotifications == null) {
            return new ArrayList<>();
        } else {
            return userNotifications;
        }
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Creates a new UserPlan around this user on every call; no plan is cached.
     */
    public UserPlan getPlan() {
        return new UserPlan(this);
    }

    public String getRace() {
        return mRace;
    }

    /**
     * Converts mRole on every call. The is* role checks compare against this result with equals,
     * so a null role makes each of them false.
     */
    public Role getRole() {
        return Role.getTypeFromSerializedValue(mRole);
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public Double getWeight() {
        return mWeight;
    }

    public WeightUnit getWeightUnit() {
        if (mWeightUnit == null) {
            return null;
        } else {
            return WeightUnit.getTypeFromSerializedValue(mWeightUnit);
        }
    }

    public boolean isAdmin() {
        return Role.ADMIN.equals(getRole());
    }

    public boolean isCaregiver() {
        return Role.CAREGIVER.equals(getRole());
    }

    public boolean isClinicalTrialParticipant() {
        // True only when the status is ACTIVE and both the trial id and the arm id are set.
        return getClinicalTrialStatus() == ClinicalTrialStatus.ACTIVE && getClinicalTrialId() != null && getClinicalTrialArmId() != null;
    }

    public boolean isControl() {
        return Role.CONTROL.equals(getRole());
    }

    public boolean isPatient() {
        return Role.PATIENT.equals(getRole());
    }

    public boolean isPhysician() {
        return Role.PHYSICIAN.equals(getRole());
    }

    /**
     * Returns null when there are no medical ids or when no entry has the data-sharing key.
     * Otherwise it returns the value of the last such entry, where only the text "true", in any
     * letter case, gives true. Gson's fromJson throws if mMedicalIds is not a JSON array of
     * objects.
     */
    public Boolean isUserCalberelOptIn() {
        Boolean calberelDataSharingOptedIn = null;
        if (mMedicalIds != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<LinkedTreeMap<String, String>>>() {
            }.getType();
            ArrayList<LinkedTreeMap<String, String>> values = gson.fromJson(mMedicalIds, type);
            if (values != null) {
                for (LinkedTreeMap<String, String> value : values) {
                    // The loop does not stop at a match, so a later entry with the same key
                    // overrides an earlier one.
                    if ("walgreensdatasharing".equals(value.get("key"))) {
                        calberelDataSharingOptedIn = Boolean.valueOf(value.get("value"));
                    }
                }
            }
        }
        return calberelDataSharingOptedIn;
    }

    public void setActiveCartId(String activeCartId) {
        this.mActiveCartId = activeCartId;
    }

    /**
     * Copies the list into a new array; a null list throws NullPointerException.
     */
    public void setActiveSponsorshipQuotes(List<String> activeSponsorshipQuotes) {
        this.mActiveSponsorshipQuotes = activeSponsorshipQuotes.toArray(new String[0]);
    }

    public void setAge(Integer age) {
        this.mAge = age;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.mBirthDate = birthDate;
    }

    public void setClinicalTrialArmId(String clinicalTrialArmId) {
        this.mClinicalTrialArmId = clinicalTrialArmId;
    }

    public void setClinicalTrialId(String clinicalTrialId) {
        this.mClinicalTrialId = clinicalTrialId;
    }

    /**
     * Null is stored as UNKNOWN's serialized value, so the column is never null once this method
     * has run.
     */
    public void setClinicalTrialStatus(ClinicalTrialStatus clinicalTrialStatus) {
        if (clinicalTrialStatus == null) {
            mClinicalTrialStatus = ClinicalTrialStatus.UNKNOWN.getSerializedValue();
        } else {
            mClinicalTrialStatus = clinicalTrialStatus.getSerializedValue();
        }
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.mCreatedDate = createdDate;
    }

    /**
     * Stores the serialized values in the set's iteration order. A null set throws
     * NullPointerException, and an empty set stores an empty array.
     */
    public void setDiseases(Set<Disease> diseases) {
        List<String> serializedValues = new ArrayList<>();
        for (Disease disease : diseases) {
            serializedValues.add(disease.getSerializedValue());
        }
        mDiseases = serializedValues.toArray(new String[0]);
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setFamilyName(String familyName) {
        this.mFamilyName = familyName;
    }

    public void setFirstControllerSync(OffsetDateTime firstTakedown) {
        this.mFirstControllerSync = firstTakedown;
    }

    public void setFirstEventDate(OffsetDateTime firstEventDate) {
        this.mFirstEventDate = firstEventDate;
    }

    public void setFirstRescueSync(OffsetDateTime firstTakedown) {
        this.mFirstRescueSync = firstTakedown;
    }

    public void setFirstSync(OffsetDateTime firstSync) {
        this.mFirstSync = firstSync;
    }

    /**
     * gender must be non-null because its serialized value is read directly; the same holds for
     * setRole, setScoreCode and setScoreType.
     */
    public void setGender(Gender gender) {
        this.mGender = gender.getSerializedValue();
    }

    public void setGivenName(String givenName) {
        this.mGivenName = givenName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.mGroupDisplayName = groupDisplayName;
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    public void setHeight(Double height) {
        this.mHeight = height;
    }

    /**
     * Null clears the stored unit, and getHeightUnit then returns null.
     */
    public void setHeightUnit(HeightUnit heightUnit) {
        if (heightUnit == null) {
            mHeightUnit = null;
        } else {
            mHeightUnit = heightUnit.getSerializedValue();
        }
    }

    /**
     * Null becomes UNSPECIFIED, which matches what getLanguage returns for a missing value.
     */
    public void setLanguage(Language language) {
        if (language == null) {
            language = Language.UNSPECIFIED;
        }
        mLanguage = language.getSerializedValue();
    }

    public void setLastControllerSync(OffsetDateTime lastTakedown) {
        this.mLastControllerSync = lastTakedown;
    }

    public void setLastRescueSync(OffsetDateTime lastTakedown) {
        this.mLastRescueSync = lastTakedown;
    }

    public void setLastSync(OffsetDateTime lastSync) {
        this.mLastSync = lastSync;
    }

    public void setMedicalIds(JsonElement medicalIds) {
        this.mMedicalIds = medicalIds;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setRace(String race) {
        this.mRace = race;
    }

    public void setRole(Role role) {
        this.mRole = role.getSerializedValue();
    }

    public void setScoreCode(ScoreCode scoreCode) {
        this.mScoreCode = scoreCode.getSerializedValue();
    }

    public void setScoreType(ScoreCodeType scoreType) {
        this.mScoreType = scoreType.getSerializedValue();
    }

    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    public void setWeight(Double weight) {
        this.mWeight = weight;
    }

    /**
     * Null clears the stored unit, and getWeightUnit then returns null.
     */
    public void setWeightUnit(WeightUnit weightUnit) {
        if (weightUnit == null) {
            mWeightUnit = null;
        } else {
            mWeightUnit = weightUnit.getSerializedValue();
        }
    }
}
