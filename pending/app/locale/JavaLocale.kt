package app.locale

import java.util.Locale

/**
 * This is the Java JVM/Android implementation class of the Platform Locale, and simply wraps a Java Locale.
 */
class JavaLocale(val javaLocale: Locale) : PlatformLocale {
    /**
     * Returns a BCP 47 tag, such as "en-US" for US English.
     */
    override val languageTag: String
        get() = javaLocale.toLanguageTag()
}
