/*
 * Holds only a rescue medication's name, so equality compares that name alone.
 */
package app.trends

data class RescueMedication(val medicationName: String) {
}
