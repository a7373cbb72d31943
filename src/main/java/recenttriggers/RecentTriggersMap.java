/*
 * Keeps an insertion-ordered map from string keys to RecentTriggers and encodes it by hand as
 * protobuf. Each entry is a nested length-delimited message with key field 1 and value field 2.
 * parseFrom and writeTo lean on RecentTriggers' package-private size, write and parse methods.
 * toBuilder copies the map and build copies it again, so a built instance never sees later edits.
 */
package recenttriggers;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Recent triggers per user id, the value kept in the "datastore_recent_triggers" DataStore.
 * Immutable; change it through {@link #toBuilder()}. On disk it is the protobuf message
 * {@code message RecentTriggersMap { map<string, RecentTriggers> triggers = 1; }}.
 */
public final class RecentTriggersMap {
    public static final int TRIGGERS_FIELD_NUMBER = 1;
    private static final int TRIGGERS_TAG = (TRIGGERS_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED;
    // Fields of one map entry.
    private static final int KEY_FIELD_NUMBER = 1;
    private static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Inside an entry both fields are length-delimited: KEY_TAG = (1 << 3) | 2 = 10 and VALUE_TAG
     * = (2 << 3) | 2 = 18.
     */
    private static final int KEY_TAG = (KEY_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED;
    private static final int VALUE_TAG = (VALUE_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED;

    private static final RecentTriggersMap DEFAULT_INSTANCE = new RecentTriggersMap(Collections.<String, RecentTriggers>emptyMap());

    private final Map<String, RecentTriggers> triggers;

    private RecentTriggersMap(Map<String, RecentTriggers> triggers) {
        this.triggers = triggers;
    }

    public static RecentTriggersMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A null key throws; an absent key returns defaultValue as given, which may itself be null.
     */
    public RecentTriggers getTriggersOrDefault(String key, RecentTriggers defaultValue) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        RecentTriggers value = triggers.get(key);
        return value != null ? value : defaultValue;
    }

    public Builder toBuilder() {
        return new Builder(triggers);
    }

    /**
     * Reads a whole message from the stream. Malformed or truncated data throws
     * InvalidProtocolBufferException.
     */
    public static RecentTriggersMap parseFrom(InputStream input) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(input);
        Map<String, RecentTriggers> triggers = new LinkedHashMap<>();
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag == TRIGGERS_TAG) {
                // The varint is the entry's byte length. Pushing it as a limit makes the inner
                // readTag return 0 at the entry's end, and the returned old limit is restored
                // afterwards.
                int oldLimit = in.pushLimit(in.readRawVarint32());
                // An entry with no key field is stored under the empty string, and one with no
                // value field gets the empty RecentTriggers.
                String key = "";
                RecentTriggers value = RecentTriggers.getDefaultInstance();
                int entryTag;
                while ((entryTag = in.readTag()) != 0) {
                    if (entryTag == KEY_TAG) {
                        key = in.readStringRequireUtf8();
                    } else if (entryTag == VALUE_TAG) {
                        int valueLimit = in.pushLimit(in.readRawVarint32());
                        value = RecentTriggers.parseFrom(in);
                        // Throws if the nested parse stopped on an end-group tag rather than at
                        // the value's limit.
                        in.checkLastTagWas(0);
                        in.popLimit(valueLimit);
                    } else if (!in.skipField(entryTag)) {
                        break;
                    }
                }
                in.checkLastTagWas(0);
                in.popLimit(oldLimit);
                // A repeated key replaces the earlier value and keeps the earlier position in the
                // LinkedHashMap.
                triggers.put(key, value);
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        return new RecentTriggersMap(Collections.unmodifiableMap(triggers));
    }

    public void writeTo(OutputStream output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        for (Map.Entry<String, RecentTriggers> entry : triggers.entrySet()) {
            // Length prefixes precede the bytes, so sizes are computed first. For key "u1" with
            // one trigger "ab": valueSize = 4 and entrySize = (1 + 1 + 2) + 1 + 1 + 4 = 10. The
            // bytes written are 0x0A, 10, the key field, 0x12, 4, then the value bytes.
            int valueSize = entry.getValue().getSerializedSize();
            int entrySize = CodedOutputStream.computeStringSize(KEY_FIELD_NUMBER, entry.getKey())
                    + CodedOutputStream.computeTagSize(VALUE_FIELD_NUMBER)
                    + CodedOutputStream.computeUInt32SizeNoTag(valueSize)
                    + valueSize;
            out.writeTag(TRIGGERS_FIELD_NUMBER, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(entrySize);
            out.writeString(KEY_FIELD_NUMBER, entry.getKey());
            out.writeTag(VALUE_FIELD_NUMBER, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(valueSize);
            entry.getValue().writeTo(out);
        }
        // CodedOutputStream buffers, so without this flush the last bytes would not reach output.
        // output is not closed here.
        out.flush();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentTriggersMap)) return false;
        return triggers.equals(((RecentTriggersMap) o).triggers);
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }

    @Override
    public String toString() {
        return "RecentTriggersMap" + triggers;
    }

    public static final class Builder {
        private final Map<String, RecentTriggers> triggers;

        private Builder(Map<String, RecentTriggers> triggers) {
            // Copies, so builder edits never reach the unmodifiable source map.
            this.triggers = new LinkedHashMap<>(triggers);
        }

        public Builder putTriggers(String key, RecentTriggers value) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            if (value == null) {
                throw new NullPointerException("value");
            }
            // put on an existing key replaces its value and keeps its position.
            triggers.put(key, value);
            return this;
        }

        public RecentTriggersMap build() {
            return new RecentTriggersMap(Collections.unmodifiableMap(new LinkedHashMap<>(triggers)));
        }
    }
}
