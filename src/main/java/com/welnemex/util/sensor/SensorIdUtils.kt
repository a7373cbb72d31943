package com.welnemex.util.sensor

/**
 * Sensor ids and MAC comparisons. Every sensor MAC starts with the same three bytes (F8:FE:5C, see
 * [SensorMac]), so a sensor is told apart by its last three bytes: the sensor id is those six hex
 * digits, upper case, without separators.
 */
object SensorIdUtils {

    private const val SENSOR_ID_LENGTH = 6

    /** The sensor id of a MAC address, e.g. "F8:FE:5C:0A:1B:2C" gives "0A1B2C". */
    @JvmStatic
    fun sensorIdFromMac(mac: String): String = normalize(mac)

    /** The sensor id of a MAC address; see [sensorIdFromMac]. */
    @JvmStatic
    fun getSensorId(mac: String): String = normalize(mac)

    /** The sensor id of a MAC or sensor id as [normalize] gives it; null stays null. */
    @JvmStatic
    fun truncate(macOrSensorId: String?): String? = macOrSensorId?.let { normalize(it) }

    /**
     * The sensor id of a MAC or of a sensor id (with or without ':' separators, any letter case),
     * so both forms of one sensor compare equal.
     */
    @JvmStatic
    fun normalize(macOrSensorId: String): String =
        macOrSensorId.replace(":", "").uppercase().takeLast(SENSOR_ID_LENGTH)

    /** True when both are given and name the same sensor. */
    @JvmStatic
    fun matches(mac: SensorMac?, otherMac: String?): Boolean =
        mac != null && otherMac != null && normalize(mac.value) == normalize(otherMac)

    /** True when both are given and name the same sensor. */
    @JvmStatic
    fun isSameSensor(mac: SensorMac?, otherMac: String?): Boolean = matches(mac, otherMac)

    /** True when both are given and name the same sensor; see [matches]. */
    @JvmStatic
    fun areSensorsSame(mac: SensorMac?, otherMac: String?): Boolean = matches(mac, otherMac)

    /**
     * A MAC shortened to its last three bytes for logs, e.g. "F8:FE:5C:0A:1B:2C" gives "0A:1B:2C";
     * an address with fewer bytes is returned as it is.
     */
    @JvmStatic
    fun abbreviate(address: String): String =
        address.split(":").takeLast(3).joinToString(":")

    /** A sensor address as it may appear in a log: abbreviated, and "null" when there is none. */
    @JvmStatic
    fun forLog(address: String?): String = address?.let { abbreviate(it) } ?: "null"
}
