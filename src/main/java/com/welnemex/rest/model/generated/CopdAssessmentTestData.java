/*
 * Carries a catId string and an Integer score, which Gson maps to JSON keys of the same names,
 * with chaining and void setters, getters, and equals, hashCode and toString over both fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CopdAssessmentTestData implements Serializable
{
    @SerializedName("catId")
    private String catId = null;

    /**
     * Integer rather than int, so a score absent from the JSON stays null instead of reading as 0.
     */
    @SerializedName("score")
    private Integer score = null;

    private String toIndentedString(Object obj)
    {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public CopdAssessmentTestData catId(String catId) {
        this.catId = catId;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // The exact class must match, so subclass instances never compare equal to this type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        CopdAssessmentTestData catTest = (CopdAssessmentTestData)o;
        return (ObjectUtils.equals(this.catId, catTest.catId)) && (ObjectUtils.equals(this.score, catTest.score));
    }

    public String getCatId()
    {
        return this.catId;
    }

    public Integer getScore()
    {
        return this.score;
    }

    @Override
    public int hashCode()
    {
        return ObjectUtils.hashCodeMulti(this.catId, this.score);
    }

    public CopdAssessmentTestData score(Integer score) {
        this.score = score;
        return this;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public String toString()
    {
        // Prints two indented lines, catId then score, with null values shown as null.
        return "class CopdAssessmentTestData {\n    catId: " + toIndentedString(this.catId) + "\n" + "    score: " + toIndentedString(this.score) + "\n" + "}";
    }
}
