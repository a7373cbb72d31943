/*
 * Extensions that format an OffsetDateTime as ISO or short localized text, convert it to epoch
 * milliseconds and test whether it falls on the current UTC day.
 */
package com.welnemex.util.extensions

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

fun OffsetDateTime.toFormattedIsoOffsetDateTime(): String {
    return this.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}

fun OffsetDateTime.toFormattedLocalizedDateTimeShort(): String {
    return this.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
}

fun OffsetDateTime.toEpochMillisFromSeconds(): Long {
    // Only whole seconds are kept, so a time with 750 ms past the second yields a value ending in
    // 000.
    return this.toEpochSecond() * 1000
}

// Compares against the current date in UTC.
fun OffsetDateTime.isToday(): Boolean {
    // The receiver's own year, month and day are compared without converting it to UTC, so 00:30
    // at +02:00 on day D is 22:30 of the day before in UTC, yet it still matches day D.
    val today = OffsetDateTime.ofInstant(Instant.now(), ZoneId.of("UTC"))
    return this.year == today.year &&
        this.monthValue == today.monthValue &&
        this.dayOfMonth == today.dayOfMonth
}
