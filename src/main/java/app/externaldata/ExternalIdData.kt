package app.externaldata

/**
 * An external identifier stored on a user, e.g. domain "aok", key "kvnr".
 */
data class ExternalIdData(
    val domain: String,
    val key: String,
    val value: String,
)
