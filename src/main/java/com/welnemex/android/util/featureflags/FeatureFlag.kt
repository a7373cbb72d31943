/*
 * Defines the fixed set of feature flags as singleton subclasses, each with a storage key and a
 * display title, and lists them through reflection.
 */
package com.welnemex.android.util.featureflags

sealed class FeatureFlag(
    val key: String,
    val title: String,
) {

    object PhoneNumberLoginFlag : FeatureFlag("phone_number_login", "Phone Number Login")
    object AddEntryFabFlag : FeatureFlag("add_entry_fab", "Add Entry FAB")

    companion object {
        /**
         * The list is computed once, on first access. It keeps only object subclasses and sorts
         * them by title, so "Add Entry FAB" comes before "Phone Number Login".
         */
        private val ALL_FLAGS: Lazy<List<FeatureFlag>> = lazy {
            FeatureFlag::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .sortedBy { it.title }
        }
        val all: List<FeatureFlag> get() = ALL_FLAGS.value
    }
}
