/*
 * Adds a decimal elapsed-time value and an integer count to the state inherited from
 * SensorDecodedDataResponse, and Gson maps both under their @SerializedName keys. Values come in
 * through setters or through fluent methods that return this. equals, hashCode and toString all
 * defer to the parent as well, so inherited fields count in each.
 */
package com.welnemex.api.v4.model;

import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class StingrayResponse extends SensorDecodedDataResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start null and stay null when the JSON lacks the key.
	 */
	@SerializedName("timeSinceLastOpened")
	private BigDecimal timeSinceLastOpened = null;
	@SerializedName("removalCount")
	private Integer removalCount = null;

	/**
	 * Prefixes four spaces to every line after the first, so the parent's multi-line text nests
	 * one level inside this class's braces.
	 */
	private String toIndentedString(Object object) {
		if (object == null) {
			return "null";
		}
		return object.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (getClass() != object.getClass()) {
			return false;
		}
		StingrayResponse stingrayResponse = (StingrayResponse) object;
		// Checks the time value and then the count before asking the parent. The time is a
		// BigDecimal, so 5 and 5.0 differ because their scales differ, while the Integer count
		// compares by value.
		return !Objects.equals(this.timeSinceLastOpened,
				stingrayResponse.timeSinceLastOpened) ? false
						: Objects.equals(this.removalCount, stingrayResponse.removalCount)
								? super.equals(object)
								: false;
	}

	public Integer getRemovalCount() {
		return this.removalCount;
	}

	public BigDecimal getTimeSinceLastOpened() {
		return this.timeSinceLastOpened;
	}

	@Override
	public int hashCode() {
		// Includes super.hashCode() so that objects equal under equals, which also needs the
		// parent to agree, also hash alike.
		return Objects
				.hash(new Object[] { this.timeSinceLastOpened, this.removalCount, super.hashCode() });
	}

	public StingrayResponse removalCount(Integer removalCount) {
		this.removalCount = removalCount;
		return this;
	}

	public void setRemovalCount(Integer removalCount) {
		this.removalCount = removalCount;
	}

	public void setTimeSinceLastOpened(BigDecimal timeSinceLastOpened) {
		this.timeSinceLastOpened = timeSinceLastOpened;
	}

	public StingrayResponse timeSinceLastOpened(BigDecimal timeSinceLastOpened) {
		this.timeSinceLastOpened = timeSinceLastOpened;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("class StingrayResponse {\n");
		stringBuilder.append("    " + toIndentedString(super.toString())).append("\n");
		stringBuilder.append("    timeSinceLastOpened: " + toIndentedString(this.timeSinceLastOpened)).append("\n");
		stringBuilder.append("    removalCount: " + toIndentedString(this.removalCount)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}
}
