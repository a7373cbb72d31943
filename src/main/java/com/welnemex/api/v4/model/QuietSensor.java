/*
 * Holds on/off flags for email, push and SMS, serialized by Gson under "email", "push" and "sms".
 * Each is a Boolean wrapper that starts null, so every channel has three states: true, false or
 * not given. Fluent methods return this for chaining, and equals, hashCode and toString all cover
 * the same three flags.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class QuietSensor implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("email")
    private Boolean email = null;

    @SerializedName("push")
    private Boolean push = null;

    @SerializedName("sms")
    private Boolean sms = null;

    /**
     * Indents any continuation lines by four spaces for toString; a flag left null prints as
     * "null".
     */
    private String toIndentedString(Object object) {
        if (object == null)
            return "null";
        return object.toString().replace("\n", "\n    ");
    }

    public QuietSensor email(Boolean email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QuietSensor quietSensor = (QuietSensor) o;
        // null and false differ here: an object with email null does not equal one with email
        // false.
        return Objects.equals(this.email, quietSensor.email)
                && Objects.equals(this.push, quietSensor.push)
                && Objects.equals(this.sms, quietSensor.sms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, push, sms);
    }

    /**
     * Get email
     * 
     * @return email
     **/

    public Boolean isEmail() {
        // Returns the wrapper, so using it directly as a condition, as in if (isEmail()), throws
        // NullPointerException when the flag was never set.
        return email;
    }

    /**
     * Get push
     * 
     * @return push
     **/

    public Boolean isPush() {
        return push;
    }

    /**
     * Get sms
     * 
     * @return sms
     **/

    public Boolean isSms() {
        return sms;
    }

    public QuietSensor push(Boolean push) {
        this.push = push;
        return this;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setSms(Boolean sms) {
        this.sms = sms;
    }

    public QuietSensor sms(Boolean sms) {
        this.sms = sms;
        return this;
    }

    @Override
    public String toString() {

        String sb = "class QuietSensor {\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    push: " + toIndentedString(push) + "\n" +
                "    sms: " + toIndentedString(sms) + "\n" +
                "}";
        return sb;
    }

}
