/*
 * Stores each raw key as a Base64 string without line breaks, under its alias, in a private
 * preferences file. getKey returns null for an alias that was never set.
 */
package com.welnemex.data.authentication

import android.content.Context
import android.util.Base64

/**
 * Keeps the [CryptoUtil] keys in the app's private preferences.
 */
class CryptoStorage(context: Context) : CryptoUtil.Storage {

    private val preferences = context.applicationContext
            .getSharedPreferences("crypto_storage", Context.MODE_PRIVATE)

    override fun getKey(alias: String): ByteArray? =
            preferences.getString(alias, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    override fun setKey(alias: String, key: ByteArray) {
        // commit writes synchronously, so the key is persisted before setKey returns.
        preferences.edit().putString(alias, Base64.encodeToString(key, Base64.NO_WRAP)).commit()
    }
}
