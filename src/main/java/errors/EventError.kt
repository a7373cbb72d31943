package errors

/**
 * Why the backend refused to save an event.
 */
sealed class EventError {
    /** The user already has the most events allowed for one day. */
    object MaxEventsPerDay : EventError()

    /** Too many requests; the same request may succeed later. */
    object RateLimited : EventError()

    /** Any other refusal. */
    object Other : EventError()
}
