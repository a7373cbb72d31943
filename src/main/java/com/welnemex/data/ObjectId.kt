package com.welnemex.data

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

/**
 * A 12-byte unique id in the layout of a BSON ObjectId: 4 bytes of seconds since the epoch, 5
 * random bytes fixed for this process, and a 3-byte counter. Ids made later in the same process
 * sort after earlier ones.
 */
class ObjectId private constructor(private val bytes: ByteArray) {

    fun toHexString(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    override fun toString(): String = toHexString()

    override fun equals(other: Any?): Boolean = other is ObjectId && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        private val processRandom = ByteArray(5).also { SecureRandom().nextBytes(it) }
        private val counter = AtomicInteger(SecureRandom().nextInt())

        @JvmStatic
        fun get(): ObjectId {
            val seconds = (System.currentTimeMillis() / 1000).toInt()
            val count = counter.getAndIncrement() and 0xffffff
            val bytes = ByteArray(12)
            bytes[0] = (seconds ushr 24).toByte()
            bytes[1] = (seconds ushr 16).toByte()
            bytes[2] = (seconds ushr 8).toByte()
            bytes[3] = seconds.toByte()
            processRandom.copyInto(bytes, 4)
            bytes[9] = (count ushr 16).toByte()
            bytes[10] = (count ushr 8).toByte()
            bytes[11] = count.toByte()
            return ObjectId(bytes)
        }
    }
}
