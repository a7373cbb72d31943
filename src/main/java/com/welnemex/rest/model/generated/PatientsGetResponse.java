/*
 * Wraps a list of PatientSummary items together with two strings named nextPage and previousPage,
 * all mapped to JSON by Gson. data starts as an empty ArrayList so that addDataItem can append to
 * a new response. nextPage and previousPage start null and are stored as given, with no parsing.
 * equals, hashCode and toString cover all three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PatientsGetResponse implements Serializable {
    @SerializedName("data")
    private List<PatientSummary> data = new ArrayList<>();

    @SerializedName("nextPage")
    private String nextPage = null;

    @SerializedName("previousPage")
    private String previousPage = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list data currently holds, including one passed in through data or
     * setData. After setData(null), this throws NullPointerException.
     */
    public PatientsGetResponse addDataItem(PatientSummary dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public PatientsGetResponse data(List<PatientSummary> data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientsGetResponse patientsGetResponse = (PatientsGetResponse) o;
        return ObjectUtils.equals(this.data, patientsGetResponse.data) &&
                ObjectUtils.equals(this.nextPage, patientsGetResponse.nextPage) &&
                ObjectUtils.equals(this.previousPage, patientsGetResponse.previousPage);
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this response.
     */
    public List<PatientSummary> getData() {
        return data;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(data, nextPage, previousPage);
    }

    public PatientsGetResponse nextPage(String nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    public PatientsGetResponse previousPage(String previousPage) {
        this.previousPage = previousPage;
        return this;
    }

    public void setData(List<PatientSummary> data) {
        this.data = data;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    @Override
    public String toString() {
        // Each PatientSummary prints through its own toString inside the list's brackets.
        // toIndentedString pushes any line breaks in that output four spaces further in, so nested
        // blocks sit under the data label.
        return "class PatientsGetResponse {\n" +
                "    data: " + toIndentedString(data) + "\n" +
                "    nextPage: " + toIndentedString(nextPage) + "\n" +
                "    previousPage: " + toIndentedString(previousPage) + "\n" +
                "}";
    }
}
