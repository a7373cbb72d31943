/*
 * Extends the base helper's Gson setup so that Action objects of different kinds can be read and
 * written polymorphically. Each ActionType maps to one concrete Action subclass, which is
 * registered under that type's serialized value in a runtime type adapter factory keyed on the
 * "actionType" field.
 */
package com.welnemex.data

import com.welnemex.api.common.service.JsonHelper
import com.welnemex.api.common.service.RuntimeTypeAdapterFactory
import com.welnemex.data.card.data.action.Action
import com.welnemex.data.card.data.action.ActionType
import com.welnemex.data.card.data.action.AnswerDateAction
import com.welnemex.data.card.data.action.DismissAction
import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.data.card.data.action.ExternalUrlAction
import com.welnemex.data.card.data.action.InternalUrlAction
import com.google.gson.GsonBuilder

/**
 * Utility functions for JSON serialization / deserialization using gson
 */
class DataJsonHelper internal constructor() : JsonHelper() {
    override fun registerTypeAdapters(gsonBuilder: GsonBuilder) {
        super.registerTypeAdapters(gsonBuilder)

        // When reading, the value of the "actionType" field decides which subclass a JSON object
        // becomes.
        val factory = RuntimeTypeAdapterFactory.of(Action::class.java, "actionType")
        ActionType.values().forEach { actionType ->
            val subClass = when (actionType) {
                ActionType.DISMISS -> DismissAction::class.java
                ActionType.DRILL_DOWN -> DrillDownAction::class.java
                ActionType.EXTERNAL_URL -> ExternalUrlAction::class.java
                ActionType.INTERNAL_URL -> InternalUrlAction::class.java
                ActionType.ANSWER_DATE -> AnswerDateAction::class.java
            }
            factory.registerSubtype(subClass, actionType.serializedValue)
        }
        gsonBuilder.registerTypeAdapterFactory(factory)
            .addSerializationExclusionStrategy(factory.exclusionStrategy)
    }
}
