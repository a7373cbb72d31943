/*
 * A single-method callback that signals that some operation has finished.
 */
package app.image

interface CompletionListener {
    fun onComplete()
}
