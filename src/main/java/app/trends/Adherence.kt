/*
 * Wraps one adherence value as a nullable Int, so it may be absent.
 */
package app.trends

data class Adherence(val value: Int?) {
}
