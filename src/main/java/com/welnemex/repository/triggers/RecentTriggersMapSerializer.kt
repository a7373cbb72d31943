/*
 * Serializes the RecentTriggersMap protobuf for AndroidX DataStore, reading and writing on the IO
 * dispatcher. DataStore uses defaultValue when nothing is stored, readFrom to parse the stored
 * bytes and writeTo to save updates.
 */
package com.welnemex.repository.triggers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import recenttriggers.RecentTriggersMap
import java.io.InputStream
import java.io.OutputStream

public class RecentTriggersMapSerializer(private val dispatchers: CoroutineDispatchers) : Serializer<RecentTriggersMap> {
    override public val defaultValue: RecentTriggersMap
        get() = RecentTriggersMap.getDefaultInstance()

    override public suspend fun readFrom(input: InputStream): RecentTriggersMap =
        withContext(dispatchers.io) {
            try {
                return@withContext RecentTriggersMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // Wrapping the parse failure in CorruptionException lets DataStore treat the
                // stored data as corrupt, for example by running a configured corruption handler,
                // rather than passing on a raw protobuf error.
                throw CorruptionException("Cannot read proto.", exception)
            }
        }

    override public suspend fun writeTo(t: RecentTriggersMap, output: OutputStream): Unit =
        withContext(dispatchers.io) {
            t.writeTo(output)
        }
}
