/*
 * Holds one patient's summary as a data object that Gson maps to and from JSON: each field's
 * SerializedName gives its JSON key, and four nested enums list the accepted strings for disease,
 * gender, language and membership. Each of the twenty-one fields has a getter, a setter and a
 * fluent method named after the field that assigns and returns this, so a value can be built in
 * one chain such as new PatientSummary().patientId("p1").disease(DiseaseEnum.ASTHMA). equals,
 * hashCode and toString all walk the same twenty-one fields in the same order, so a new field must
 * be added to all three. Nested summary objects are held by reference, and their toString output
 * is indented inside this one's.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of Patient's data.
 */
public class PatientSummary implements Serializable {
    /**
     * Every field except medicalIds starts as null, so a getter returns null for any value never
     * set or never read from JSON; callers must check before unboxing favorite or reading into a
     * nested object.
     */
    @SerializedName("patientId")
    private String patientId = null;

    /**
     * Held as a BigDecimal rather than an int, so a fractional age such as 4.5 keeps its exact
     * digits.
     */
    @SerializedName("age")
    private BigDecimal age = null;

    /**
     * LocalDate keeps only the calendar day, while createdDate below is an OffsetDateTime that
     * also keeps the time of day and its UTC offset.
     */
    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("createdDate")
    private OffsetDateTime createdDate = null;

    
    /**
     * \&quot;asthma\&quot; or \&quot;copd\&quot;
     */
    public enum DiseaseEnum {
        /**
         * Gson reads and writes each constant through the string on its SerializedName line, not
         * through the constant's name, so the JSON text "copd" maps to COPD; only the strings
         * listed here map to a constant.
         */
        @SerializedName("asthma")
        ASTHMA("asthma"),
        
        @SerializedName("copd")
        COPD("copd");

        /**
         * The wire string, set once by the constructor from the constant's argument; keep it equal
         * to the SerializedName text so toString and JSON show the same word.
         */
        private String value;

        DiseaseEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so DiseaseEnum.ASTHMA prints as "asthma" rather than
            // "ASTHMA", which is the text PatientSummary.toString shows on its disease line.
            return String.valueOf(value);
        }
    }

    @SerializedName("disease")
    private DiseaseEnum disease = null;

    /**
     * Holds a PatientAggregateEventDates object by reference; getEvent returns that same object,
     * so changes made through it change this summary too.
     */
    @SerializedName("event")
    private PatientAggregateEventDates event = null;

    /**
     * A boxed Boolean has three states, true, false and null for unset; unboxing a null favorite
     * into a boolean throws NullPointerException.
     */
    @SerializedName("favorite")
    private Boolean favorite = null;

    @SerializedName("familyName")
    private String familyName = null;

    
    /**
     * Gender
     */
    public enum GenderEnum {
        /**
         * Same scheme as DiseaseEnum: the SerializedName string "female" or "male" is the JSON
         * form and also what toString returns.
         */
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

    /**
     * Held by reference like the other nested summary objects, so equals and hashCode on this
     * summary depend on the group object's current contents.
     */
    @SerializedName("group")
    private PatientSummaryGroup group = null;

    
    /**
     * Language code
     */
    public enum LanguageEnum {
        /**
         * Each constant's text is the same string written on its SerializedName line, in language-region
         * form; for example, EN_US holds "en-US". Keep the two equal when adding a locale.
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
            // Returns the language-region text, so FR_CA prints as "fr-CA" with a hyphen, while
            // the constant name uses an underscore.
            return String.valueOf(value);
        }
    }

    @SerializedName("language")
    private LanguageEnum language = null;

    /**
     * Holds one PatientSummaryLastContact with its own clinician and date; getLastContact hands
     * back that object itself, not a copy.
     */
    @SerializedName("lastContact")
    private PatientSummaryLastContact lastContact = null;

    @SerializedName("lastWeekController")
    private PatientSummaryLastWeekController lastWeekController = null;

    @SerializedName("lastWeekRescue")
    private PatientSummaryLastWeekRescue lastWeekRescue = null;

    /**
     * Starts as an empty ArrayList rather than null, so addMedicalIdsItem can append on a fresh
     * object without any setup.
     */
    @SerializedName("medicalIds")
    private List<PatientSummaryMedicalIds> medicalIds = new ArrayList<PatientSummaryMedicalIds>();

    
    /**
     * basic or premium
     */
    public enum MembershipEnum {
        /**
         * As with the other enums, the JSON strings are lower case ("basic", "premium") while the
         * constant names are upper case.
         */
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

    @SerializedName("rescueBaseline")
    private PatientSummaryRescueBaseline rescueBaseline = null;

    @SerializedName("score")
    private PatientSummaryScore score = null;

    @SerializedName("sync")
    private PatientSummarySync sync = null;

    /**
     * Kept as plain text; nothing here parses or checks it as a zone identifier.
     */
    @SerializedName("timeZone")
    private String timeZone = null;

    /**
     * Appends to whatever list the field holds at call time and returns this for chaining; no
     * check is made for null or duplicate items. If setMedicalIds or medicalIds stored null or a
     * list that rejects add, this call throws instead of appending.
     */
    public PatientSummary addMedicalIdsItem(PatientSummaryMedicalIds medicalIdsItem) {
        this.medicalIds.add(medicalIdsItem);
        return this;
    }

    /**
     * Patient age
     * @return age
     **/

    public BigDecimal getAge() {
        return age;
    }

    public void setAge(BigDecimal age) {
        this.age = age;
    }

    /**
     * Same assignment as setAge but returns this, so calls chain: age(new
     * BigDecimal("42")).birthDate(d) sets both fields on the same object.
     */
    public PatientSummary age(BigDecimal age) {
        this.age = age;
        return this;
    }

    /**
     * Patient birth date
     * @return birthDate
     **/

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public PatientSummary birthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    /**
     * Timestamp of creation.
     * @return createdDate
     **/

    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public PatientSummary createdDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * \&quot;asthma\&quot; or \&quot;copd\&quot;
     * @return disease
     **/

    public DiseaseEnum getDisease() {
        return disease;
    }

    public void setDisease(DiseaseEnum disease) {
        this.disease = disease;
    }

    /**
     * Fluent form of setDisease; passing null clears the field the same way the setter does.
     */
    public PatientSummary disease(DiseaseEnum disease) {
        this.disease = disease;
        return this;
    }

    /**
     * Get event
     * @return event
     **/

    public PatientAggregateEventDates getEvent() {
        return event;
    }

    public void setEvent(PatientAggregateEventDates event) {
        this.event = event;
    }

    public PatientSummary event(PatientAggregateEventDates event) {
        this.event = event;
        return this;
    }

    /**
     * Get favorite
     * @return favorite
     **/

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public PatientSummary favorite(Boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    /**
     * Family (last) name
     * @return familyName
     **/

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public PatientSummary familyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    /**
     * Gender
     * @return gender
     **/

    public GenderEnum getGender() {
        return gender;
    }

    public void setGender(GenderEnum gender) {
        this.gender = gender;
    }

    public PatientSummary gender(GenderEnum gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Given (first) name
     * @return givenName
     **/

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public PatientSummary givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    /**
     * Get group
     * @return group
     **/

    public PatientSummaryGroup getGroup() {
        return group;
    }

    public void setGroup(PatientSummaryGroup group) {
        this.group = group;
    }

    public PatientSummary group(PatientSummaryGroup group) {
        this.group = group;
        return this;
    }

    /**
     * Language code
     * @return language
     **/

    public LanguageEnum getLanguage() {
        return language;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    public PatientSummary language(LanguageEnum language) {
        this.language = language;
        return this;
    }

    /**
     * Get lastContact
     * @return lastContact
     **/

    public PatientSummaryLastContact getLastContact() {
        return lastContact;
    }

    public void setLastContact(PatientSummaryLastContact lastContact) {
        this.lastContact = lastContact;
    }

    public PatientSummary lastContact(PatientSummaryLastContact lastContact) {
        this.lastContact = lastContact;
        return this;
    }

    /**
     * Get lastWeekController
     * @return lastWeekController
     **/

    public PatientSummaryLastWeekController getLastWeekController() {
        return lastWeekController;
    }

    public void setLastWeekController(PatientSummaryLastWeekController lastWeekController) {
        this.lastWeekController = lastWeekController;
    }

    public PatientSummary lastWeekController(PatientSummaryLastWeekController lastWeekController) {
        this.lastWeekController = lastWeekController;
        return this;
    }

    /**
     * Get lastWeekRescue
     * @return lastWeekRescue
     **/

    public PatientSummaryLastWeekRescue getLastWeekRescue() {
        return lastWeekRescue;
    }

    public void setLastWeekRescue(PatientSummaryLastWeekRescue lastWeekRescue) {
        this.lastWeekRescue = lastWeekRescue;
    }

    public PatientSummary lastWeekRescue(PatientSummaryLastWeekRescue lastWeekRescue) {
        this.lastWeekRescue = lastWeekRescue;
        return this;
    }

    /**
     * Get medicalIds
     * @return medicalIds
     **/

    public List<PatientSummaryMedicalIds> getMedicalIds() {
        // Returns the stored list itself, not a copy, so adding to or clearing it changes this
        // object and therefore its equals and hashCode results.
        return medicalIds;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here.
     */
    public void setMedicalIds(List<PatientSummaryMedicalIds> medicalIds) {
        this.medicalIds = medicalIds;
    }

    public PatientSummary medicalIds(List<PatientSummaryMedicalIds> medicalIds) {
        this.medicalIds = medicalIds;
        return this;
    }

    /**
     * basic or premium
     * @return membership
     **/

    public MembershipEnum getMembership() {
        return membership;
    }

    public void setMembership(MembershipEnum membership) {
        this.membership = membership;
    }

    public PatientSummary membership(MembershipEnum membership) {
        this.membership = membership;
        return this;
    }

    /**
     * Patient identifier.
     * @return patientId
     **/

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public PatientSummary patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    /**
     * Get rescueBaseline
     * @return rescueBaseline
     **/

    public PatientSummaryRescueBaseline getRescueBaseline() {
        return rescueBaseline;
    }

    public void setRescueBaseline(PatientSummaryRescueBaseline rescueBaseline) {
        this.rescueBaseline = rescueBaseline;
    }

    public PatientSummary rescueBaseline(PatientSummaryRescueBaseline rescueBaseline) {
        this.rescueBaseline = rescueBaseline;
        return this;
    }

    /**
     * Get score
     * @return score
     **/

    public PatientSummaryScore getScore() {
        return score;
    }

    public void setScore(PatientSummaryScore score) {
        this.score = score;
    }

    public PatientSummary score(PatientSummaryScore score) {
        this.score = score;
        return this;
    }

    /**
     * Get sync
     * @return sync
     **/

    public PatientSummarySync getSync() {
        return sync;
    }

    public void setSync(PatientSummarySync sync) {
        this.sync = sync;
    }

    public PatientSummary sync(PatientSummarySync sync) {
        this.sync = sync;
        return this;
    }

    /**
     * Patient time zone
     * @return timeZone
     **/

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public PatientSummary timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    /**
     * Two summaries are equal when they are the same instance, or when they have exactly the same
     * class and all twenty-one fields compare equal through ObjectUtils.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PatientSummary, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummary patientSummary = (PatientSummary) o;
        // The && chain stops at the first field that differs, so once one mismatch is found the
        // later fields are not compared.
        return ObjectUtils.equals(this.patientId, patientSummary.patientId)
                && ObjectUtils.equals(this.age, patientSummary.age)
                && ObjectUtils.equals(this.birthDate, patientSummary.birthDate)
                && ObjectUtils.equals(this.createdDate, patientSummary.createdDate)
                && ObjectUtils.equals(this.disease, patientSummary.disease)
                && ObjectUtils.equals(this.event, patientSummary.event)
                && ObjectUtils.equals(this.favorite, patientSummary.favorite)
                && ObjectUtils.equals(this.familyName, patientSummary.familyName)
                && ObjectUtils.equals(this.gender, patientSummary.gender)
                && ObjectUtils.equals(this.givenName, patientSummary.givenName)
                && ObjectUtils.equals(this.group, patientSummary.group)
                && ObjectUtils.equals(this.language, patientSummary.language)
                && ObjectUtils.equals(this.lastContact, patientSummary.lastContact)
                && ObjectUtils.equals(this.lastWeekController, patientSummary.lastWeekController)
                && ObjectUtils.equals(this.lastWeekRescue, patientSummary.lastWeekRescue)
                && ObjectUtils.equals(this.medicalIds, patientSummary.medicalIds)
                && ObjectUtils.equals(this.membership, patientSummary.membership)
                && ObjectUtils.equals(this.rescueBaseline, patientSummary.rescueBaseline)
                && ObjectUtils.equals(this.score, patientSummary.score)
                && ObjectUtils.equals(this.sync, patientSummary.sync)
                && ObjectUtils.equals(this.timeZone, patientSummary.timeZone);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals in the same order; keeping the two lists identical is
        // what lets equal objects share a hash. Every field is mutable, so changing one after the
        // object is placed in a HashSet or used as a HashMap key changes its hash and the entry
        // can no longer be found.
        return ObjectUtils.hashCodeMulti(patientId, age, birthDate, createdDate, disease, event, favorite, familyName, gender, givenName, group, language, lastContact, lastWeekController, lastWeekRescue, medicalIds, membership, rescueBaseline, score, sync, timeZone);
    }


    @Override
    public String toString()  {
        // Builds one line per field inside "class PatientSummary {" and "}", each indented four
        // spaces; a summary with only patientId "p1" set gives "patientId: p1" followed by "null"
        // for each of the other twenty fields. The output includes the names, birth date and other
        // personal fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientSummary {\n");
        
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    age: ").append(toIndentedString(age)).append("\n");
        sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    disease: ").append(toIndentedString(disease)).append("\n");
        sb.append("    event: ").append(toIndentedString(event)).append("\n");
        sb.append("    favorite: ").append(toIndentedString(favorite)).append("\n");
        sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    lastContact: ").append(toIndentedString(lastContact)).append("\n");
        sb.append("    lastWeekController: ").append(toIndentedString(lastWeekController)).append("\n");
        sb.append("    lastWeekRescue: ").append(toIndentedString(lastWeekRescue)).append("\n");
        sb.append("    medicalIds: ").append(toIndentedString(medicalIds)).append("\n");
        sb.append("    membership: ").append(toIndentedString(membership)).append("\n");
        sb.append("    rescueBaseline: ").append(toIndentedString(rescueBaseline)).append("\n");
        sb.append("    score: ").append(toIndentedString(score)).append("\n");
        sb.append("    sync: ").append(toIndentedString(sync)).append("\n");
        sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null is written as the word "null" so that toString on an unset field never throws.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a nested object's lines sit one level deeper
        // than its parent: lastContact printing "class PatientSummaryLastContact {\n    clinician:
        // null\n    date: null\n}" appears here with its inner lines at eight spaces and its
        // closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

}
