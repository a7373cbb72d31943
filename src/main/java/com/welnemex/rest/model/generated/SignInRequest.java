/*
 * Holds the four string credentials of a sign-in call as a Gson-mapped, serializable bean, with
 * each field bound to a JSON key by @SerializedName. Values are written either through void
 * setters or through same-named fluent methods that return this, so a request can be built in one
 * chained expression. equals, hashCode and toString all walk the same four fields in declaration
 * order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SignInRequest implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key named in the annotation, and the
     * initializer leaves it null until something sets it.
     */
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("loginToken")
    private String loginToken = null;

    @SerializedName("accessToken")
    private String accessToken = null;


    /**
     * Returns "null" for a null value and otherwise pushes every line break four spaces right, so
     * a value "a\nb" prints as "a\n    b" and stays nested under its label in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent counterpart of setAccessToken: it assigns the field and returns this, so calls such
     * as new SignInRequest().email(e).password(p) chain.
     */
    public SignInRequest accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public SignInRequest email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact runtime classes means an instance of a subclass never equals a
        // SignInRequest, even with identical fields.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        SignInRequest signInRequest = (SignInRequest) obj;
        return ObjectUtils.equals(this.email, signInRequest.email) &&
            ObjectUtils.equals(this.password, signInRequest.password) &&
            ObjectUtils.equals(this.loginToken, signInRequest.loginToken) &&
            ObjectUtils.equals(this.accessToken, signInRequest.accessToken);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLoginToken() {
        return this.loginToken;
    }

    public String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // The array holds the same four fields that equals compares, so equal requests hash alike.
        // A field added to equals needs a slot here too, and the array size must grow with it or
        // the extra store throws ArrayIndexOutOfBoundsException.
        Object[] objArr = new Object[4];
        objArr[0] = this.email;
        objArr[1] = this.password;
        objArr[2] = this.loginToken;
        objArr[3] = this.accessToken;
        return ObjectUtils.hashCodeMulti(objArr);
    }

    public SignInRequest loginToken(String loginToken) {
        this.loginToken = loginToken;
        return this;
    }

    public SignInRequest password(String password) {
        this.password = password;
        return this;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Puts each field on its own labelled line inside one block, with null fields shown as the
     * word null.
     */
    @Override
    public String toString() {
        return "class SignInRequest {\n" + "    email: " + toIndentedString(this.email) + "\n" + "    password: " + toIndentedString(this.password) + "\n" + "    loginToken: " + toIndentedString(this.loginToken) + "\n" + "    accessToken: " + toIndentedString(this.accessToken) + "\n" + "}";
    }
}
