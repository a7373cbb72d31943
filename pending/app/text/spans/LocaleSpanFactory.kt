/*
 * Converts a platform locale list into an Android LocaleList, either wrapped in a LocaleSpan for
 * spanned text or set directly as a TextPaint's text locales.
 */
package app.text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import app.locale.PlatformLocaleList
import paint.TextPaint

internal object LocaleSpanFactory {

    fun toLocaleSpan(localeList: PlatformLocaleList): Any {
        // The mapping keeps the list order, so the first entry stays the primary locale of the
        // resulting LocaleList.
        val platformLocales = localeList.map { it.toLocale() }.toTypedArray()
        val androidLocaleList = LocaleList(*platformLocales)
        return LocaleSpan(androidLocaleList)
    }

    fun applyLocales(textPaint: TextPaint, localeList: PlatformLocaleList) {
        val platformLocales = localeList.map { it.toLocale() }.toTypedArray()
        textPaint.textLocales = LocaleList(*platformLocales)
    }
}
