package bradelia

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R

/**
 * Maps an asthma control test score (5-25) to the words that describe its level of control, in the
 * same bands as the ACT card summary: 24-25 very well, 20-23 well, 13-19 not well and 5-12 very
 * poorly controlled.
 */
object ActScoreMapper {

    @StringRes
    fun scoreToAltTextResource(score: Int): Int = when {
        score > 23 -> R.string.actScoreVeryWellControlledAltText
        score >= 20 -> R.string.actScoreWellControlledAltText
        score > 12 -> R.string.actScoreNotWellControlledAltText
        else -> R.string.actScoreVeryPoorlyControlledAltText
    }
}
