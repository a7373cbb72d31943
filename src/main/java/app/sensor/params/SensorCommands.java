/*
 * Builds the byte commands sent to sensors and decides, from the model and firmware strings,
 * whether a sensor needs a patch. Every command except the 17-byte reminder-times one is five
 * bytes: an opcode byte followed by a 32-bit little-endian integer, each made by a private
 * encodeGroup helper. The public list builders put these into fixed sequences. Reminder commands
 * read the system clock and default time zone each time they are built, so their bytes depend on
 * when they run. No state is kept beyond the three constant firmware lists.
 */
package app.sensor.params;

import com.welnemex.bluetooth.DeviceModelName;
import com.welnemex.bluetooth.usage.SystemFirmwareVersion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class SensorCommands {


    /**
     * ARM versions for which a MANTA sensor needs the patch, but only when its parameter version
     * is also "01"; the list is unmodifiable, so the check cannot change at run time.
     */
    private static final List<String> MANTA_PATCH_FIRMWARE = Collections.unmodifiableList(
            Arrays.asList(
                    "02",
                    "03",
                    "04",
                    "05"));

    /**
     * ARM versions that qualify a REMORA sensor; needsRemoraPatch also requires a ludicrous
     * interval other than 660.
     */
    private static final List<String> REMORA_PATCH_FIRMWARE = Collections.unmodifiableList(
            Arrays.asList(
                    "01",
                    "02",
                    "03",
                    "04"));

    /**
     * ARM versions that qualify a WATERBEAR sensor; needsWaterbearPatch also requires parameter
     * version "01".
     */
    private static final List<String> WATERBEAR_PATCH_FIRMWARE = Collections.unmodifiableList(
            Arrays.asList(
                    "01",
                    "02"));



    public static boolean isDolphin(DeviceModelName model) {
        if (model == DeviceModelName.DOLPHIN) {
            return true;
        }
        return false;
    }

    /**
     * Calls equals on the argument, so a null model throws NullPointerException; any model other
     * than SUNFISH and SQUID gives true.
     */
    public static boolean isNotSunfishOrSquid(DeviceModelName model) {
        boolean notSunfish = !model.equals(DeviceModelName.SUNFISH);
        boolean notSquid = !model.equals(DeviceModelName.SQUID);
        return notSunfish && notSquid;
    }

    /**
     * Only UNKNOWN, REMORA and BLE1 are rejected; every other constant falls through to true, and
     * switching on a null model throws NullPointerException.
     */
    public static boolean isSupported(DeviceModelName model) {
        switch (model) {
            case UNKNOWN:
            case REMORA:
            case BLE1:
                return false;
        }
        return true;
    }

    /**
     * The opcode is followed by the int 2 written low byte first, giving C0 02 00 00 00.
     */
    private static byte[] encodeGroupA(){
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte)0xC0).putInt(2).array();
    }

    public static byte[] encodeGroupB(){
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte)0xF4).putInt(10).array();
    }

    /**
     * Same opcode as encodeGroupD but with value 0; in every list built here, D comes first and C
     * comes last.
     */
    private static byte[] encodeGroupC() {
        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0xC3)
                .putInt(0)
                .array();
    }


    private static byte[] encodeGroupD(){
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte)0xC3).putInt(1).array();
    }

    private static byte[] encodeGroupE(){
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte)0xC1).putInt(2).array();
    }

    /**
     * Returns a new mutable list on each call; the order D, A, F, E, C matches the other two sets
     * except in the middle entries.
     */
    public static List<byte[]> getBaseCommands() {

        List<byte[]> baseCommands = new ArrayList<>();

        baseCommands.add(encodeGroupD());
        baseCommands.add(encodeGroupA());
        baseCommands.add(encodeGroupF());
        baseCommands.add(encodeGroupE());
        baseCommands.add(encodeGroupC());

        return baseCommands;
    }

    private static byte[] encodeGroupF() {
        // The value 1000 is written after the opcode as E8 03 00 00.
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x9d).putInt(1000).array();
    }

    /**
     * The time sync always comes first and encodeGroupH always last; the reminder-times command
     * goes between them only when reminderTimesChanged is true, so the list holds two or three
     * commands.
     */
    public static List<byte[]> buildReminderCommands(List<LocalTime> reminderTimes, boolean reminderTimesChanged) {

        List<byte[]> inhalerReminderCommands = new ArrayList<>();

        inhalerReminderCommands.add(encodeTimeSync());

        if (reminderTimesChanged) {
            inhalerReminderCommands.add(SensorCommands.encodeReminderTimes(reminderTimes));
        }

        inhalerReminderCommands.add(encodeGroupH());


        return inhalerReminderCommands;
    }

    private static byte[] encodeReminderTimes(List<LocalTime> reminderTimesInLocalTime) {
        // One opcode byte plus four 4-byte slots. Pre-filling with 0xFF leaves any slot without a
        // reminder as FF FF FF FF. At most four times fit, because a fifth putInt throws
        // BufferOverflowException.
        byte[] command = new byte[17];
        Arrays.fill(command, (byte)0xFF);
        ByteBuffer commandBB = ByteBuffer.wrap(command).order(ByteOrder.LITTLE_ENDIAN);
        commandBB.put((byte)0xFC);

        LocalTime now = LocalTime.now(Clock.systemUTC());

        // This is the default zone's offset east of UTC at this instant; for UTC+1 it is 3600.
        int offsetSeconds = Instant.now().atZone(ZoneId.systemDefault()).getOffset().getTotalSeconds();

        for(LocalTime reminderTimeInLocalTime : reminderTimesInLocalTime) {
            // Subtracting the offset turns local time into UTC, and LocalTime wraps at midnight.
            // For example, at +3600, 08:00 becomes 07:00, which encodes as 25200, and 00:30
            // becomes 23:30.
            LocalTime reminderTime = reminderTimeInLocalTime.minusSeconds(offsetSeconds);
            int secondsInDayUTC = reminderTime.toSecondOfDay();
            // This value feeds only the debug log. It is negative when the UTC reminder is earlier
            // than now; for example, now 23:00 and reminder 01:00 give -79200, which the wrap
            // turns into 7200.
            long secondsFromnow = ChronoUnit.SECONDS.between(now,reminderTime);
            if (secondsFromnow < 0) {
                // wrap around to the next day
                secondsFromnow = 86400L + secondsFromnow;
            }

            // Each time fills the next slot in list order, as seconds since UTC midnight, low byte
            // first.
            commandBB.putInt(secondsInDayUTC);

            Timber.d("Now (UTC): %s", now.format(DateTimeFormatter.ofPattern("h:mma")));
            Timber.d("Local Timezone: %s",ZoneId.systemDefault().toString());

            Timber.d("Timezone offset in seconds: %s", offsetSeconds);
            Timber.d("Reminder time (local): %s", reminderTimeInLocalTime.format(DateTimeFormatter.ofPattern("h:mma")));
            Timber.d("Reminder time (UTC): %s", reminderTime.format(DateTimeFormatter.ofPattern("h:mma")));
            Timber.d("Reminder time in seconds from midnight (UTC): %s", secondsInDayUTC);
            Timber.d("Reminder time in seconds from now: %s", secondsFromnow);
        }

        return command;
    }


    /**
     * 660 is the same value that needsRemoraPatch compares the current ludicrous interval against.
     */
    private static byte[] encodeGroupG() {
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x46).putInt(660).array();
    }

    /**
     * Same framing as getBaseCommands, with encodeGroupG in the middle slot.
     */
    public static List<byte[]> getLudicrousCommands() {

        List<byte[]> ludicrousCommands = new ArrayList<>();

        ludicrousCommands.add(encodeGroupD());
        ludicrousCommands.add(encodeGroupA());
        ludicrousCommands.add(encodeGroupG());
        ludicrousCommands.add(encodeGroupE());
        ludicrousCommands.add(encodeGroupC());

        return ludicrousCommands;
    }

    private static byte[] encodeTimeSync() {
        Instant now = Instant.now();
        // The current Unix time in whole seconds is narrowed to int, so it fits the four bytes
        // after the opcode.
        int epochSecs = (int) now.getEpochSecond();
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0xFE).putInt(epochSecs).array();


    }

    public static byte[] encodeChimeToggle(boolean enable) {

        Timber.d("Reminder chime: enable=%s", enable);

        // Mapping: enable=true writes 0 and enable=false writes 1.
        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0xDF)
                .putInt(enable ? 0 : 1)
                .array();
    }

    private static byte[] encodeGroupH() {
        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0xF3)
                .putInt(1)
                .array();
    }

    private static byte[] encodeGroupI() {
        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0x76)
                .putInt(4)
                .array();
    }

    private static byte[] encodeGroupJ() {

        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0x9E)
                .putInt(50)
                .array();

    }

    private static byte[] encodeGroupK() {

        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0x79)
                .putInt(6)
                .array();

    }

    public static List<byte[]> getPatchCommands() {

        List<byte[]> baseCommands = new ArrayList<>();

        baseCommands.add(encodeGroupD());
        baseCommands.add(encodeGroupA());
        baseCommands.add(encodeGroupJ());
        baseCommands.add(encodeGroupI());
        baseCommands.add(encodeGroupK());
        baseCommands.add(encodeGroupE());
        baseCommands.add(encodeGroupC());

        return baseCommands;
    }

    /**
     * For example, ARM "03" with parameter "01" returns true, while ARM "06" or parameter "02"
     * returns false.
     */
    public static boolean needsMantaPatch(DeviceModelName model, SystemFirmwareVersion firmwareVersion) {
        if (model != DeviceModelName.MANTA){
            return false;
        }
        String currentMajorVersion = firmwareVersion.getArmVersion();

        if (MANTA_PATCH_FIRMWARE.contains(currentMajorVersion) && firmwareVersion.getParameterVersion().equals("01")) {
            Timber.d("%s MANTA sensor require patch", "[BTX]");
            return true;
        } else {
            Timber.d("%s MANTA sensor does not require patch", "[BTX]");
            return false;
        }
    }

    /**
     * This check ignores the parameter version. A REMORA with a listed ARM version already at 660
     * returns false.
     */
    public static boolean needsRemoraPatch(DeviceModelName model, SystemFirmwareVersion firmwareVersion, int ludicrousSpeed) {
        if (model != DeviceModelName.REMORA) {
            Timber.d("%s not a remora sensor when checking if needing patch", "[BTX]");
            return false;
        }

        String currentMajorFirmwareVersion = firmwareVersion.getArmVersion();


        if (REMORA_PATCH_FIRMWARE.contains(currentMajorFirmwareVersion) && ludicrousSpeed != 660) {
            Timber.d("%s REMORA sensor requires patch. Ludicrous advertising interval currently set to %s", "[BTX]", ludicrousSpeed);
            return true;
        } else {
            Timber.d("%s REMORA sensor does not require patch. Ludicrous advertising interval currently set to %s", "[BTX]", ludicrousSpeed);
            return false;
        }

    }

    /**
     * Both version strings must match exactly as text, so "1" does not match "01".
     */
    public static boolean needsWaterbearPatch(DeviceModelName model, SystemFirmwareVersion firmwareVersion) {
        if (model != DeviceModelName.WATERBEAR) {
            Timber.d("%s not a waterbear sensor when checking if needing patch", "[BTX]");
            return false;
        }

        String currentArmVersion = firmwareVersion.getArmVersion();

        String currentParameterVersion = firmwareVersion.getParameterVersion();

        if (WATERBEAR_PATCH_FIRMWARE.contains(currentArmVersion) && currentParameterVersion.equals("01")) {
            Timber.d("%s WATERBEAR sensor requires patch. currentArmVersion currently set to %s, parameter version currently set to %s",
                    "[BTX]", currentArmVersion, currentParameterVersion);
            return true;
        } else {
            Timber.d("%s WATERBEAR sensor does not require patch. currentArmVersion currently set to %s, parameter version currently set to %s",
                    "[BTX]", currentArmVersion, currentParameterVersion);
            return false;
        }
    }
}
