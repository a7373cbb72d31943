/*
 * Gives each trend tag a camelCase serializedValue, which toString returns instead of the constant
 * name.
 */
package com.welnemex.repository.metrics.appmodel

enum class MetricTag(val serializedValue: String) {
    Trend("trend"),
    TrendTime("trendTime"),
    TrendDay("trendDay"),
    TrendSymptom("trendSymptom"),
    TrendTrigger("trendTrigger");

    override fun toString(): String {
        return serializedValue
    }

    companion object
}
