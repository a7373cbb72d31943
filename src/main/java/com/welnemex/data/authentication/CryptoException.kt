package com.welnemex.data.authentication

/**
 * A value could not be encrypted or decrypted by [CryptoUtil].
 */
class CryptoException(message: String?, cause: Throwable? = null) : Exception(message, cause)
