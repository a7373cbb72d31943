/*
 * Round-trips a Gson-annotated payload through JsonHelper. The first test writes the payload and
 * inspects the JSON tree for ISO-8601 date and time strings and for an omitted null field, then
 * reads the string back. The second test reads a UTC timestamp with a fraction of a second from an
 * already parsed tree.
 */
package com.welnemex.api.common.service

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class JsonHelperTest {

    /** Shaped like the payloads the data layer stores as JSON (e.g. AppEventPayload). */
    private class Payload {
        @SerializedName("date")
        var date: OffsetDateTime? = null

        @SerializedName("userId")
        var userId: String? = null

        @SerializedName("doseTime")
        var doseTime: LocalTime? = null

        @SerializedName("locationDate")
        var locationDate: OffsetDateTime? = null
    }

    private val jsonHelper = JsonHelper()

    @Test
    fun writesSerializedNamesAndIsoTimesAndReadsThemBack() {
        val payload = Payload().apply {
            // The +02:00 offset must be kept as written, so the expected string keeps it instead
            // of converting the time to UTC.
            date = OffsetDateTime.of(2024, 3, 5, 8, 30, 15, 0, ZoneOffset.ofHours(2))
            userId = "u-42"
            doseTime = LocalTime.of(7, 45)
        }

        val json = jsonHelper.toJson(payload)

        val tree = JsonParser.parseString(json).asJsonObject
        assertEquals("2024-03-05T08:30:15+02:00", tree.get("date").asString)
        assertEquals("u-42", tree.get("userId").asString)
        // A LocalTime of 7:45 is written with seconds, as 07:45:00.
        assertEquals("07:45:00", tree.get("doseTime").asString)
        // The null locationDate is left out of the output altogether rather than written as a JSON
        // null.
        assertFalse(tree.has("locationDate"))

        val read = jsonHelper.fromJson(json, Payload::class.java)!!
        assertEquals(payload.date, read.date)
        assertEquals("u-42", read.userId)
        assertEquals(LocalTime.of(7, 45), read.doseTime)
        assertNull(read.locationDate)
    }

    @Test
    fun readsServerStyleUtcTimeFromTree() {
        val tree = JsonParser.parseString("""{"date":"2024-03-05T06:30:15.250Z","locationDate":null}""")

        val read = jsonHelper.fromJson(tree, Payload::class.java)!!

        // The .250 fraction becomes 250_000_000 nanoseconds and Z becomes ZoneOffset.UTC, while
        // the explicit null reads back as null.
        assertEquals(OffsetDateTime.of(2024, 3, 5, 6, 30, 15, 250_000_000, ZoneOffset.UTC), read.date)
        assertNull(read.locationDate)
    }
}
