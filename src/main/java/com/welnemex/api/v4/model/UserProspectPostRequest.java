/*
 * Extends the user creation payload with prospect data: birth date, disease, height, weight, one
 * unique external id and a list of external ids. Its fluent methods return this subclass type, but
 * the inherited fluent methods still return UserPostRequest. A chain that needs both must
 * therefore call these methods before any inherited one, or cast. equals and hashCode combine the
 * six own fields with the parent's result, and toString nests the parent's text inside its own
 * block.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class UserProspectPostRequest extends UserPostRequest {

    private static final long serialVersionUID = 1L;

    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("disease")
    private Disease disease = null;

    @SerializedName("height")
    private UserHeight height = null;

    @SerializedName("weight")
    private UserWeight weight = null;

    @SerializedName("uniqueExternalId")
    private String uniqueExternalId = null;

    @SerializedName("externalIds")
    private List<ExternalId> externalIds = null;

    /**
     * Same helper as the parent's, repeated here because the parent's copy is private.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first add. Otherwise it appends to whatever list externalIds(list)
     * or setExternalIds stored, including a caller's own list.
     */
    public UserProspectPostRequest addExternalIdsItem(ExternalId id) {
        if (this.externalIds == null) {
            this.externalIds = new ArrayList<>();
        }
        this.externalIds.add(id);
        return this;
    }

    public UserProspectPostRequest birthDate(LocalDate date) {
        this.birthDate = date;
        return this;
    }

    public UserProspectPostRequest disease(Disease disease) {
        this.disease = disease;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The parent's equals runs only after the own fields match. Both checks compare
            // getClass, so a prospect request can equal only another prospect request.
            if ((o != null) && (getClass() == o.getClass())) {
                UserProspectPostRequest request = (UserProspectPostRequest) o;
                return (Objects.equals(this.birthDate, request.birthDate) && Objects
                        .equals(this.disease, request.disease) && Objects
                        .equals(this.height, request.height) && Objects
                        .equals(this.weight, request.weight) && Objects
                        .equals(this.uniqueExternalId, request.uniqueExternalId) && Objects
                        .equals(this.externalIds, request.externalIds) && super.equals(o));
            }
            return false;
        }
        return true;
    }

    public UserProspectPostRequest externalIds(List<ExternalId> list) {
        this.externalIds = list;
        return this;
    }

    public LocalDate getBirthDate() {
        return this.birthDate;
    }

    public Disease getDisease() {
        return this.disease;
    }

    public List<ExternalId> getExternalIds() {
        return this.externalIds;
    }

    public UserHeight getHeight() {
        return this.height;
    }

    public String getUniqueExternalId() {
        return this.uniqueExternalId;
    }

    public UserWeight getWeight() {
        return this.weight;
    }

    @Override
    public int hashCode() {
        // super.hashCode enters as one more element, so the parent's fourteen fields affect the
        // result along with the six fields declared here.
        return Objects.hash(this.birthDate, this.disease, this.height, this.weight, this.uniqueExternalId, this.externalIds, super.hashCode());
    }

    public UserProspectPostRequest height(UserHeight userHeight) {
        this.height = userHeight;
        return this;
    }

    public void setBirthDate(LocalDate date) {
        this.birthDate = date;
    }

    public void setDisease(Disease disease) {
        this.disease = disease;
    }

    public void setExternalIds(List<ExternalId> list) {
        this.externalIds = list;
    }

    public void setHeight(UserHeight userHeight) {
        this.height = userHeight;
    }

    public void setUniqueExternalId(String str) {
        this.uniqueExternalId = str;
    }

    public void setWeight(UserWeight userWeight) {
        this.weight = userWeight;
    }

    @Override
    public String toString() {
        return
                "class UserProspectPostRequest {\n" +
                        "    " + toIndentedString(super.toString()) + "" + "\n" +
                        "    birthDate: " + toIndentedString(this.birthDate) + "" + "\n" +
                        "    disease: " + toIndentedString(this.disease) + "" + "\n" +
                        "    height: " + toIndentedString(this.height) + "" + "\n" +
                        "    weight: " + toIndentedString(this.weight) + "" + "\n" +
                        "    uniqueExternalId: " + toIndentedString(this.uniqueExternalId) + "" + "\n" +
                        "    externalIds: " + toIndentedString(this.externalIds) + "" + "\n" +
                        "}";
    }

    public UserProspectPostRequest uniqueExternalId(String str) {
        this.uniqueExternalId = str;
        return this;
    }

    public UserProspectPostRequest weight(UserWeight userWeight) {
        this.weight = userWeight;
        return this;
    }
}
