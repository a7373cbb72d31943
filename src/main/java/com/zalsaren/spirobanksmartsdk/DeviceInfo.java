/*
 * Turns a device name into a device type, model code, display name and serial number, and keeps
 * the address that equals uses as identity. parseName tests the name against prefix patterns. With
 * the public constructor, supplied values take precedence and parsing fills only fields left null
 * or empty. The package constructor takes every value from parsing.
 */
package com.zalsaren.spirobanksmartsdk;

public class DeviceInfo {
	private String address, displayName, code, serialNumber, rawName;
	private DeviceType type = DeviceType.UNKNOWN;
	private String modelPrefix;

	DeviceInfo(String address, String name) {
		parseName(address, name);
	}

	public DeviceInfo(String address, String name, String code, String serialNumber, String rawName) {
		this.address = address;
		this.displayName = name;
		this.code = code;
		this.serialNumber = serialNumber;
		this.rawName = rawName;
		parseName(address, rawName);
	}

	private void parseName(String address, String name) {
		String displayName = "";

		String serialNumber = "";
		String code = "";

		// The patterns have distinct six-character prefixes, so at most one branch applies; "[*]"
		// matches a literal asterisk. A name matching none leaves type UNKNOWN and the parsed
		// values empty. substring(7) skips the prefix and one separator, so "SO-004 1234" gives
		// "1234".
		if (name.matches("SM-001.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_SMART;
			code = "1";
			displayName = "SPIROBANK SMART";
		}

		if (name.matches("SM-002.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_SMART;
			code = "2";
			displayName = "SPIROBANK SMART";
		}

		if (name.matches("SM-005.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_SMART;
			code = "5";
			displayName = "SPIROBANK SMART";
		}

		if (name.matches("SM[*]005.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_SMART;
			code = "5";
			displayName = "SPIROBANK*SMART";
		}

		if (name.matches("SO-004.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SMART_ONE;
			code = "4";
			displayName = "SMART ONE";
		}

		if (name.matches("SO[*]004.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SMART_ONE;
			code = "4";
			displayName = "SMART ONE*";
		}

		if (name.matches("SC-004.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.C_SPIROMETER;
			code = "4";
			displayName = "cSpirometer";
		}

		if (name.matches("SX-006.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SMART_ONE_OXI;
			code = "6";
			displayName = "SMART ONE OXI";
		}

		if (name.matches("SE-007.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_OXI;
			code = "7";
			displayName = "SPIROBANK OXI";
		}

		if (name.matches("SX[*]006.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SMART_ONE_OXI;
			code = "6";
			displayName = "SMART*ONE OXI";
		}

		if (name.matches("SE[*]007.*")) {
			serialNumber = name.substring(7);
			type = DeviceType.SPIROBANK_OXI;
			code = "7";
			displayName = "SPIROBANK*OXI";
		}

		// Non-empty existing values win, so a code or serial passed to the public constructor
		// overrides what the name implies.
		if (this.address == null || this.address.equals("")) this.address = address;
		if (this.displayName == null || this.displayName.equals("")) this.displayName = displayName;
		if (this.code == null || this.code.equals("")) this.code = code;
		if (this.serialNumber == null || this.serialNumber.equals("")) this.serialNumber = serialNumber;
		if (this.rawName == null || this.rawName.equals("")) this.rawName = name;

		// modelPrefix takes the first two characters of rawName before spaces are stripped.
		if (this.rawName.length() >= 2) {
			this.modelPrefix = this.rawName.substring(0, 2);
		} else {
			this.modelPrefix = "";
		}

		if (this.rawName != null)
			this.rawName = this.rawName.replace(" ", "");
		if (this.serialNumber != null)
			this.serialNumber = this.serialNumber.replace(" ", "");
	}

	public String getAddress() {
		return address;
	}

	public String getRawName() { return rawName; }

	public DeviceType getDeviceType() {
		return type;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getCode() {
		return code;
	}

	@Override
	public boolean equals(Object o) {
		// Identity is the address alone; two entries with the same address are equal even when
		// their names differ.
		return o instanceof DeviceInfo && address.equals(((DeviceInfo) o).address);
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public int hashCode() {
		// Requires serialNumber to be a decimal int string; otherwise Integer.parseInt throws
		// NumberFormatException.
		return Integer.parseInt(serialNumber);
	}

	@Override
	public String toString() {
		return displayName + " " + serialNumber;
	}
}
