/*
 * Pairs a ParameterCode with a float result value and an optional label; when only the code is
 * given, the value defaults to 0.
 */
package com.zalsaren.spirobanksmartsdk;

public class Parameter {
	private float value;

	@Deprecated
	public int getCodeValue() {
		return code.code;
	}

	private ParameterCode code;
	private String label;

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public Parameter(ParameterCode code) {
		this.code = code;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Parameter(ParameterCode code, float value) {
		this(code);
		this.value = value;
	}
}
