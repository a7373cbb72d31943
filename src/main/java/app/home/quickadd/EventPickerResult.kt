package app.home.quickadd

/**
 * Outcome of building an event picker. Error carries the patient's given name (empty when the
 * patient could not be loaded).
 */
sealed class EventPickerResult {
    data class Success(val eventPicker: EventPicker) : EventPickerResult()
    data class Error(val givenName: String) : EventPickerResult()
}
