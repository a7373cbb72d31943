package sequences

/**
 * Any sequence that has a fixed count
 *
 * @param T the sequence item type
 */
interface Countable<T> {
    /**
     * The sequence of elements
     */
    val sequence : Sequence<T>
    /**
     * The number of elements in the sequence
     */
    val count : Int get() = sequence.count()
}
