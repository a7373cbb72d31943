/*
 * Carries the user fields that a partial update may change: twenty nullable fields, each mapped by
 * Gson to the JSON key in its annotation. Every field starts null, so a field nobody touched stays
 * distinct from one set to a value. Callers fill fields either through the chainable methods,
 * which assign and return this, or through the void setters. The two list fields can also be grown
 * one element at a time with the add methods. equals, hashCode and toString all walk the same
 * twenty fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class UserPatchRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("username")
	private String username = null;

	@SerializedName("birthDate")
	private LocalDate birthDate = null;

	@SerializedName("clinicalTrialStatus")
	private UserClinicalTrialStatus clinicalTrialStatus = null;

	@SerializedName("email")
	private String email = null;

	@SerializedName("familyName")
	private String familyName = null;

	@SerializedName("gender")
	private UserGender gender = null;

	@SerializedName("givenName")
	private String givenName = null;

	/**
	 * This is a nested UserHeight, whose unit is written as its wire string by UnitEnum's adapter.
	 */
	@SerializedName("height")
	private UserHeight height = null;

	/**
	 * This is a Boolean wrapper rather than a boolean, so null (not set) stays distinct from
	 * false; the same holds for isFakeName.
	 */
	@SerializedName("isFakeBirthDate")
	private Boolean isFakeBirthDate = null;

	@SerializedName("isFakeName")
	private Boolean isFakeName = null;

	/**
	 * The list stays null until externalIds(...) or addExternalIdsItem is called. An empty list is
	 * a separate state from null, and equals treats the two as unequal.
	 */
	@SerializedName("externalIds")
	private List<ExternalId> externalIds = null;

	@SerializedName("language")
	private Language language = null;

	@SerializedName("mailingAddress")
	private Address mailingAddress = null;

	@SerializedName("notifications")
	private NotificationsPatchRequest notifications = null;

	@SerializedName("phone")
	private String phone = null;

	@SerializedName("preferences")
	private Preferences preferences = null;

	/**
	 * The list stays null until triggers(...) or addTriggersItem is called, and an empty list does
	 * not equal null.
	 */
	@SerializedName("triggers")
	private List<Trigger> triggers = null;

	@SerializedName("timeZone")
	private String timeZone = null;

	@SerializedName("weight")
	private UserWeight weight = null;

	@SerializedName("race")
	private String race = null;

	/**
	 * Used by toString so a nested object's own multi-line output is indented one level under its
	 * label. Each newline gains four spaces, and a null field prints as null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Creates an ArrayList on the first call, so items can be added without a prior
	 * externalIds(...) call. If a list was already supplied through externalIds(...) or
	 * setExternalIds, the item is appended to that same list object, which the caller still holds.
	 */
	public UserPatchRequest addExternalIdsItem(ExternalId externalIdsItem) {
		if (externalIds == null) {
			externalIds = new ArrayList<ExternalId>();
		}
		externalIds.add(externalIdsItem);
		return this;
	}

	/**
	 * Creates the list lazily in the same way as addExternalIdsItem. It appends into any list
	 * already supplied, so the caller's list object changes too.
	 */
	public UserPatchRequest addTriggersItem(Trigger triggersItem) {
		if (triggers == null) {
			triggers = new ArrayList<Trigger>();
		}
		triggers.add(triggersItem);
		return this;
	}

	public UserPatchRequest birthDate(LocalDate birthDate) {
		this.birthDate = birthDate;
		return this;
	}

	public UserPatchRequest clinicalTrialStatus(UserClinicalTrialStatus clinicalTrialStatus) {
		this.clinicalTrialStatus = clinicalTrialStatus;
		return this;
	}

	public UserPatchRequest email(String email) {
		this.email = email;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		UserPatchRequest _o;
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (getClass() == o.getClass()) {
			// The check needs the exact same class, not instanceof, so a subclass instance is
			// never equal to a plain UserPatchRequest.
			_o = (UserPatchRequest) o;
		} else {
			return false;
		}
		// Each field is compared with Objects.equals. Two nulls count as equal, and the two lists
		// compare element by element in order.
		if (!Objects.equals(this.username, _o.username)) {
			return false;
		}
		if (!Objects.equals(this.birthDate, _o.birthDate)) {
			return false;
		}
		if (!Objects.equals(this.clinicalTrialStatus, _o.clinicalTrialStatus)) {
			return false;
		}
		if (!Objects.equals(this.email, _o.email)) {
			return false;
		}
		if (!Objects.equals(this.familyName, _o.familyName)) {
			return false;
		}
		if (!Objects.equals(this.gender, _o.gender)) {
			return false;
		}
		if (!Objects.equals(this.givenName, _o.givenName)) {
			return false;
		}
		if (!Objects.equals(this.height, _o.height)) {
			return false;
		}
		if (!Objects.equals(this.isFakeBirthDate, _o.isFakeBirthDate)) {
			return false;
		}
		if (!Objects.equals(this.isFakeName, _o.isFakeName)) {
			return false;
		}
		if (!Objects.equals(this.externalIds, _o.externalIds)) {
			return false;
		}
		if (!Objects.equals(this.language, _o.language)) {
			return false;
		}
		if (!Objects.equals(this.mailingAddress, _o.mailingAddress)) {
			return false;
		}
		if (!Objects.equals(this.notifications, _o.notifications)) {
			return false;
		}
		if (!Objects.equals(this.phone, _o.phone)) {
			return false;
		}
		if (!Objects.equals(this.preferences, _o.preferences)) {
			return false;
		}
		if (!Objects.equals(this.triggers, _o.triggers)) {
			return false;
		}
		if (!Objects.equals(this.timeZone, _o.timeZone)) {
			return false;
		}
		if (!Objects.equals(this.weight, _o.weight)) {
			return false;
		}
		if (!Objects.equals(this.race, _o.race)) {
			return false;
		}
		return true;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list, including
	 * addExternalIdsItem calls, are seen here.
	 */
	public UserPatchRequest externalIds(List<ExternalId> externalIds) {
		this.externalIds = externalIds;
		return this;
	}

	public UserPatchRequest familyName(String familyName) {
		this.familyName = familyName;
		return this;
	}

	public UserPatchRequest gender(UserGender gender) {
		this.gender = gender;
		return this;
	}

	/**
	 * The date the user was born.
	 * 
	 * @return birthDate
	 */
	public LocalDate getBirthDate() {
		return birthDate;
	}

	/**
	 * The clinical trial status of the user.
	 * 
	 * @return clinicalTrialStatus
	 */
	public UserClinicalTrialStatus getClinicalTrialStatus() {
		return clinicalTrialStatus;
	}

	/**
	 * The email associated to the account.
	 * 
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * The external ids associated with this user.
	 * 
	 * @return externalIds
	 */
	public List<ExternalId> getExternalIds() {
		// Returns the stored list itself, which is null if nothing was set; changes made through
		// it alter this request and its equals and hashCode results.
		return externalIds;
	}

	/**
	 * The family name of the user.
	 * 
	 * @return familyName
	 */
	public String getFamilyName() {
		return familyName;
	}

	/**
	 * The gender of the user.
	 * 
	 * @return gender
	 */
	public UserGender getGender() {
		return gender;
	}

	/**
	 * The given name of the user.
	 * 
	 * @return givenName
	 */
	public String getGivenName() {
		return givenName;
	}

	/**
	 * The height of the user and units.
	 * 
	 * @return height
	 */
	public UserHeight getHeight() {
		return height;
	}

	/**
	 * Get language
	 * 
	 * @return language
	 */
	public Language getLanguage() {
		return language;
	}

	/**
	 * The user's mailing address.
	 * 
	 * @return mailingAddress
	 */
	public Address getMailingAddress() {
		return mailingAddress;
	}

	/**
	 * Get notifications
	 * 
	 * @return notifications
	 */
	public NotificationsPatchRequest getNotifications() {
		return notifications;
	}

	/**
	 * Get phone
	 * 
	 * @return phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Get preferences
	 * 
	 * @return preferences
	 */
	public Preferences getPreferences() {
		return preferences;
	}

	/**
	 * The user's race.
	 * 
	 * @return race
	 */
	public String getRace() {
		return race;
	}

	/**
	 * The user's time zone.
	 * 
	 * @return timeZone
	 */
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * The triggers associated with a user.
	 * 
	 * @return triggers
	 */
	public List<Trigger> getTriggers() {
		// Returns the live list or null, as getExternalIds does.
		return triggers;
	}

	/**
	 * Get username
	 * 
	 * @return username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Get weight
	 * 
	 * @return weight
	 */
	public UserWeight getWeight() {
		return weight;
	}

	public UserPatchRequest givenName(String givenName) {
		this.givenName = givenName;
		return this;
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals compares, so two equal requests always produce
		// the same hash.
		return Objects.hash(username, birthDate, clinicalTrialStatus, email, familyName, gender, givenName, height, isFakeBirthDate,
				isFakeName, externalIds, language, mailingAddress, notifications, phone, preferences, triggers, timeZone,
				weight, race);
	}

	public UserPatchRequest height(UserHeight height) {
		this.height = height;
		return this;
	}

	public UserPatchRequest isFakeBirthDate(Boolean isFakeBirthDate) {
		this.isFakeBirthDate = isFakeBirthDate;
		return this;
	}

	public UserPatchRequest isFakeName(Boolean isFakeName) {
		this.isFakeName = isFakeName;
		return this;
	}

	/**
	 * Denotes that the birth date provided is not the real one.
	 * 
	 * @return isFakeBirthDate
	 */
	public Boolean isIsFakeBirthDate() {
		// Returns the wrapper, which is null when the flag was never set, so a caller unboxing it
		// to boolean needs a null check first.
		return isFakeBirthDate;
	}

	/**
	 * Denotes that the name provided is not the real one.
	 * 
	 * @return isFakeName
	 */
	public Boolean isIsFakeName() {
		// Returns null when the flag was never set, as isIsFakeBirthDate does.
		return isFakeName;
	}

	public UserPatchRequest language(Language language) {
		this.language = language;
		return this;
	}

	public UserPatchRequest mailingAddress(Address mailingAddress) {
		this.mailingAddress = mailingAddress;
		return this;
	}

	public UserPatchRequest notifications(NotificationsPatchRequest notifications) {
		this.notifications = notifications;
		return this;
	}

	public UserPatchRequest phone(String phone) {
		this.phone = phone;
		return this;
	}

	public UserPatchRequest preferences(Preferences preferences) {
		this.preferences = preferences;
		return this;
	}

	public UserPatchRequest race(String race) {
		this.race = race;
		return this;
	}

	/**
	 * This void setter and the chainable birthDate(...) assign the same field; the other
	 * set/chainable pairs below work the same way.
	 */
	public void setBirthDate(LocalDate birthDate) {
		this.birthDate = birthDate;
	}

	public void setClinicalTrialStatus(UserClinicalTrialStatus clinicalTrialStatus) {
		this.clinicalTrialStatus = clinicalTrialStatus;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExternalIds(List<ExternalId> externalIds) {
		this.externalIds = externalIds;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public void setGender(UserGender gender) {
		this.gender = gender;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public void setHeight(UserHeight height) {
		this.height = height;
	}

	public void setIsFakeBirthDate(Boolean isFakeBirthDate) {
		this.isFakeBirthDate = isFakeBirthDate;
	}

	public void setIsFakeName(Boolean isFakeName) {
		this.isFakeName = isFakeName;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public void setMailingAddress(Address mailingAddress) {
		this.mailingAddress = mailingAddress;
	}

	public void setNotifications(NotificationsPatchRequest notifications) {
		this.notifications = notifications;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPreferences(Preferences preferences) {
		this.preferences = preferences;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public void setTriggers(List<Trigger> triggers) {
		this.triggers = triggers;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWeight(UserWeight weight) {
		this.weight = weight;
	}

	public UserPatchRequest timeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field on its own line, in the same order as equals. Nulls appear as the
		// word null, and nested objects are indented through toIndentedString.
		return "class UserPatchRequest {\n" +
				"    username: " + toIndentedString(username) + "\n" +
				"    birthDate: " + toIndentedString(birthDate) + "\n" +
				"    clinicalTrialStatus: " + toIndentedString(clinicalTrialStatus) + "\n" +
				"    email: " + toIndentedString(email) + "\n" +
				"    familyName: " + toIndentedString(familyName) + "\n" +
				"    gender: " + toIndentedString(gender) + "\n" +
				"    givenName: " + toIndentedString(givenName) + "\n" +
				"    height: " + toIndentedString(height) + "\n" +
				"    isFakeBirthDate: " + toIndentedString(isFakeBirthDate) + "\n" +
				"    isFakeName: " + toIndentedString(isFakeName) + "\n" +
				"    externalIds: " + toIndentedString(externalIds) + "\n" +
				"    language: " + toIndentedString(language) + "\n" +
				"    mailingAddress: " + toIndentedString(mailingAddress) + "\n" +
				"    notifications: " + toIndentedString(notifications) + "\n" +
				"    phone: " + toIndentedString(phone) + "\n" +
				"    preferences: " + toIndentedString(preferences) + "\n" +
				"    triggers: " + toIndentedString(triggers) + "\n" +
				"    timeZone: " + toIndentedString(timeZone) + "\n" +
				"    weight: " + toIndentedString(weight) + "\n" +
				"    race: " + toIndentedString(race) + "\n" +
				"}";
	}

	/**
	 * Stores the caller's list itself, not a copy, so addTriggersItem later appends into that same
	 * object.
	 */
	public UserPatchRequest triggers(List<Trigger> triggers) {
		this.triggers = triggers;
		return this;
	}

	public UserPatchRequest username(String username) {
		this.username = username;
		return this;
	}

	public UserPatchRequest weight(UserWeight weight) {
		this.weight = weight;
		return this;
	}

}
