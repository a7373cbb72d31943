/*
 * Models an Android transmitting device for JSON binding with Gson, adding a location type and a
 * network type to the state inherited from TransmitDevice. Each field can be set through a
 * chaining method that returns this or through a plain setter. equals, hashCode and toString each
 * combine these two fields with the superclass's result, so both levels must stay in step when
 * fields are added. The two nested enums fix the string values each field can carry in JSON.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class Android
        extends TransmitDevice {
    @SerializedName("locationType")
    private       LocationTypeEnum locationType = null;
    @SerializedName("networkType")
    private       NetworkTypeEnum  networkType  = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object obj) {
        // A nested object's multi-line text lines up under its label this way: "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", and the outer builder adds four more
        // spaces in front of the first line.
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so an Android never equals a
        // TransmitDevice or another subclass, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Android android = (Android) o;
        // Own fields are compared first and super.equals last, so the inherited state is only
        // checked once both types match.
        return ObjectUtils.equals(this.locationType, android.locationType) &&
               ObjectUtils.equals(this.networkType, android.networkType) &&
               super.equals(o);
    }

    public LocationTypeEnum getLocationType() {
        return locationType;
    }

    public NetworkTypeEnum getNetworkType() {
        return networkType;
    }

    @Override
    public int hashCode() {
        // super.hashCode() is one of the inputs, matching equals, which also checks the
        // superclass, so equal objects get equal hashes.
        return ObjectUtils.hashCodeMulti(locationType, networkType, super.hashCode());
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * Android().locationType(LocationTypeEnum.GPS).networkType(NetworkTypeEnum.WIFI).
     */
    public Android locationType(LocationTypeEnum locationType) {
        this.locationType = locationType;
        return this;
    }

    public Android networkType(NetworkTypeEnum networkType) {
        this.networkType = networkType;
        return this;
    }

    public void setLocationType(LocationTypeEnum locationType) {
        this.locationType = locationType;
    }

    public void setNetworkType(NetworkTypeEnum networkType) {
        this.networkType = networkType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Android {\n");
        // The superclass's text comes first, indented as one block, before this class's two
        // fields.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    locationType: ").append(toIndentedString(locationType)).append("\n");
        sb.append("    networkType: ").append(toIndentedString(networkType)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    public enum LocationTypeEnum {
        @SerializedName("gps")
        GPS("gps"),

        @SerializedName("network")
        NETWORK("network"),

        @SerializedName("passive")
        PASSIVE("passive");


        private       String value;

        LocationTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so Android's toString prints gps rather than GPS.
            return String.valueOf(value);
        }
    }


    public enum NetworkTypeEnum {
        @SerializedName("mobile")
        MOBILE("mobile"),

        @SerializedName("wifi")
        WIFI("wifi");


        private       String value;

        NetworkTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
