/*
 * Records three on-or-off flags for email, push and SMS delivery of at-risk notifications, each a
 * Boolean bound by Gson to the key in its annotation. Each flag starts null, so an unset flag is
 * kept apart from an explicit false. Flags are set through chaining methods or plain setters, and
 * equals, hashCode and toString cover the same three flags.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AtRiskNotification
        implements Serializable

{
    /**
     * Boolean rather than boolean, so a key missing from the JSON leaves null instead of false.
     */
    @SerializedName("email")
    private       Boolean                               email    = null;

    @SerializedName("push")
    private       Boolean                               push = null;

    @SerializedName("sms")
    private       Boolean                               sms      = null;

    public AtRiskNotification email(Boolean email) {
        this.email = email;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object obj) {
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
        // The getClass check means an instance of any other class, subclasses included, is never
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AtRiskNotification atRiskNotification = (AtRiskNotification) o;
        // All three flags are compared, the same three that hashCode uses.
        return ObjectUtils.equals(this.email, atRiskNotification.email)
               &&
               ObjectUtils.equals(this.push, atRiskNotification.push)
               &&
               ObjectUtils.equals(this.sms, atRiskNotification.sms);
    }

    public Boolean getEmail() {
        return email;
    }

    public Boolean getPush() {
        return push;
    }

    public Boolean getSms() {
        return sms;
    }

    @Override
    public int hashCode() {
        // Same three flags as equals, so equal objects give equal hashes.
        return ObjectUtils.hashCodeMulti(email, push, sms);
    }

    public AtRiskNotification push(Boolean push) {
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

    /**
     * Chaining example: new AtRiskNotification().email(true).sms(false) sets two flags and leaves
     * push null.
     */
    public AtRiskNotification sms(Boolean sms) {
        this.sms = sms;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class AtRiskNotification {\n");
        // A null flag prints as the word null, so an unset flag reads differently from false.
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    push: ").append(toIndentedString(push)).append("\n");
        sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
