/*
 * Carries a user identifier and a sensor identifier, serialized by Gson under "uid" and
 * "sensorId". Both start null and can be set through plain setters or fluent methods that return
 * this for chaining. Two requests are equal only when both strings match, and hashCode uses the
 * same pair.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class QuietAndRecoverSensorRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("uid")
    private String uid = null;

    @SerializedName("sensorId")
    private String sensorId = null;

    /**
     * Pushes continuation lines of a multi-line value four spaces right so they stay under their
     * key in toString; null becomes the text "null".
     */
    private String toIndentedString(Object object) {
        if (object == null)
            return "null";
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class comparison, so a subclass with the same uid and sensorId would not be equal.
        if (o == null || getClass() != o.getClass())
            return false;
        QuietAndRecoverSensorRequest quietAndRecoverSensorRequest = (QuietAndRecoverSensorRequest) o;
        return Objects.equals(this.uid, quietAndRecoverSensorRequest.uid)
                && Objects.equals(this.sensorId, quietAndRecoverSensorRequest.sensorId);
    }

    /**
     * Get sensorId
     * 
     * @return sensorId
     **/

    public String getSensorId() {
        return sensorId;
    }

    /**
     * Get uid
     * 
     * @return uid
     **/

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, sensorId);
    }

    /**
     * Returns this so both identifiers can be set in one chain, e.g. new
     * QuietAndRecoverSensorRequest().uid("a").sensorId("b").
     */
    public QuietAndRecoverSensorRequest sensorId(String sensorId) {
        this.sensorId = sensorId;
        return this;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {

        String sb = "class QuietAndRecoverSensorRequest {\n" +
                "    uid: " + toIndentedString(uid) + "\n" +
                "    sensorId: " + toIndentedString(sensorId) + "\n" +
                "}";
        return sb;
    }

    public QuietAndRecoverSensorRequest uid(String uid) {
        this.uid = uid;
        return this;
    }

}
