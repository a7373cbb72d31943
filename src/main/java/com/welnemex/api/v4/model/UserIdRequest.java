/*
 * Adds a uid string, sent under the JSON key "uid", to the state inherited from QuoteMatchRequest.
 * equals, hashCode and toString each fold in the superclass result, so two requests are equal only
 * when the uid and the inherited state both match.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/** A request that accepts a user id. */
public class UserIdRequest extends QuoteMatchRequest {
	private static final long serialVersionUID = 1L;

	/** The id/uid of the user. */
	@SerializedName("uid")
	private String uid = null;

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object o) {
		UserIdRequest _o;
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (getClass() == o.getClass()) {
			_o = (UserIdRequest) o;
		} else {
			return false;
		}
		if (!Objects.equals(this.uid, _o.uid)) {
			return false;
		}
		// The superclass comparison runs only after the uid matches, and both checks must pass.
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	/**
	 * The id/uid of the user.
	 * 
	 * @return uid
	 */
	public String getUid() {
		return uid;
	}

	@Override
	public int hashCode() {
		// Adds super.hashCode() as one more hashed element, in step with equals deferring to the
		// superclass.
		return Objects.hash(uid, super.hashCode());
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		return "class UserIdRequest {\n" +
				"    " + toIndentedString(super.toString()) + "\n" +
				"    uid: " + toIndentedString(uid) + "\n" +
				"}";
	}

	public UserIdRequest uid(String uid) {
		this.uid = uid;
		return this;
	}

}
