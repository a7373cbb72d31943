/*
 * Shows the BradeLia records row in one of three states: a dated score, the take-Act prompt, or a
 * connection error. The title and icon are fixed in init. Each state method rewrites both the
 * visible body and its spoken alternative, so screen readers can hear fuller text than is shown.
 */
package com.welnemex.android.ui.bottomnav.records

import android.content.Context
import android.util.AttributeSet
import bradelia.ActScoreMapper
import com.asthmapolis.mobile.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class BradeLiaItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecordsListItemView(context, attrs, defStyleAttr) {

    init {
        setTitle(R.string.recordsBradeLiaTitle)
        setDrawableImage(R.drawable.ic_history_large)
    }

    fun bindScore(score: Int, date: LocalDateTime) {
        // The visible body gets a short localized date, while the content description gets a long
        // date plus a short time, both formatted with the device locale.
        val dateString = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date)
        val longDateString = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT).format(date)
        setBody(resources.getString(R.string.recordsBradeLiaBodyScore, dateString))
        setBodyAltText(resources.getString(R.string.recordsBradeLiaBodyScore, longDateString))

        // The score maps to a resource describing its quality, and that text is combined with the
        // number so the icon announces both.
        val quality = resources.getString(ActScoreMapper.scoreToAltTextResource(score))
        val scoreAltText = resources.getString(R.string.recordsBradeLiaScoreAltText, score, quality)
        setDrawableImageAltText(scoreAltText)
    }

    fun showTakeActPrompt() {
        val body = context.getString(R.string.recordsBradeLiaBodyTakeAct)
        setBody(body)
        setBodyAltText(body)
        // An empty description replaces any score text left by bindScore. The icon stays marked
        // important for accessibility.
        setDrawableImageAltText("")
    }

    fun showConnectionError() {
        val body = resources.getString(R.string.recordsBradeLiaBodyConnectionError)
        setBody(body)
        setBodyAltText(body)
        setDrawableImageAltText("")
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
