package com.welnemex.data.authentication

import android.content.Context
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts one kind of stored value (named by [keyAlias]) with AES-GCM. The key is
 * made on first use and kept in [storage] under the alias; the random IV is put before the
 * cipher text.
 */
class CryptoUtil(context: Context, private val storage: Storage, private val keyAlias: String) {

    /**
     * Keeps the raw keys, one per alias, where only this app can read them.
     */
    interface Storage {
        fun getKey(alias: String): ByteArray?

        fun setKey(alias: String, key: ByteArray)
    }

    @Throws(CryptoException::class)
    fun encrypt(data: ByteArray): ByteArray {
        try {
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_LENGTH_BITS, iv))
            return iv + cipher.doFinal(data)
        } catch (e: GeneralSecurityException) {
            throw CryptoException("Could not encrypt $keyAlias", e)
        }
    }

    @Throws(CryptoException::class)
    fun decrypt(data: ByteArray): ByteArray {
        if (data.size <= IV_LENGTH) {
            throw CryptoException("Encrypted $keyAlias is too short")
        }
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(),
                    GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH))
            return cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH)
        } catch (e: GeneralSecurityException) {
            throw CryptoException("Could not decrypt $keyAlias", e)
        }
    }

    private fun key(): SecretKey {
        synchronized(storage) {
            storage.getKey(keyAlias)?.let { return SecretKeySpec(it, ALGORITHM) }
            val generator = KeyGenerator.getInstance(ALGORITHM)
            generator.init(KEY_LENGTH_BITS)
            val key = generator.generateKey()
            storage.setKey(keyAlias, key.encoded)
            return key
        }
    }

    private companion object {
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_LENGTH_BITS = 256
        const val IV_LENGTH = 12
        const val TAG_LENGTH_BITS = 128
    }
}
