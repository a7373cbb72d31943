// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: converts a field type with no column type of its own
// (getDeserializedType) to one that has one (getSerializedType: String, Long, byte[]...) and back.
package com.activeandroid.serializer;

public abstract class TypeSerializer {

    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
