/*
 * Holds three nullable Boolean switches named email, push and sms as a Gson-mapped, serializable
 * model, set through chaining methods or void setters and read through getters; equals, hashCode
 * and toString each cover all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Goal implements Serializable {

  /**
   * Boolean rather than boolean, so each flag has three states: true, false, or null when it was
   * never set.
   */
  @SerializedName("email")
  private Boolean email = null;
  @SerializedName("push")
  private Boolean push = null;
  @SerializedName("sms")
  private Boolean sms = null;

  private String toIndentedString(Object o) {
      if(o == null) {
          return "null";
      } else {
          return o.toString().replace("\n", "\n    ");
      }
  }

    public Goal email(final Boolean email) {
        this.email = email;
        return this;
    }

    
    @Override
    public boolean equals(final Object arg) {
        if(this == arg) {
            return true;
        } else {
            if(arg == null || this.getClass() != arg.getClass()) return false;
            
            final Goal local = (Goal) arg;
            
            // Checks email, then push, then sms, returning false at the first flag that differs,
            // and reaches sms only when email and push already match.
            return !ObjectUtils.equals(this.email, local.email) ? false :
                   !ObjectUtils.equals(this.push, local.push) ? false :
                   ObjectUtils.equals(this.sms, local.sms);
        }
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
        return ObjectUtils.hashCodeMulti(new Object[]{this.email, this.push, this.sms});
    }

    public Goal push(final Boolean push) {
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

    public Goal sms(final Boolean sms) {
        this.sms = sms;
        return this;
    }

    @Override
    public String toString() {
        // Prints each flag on its own line, so a Goal with only push set to true reads "class Goal
        // {\n    email: null\n    push: true\n    sms: null\n}".
        return "class Goal {\n    email: "+this.toIndentedString(this.email)+"\n    push: "+this.toIndentedString(this.push)+"\n    sms: "+this.toIndentedString(this.sms)+"\n}";
    }
}
