/*
 * Converts Compose TTS annotations to Android TtsSpans; only verbatim annotations are supported,
 * and any other type throws NoWhenBranchMatchedException.
 */
package app.text.spans

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

internal fun TtsAnnotation.toTtsSpan() = when (this) {
    is VerbatimTtsAnnotation -> {
        this.toVerbatimTtsSpan()
    }
    else -> {
        throw NoWhenBranchMatchedException()
    }
}

internal fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan {
    return TtsSpan.VerbatimBuilder(verbatim).build()
}
