/*
 * A single callback through which MedicationsAdapter reports row taps as MedicationsEvent values.
 */
package medication

interface MedicationsEventListener {
    fun onEvent(medicationsEvent: MedicationsEvent)
}
