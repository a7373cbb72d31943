/*
 * Unwraps the Java Locale; the cast throws ClassCastException if the wrapped locale isn't a
 * JavaLocale.
 */
package app.text.spans

import app.locale.JavaLocale
import app.locale.PlatformLocaleWrapper

internal fun PlatformLocaleWrapper.toLocale() = (platformLocale as JavaLocale).javaLocale
