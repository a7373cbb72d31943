/*
 * Lists known Bluetooth device model names, plus an UNKNOWN entry. Each entry's string value is
 * identical to its own name.
 */
package com.welnemex.bluetooth

@Suppress("EnumEntryName", "unused")
enum class DeviceModelName(val deviceModelName: String)
{
    BLE1("BLE1"),
    SQUID("SQUID"),
    SUNFISH("SUNFISH"),
    STINGRAY("STINGRAY"),
    JELLYFISH("JELLYFISH"),
    DOLPHIN("DOLPHIN"),
    WATERBEAR("WATERBEAR"),
    LIMULUS("LIMULUS"),
    MANTA("MANTA"),
    REMORA("REMORA"),
    SEACUCUMBER("SEACUCUMBER"),
    NAUTILUS("NAUTILUS"),
    MOSSPIGLET("MOSSPIGLET"),
    UNKNOWN("UNKNOWN"),
}
