/*
 * Extends UserPostRequest with patient data: birth date, disease, height, weight, caregiver,
 * external ids and triggers, each mapped to a JSON key by Gson annotations. Callers build a
 * request through the chainable methods, each of which stores its argument and returns this, or
 * through the plain setters. The two list fields can also be grown one item at a time. The two
 * fake-data flags start as true while every other field declared here starts null. equals,
 * hashCode and toString cover the eleven fields declared here and then defer to UserPostRequest
 * for the inherited state.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

/**
 * Request used for posting a patient to the system.
 */
public class UserPatientPostRequest extends UserPostRequest {
	private static final long serialVersionUID = 1L;

	/** The birth date of the patient. */
	@SerializedName("birthDate")
	private LocalDate birthDate = null;

	@SerializedName("disease")
	private Disease disease = null;

	@SerializedName("height")
	private UserHeight height = null;

	@SerializedName("weight")
	private UserWeight weight = null;

	@SerializedName("hubRequired")
	private Boolean hubRequired = null;

	@SerializedName("caregiverId")
	private String caregiverId = null;

	/** Denotes that the birth date provided is not the real one. */
	@SerializedName("isFakeBirthDate")
	private Boolean isFakeBirthDate = true;

	/** Denotes that the name provided is not the real one. */
	@SerializedName("isFakeName")
	private Boolean isFakeName = true;

	@SerializedName("triggers")
	private List<Trigger> triggers = null;

	@SerializedName("uniqueExternalId")
	private String uniqueExternalId = null;

	@SerializedName("externalIds")
	private List<ExternalId> externalIds = null;

	/**
	 * Also applied to super.toString(), so the parent's whole block is indented one level inside
	 * this one.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Creates the list on first use, so items can be added without calling externalIds(...) first.
	 * If a list was already passed in, the item goes into that same list object, which the caller
	 * still holds.
	 */
	public UserPatientPostRequest addExternalIdsItem(ExternalId externalIdsItem) {
		if (externalIds == null) {
			externalIds = new ArrayList<ExternalId>();
		}
		externalIds.add(externalIdsItem);
		return this;
	}

	/**
	 * Uses the same lazy creation as addExternalIdsItem and appends into any list already supplied
	 * through triggers(...) or setTriggers.
	 */
	public UserPatientPostRequest addTriggersItem(Trigger triggersItem) {
		if (triggers == null) {
			triggers = new ArrayList<Trigger>();
		}
		triggers.add(triggersItem);
		return this;
	}

	public UserPatientPostRequest birthDate(LocalDate birthDate) {
		this.birthDate = birthDate;
		return this;
	}

	public UserPatientPostRequest caregiverId(String caregiverId) {
		this.caregiverId = caregiverId;
		return this;
	}

	public UserPatientPostRequest disease(Disease disease) {
		this.disease = disease;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		UserPatientPostRequest _o;
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (getClass() == o.getClass()) {
			// The check needs the exact same class, not instanceof, so a subclass instance never
			// equals a plain UserPatientPostRequest.
			_o = (UserPatientPostRequest) o;
		} else {
			return false;
		}
		if (!Objects.equals(this.birthDate, _o.birthDate)) {
			return false;
		}
		if (!Objects.equals(this.disease, _o.disease)) {
			return false;
		}
		if (!Objects.equals(this.height, _o.height)) {
			return false;
		}
		if (!Objects.equals(this.weight, _o.weight)) {
			return false;
		}
		if (!Objects.equals(this.hubRequired, _o.hubRequired)) {
			return false;
		}
		if (!Objects.equals(this.caregiverId, _o.caregiverId)) {
			return false;
		}
		if (!Objects.equals(this.isFakeBirthDate, _o.isFakeBirthDate)) {
			return false;
		}
		if (!Objects.equals(this.isFakeName, _o.isFakeName)) {
			return false;
		}
		if (!Objects.equals(this.triggers, _o.triggers)) {
			return false;
		}
		if (!Objects.equals(this.uniqueExternalId, _o.uniqueExternalId)) {
			return false;
		}
		if (!Objects.equals(this.externalIds, _o.externalIds)) {
			return false;
		}
		// The inherited state is checked last, after all eleven local fields have matched.
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	public UserPatientPostRequest externalIds(List<ExternalId> externalIds) {
		this.externalIds = externalIds;
		return this;
	}

	/**
	 * The birth date of the patient.
	 * 
	 * @return birthDate
	 */
	public LocalDate getBirthDate() {
		return birthDate;
	}

	/**
	 * Get caregiverId
	 * 
	 * @return caregiverId
	 */
	public String getCaregiverId() {
		return caregiverId;
	}

	/**
	 * Get disease
	 * 
	 * @return disease
	 */
	public Disease getDisease() {
		return disease;
	}

	/**
	 * The external ids associated with this user.
	 * 
	 * @return externalIds
	 */
	public List<ExternalId> getExternalIds() {
		// Returns the stored list itself, not a copy, so changes made through it alter this
		// request.
		return externalIds;
	}

	/**
	 * The height of the patient, including units.
	 * 
	 * @return height
	 */
	public UserHeight getHeight() {
		return height;
	}

	/**
	 * The triggers associated with a user.
	 * 
	 * @return triggers
	 */
	public List<Trigger> getTriggers() {
		// Returns the live list, or null when none was set, in the same way as getExternalIds.
		return triggers;
	}

	/**
	 * Unique identifier for the patient.
	 * 
	 * @return uniqueExternalId
	 */
	public String getUniqueExternalId() {
		return uniqueExternalId;
	}

	/**
	 * Get weight
	 * 
	 * @return weight
	 */
	public UserWeight getWeight() {
		return weight;
	}

	@Override
	public int hashCode() {
		// super.hashCode() is the last hashed element, in step with equals, which also defers to
		// the superclass.
		return Objects.hash(birthDate, disease, height, weight, hubRequired, caregiverId, isFakeBirthDate, isFakeName, triggers,
				uniqueExternalId, externalIds, super.hashCode());
	}

	public UserPatientPostRequest height(UserHeight height) {
		this.height = height;
		return this;
	}

	public UserPatientPostRequest hubRequired(Boolean hubRequired) {
		this.hubRequired = hubRequired;
		return this;
	}

	public UserPatientPostRequest isFakeBirthDate(Boolean isFakeBirthDate) {
		// Passing null clears the default true, and equals then compares the field as null.
		this.isFakeBirthDate = isFakeBirthDate;
		return this;
	}

	public UserPatientPostRequest isFakeName(Boolean isFakeName) {
		this.isFakeName = isFakeName;
		return this;
	}

	/**
	 * Get hubRequired
	 * 
	 * @return hubRequired
	 */
	public Boolean isHubRequired() {
		return hubRequired;
	}

	/**
	 * Denotes that the birth date provided is not the real one.
	 * 
	 * @return isFakeBirthDate
	 */
	public Boolean isIsFakeBirthDate() {
		// This is true unless changed, because of the field's default, but it can be null after
		// isFakeBirthDate(null) or the setter.
		return isFakeBirthDate;
	}

	/**
	 * Denotes that the name provided is not the real one.
	 * 
	 * @return isFakeName
	 */
	public Boolean isIsFakeName() {
		return isFakeName;
	}

	public void setBirthDate(LocalDate birthDate) {
		this.birthDate = birthDate;
	}

	public void setCaregiverId(String caregiverId) {
		this.caregiverId = caregiverId;
	}

	public void setDisease(Disease disease) {
		this.disease = disease;
	}

	public void setExternalIds(List<ExternalId> externalIds) {
		this.externalIds = externalIds;
	}

	public void setHeight(UserHeight height) {
		this.height = height;
	}

	public void setHubRequired(Boolean hubRequired) {
		this.hubRequired = hubRequired;
	}

	public void setIsFakeBirthDate(Boolean isFakeBirthDate) {
		this.isFakeBirthDate = isFakeBirthDate;
	}

	public void setIsFakeName(Boolean isFakeName) {
		this.isFakeName = isFakeName;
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

	@Override
	public String toString() {
		// Prints the superclass's own toString first, indented by toIndentedString, then each
		// local field on its own line, with nulls shown as null.
		return "class UserPatientPostRequest {\n" +
				"    " + toIndentedString(super.toString()) + "\n" +
				"    birthDate: " + toIndentedString(birthDate) + "\n" +
				"    disease: " + toIndentedString(disease) + "\n" +
				"    height: " + toIndentedString(height) + "\n" +
				"    weight: " + toIndentedString(weight) + "\n" +
				"    hubRequired: " + toIndentedString(hubRequired) + "\n" +
				"    caregiverId: " + toIndentedString(caregiverId) + "\n" +
				"    isFakeBirthDate: " + toIndentedString(isFakeBirthDate) + "\n" +
				"    isFakeName: " + toIndentedString(isFakeName) + "\n" +
				"    triggers: " + toIndentedString(triggers) + "\n" +
				"    uniqueExternalId: " + toIndentedString(uniqueExternalId) + "\n" +
				"    externalIds: " + toIndentedString(externalIds) + "\n" +
				"}";
	}

	public UserPatientPostRequest triggers(List<Trigger> triggers) {
		this.triggers = triggers;
		return this;
	}

	public UserPatientPostRequest uniqueExternalId(String uniqueExternalId) {
		this.uniqueExternalId = uniqueExternalId;
		return this;
	}

	public UserPatientPostRequest weight(UserWeight weight) {
		this.weight = weight;
		return this;
	}

}
