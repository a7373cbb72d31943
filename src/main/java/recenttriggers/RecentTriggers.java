/*
 * Holds a list of strings and converts it to and from protobuf wire bytes by hand, with
 * CodedInputStream and CodedOutputStream. The size, write and parse methods are package-private
 * and are driven by RecentTriggersMap, which writes the tag and length prefix around them and
 * pushes the limit that parseFrom stops at. getSerializedSize and writeTo must agree byte for
 * byte, because the map writes the size before the bytes.
 */
package recenttriggers;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One user's recent triggers, as their serialized values, most recent first. Immutable; build a
 * new one with {@link #newBuilder()}. On disk it is the protobuf message
 * {@code message RecentTriggers { repeated string triggers = 1; }}.
 */
public final class RecentTriggers {
    public static final int TRIGGERS_FIELD_NUMBER = 1;
    /**
     * Field 1 as a length-delimited string: (1 << 3) | 2 = 10, the byte 0x0A.
     */
    private static final int TRIGGERS_TAG = (TRIGGERS_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED;

    /**
     * Shared empty value; RecentTriggersMap falls back to it when an entry has no value field.
     */
    private static final RecentTriggers DEFAULT_INSTANCE = new RecentTriggers(Collections.<String>emptyList());

    private final List<String> triggers;

    private RecentTriggers(List<String> triggers) {
        this.triggers = triggers;
    }

    public static RecentTriggers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Unmodifiable. */
    public List<String> getTriggerList() {
        return triggers;
    }

    /**
     * Sums the tag, the length varint and the UTF-8 bytes of each string; "ab" costs 1 + 1 + 2 = 4
     * bytes, and an empty list gives 0.
     */
    int getSerializedSize() {
        int size = 0;
        for (String trigger : triggers) {
            size += CodedOutputStream.computeStringSize(TRIGGERS_FIELD_NUMBER, trigger);
        }
        return size;
    }

    void writeTo(CodedOutputStream output) throws IOException {
        for (String trigger : triggers) {
            output.writeString(TRIGGERS_FIELD_NUMBER, trigger);
        }
    }

    /** Reads fields up to the input's current limit; unknown fields are skipped. */
    static RecentTriggers parseFrom(CodedInputStream input) throws IOException {
        List<String> triggers = new ArrayList<>();
        int tag;
        // readTag returns 0 at the end of the input or at the limit the caller pushed, which ends
        // the loop. Repeated strings are kept in order, duplicates included.
        while ((tag = input.readTag()) != 0) {
            if (tag == TRIGGERS_TAG) {
                triggers.add(input.readStringRequireUtf8());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return new RecentTriggers(Collections.unmodifiableList(triggers));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentTriggers)) return false;
        return triggers.equals(((RecentTriggers) o).triggers);
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }

    @Override
    public String toString() {
        return "RecentTriggers" + triggers;
    }

    public static final class Builder {
        private final List<String> triggers = new ArrayList<>();

        private Builder() {
        }

        /**
         * A null element throws, but the elements before it stay added.
         */
        public Builder addAllTriggers(Iterable<String> values) {
            for (String value : values) {
                if (value == null) {
                    throw new NullPointerException("trigger");
                }
                triggers.add(value);
            }
            return this;
        }

        public RecentTriggers build() {
            // Copies the list so later builder calls cannot change instances already built.
            return new RecentTriggers(Collections.unmodifiableList(new ArrayList<>(triggers)));
        }
    }
}
