/*
 * Pairs a sensor model with its sensor family in one immutable, Java-serializable value.
 */
package com.welnemex.repository.group.appmodel

import com.welnemex.data.sensor.SensorFamily
import com.welnemex.data.user.model.enums.SensorModel

import java.io.Serializable

data class GroupSensor(
    val sensorModel: SensorModel,
    val family: SensorFamily,
) : Serializable
