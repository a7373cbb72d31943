package events

/**
 * A one-shot notification that carries no value (the LiveData posts Unit).
 */
typealias Signal = Unit
