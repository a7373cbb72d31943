package app.core

import com.welnemex.android.EnvironmentConfigDefaults

/**
 * Tells which server environment an API URL belongs to, by comparing it with the API hosts of
 * [EnvironmentConfigDefaults]. Case and a trailing slash are ignored; a null URL matches nothing.
 */
object ApiUrlMatcher {
    fun isProductionUrl(url: String?) = matches(url, EnvironmentConfigDefaults.PRODUCTION.apiUrl)

    fun isDemoUrl(url: String?) = matches(url, EnvironmentConfigDefaults.DEMO.apiUrl)

    fun isTestUrl(url: String?) = matches(url, EnvironmentConfigDefaults.TEST.apiUrl)

    fun isDevUrl(url: String?) = matches(url, EnvironmentConfigDefaults.DEV.apiUrl)

    fun isSandboxUrl(url: String?) = matches(url, EnvironmentConfigDefaults.SANDBOX.apiUrl)

    fun isEuUrl(url: String?) = matches(url, EnvironmentConfigDefaults.EUROPE_API_URL)

    fun isJapanUrl(url: String?) = matches(url, EnvironmentConfigDefaults.JAPAN_API_URL)

    private fun matches(url: String?, apiUrl: String): Boolean =
        url != null && url.trim().trimEnd('/').equals(apiUrl.trimEnd('/'), ignoreCase = true)
}
