package com.welnemex.api.common.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * Utility functions for JSON serialization / deserialization using gson.
 *
 * The base setup writes and reads the threetenbp date and time types as ISO-8601 strings.
 * Subclasses add their own adapters by overriding [registerTypeAdapters].
 */
open class JsonHelper {

    /**
     * Built on first use, so the registrations of a subclass are complete when it is created.
     */
    val gson: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        registerTypeAdapters(gsonBuilder)
        gsonBuilder.create()
    }

    /**
     * Registers Type Adapters for JSON serialization
     *
     * @param gsonBuilder Provided builder. Not null
     */
    protected open fun registerTypeAdapters(gsonBuilder: GsonBuilder) {
        gsonBuilder
            .registerTypeAdapter(OffsetDateTime::class.java, IsoAdapter(DateTimeFormatter.ISO_OFFSET_DATE_TIME::format) {
                OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            })
            .registerTypeAdapter(LocalDate::class.java, IsoAdapter(DateTimeFormatter.ISO_LOCAL_DATE::format) {
                LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
            })
            .registerTypeAdapter(LocalTime::class.java, IsoAdapter(DateTimeFormatter.ISO_LOCAL_TIME::format) {
                LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME)
            })
            .registerTypeAdapter(Instant::class.java, IsoAdapter(DateTimeFormatter.ISO_INSTANT::format) {
                Instant.parse(it)
            })
    }

    fun toJson(src: Any?): String = gson.toJson(src)

    fun toJsonTree(src: Any?): JsonElement = gson.toJsonTree(src)

    /**
     * Returns null when [json] is null or empty.
     */
    fun <T> fromJson(json: String?, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    /**
     * For generic types, e.g. a TypeToken's type. Returns null when [json] is null or empty.
     */
    fun <T> fromJson(json: String?, typeOfT: Type): T? = gson.fromJson(json, typeOfT)

    /**
     * Returns null when [json] is null or JSON null.
     */
    fun <T> fromJson(json: JsonElement?, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    /**
     * Writes a value as one JSON string and reads it back; JSON null stays null both ways.
     */
    private class IsoAdapter<V : Any>(
        private val format: (V) -> String,
        private val parse: (String) -> V
    ) : TypeAdapter<V>() {
        override fun write(out: JsonWriter, value: V?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(format(value))
            }
        }

        override fun read(reader: JsonReader): V? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return parse(reader.nextString())
        }
    }
}
