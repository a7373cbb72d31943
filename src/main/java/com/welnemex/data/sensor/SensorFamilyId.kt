/*
 * Lists the sensor families, each paired with a serialized string, and toString returns that
 * string rather than the constant name, so string conversion yields values such as
 * "sensor_family_mdi".
 */
package com.welnemex.data.sensor

enum class SensorFamilyId (val serializedValue: String) {

    MDI("sensor_family_mdi"),
    DISKUS("sensor_family_diskus"),
    ELLIPTA("sensor_family_ellipta"),
    RESPIMAT("sensor_family_respimat"),
    NEOHALER("sensor_family_neohaler"),
    EASYHALER("sensor_family_easyhaler"),
    SYMBICORT("sensor_family_symbicort"),
    REDIHALER("sensor_family_redihaler"),
    RS01("sensor_family_rs01");

    override fun toString(): String = serializedValue

    companion object
}
