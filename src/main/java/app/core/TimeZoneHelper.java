/*
 * Builds and searches the list of time-zone choices. loadTimeZones reads timezone elements from
 * the timezones XML resource into TimeZoneEntry objects, and each entry computes a GMT offset
 * label from its zone's offset at the moment it is constructed. offsetComparator orders entries by
 * that offset. findIndexForZone finds the entry whose zone rules equal those of a given zone id,
 * and haveSameRules compares two ZoneIds the same way. getTimeZoneEntry builds one entry from a
 * zone id, using the platform display name.
 */
package app.core;

import timber.log.Timber;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.asthmapolis.mobile.R;
import app.util.text.StringHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.threeten.bp.ZoneId;
import org.threeten.bp.zone.ZoneRules;
import org.xmlpull.v1.XmlPullParser;

public class TimeZoneHelper {

    /**
     * Returns false if either side is null; two different ids with equal rules give true.
     */
    public static boolean haveSameRules(ZoneId first, ZoneId second) {
        ZoneRules firstRules = first != null ? first.getRules() : null;
        ZoneRules secondRules = second != null ? second.getRules() : null;
        return firstRules != null && secondRules != null && firstRules.equals(secondRules);
    }

    /**
     * Matches on zone rules rather than on the id string, so an alias of a listed zone still finds
     * it. It returns the first match, or -1. An id that ZoneId.of rejects, whether in the target
     * or in any entry checked before a match, is logged and yields -1.
     */
    public static int findIndexForZone(List<TimeZoneHelper.TimeZoneEntry> timeZones, String targetZoneId) {
        int foundAtIndex = -1;

        try {
            ZoneId targetZony = ZoneId.of(targetZoneId);
            ZoneRules targetRules = targetZony.getRules();

            for (int idx = 0; idx < timeZones.size(); ++idx) {
                ZoneId entryZony = ZoneId.of(timeZones.get(idx).getZoneIdString());
                ZoneRules entryRules = entryZony.getRules();
                if (entryRules.equals(targetRules)) {
                    foundAtIndex = idx;
                    break;
                }
            }
        } catch (Exception exc) {
            Timber.w(exc, "Users timezone was not valid: %s", targetZoneId);
        }

        return foundAtIndex;
    }




    public static class TimeZoneEntry {
        private String gmtOffsetLabel;
        private String displayName;
        private String zoneId;
        /**
         * Holds the signed offset, unlike the absolute value that the label is built from.
         */
        private int offsetMillis;

        public TimeZoneEntry(String targetZoneId, String displayName) {
            this.displayName = displayName;
            this.zoneId = targetZoneId;

            // The offset is sampled at construction, so during daylight saving time both the label
            // and the sort order reflect the current offset. An unknown id falls back to GMT in
            // TimeZone.getTimeZone, which gives GMT+0:00.
            long now = (new Date()).getTime();
            TimeZone targetZony = TimeZone.getTimeZone(targetZoneId);
            int offset = targetZony.getOffset(now);
            // The absolute value lets hours and minutes be computed without a sign. For example,
            // -12600000 ms gives 3 hours and 210 % 60 = 30 minutes, so GMT-3:30. Hours are not
            // zero-padded, but minutes under 10 get a leading 0.
            int offsetMillis = Math.abs(offset);


            StringBuilder label = new StringBuilder();
            label.append("GMT");
            if (offset < 0) {
                label.append('-');
            } else {
                label.append('+');
            }

            label.append(offsetMillis / (60 * 60 * 1000));
            label.append(':');

            int minute = (offsetMillis / 60000) % 60;
            if (minute < 10) {
                label.append('0');
            }
            label.append(minute);

            this.gmtOffsetLabel = label.toString();
            this.offsetMillis = offset;
        }

        /**
         * Puts the name and the offset label on two lines; toString returns the same text.
         */
        public String getDisplayLabel() {
            return String.format("%s\n%s", this.displayName, this.gmtOffsetLabel);
        }

        public int getOffsetMillis() {
            return this.offsetMillis;
        }

        public String getZoneIdString() {
            return this.zoneId;
        }

        @Override
        public String toString() {
            return this.getDisplayLabel();
        }
    }

    private static boolean isComparable(Object object) {
        return object instanceof Comparable;
    }



    /**
     * Sorts ascending by signed offset, so for example GMT-5:00 comes before GMT+1:00.
     */
    public static Comparator<TimeZoneEntry> offsetComparator() {
        Comparator<TimeZoneHelper.TimeZoneEntry> comparator = new Comparator<TimeZoneHelper.TimeZoneEntry>() {
            @Override
            public int compare(TimeZoneHelper.TimeZoneEntry lhs, TimeZoneHelper.TimeZoneEntry rhs) {
                Integer lhsOffset = lhs.getOffsetMillis();
                Integer rhsOffset = rhs.getOffsetMillis();
                int result;
                if (!isComparable(lhsOffset)) {
                    result = isComparable(rhsOffset) ? 1 : 0;
                } else {
                    if (!isComparable(rhsOffset)) {
                        return -1;
                    } else {
                        result = lhsOffset.compareTo(rhsOffset);
                    }

                }

                return result;
            }
        };
        return comparator;
    }

    /**
     * A null or empty id gives null. Otherwise the platform zone is wrapped with its long display
     * name in the default locale.
     */
    public TimeZoneEntry getTimeZoneEntry(String targetZoneId) {
        TimeZone targetZony = StringHelper.isNullOrEmpty(targetZoneId) ? null : TimeZone.getTimeZone(targetZoneId);
        TimeZoneHelper.TimeZoneEntry resultEntry = targetZony != null ? new TimeZoneHelper.TimeZoneEntry(targetZony.getID(), targetZony.getDisplayName()) : null;

        return resultEntry;
    }


    /**
     * Expects a root element followed by timezone elements, where the first attribute is the zone
     * id and the text is the display name. Reading stops at the root's end tag or at the end of
     * the document. An error is logged and the entries read so far are returned. The parser is
     * closed in finally in every case, including the early return.
     */
    public List<TimeZoneHelper.TimeZoneEntry> loadTimeZones(Context context) {
        List<TimeZoneHelper.TimeZoneEntry> localTimeZones = new ArrayList<>();

        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(R.xml.timezones);

            // Setup the parser for this data.
            while (parser.next() != XmlPullParser.START_TAG) {
                // do nothing
            }
            // Steps past the root's start tag so that the loop begins at its first child.
            parser.next();
            while (parser.getEventType() != XmlPullParser.END_TAG) {
                while (parser.getEventType() != XmlPullParser.START_TAG) {
                    if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                        return localTimeZones;
                    }
                    parser.next();
                }
                if (parser.getName().equals("timezone")) {
                    String id = parser.getAttributeValue(0);
                    // nextText leaves the parser on this element's end tag, which the loop below
                    // then steps past.
                    String displayName = parser.nextText();
                    localTimeZones.add(new TimeZoneHelper.TimeZoneEntry(id, displayName));
                }
                // Moves to the current element's end tag and then one step beyond it, before
                // looking for the next element.
                while (parser.getEventType() != XmlPullParser.END_TAG) {
                    parser.next();
                }
                parser.next();
            }
        } catch (Exception e) {
            Timber.e(e, "failed to parse timezones.xml");
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        return localTimeZones;
    }


}
