/*
 * Extends Card with one extra field, action, which Gson maps under the key "action". equals,
 * hashCode and toString each combine this field with the result of the matching Card method, so
 * inherited state also takes part in comparison, hashing and printing.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class InternalInfo extends Card {

    @SerializedName("action")
    private InternalInfoAction action = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Applied to super.toString(), so the Card portion, which may span several lines, is
        // indented inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

    public InternalInfo action(InternalInfoAction action) {
        this.action = action;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: a Card, or another subclass of it, never equals an InternalInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InternalInfo internalInfo = (InternalInfo) o;
        // action is compared first. Only when it matches does super.equals(o) compare the
        // inherited state.
        return ObjectUtils.equals(this.action, internalInfo.action)
                && super.equals(o);
    }

    /**
     * Get action
     *
     * @return action
     **/

    public InternalInfoAction getAction() {
        return action;
    }

    @Override
    public int hashCode() {
        // Passes super.hashCode() as one more input, so inherited state feeds the hash just as it
        // feeds equals.
        return ObjectUtils.hashCodeMulti(action, super.hashCode());
    }

    public void setAction(InternalInfoAction action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "class InternalInfo {\n" +
                "    " + this.toIndentedString(super.toString()) + "\n" +
                "    action: " + this.toIndentedString(this.action) + "\n" +
                "}";
    }

}
