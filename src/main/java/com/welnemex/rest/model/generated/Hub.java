/*
 * Describes a hub record with an id, an external id, a region and a type drawn from a one-constant
 * enum, mapped to JSON through Gson annotations. Values are set by chaining methods or setters.
 * equals and hashCode cover all four fields, and toString prints them as an indented block.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Hub implements Serializable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("externalId")
    private String externalId = null;

    public enum TypeEnum {
        /**
         * Gson reads and writes this constant as the annotated string rather than the constant
         * name _2NET. An incoming type string matching no annotated value is deserialized as null.
         */
        @SerializedName("QUALCOMM_LIFE_2NET")
        _2NET("QUALCOMM_LIFE_2NET");


        /**
         * Holds the same wire string, set once by the constructor, and is what toString returns.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Because this yields the wire string, Hub.toString shows the type as it appears in
            // JSON, not as _2NET.
            return String.valueOf(value);
        }
    }

    /**
     * Stays null when the JSON omits type or carries an unrecognized value, so callers must handle
     * a missing type.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("region")
    private String region = null;

    public Hub externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Hub id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Hub region(String region) {
        this.region = region;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Hub type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match keeps equality symmetric between Hub and any subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Hub hub = (Hub) o;
        return ObjectUtils.equals(this.id, hub.id) &&
                ObjectUtils.equals(this.externalId, hub.externalId) &&
                ObjectUtils.equals(this.type, hub.type) &&
                ObjectUtils.equals(this.region, hub.region);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal hubs hash alike.
        return ObjectUtils.hashCodeMulti(id, externalId, type, region);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Hub {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
