/*
 * Holds GATT UUID constants used to find services, characteristics and descriptors. The standard
 * ones are 16-bit assigned numbers placed in the Bluetooth base UUID, grouped under the generic
 * access, device information and battery services. The sensor service and seven further UUIDs are
 * given as full 128-bit values. All are parsed once when the class loads.
 */
package app.ble.result;

import java.util.UUID;

public class BluetoothUuids {

    /**
     * 0x2902 in the base UUID: the descriptor a client writes to turn on notifications or
     * indications for a characteristic.
     */
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Only the first group carries the 16-bit value, so 0x1800 becomes 00001800. The rest is the
     * fixed base UUID shared by every standard entry here.
     */
    public static final UUID genericAccessServiceUuid = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    public static final UUID deviceNameUuid = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    public static final UUID appearanceUuid = UUID.fromString("00002a01-0000-1000-8000-00805f9b34fb");

    public static final UUID deviceInformationServiceUuid = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID serialNumberUuid = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public static final UUID modelNumberUuid = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID firmwareRevisionUuid = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID hardwareRevisionUuid = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
    public static final UUID softwareRevisionUuid = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");

    public static final UUID batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID batteryLevelUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /**
     * These don't follow the base UUID form, so the full 128-bit value is needed to match them.
     */
    public static final UUID sensorServiceUuid = UUID.fromString("adcb5c4d-62ec-474e-8e26-8268135ea951");
    public static final UUID vendorUuid1 = UUID.fromString("6a8e26ce-333a-4a56-830d-4e1794cb2cdb");
    public static final UUID vendorUuid2 = UUID.fromString("28f607d4-364f-4303-a13e-7bf9d8715e41");
    /**
     * UUID.fromString reads hex without regard to case, and UUID equality compares numeric value,
     * so the uppercase D gives the same UUID as a lowercase form.
     */
    public static final UUID vendorUuid3 = UUID.fromString("e7284e28-D0a8-4afe-8007-032a0b8d9869");
    public static final UUID vendorUuid4 = UUID.fromString("288f8b9b-e6e8-428b-ac57-dc50cc42cd34");
    public static final UUID vendorUuid5 = UUID.fromString("aa7f1a49-3fff-4b7a-b4b6-191ceae9490e");
    public static final UUID vendorUuid6 = UUID.fromString("0d1c83ee-5614-4d32-a737-906fb7e56090");
    public static final UUID vendorUuid7 = UUID.fromString("7dd82d92-3a3a-4d97-a309-006219462060");

}
