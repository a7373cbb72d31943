/*
 * Gives a PlatformLocale value semantics keyed on its language tag: equals, hashCode and toString
 * all read languageTag, and the String constructor and current both obtain locales through
 * LocaleAdapter.instance().
 */
package app.locale

/**
 * This class wraps a platform locale
 */
class PlatformLocaleWrapper(val platformLocale: PlatformLocale) {

    constructor(languageTag: String) : this(LocaleAdapter.instance().forLanguageTag(languageTag))

    val languageTag: String
        get() = platformLocale.languageTag

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if(other !is PlatformLocaleWrapper) {
            return false
        }
        return if(this === other) {
            true
        } else {
            // Distinct wrappers holding the same tag are equal, which matches hashCode being taken
            // from the tag alone.
            this.languageTag == other.languageTag
        }
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }

    companion object {
        val current: PlatformLocaleWrapper
            get() = PlatformLocaleWrapper(LocaleAdapter.instance().availableLocales[0])
    }
}
