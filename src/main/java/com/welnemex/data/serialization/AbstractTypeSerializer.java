/*
 * Shared base type for this package's serializers; it adds nothing to ActiveAndroid's
 * TypeSerializer.
 */
package com.welnemex.data.serialization;

import com.activeandroid.serializer.TypeSerializer;

public abstract class AbstractTypeSerializer extends TypeSerializer {
}
