/*
 * Carries a device token together with the device platform, the app bundle id and a
 * development-build flag, each mapped by Gson to the key in its annotation. The platform is the
 * nested DeviceEnum, whose adapter writes and reads the strings "android" and "ios" instead of the
 * constant names. Fields are set through chainable methods that return this or through plain
 * setters. equals, hashCode and toString all use the same four fields.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonWriter;

public class UserPostDeviceTokenRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("token")
	private String token = null;

	/**
	 * Stays null until set. An unrecognised platform string in incoming JSON also leaves it null,
	 * because the adapter's lookup returns null.
	 */
	@SerializedName("device")
	private DeviceEnum device = null;

	/** Bundle id of app that token was generated from. */
	@SerializedName("bundleId")
	private String bundleId = null;

	/**
	 * This is a Boolean wrapper, so unset is null and distinct from false.
	 */
	@SerializedName("devBuild")
	private Boolean devBuild = null;

	/**
	 * Indents each line after the first by four spaces for nested toString output, and prints null
	 * as the word null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public UserPostDeviceTokenRequest bundleId(String bundleId) {
		this.bundleId = bundleId;
		return this;
	}

	public UserPostDeviceTokenRequest devBuild(Boolean devBuild) {
		this.devBuild = devBuild;
		return this;
	}

	public UserPostDeviceTokenRequest device(DeviceEnum device) {
		this.device = device;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		UserPostDeviceTokenRequest _o;
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (getClass() == o.getClass()) {
			// The check needs the exact same class, not instanceof, so a subclass instance never
			// compares equal.
			_o = (UserPostDeviceTokenRequest) o;
		} else {
			return false;
		}
		if (!Objects.equals(this.token, _o.token)) {
			return false;
		}
		if (!Objects.equals(this.device, _o.device)) {
			return false;
		}
		if (!Objects.equals(this.bundleId, _o.bundleId)) {
			return false;
		}
		if (!Objects.equals(this.devBuild, _o.devBuild)) {
			return false;
		}
		return true;
	}

	/**
	 * Bundle id of app that token was generated from.
	 * 
	 * @return bundleId
	 */
	public String getBundleId() {
		return bundleId;
	}

	/**
	 * Get device
	 * 
	 * @return device
	 */
	public DeviceEnum getDevice() {
		return device;
	}

	/**
	 * Get token
	 * 
	 * @return token
	 */
	public String getToken() {
		return token;
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal requests hash alike.
		return Objects.hash(token, device, bundleId, devBuild);
	}

	/**
	 * Development build flag.
	 * 
	 * @return devBuild
	 */
	public Boolean isDevBuild() {
		// Returns null when the flag was never set, so a caller unboxing it to boolean needs a
		// null check.
		return devBuild;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public void setDevBuild(Boolean devBuild) {
		this.devBuild = devBuild;
	}

	public void setDevice(DeviceEnum device) {
		this.device = device;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "class UserPostDeviceTokenRequest {\n" +
				"    token: " + toIndentedString(token) + "\n" +
				"    device: " + toIndentedString(device) + "\n" +
				"    bundleId: " + toIndentedString(bundleId) + "\n" +
				"    devBuild: " + toIndentedString(devBuild) + "\n" +
				"}";
	}

	public UserPostDeviceTokenRequest token(String token) {
		this.token = token;
		return this;
	}

	@JsonAdapter(DeviceEnum.Adapter.class)
	public enum DeviceEnum {
		ANDROID("android"),
		IOS("ios");

		private String value;

		DeviceEnum(String value) {
			this.value = value;
		}

		public static class Adapter extends TypeAdapter<DeviceEnum> {
			@Override
			public DeviceEnum read(JsonReader jsonReader) throws IOException {
				// For example, "ios" gives IOS, while "iOS" or "IOS" gives null, because fromValue
				// matches the wire string exactly.
				return DeviceEnum.fromValue(String.valueOf(jsonReader.nextString()));
			}

			@Override
			public void write(JsonWriter jsonWriter, DeviceEnum enumeration)
					throws IOException {
				// Writes the wire string rather than the constant name, so ANDROID goes out as
				// "android".
				jsonWriter.value(enumeration.getValue());
			}

		}

		public static DeviceEnum fromValue(String value) {
			for (DeviceEnum b : DeviceEnum.values()) {
				// The match is exact and case-sensitive, and a null argument never matches, so the
				// loop falls through to null.
				if (String.valueOf(b.value).equals(value)) {
					return b;
				}
			}
			return null;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the wire string too, so toString output shows "ios" rather than IOS.
			return String.valueOf(value);
		}
	}

}
