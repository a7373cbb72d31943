/*
 * Kind of dose: a single pill, or a counted number of puffs.
 */
package medication

sealed class DoseType {
    object Pill : DoseType()
    data class Puff(val quantity: Int) : DoseType()
}
