/*
 * Extends TransmitDevice with two fields: a location permission status taken from a fixed set, and
 * an activity flag, both mapped by Gson under their annotated keys. equals, hashCode and toString
 * combine these fields with the matching TransmitDevice results, so inherited state counts too.
 * Chained methods and void setters write the same fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class Ios extends TransmitDevice {

    @SerializedName("locationStatus")
    private LocationStatusEnum locationStatus = null;
    /**
     * A boxed Boolean, so null (unset or absent) stays distinct from false. getActivityOn can
     * return null, and unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("activityOn")
    private Boolean activityOn = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Used on super.toString(), so the TransmitDevice block is indented four more spaces
        // inside the Ios braces.
        return o.toString().replace("\n", "\n    ");
    }

    public Ios activityOn(Boolean activityOn) {
        this.activityOn = activityOn;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a TransmitDevice or another subclass never equals an Ios.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Ios ios = (Ios) o;
        // Both own fields are compared before super.equals(o), so inherited state is checked only
        // when locationStatus and activityOn already match.
        return ObjectUtils.equals(this.locationStatus, ios.locationStatus)
                && ObjectUtils.equals(this.activityOn, ios.activityOn)
                && super.equals(o);
    }

    /**
     * Get activityOn
     *
     * @return activityOn
     **/

    public Boolean getActivityOn() {
        return activityOn;
    }

    /**
     * Get locationStatus
     *
     * @return locationStatus
     **/

    public LocationStatusEnum getLocationStatus() {
        return locationStatus;
    }

    @Override
    public int hashCode() {
        // Combines the two own fields with super.hashCode(), mirroring the inputs of equals.
        return ObjectUtils.hashCodeMulti(locationStatus, activityOn, super.hashCode());
    }

    public Ios locationStatus(LocationStatusEnum locationStatus) {
        this.locationStatus = locationStatus;
        return this;
    }

    public void setActivityOn(Boolean activityOn) {
        this.activityOn = activityOn;
    }

    public void setLocationStatus(LocationStatusEnum locationStatus) {
        this.locationStatus = locationStatus;
    }

    @Override
    public String toString() {
        return "class Ios {\n" +
                "    " + this.toIndentedString(super.toString()) + "\n" +
                "    locationStatus: " + this.toIndentedString(this.locationStatus) + "\n" +
                "    activityOn: " + this.toIndentedString(this.activityOn) + "\n" +
                "}";
    }

    public enum LocationStatusEnum {
        @SerializedName("authorized")
        AUTHORIZED("authorized"),
        @SerializedName("authorized_always")
        AUTHORIZED_ALWAYS("authorized_always"),
        @SerializedName("authorized_when_in_use")
        AUTHORIZED_WHEN_IN_USE("authorized_when_in_use"),
        @SerializedName("denied")
        DENIED("denied"),
        @SerializedName("undetermined")
        UNDETERMINED("undetermined"),
        @SerializedName("restricted")
        RESTRICTED("restricted");

        private String value;

        LocationStatusEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

    }

}
