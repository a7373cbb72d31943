/*
 * Picks the alt-text string for a score: 20 or more reads as good, 15 or less as not good, and 16
 * to 19 as average.
 */
package bradelia

import com.asthmapolis.mobile.R

class BradeLiaAltText {
    companion object {
        fun altTextResource(score: Int): Int {
            return when {
                score >= 20 -> R.string.bradeLiaScreenItemScoreGoodAltText
                score <= 15 -> R.string.bradeLiaScreenItemScoreNotGoodAltText
                else -> R.string.bradeLiaScreenItemScoreAverageAltText
            }
        }
    }
}
