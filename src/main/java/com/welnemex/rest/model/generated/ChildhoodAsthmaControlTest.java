/*
 * Represents a childhood test card: it keeps every field of Card and adds one data payload.
 * equals, hashCode and toString handle data here and defer the ten inherited fields to Card's
 * versions through super, so they pick up any change to Card's fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class ChildhoodAsthmaControlTest extends Card {
    @SerializedName("data")
    private ChildhoodAsthmaControlTestData data = null;


    /**
     * Get data
     *
     * @return data
     **/
    public ChildhoodAsthmaControlTestData getData() {
        return data;
    }

    public ChildhoodAsthmaControlTest data(ChildhoodAsthmaControlTestData data) {
        this.data = data;
        return this;
    }

    public void setData(ChildhoodAsthmaControlTestData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check: this card never equals a plain Card or any other Card subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChildhoodAsthmaControlTest childhoodAsthmaControlTest = (ChildhoodAsthmaControlTest) o;
        // Compares data first, then calls super.equals(o), which passes Card's getClass() test
        // because both objects are this same class.
        return ObjectUtils.equals(this.data,
                childhoodAsthmaControlTest.data) && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Combines the hash of data with Card's hash of the ten inherited fields, matching the two
        // parts that equals checks.
        return ObjectUtils.hashCodeMulti(data, super.hashCode());
    }


    @Override
    public String toString() {
        // Indents Card's multi-line text as a block under this class's header, giving "class
        // ChildhoodAsthmaControlTest {\n    class Card {\n        id: ..." followed by the data
        // line.
        return "class ChildhoodAsthmaControlTest {\n" + "    " + toIndentedString(super.toString()) + "\n"
                + "    data: " + toIndentedString(data) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
