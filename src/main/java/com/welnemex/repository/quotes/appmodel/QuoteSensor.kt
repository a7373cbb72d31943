/*
 * Pairs a sensor model with its sensor family; Serializable, like the Quote that holds it.
 */
package com.welnemex.repository.quotes.appmodel

import com.welnemex.data.sensor.SensorFamily
import com.welnemex.data.user.model.enums.SensorModel
import java.io.Serializable

data class QuoteSensor(
    val sensorModel: SensorModel,
    val family: SensorFamily
) : Serializable
