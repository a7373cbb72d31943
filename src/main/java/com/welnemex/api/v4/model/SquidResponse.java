/*
 * Holds three decimal readings from JSON on top of the state inherited from
 * SensorDecodedDataResponse, and Gson maps each field to the key in its @SerializedName. Callers
 * set values either through plain setters or through fluent methods that return this, so calls can
 * be chained. equals, hashCode and toString each fold in the parent's result, so inherited fields
 * take part in comparison, hashing and printing.
 */
package com.welnemex.api.v4.model;

import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SquidResponse extends SensorDecodedDataResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * Each reading starts null, so a key missing from the JSON leaves the field null, and toString
	 * prints it as the text null.
	 */
	@SerializedName("irRemovalThreshold")
	private BigDecimal irRemovalThreshold = null;
	@SerializedName("irEventThreshold")
	private BigDecimal irEventThreshold = null;
	@SerializedName("irReference")
	private BigDecimal irReference = null;

	/**
	 * Shifts every line after the first four spaces to the right so nested output lines up under
	 * its label; for example, the parent text "class A {\n    x: 1\n}" becomes "class A {\n
	 * x: 1\n    }".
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
		SquidResponse squidResponse = (SquidResponse) object;
		// Compares the three readings in order and asks the parent only when all of them match.
		// BigDecimal.equals also compares scale, so readings of 1.0 and 1.00 make two objects
		// unequal. The getClass check means a subclass instance never equals a SquidResponse.
		return !Objects.equals(this.irRemovalThreshold, squidResponse.irRemovalThreshold) ? false
				: Objects.equals(this.irEventThreshold, squidResponse.irEventThreshold)
						? Objects.equals(this.irReference, squidResponse.irReference)
								? super.equals(object)
								: false
						: false;
	}

	public BigDecimal getIrEventThreshold() {
		return this.irEventThreshold;
	}

	public BigDecimal getIrReference() {
		return this.irReference;
	}

	public BigDecimal getIrRemovalThreshold() {
		return this.irRemovalThreshold;
	}

	@Override
	public int hashCode() {
		// Puts the parent hash in with the three fields, which matches equals, since equals also
		// requires the parent's equals to hold.
		return Objects.hash(new Object[] { this.irRemovalThreshold, this.irEventThreshold, this.irReference,
				super.hashCode() });
	}

	public SquidResponse irEventThreshold(BigDecimal irEventThreshold) {
		this.irEventThreshold = irEventThreshold;
		return this;
	}

	public SquidResponse irReference(BigDecimal irReference) {
		this.irReference = irReference;
		return this;
	}

	public SquidResponse irRemovalThreshold(BigDecimal irRemovalThreshold) {
		this.irRemovalThreshold = irRemovalThreshold;
		return this;
	}

	public void setIrEventThreshold(BigDecimal irEventThreshold) {
		this.irEventThreshold = irEventThreshold;
	}

	public void setIrReference(BigDecimal irReference) {
		this.irReference = irReference;
	}

	public void setIrRemovalThreshold(BigDecimal irRemovalThreshold) {
		this.irRemovalThreshold = irRemovalThreshold;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("class SquidResponse {\n");
		stringBuilder.append("    " + toIndentedString(super.toString())).append("\n");
		stringBuilder.append("    irRemovalThreshold: " + toIndentedString(this.irRemovalThreshold)).append("\n");
		stringBuilder.append("    irEventThreshold: " + toIndentedString(this.irEventThreshold)).append("\n");
		stringBuilder.append("    irReference: " + toIndentedString(this.irReference)).append("\n");
		stringBuilder.append("}");
		return stringBuilder.toString();
	}
}
