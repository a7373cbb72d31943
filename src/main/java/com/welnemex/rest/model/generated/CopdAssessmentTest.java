/*
 * Wraps a CopdAssessmentTestData payload, which Gson reads from the JSON key data, in a Card, and
 * folds the Card's own equals, hashCode and toString into its own.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class CopdAssessmentTest extends Card
{
    @SerializedName("data")
    private CopdAssessmentTestData data = null;

    private String toIndentedString(Object obj)
    {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public CopdAssessmentTest data(CopdAssessmentTestData data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        CopdAssessmentTest copdAssessmentTest = (CopdAssessmentTest)o;
        // The data must match and super.equals must also hold, so the inherited Card state counts
        // too.
        return (ObjectUtils.equals(this.data, copdAssessmentTest.data)) && (super.equals(o));
    }

    public CopdAssessmentTestData getData()
    {
        return this.data;
    }

    @Override
    public int hashCode()
    {
        return ObjectUtils.hashCodeMulti(this.data, super.hashCode());
    }

    public void setData(CopdAssessmentTestData data) {
        this.data = data;
    }

    @Override
    public String toString()
    {
        // The Card's text form is indented one level and placed before the data line.
        return "class CopdAssessmentTest {\n    " + toIndentedString(super.toString()) + "\n" + "    data: " + toIndentedString(this.data) + "\n" + "}";
    }
}
