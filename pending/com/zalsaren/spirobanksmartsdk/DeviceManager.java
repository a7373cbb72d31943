/*
 * Finds, connects to and drives one Bluetooth LE measurement device through one shared
 * DeviceManager. startScan2 reports matching devices to the DeviceListener, connect opens a GATT
 * link, and gattCallback discovers services and runs a chain of characteristic reads before
 * onConnected fires. Test commands go through sendCommand, which polls the status characteristic
 * before and after each write to the command characteristic. Notifications go to Parser.parse,
 * except while a firmware update is in progress, when they are posted to updateHandler and
 * answered packet by packet by handleAck. Handler timeouts guard connection attempts and updates,
 * and many steps block the calling thread with short timed waits.
 */
package com.zalsaren.spirobanksmartsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import rl.DeviceListener;
import rl.DeviceModel;

/**
 * Device Manager for connecting to Spirobank Smart devices via Bluetooth.
 * Use a DeviceListener to receive information about connected devices and about the test information.
 */

public class DeviceManager {
    /**
     * Attempt and link flags: connecting covers the first connectGatt attempt, reconnecting covers
     * the single retry through gatt.connect(), and connected is set only at the end of the read
     * chain in onCharacteristicRead.
     */
    private Boolean connecting = false;
    private Boolean reconnecting = false;
    private Boolean connected = false;
    /**
     * Set from bit 7 (0x80) of the second byte of each status read; waitForStatus polls it to
     * decide whether a command may be sent.
     */
    private boolean statusReceived;
    /**
     * Set after sendCommand writes a command, so that the next status read checks bit 6 of its
     * second byte; that read clears it.
     */
    private boolean commandPending;
    private boolean stopRequested;

    /**
     * The no-argument Handler binds to the Looper of the thread that initialises this class, so
     * runnables posted here run on that thread.
     */
    private final Handler timeoutHandler = new Handler();
    /**
     * Connection watchdog, posted for 14 s by connect or 28 s for a retry; if the link is still
     * not marked connected when it runs, the attempt is torn down and onConnectFailed is reported.
     */
    private final Runnable timeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (!connected) {
                resetConnection();
                Log.d("TimeOutConnection", "TRUE");
            }
        }
    };

    /**
     * Firmware update state. firmwareData holds the image padded to whole 128-byte pages. offset
     * is the byte position of the last packet built, and the retry counters bound NAK resends.
     * updateStatus decides whether notifications go to updateHandler.
     */
    byte[] firmwareData;
    Integer offset;
    Integer chunkRetries;
    Integer pageRetries;
    Device.UpdateStatus updateStatus;

    private Context context = null;
    private Device device;
    private DeviceInfo deviceInfo;

    private DeviceListener listener;
    private ArrayList<BluetoothDevice> scannedDevices;

    private static BluetoothAdapter adapter;
    /**
     * The single GATT connection, shared by every method and callback; connectGatt in connect sets
     * it and closeGatt nulls it, so many uses check it for null first.
     */
    private static BluetoothGatt gatt;
    private static BluetoothManager bluetoothManager;
    /**
     * Eagerly created; the constructor is private, so getInstance is the only way to reach it.
     */
    private static final DeviceManager instance = new DeviceManager();

    /**
     * Filled by onServicesDiscovered through UUID matches and used for all later reads and writes;
     * each stays null if the device lacks the matching characteristic.
     */
    private static BluetoothGattCharacteristic commandCharacteristic;
    private static BluetoothGattCharacteristic notificationCharacteristic;
    private static BluetoothGattCharacteristic stepVolumeCharacteristic;
    private static BluetoothGattCharacteristic firmwareVersionCharacteristic;
    private static BluetoothGattCharacteristic softwareRevisionCharacteristic;
    private static BluetoothGattCharacteristic statusCharacteristic;
    private static BluetoothGattCharacteristic batteryLevelCharacteristic;
    private static BluetoothGattCharacteristic serialCharacteristic;

    /**
     * These values are filled by the read chain and passed into the Device built when the chain
     * ends.
     */
    private static String firmwareVersion;

    private static String softwareVersion;

    private static String modelNumber;

    private static int stepVolume;

    /**
     * Classification of an 18-byte reply during a firmware update, produced by parseAck from its
     * first two bytes; DiscardedMessage also covers a bad checksum.
     */
    enum AckType {
        ChunkACK,
        ChunkNAK,
        PageACK,
        PageNAK,
        PageHeaderACK,
        PageHeaderNAK,
        DiscardedMessage,
        Canc
    }

    static String getFirmwareVersion() { return firmwareVersion; }

    static String setFirmwareVersion(String firmwareVersion) {
        return DeviceManager.firmwareVersion = firmwareVersion;
    }

    static String getSoftwareVersion() { return softwareVersion; }

    static String getModelNumber() { return modelNumber; }

    /**
     * Each constant selects a fixed 18-byte template in sendCommand.
     */
    protected enum Command {
        COD_START_PefFev1_0B, COD_START_PefFev1_09, COD_START_Fvc, cod_STOP_TEST, COD_START_Oxi, Cod_TEST_FLOW_TIME, Cod_TEST_FVC_PLUS, cod_ON_BLE
    }

    private DeviceManager() { }

    /**
     * Gets the singleton instance of the Sdk
     *
     * @return singleton DeviceManager object
     */

    public static DeviceManager getInstance(Context context)
    {
        // The adapter is fetched only on the first call; later calls return the same instance and
        // ignore the given Context.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = bluetoothManager.getAdapter();
        }
        return instance;
    }

    /**
     * Parses two hex characters per byte, high nibble first; for example "0A1F" gives {0x0A,
     * 0x1F}. An odd-length string throws StringIndexOutOfBoundsException on the last pair, and a
     * non-hex character gives a digit of -1 that corrupts its byte.
     */
    private static byte[] hexToBytes(String hexString)
    {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0 ; i < len ; i += 2)
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        return data;
    }

    private static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // Encodes a byte[] as a single upper-case hex String
    protected static String bytesToHex(byte[] bytes)
    {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++)
        {
            // Masking turns a negative byte such as -1 into 255, so v >>> 4 stays within 0..15 and
            // can index hexDigits; for example {0x0A, (byte) 0xFF} gives "0AFF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexDigits[v >>> 4];
            hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * getDevice returns null while no link is up, so this call then throws NullPointerException.
     */
    protected static Device.TestType getTestType() {
        return instance.getDevice().getTestType();
    }

    /**
     * Sets the DeviceListener to use for listening device callbacks
     *
     * @param listener the DeviceListener itself
     */

    public void setListener(DeviceListener listener) {
        // Must be called before scanning or connecting, because the availability checks and the
        // GATT callbacks call the listener without a null check.
        this.listener = listener;
    }

    /**
     * Reports the first failing condition and returns false: first a missing BLE hardware feature,
     * then a missing or disabled adapter.
     */
    private boolean checkBluetoothAvailable(Context context)
    {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            listener.onBleUnsupported();
            return false;
        }
        if (adapter == null || !adapter.isEnabled()) {
            listener.onBluetoothDisabled();
            return false;
        }
        return true;
    }

    /**
     * Reports onLocationDisabled when DeviceModel.isLocationEnabled returns false; startScan2
     * refuses to scan in that case.
     */
    private boolean checkLocation(Context context) {
        if (!DeviceModel.isLocationEnabled(context)) {
            listener.onLocationDisabled();
            return false;
        } else
            return true;
    }

    /**
     * Releases the GATT client, then pauses for up to 1.2 s before returning, which gives the
     * stack time before a new connectGatt; the pause happens only when there was an object to
     * close.
     */
    private void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
            try {
                synchronized (this) {
                    this.wait(1200);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears both attempt flags and also stops any running scan, so a scan started by connect ends
     * with the attempt.
     */
    private void resetFlags() {
        connecting = reconnecting = false;
        stopScan3();
    }

    /**
     * Abandons the current attempt: it disconnects, closes the GATT object and reports
     * onConnectFailed with the DeviceInfo from the last connect call.
     */
    private void resetConnection()
    {
        disconnect();
        closeGatt();
        listener.onConnectFailed(deviceInfo);
    }

    /**
     * Returns true once a status read reports bit 7 of byte 1 as set. It pauses 150 ms, clears the
     * flag, then issues up to 21 reads spaced by 50 ms pauses, so it can block for about 1.2 s
     * before returning false.
     */
    private boolean waitForStatus() {
        try {
            synchronized (this) {
                this.wait(150);
            }
        } catch (Exception ignored) {}

        // Cleared after the first pause, so only a read issued by this loop can make the flag
        // true.
        statusReceived = false;
        if (gatt == null)
            return false;

        int i = 0;
        do {
            i++;
            if (gatt != null)
                gatt.readCharacteristic(statusCharacteristic);
            try {
                synchronized (this) {
                    this.wait(50);
                    // The flag is checked after each pause, so a reply to a read from an earlier
                    // pass also ends the loop.
                    if (statusReceived)
                        break;
                }
            } catch (Exception ignored) {}
        } while (i <= 20);

        return statusReceived;
    }

    /**
     * Connects to a Spirobank Smart device
     *
     * @param context Context of where the device is being connected
     * @param info DeviceInfo of the wanted device
     */

    public void connect(Context context, DeviceInfo info)
    {
        // Only one attempt runs at a time: a call made while connecting or reconnecting is ignored
        // with no callback, and so is a null info.
        if (connecting || reconnecting) return;
        if (!checkBluetoothAvailable(context)) return;
        if (info == null) return;
        // If already connected to a device whose model equals info, the current Device is reported
        // again and no new link is opened.
        if (connected) {
            if (device.getModel().equals(info)) {
                this.listener.onConnected(device);
                return;
            }
        }
        this.context = context;
        this.deviceInfo = info;

        // The watchdog is armed before any blocking step, so the scan paths below that return
        // without a link end in onConnectFailed when it fires.
        timeoutHandler.postDelayed(timeoutRunnable, 14000);

        // Drops any previous link, then polls up to 101 times at 50 ms, about 5 s, for
        // onConnectionStateChange to clear connected before the old GATT object is closed.
        disconnect();
        int i= 0;
        do {
            i++;
            if (connected) {
                try {
                    synchronized (this) {
                        this.wait(50);
                    }
                } catch (Exception ignored) {}
            } else break;
        } while (i <= 100);

        closeGatt();
        BluetoothDevice deviceIsPaired = adapter.getRemoteDevice(deviceInfo.getAddress());
        Log.d("deviceBluetoothClass", deviceIsPaired.getBluetoothClass().toString());
        // matches("0") is a whole-string match, so only a class string of exactly "0" makes the
        // code scan first and wait for the class to change.
        if (deviceIsPaired.getBluetoothClass().toString().matches("0")) {
            if (!startScan2(context)) return;
            // Polls every 100 ms, up to 101 times (about 10 s), re-reading the class of the same
            // BluetoothDevice object while the scan runs.
            i= 0;
            do {
                i++;
                Log.d("deviceBluetoothClass", deviceIsPaired.getBluetoothClass().toString());
                if (deviceIsPaired.getBluetoothClass().toString().matches("0")) {
                    try {
                        synchronized (this) {
                            this.wait(100);
                        }
                    } catch (Exception ignored) {}
                } else {
                    // Once the class changes, the scan is stopped and the watchdog restarted for a
                    // full 14 s, since the polling may have used most of the first window.
                    stopScan3();
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    timeoutHandler.postDelayed(timeoutRunnable, 14000);

                    deviceIsPaired = adapter.getRemoteDevice(deviceInfo.getAddress());
                    connecting = true;
                    Log.d("tryConnection", connecting.toString());
                    // Connects with autoConnect false and transport 2, which is Android's
                    // TRANSPORT_LE; the handshake continues in gattCallback.
                    gatt = deviceIsPaired.connectGatt(context, false, gattCallback, 2);
                    return;
                }
            } while (i <= 100);
            // If the class never changes, the method just returns, and the watchdog armed above
            // later reports onConnectFailed.
            stopScan3();
        } else {
            connecting = true;
            Log.d("tryConnection", connecting.toString());
            gatt = deviceIsPaired.connectGatt(context, false, gattCallback, 2);
        }
    }

    /**
     * Disconnects from the connected device
     */

    public void disconnect()
    {
        // Clears the attempt flags and stops scanning, then asks the stack to drop the link,
        // swallowing the exception a null gatt causes. It neither closes the GATT object nor
        // clears connected; onConnectionStateChange does that when a live link drops.
        resetFlags();
        try {
            gatt.disconnect();
        } catch (Exception ignored) {}
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
        {
            Log.d("newState", Integer.toString(newState) + " status " + status + String.valueOf(connecting) + " " + String.valueOf(reconnecting));
            // A new link proceeds to discoverServices only while an attempt is running; an
            // unexpected connected event is ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (connecting || reconnecting) gatt.discoverServices();
                return;
            }
            // For any state other than connected, the loss of a live link is reported as
            // onDisconnected and the GATT object is closed.
            if (connected) {
                connected = false;
                closeGatt();
                listener.onDisconnected(device);
                timeoutHandler.removeCallbacks(timeoutRunnable);
            } else if (connecting) {
                // A drop with a success status during the first attempt counts as a failure, with
                // no retry.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    resetConnection();
                } else {
                    // An error status during the first attempt gets one retry through
                    // gatt.connect(), which switches to reconnecting with a 28 s watchdog. The
                    // early return keeps the last line from cancelling that new watchdog.
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    if (DeviceManager.gatt == null) resetConnection();
                    else if (DeviceManager.gatt.connect()) {
                        reconnecting = true;
                        Log.d("TryReconnection", reconnecting.toString());
                        connecting = false;
                        timeoutHandler.postDelayed(timeoutRunnable, 28000);
                    } else {
                        resetConnection();
                    }
                    return;
                }

            } else if (reconnecting) {
                // A drop during the retry ends the attempt.
                resetConnection();
            }
            // Reached after a lost live link, a failed attempt or an unexpected state change; none
            // of these needs the watchdog any longer.
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Only the notification characteristic is handled, and nothing is processed until the
            // read chain has marked the link connected.
            if (characteristic.getUuid().toString().equals("7d32c0f0-bef5-11e3-b1b6-0800200c9a66")) {
                if (!connected)
                    return;
                // During an update, the bytes are hex-encoded into a Message so that handleAck
                // runs on updateHandler's thread; otherwise they go to Parser.parse with the
                // current Device.
                if (updateStatus == Device.UpdateStatus.UpdateInProgress) {
                    Message inMSG = new Message();
                    Bundle inBundle = new Bundle();
                    inBundle.putString("inDATA", bytesToHex(characteristic.getValue()));
                    inMSG.setData(inBundle);
                    updateHandler.sendMessage(inMSG);
                } else {
                    Parser.parse(device, characteristic.getValue());
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d("DeviceManager", String.format("onCharacteristicRead: UUID %s", characteristic.getUuid().toString()));
            // Each read result triggers the next read. The chain runs from
            // stepVolumeCharacteristic to softwareRevisionCharacteristic, then
            // serialCharacteristic, then firmwareVersionCharacteristic, whose result completes the
            // connection.
            switch (characteristic.getUuid().toString()) {
                case "00002a28-0000-1000-8000-00805f9b34fb":
                    // Stores the software revision and issues the read of serialCharacteristic;
                    // that result arrives in the case below that stores modelNumber.
                    softwareVersion = characteristic.getStringValue(0);
                    if (DeviceManager.gatt != null) DeviceManager.gatt.readCharacteristic(serialCharacteristic);
                    break;
                case "00002a26-0000-1000-8000-00805f9b34fb":
                    // Last step of the chain: it enables notifications on the device and builds
                    // the Device from the gathered values, then either completes the connection or
                    // abandons it.
                    setFirmwareVersion(characteristic.getStringValue(0));
                    Log.d("fwVersion", String.valueOf(getFirmwareVersion()));
                    boolean notificationsEnabled = false;
                    // Writes the enable-notification value to every descriptor of the notification
                    // characteristic. notificationsEnabled keeps only the result of the last
                    // write, and stays false if there are no descriptors or gatt is null.
                    for (BluetoothGattDescriptor descriptor : notificationCharacteristic.getDescriptors()) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        if (DeviceManager.gatt != null) notificationsEnabled = DeviceManager.gatt.writeDescriptor(descriptor);
                    }
                    device = new Device(deviceInfo, stepVolume, getSoftwareVersion(), getFirmwareVersion(), getModelNumber());
                    if (notificationsEnabled) {
                        // Saves the address, names, code and serial number of this device in
                        // private SharedPreferences under fixed keys.
                        context.getSharedPreferences("com.zalsaren.smartonesdk", Context.MODE_PRIVATE).edit().putString("address", deviceInfo.getAddress()).putString("name", deviceInfo.getDisplayName()).putString("protocol", deviceInfo.getCode()).putString("serialNumber", deviceInfo.getSerialNumber()).putString("advertisementDataName", deviceInfo.getRawName()).apply();
                        // connected is set before resetFlags clears connecting, so the watchdog
                        // and onConnectionStateChange see a live link from here on.
                        connected = true;
                        resetFlags();
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        // Marks that no update is running, so later notifications go to
                        // Parser.parse.
                        updateStatus = Device.UpdateStatus.UpdateOFF;
                        listener.onConnected(device);
                    } else
                        resetConnection();
                    break;
                case "f9f84152-b667-11e3-a5e2-0800200c9a66":
                    byte[] data = characteristic.getValue();
                    // The first byte is read as unsigned, 0 to 255; for example a byte of -56
                    // becomes 200.
                    stepVolume = data[0] & 0xFF;
                    Log.d("StepVolume", String.valueOf(stepVolume));
                    if (DeviceManager.gatt != null) DeviceManager.gatt.readCharacteristic(softwareRevisionCharacteristic);
                    break;
                case "00002a19-0000-1000-8000-00805f9b34fb":
                    Log.d("DeviceBatteryLevel", Integer.toString(characteristic.getValue()[0]));
                    device.setMode(characteristic.getValue()[0]);
                    break;
                case "00002a24-0000-1000-8000-00805f9b34fb":
                    // Stores the string and issues the firmware version read, which is the last
                    // step of the chain.
                    modelNumber = characteristic.getStringValue(0);
                    if (DeviceManager.gatt != null) DeviceManager.gatt.readCharacteristic(firmwareVersionCharacteristic);
                    break;
                case "2d417c80-b667-11e3-a5e2-0800200c9a66":
                    if ((characteristic.getValue()[0] & 0x01) == 0)
                        Log.d("DeviceProtEnabled", device.getModel().getDisplayName() + " " + device.getModel().getSerialNumber());
                    synchronized (this) {
                        // Bit 7 (0x80) of byte 1 sets statusReceived, which waitForStatus polls
                        // before a command is sent.
                        if ((characteristic.getValue()[1] & 0x80) != 0) {
                            statusReceived = true;
                        } else
                            statusReceived = false;
                    }
                    // The first status read that arrives after sendCommand checks bit 6 (0x40) of
                    // byte 1; when that bit is clear, the command is reported through
                    // device.notifyUnsupported.
                    if (commandPending) {
                        if ((characteristic.getValue()[1] & 0x40) == 0)
                            device.notifyUnsupported();
                        commandPending = false;
                    }
                    break;
                default: break;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery ends the attempt.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                resetConnection();
                return;
            }
            // Services are matched by UUID against three values. The device's own service supplies
            // the command, notification, step volume and status characteristics, a second service
            // supplies the version characteristics, and a third supplies the battery level.
            for (BluetoothGattService service : gatt.getServices()) {
                String uuid = service.getUuid().toString();
                // Pauses this callback thread for 100 ms before and after the characteristic
                // lookup.
                if (uuid.equals("7f04f3f0-b665-11e3-a5e2-0800200c9a66")) {
                    try {
                        synchronized (this) {
                            this.wait(100);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                        if (ch.getUuid().toString().equals("92b403f0-b665-11e3-a5e2-0800200c9a66"))
                            commandCharacteristic = ch;
                        if (ch.getUuid().toString().equals("7d32c0f0-bef5-11e3-b1b6-0800200c9a66"))
                            notificationCharacteristic = ch;
                        if (ch.getUuid().toString().equals("f9f84152-b667-11e3-a5e2-0800200c9a66"))
                            stepVolumeCharacteristic = ch;
                        if (ch.getUuid().toString().equals("2d417c80-b667-11e3-a5e2-0800200c9a66"))
                            statusCharacteristic = ch;
                    }
                    // Enables notifications locally; the descriptor write on the device happens
                    // only at the end of the read chain.
                    if (DeviceManager.gatt != null)
                        DeviceManager.gatt.setCharacteristicNotification(notificationCharacteristic, true);
                    // Starts the read chain. Its later steps use the version characteristics,
                    // which this same loop fills in from the second service.
                    if (DeviceManager.gatt != null) DeviceManager.gatt.readCharacteristic(stepVolumeCharacteristic);

                    try {
                        synchronized (this) {
                            this.wait(100);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (uuid.equals("0000180a-0000-1000-8000-00805f9b34fb")) {
                    for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                        String characteristic = ch.getUuid().toString();
                        Log.d("DeviceManager", String.format("Characteristic of Service.device_information with UUID: %s", characteristic));
                        switch (characteristic) {
                            case "00002a24-0000-1000-8000-00805f9b34fb":
                                serialCharacteristic = ch;
                                break;
                            case "00002a28-0000-1000-8000-00805f9b34fb":
                                softwareRevisionCharacteristic = ch;
                                break;
                            case "00002a26-0000-1000-8000-00805f9b34fb":
                                firmwareVersionCharacteristic = ch;
                                break;
                            default: break;
                        }
                    }
                }
                if (uuid.equals("0000180f-0000-1000-8000-00805f9b34fb")) {
                    for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                        if (ch.getUuid().toString().equals("00002a19-0000-1000-8000-00805f9b34fb"))
                            batteryLevelCharacteristic = ch;
                    }
                }
            }
        }
    };

    /**
     * Starts scan for Spirobank Smart devices
     *
     * @return true if the scan could be started, false otherwise
     */

    public boolean startScan2(Context context)
    {
        // Needs Bluetooth on, fine-location permission granted and location enabled; each failure
        // is reported to the listener and returns false without scanning.
        this.context = context;
        if (!checkBluetoothAvailable(context)) return false;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionDenied();
            return false;
        }
        if (!checkLocation(context)) return false;
        // A new list for each scan, so devices reported in an earlier scan are reported again.
        scannedDevices = new ArrayList<>();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // No filters are given, so every advertiser reaches onDeviceFound, which filters by name.
        adapter.getBluetoothLeScanner().startScan(null, settings, scanCallback);
        return true;
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result.getDevice());
        }
    };

    /**
     * Reports each matching device once per scan. It drops unnamed devices and names outside the
     * listed prefixes, and results arriving after stopScan3 find a null list and are ignored.
     */
    void onDeviceFound(BluetoothDevice device) {
        Log.d("deviceAddress",device.getAddress());
        if (device.getName() == null) return;
        if (device.getName().isEmpty()) return;
        Log.d("deviceAddress",device.getName());
        // Each pattern matches a name prefix; [*] matches a literal asterisk, so both the hyphen
        // and asterisk forms of several prefixes are accepted.
        if (!device.getName().matches("SM-001.*") && !device.getName().matches("SM-002.*") && !device.getName().matches("SM-005.*") && !device.getName().matches("SM[*]005.*") && !device.getName().matches("SO-004.*") && !device.getName().matches("SO[*]004.*") && !device.getName().matches("SC-004.*") && !device.getName().matches("SX-006.*") && !device.getName().matches("SE-007.*") && !device.getName().matches("SX[*]006.*") && !device.getName().matches("SE[*]007.*")) return;
        if (scannedDevices == null) return;
        // contains relies on BluetoothDevice.equals, which compares addresses, so repeated
        // advertisements from one device are reported once.
        if (!scannedDevices.contains(device)) {
            scannedDevices.add(device);
            listener.onDeviceFound(new DeviceInfo(device.getAddress(), device.getName()));
        }

    }

    /**
     * Exceptions are swallowed, for example when the scanner is unavailable with Bluetooth off;
     * the list is cleared only if stopScan returns normally.
     */
    public void stopScan3() {
        try {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
            scannedDevices = null;
        } catch (Exception ignored) {}
    }

    /**
     * Stores the XOR of every byte except the last into the last byte, changing and returning the
     * same array; for example {0x01, 0x02, 0x00} becomes {0x01, 0x02, 0x03}. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    byte[] addXorChecksum(byte[] packet)
    {
        byte checksum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            checksum ^= packet[i];
        }
        packet[packet.length - 1] = checksum;
        return packet;
    }

    /**
     * Same layout as addXorChecksum, but uses the byte sum modulo 256; for example {(byte) 0xFF,
     * 0x02, 0x00} ends with 0x01.
     */
    byte[] addSumChecksum(byte[] packet)
    {
        byte checksum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            checksum += packet[i];
        }
        packet[packet.length - 1] = checksum;
        return packet;
    }

    /**
     * Sends one test command, but only after waitForStatus confirms readiness; otherwise it
     * returns silently. Each command is an 18-byte template with the test type at index 16, the
     * test ID at index 15 where used, and the sum checksum recomputed into index 17.
     */
    protected void sendCommand(Command command, byte testType, byte testID) {
        if (!waitForStatus())
            return;

        byte[] byteData = null;
        if (command == Command.COD_START_Oxi)
        {
            byteData = hexToBytes("006DFFFF0100000000000000000000000000");
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.COD_START_Fvc) {
            byteData = hexToBytes("0009FFFF0100000000000000000000000009");
            byteData[15] = testID;
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.COD_START_PefFev1_0B) {
            byteData = hexToBytes("000BFFFF010000000000000000000000000B");
            byteData[15] = testID;
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.Cod_TEST_FVC_PLUS) {
            byteData = hexToBytes("0018FFFF0100000000000000000000000000");
            byteData[15] = testID;
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.Cod_TEST_FLOW_TIME) {
            byteData = hexToBytes("000CFFFF010000000000000000000000000C");
            byteData[15] = testID;
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.COD_START_PefFev1_09) {
            byteData = hexToBytes("0009FFFF0100000000000000000000000009");
            byteData[15] = testID;
            byteData[16] = testType;
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.cod_ON_BLE) {
            byteData = hexToBytes("00B6000000000000000000000000000000B6");
            byteData = addSumChecksum(byteData);
        }
        else if (command == Command.cod_STOP_TEST) {
            // The stop template is sent as it stands, with no recomputed checksum, and sets
            // stopRequested.
            byteData = hexToBytes("001BFFFF010000000000000000000000001A");
            stopRequested = true;
        }
        commandCharacteristic.setValue(byteData);

        if (gatt != null) gatt.writeCharacteristic(commandCharacteristic);
        // Set after the write, so that the status read below checks whether the command was
        // accepted.
        commandPending = true;
        synchronized (this) {
            try {
                // The status is read after a 150 ms pause, and its result is handled in
                // onCharacteristicRead.
                this.wait(150);
            } catch (Exception ignored) {}
        }
        if (gatt != null) gatt.readCharacteristic(statusCharacteristic);
    }

    /**
     * Gets the connected device information if connected
     *
     * @return Device object representing the connected device, or null if not connected
     */

    public Device getDevice() {
        // Null until the read chain completes, and null again once a disconnect clears connected.
        if (connected) return device;
        return null;
    }

    /**
     * Pads the image with 0xFF to whole 128-byte pages; for example 300 bytes gets 84 bytes of
     * padding and becomes 384 bytes, three pages. A length already a multiple of 128, including 0,
     * keeps the same array.
     */
    void setFirmwareData(byte[] data) {
        if (data.length % 128 != 0) {
            int padding = 128 - (data.length % 128);
            ByteArrayOutputStream fullData = new ByteArrayOutputStream();
            try {
                fullData.write(data);
            } catch (Exception e) {
                Log.d("setFirmwareUpdateData", e.getMessage());
            }
            byte[] padData = new byte[padding];
            for (int i = 0; i < padding; i++) {
                padData[i] = (byte) 0xFF;
            }
            try {
                fullData.write(padData);
            } catch (Exception e) {
                Log.d("setFirmwareUpdateData2", e.getMessage());
            }
            firmwareData = fullData.toByteArray();
        } else
            firmwareData = data;
        // Starts at -16 so the first nextPacket adds 16 and lands on 0, which yields the header
        // for page 0. Setting UpdateInProgress routes notifications to updateHandler from now on.
        offset = -16;
        pageRetries = chunkRetries = 0;
        updateStatus = Device.UpdateStatus.UpdateInProgress;
    }

    /**
     * Returns a 16-bit CRC over one 128-byte page, or 0xFFFF for a page past the end. Starting
     * from 0, each byte swaps the two bytes of the running CRC, XORs in the data byte, then
     * applies three shift-and-XOR steps masked to 16 bits.
     */
    int computePageCrc(int page ){
        int i = page * 128;
        int crc = 0;
        int dataLen = 128;
        byte[] dataBytes = new byte[128];
        if (page >= firmwareData.length / 128)
            return 0xFFFF;
        for (int k = 0; k < dataLen; k++)
            dataBytes[k] = firmwareData[i++];
        for (byte b : dataBytes) {
            int d = b & 0x00FF;
            int v = (crc << 8 | crc >> 8) & 0xFFFF;
            v ^= d;
            v ^= (v & 0x00FF) >> 4;
            v ^= (v << 12) & 0xFFFF;
            v ^= ((v &0x00FF) <<5) &0xFFFF;
            crc = v & 0xFFFF;
        }
        return crc;
    }

    /**
     * Marks the update failed and returns the error packet for the caller to send.
     */
    byte[] abortUpdate() {
        updateStatus = Device.UpdateStatus.UpdateError;
        return buildErrorPacket();
    }

    /**
     * Builds the chunk at offset: byte 0 is the 1-based frame within the page, bytes 1 to 16 are
     * data and byte 17 is the XOR checksum. For offset 176, the page is 1, the block offset 48,
     * the block 3 and the frame 4. At or past the end of the image, the end packet is returned
     * instead.
     */
    byte[] buildChunkPacket() {
        int page = (int) ( offset / 128 );
        int blockOffset = offset - (page * 128);
        int blockNumber = blockOffset / 16;
        int frameNumber = blockNumber + 1;
        if (offset >= firmwareData.length)
            return buildEndPacket();
        byte[] packet = new byte[18];
        packet[0] = (byte) (frameNumber);
        int i = offset;
        for (int j = 1; j <= 16; j++)
            packet[j] = firmwareData[i++];
        return addXorChecksum(packet);
    }

    /**
     * Builds the header sent before each page. Byte 0 is 0x09, bytes 1 and 2 hold the page CRC
     * high byte first, byte 4 is a page counter and byte 5 its complement. Bytes 6 to 16 are 0xFF
     * and byte 17 is the XOR checksum.
     */
    byte[] buildPageHeader() {
        int page = (int) ( offset / 128 );
        int crc = computePageCrc(page);
        byte pageControl;
        // Pages 0 to 254 give counters 1 to 255; from page 255 on, the counter is page % 255, so
        // page 255 gives 0 and page 256 gives 1.
        if (page < 255)
            pageControl = (byte) ((page % 255)+1);
        else
            pageControl = (byte) (page % 255);
        // The result wraps modulo 256, so it equals 255 minus the unsigned counter even when the
        // byte is negative; for example counter 3 gives 252 and counter 200 gives 55.
        byte pageControlComplement = (byte) (255-pageControl);
        byte crcMSB = (byte) ((crc >> 8) &0xFFFF);
        byte crcLSB = (byte) ((crc) &0xFF);
        byte[] packet = new byte[18];
        packet[0] = 0x09;
        packet[1] = crcMSB;
        packet[2] = crcLSB;
        packet[3] = 0x01;
        packet[4] = pageControl;
        packet[5] = pageControlComplement;
        for (int j = 6; j<17; j++)
            packet[j] = (byte) 0xFF;
        return addXorChecksum(packet);
    }

    /**
     * The end-of-image packet is 0x0A, then 0x04, then 0xFF bytes, with the XOR checksum in byte
     * 17.
     */
    byte[] buildEndPacket() {
        byte[] packet = new byte[18];
        packet[0] = 0x0A;
        packet[1] = 0x04;
        for (int i = 2; i < 18; i++) {
            packet[i] = (byte) 0xFF;
        }
        return addXorChecksum(packet);
    }

    /**
     * The error packet is 0x0B followed by 0xFF bytes, with the XOR checksum in byte 17;
     * abortUpdate returns it for communicationTimeout to send.
     */
    byte[] buildErrorPacket() {
        byte[] packet = new byte[18];
        packet[0] = 0x0B;
        for (int i = 1; i < 18; i++) {
            packet[i] = (byte) 0xFF;
        }
        return addXorChecksum(packet);
    }

    /**
     * Rewinds offset to the start of its page and rebuilds that page's header, so the whole page
     * is sent again; for example offset 176 goes back to 128.
     */
    byte[] resendPage() {
        int oldOffset = (offset / 128 ) * 128;
        offset = oldOffset;
        byte[] offsetStr = buildPageHeader();
        return offsetStr;
    }

    /**
     * Advances 16 bytes and returns a page header at each page boundary, a chunk otherwise, and
     * the end packet once the length is reached. With 384 bytes, offset 128 yields the header for
     * page 1 and offset 384 the end packet; the call after that sets UpdateComplete and returns
     * null.
     */
    byte[] nextPacket() {
        int len = firmwareData.length;
        if (offset < len ) {
            offset += 16;
            // Excluding offset == len makes the end of the image give the end packet rather than a
            // header for a page that does not exist.
            if (((offset % 128 ) == 0) && (offset != len))
                return buildPageHeader();
            return buildChunkPacket();
        }
        updateStatus = Device.UpdateStatus.UpdateComplete;
        return null;
    }

    /**
     * Returns the percentage of the image passed, rounded to one decimal, 0 for the starting -16
     * offset and 100 at the end; for example offset 200 of 384 gives round(520.8) / 10 = 52.1.
     */
    float getProgress() {
        float p = offset >=0 ? offset : 0;
        float t = firmwareData.length;
        float progress;
        if (p >= t)
            progress = 100;
        else
            progress = Math.round(p * 100 * 10 / t) / 10.0F;
        return progress;
    }

    /**
     * Checks the XOR checksum in the last byte. It then classifies by byte 0 (0x06, 0x15 or 0x18)
     * and byte 1 (0xFF chunk, 0x00 page header, 0x06 page). Any other value or a bad checksum
     * gives DiscardedMessage.
     */
    AckType parseAck(byte[] packet)
    {
        byte chkv = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            chkv ^= packet[i];
        }
        if (chkv != packet[packet.length-1])
            return AckType.DiscardedMessage;
        switch (packet[0]) {
            case 0x06:
                switch (packet[1]) {
                    case (byte) 0xFF:
                        return AckType.ChunkACK;
                    case 0x00:
                        return AckType.PageHeaderACK;
                    case 0x06:
                        return AckType.PageACK;
                    default:
                        return AckType.DiscardedMessage;
                }
            case 0x15:
                switch (packet[1]) {
                    case (byte) 0xFF:
                        return AckType.ChunkNAK;
                    case 0x00:
                        return AckType.PageHeaderNAK;
                    case 0x06:
                        return AckType.PageNAK;
                    default:
                        return AckType.DiscardedMessage;
                }
            case 0x18:
                if (packet[1] == 0x18)
                    return AckType.Canc;
                return AckType.DiscardedMessage;
            default: return AckType.DiscardedMessage;
        }
    }

    /**
     * Turns one device reply into the next packet to send, or null when nothing should be sent.
     * Any recognised reply cancels the 7 s communication timeout, which is re-armed at the end
     * only while the update is still in progress.
     */
    byte[] handleAck(byte[] buffer) {
        byte[] data = null;
        AckType ackType = parseAck(buffer);
        if (ackType != AckType.DiscardedMessage) communicationHandler.removeCallbacks(communicationTimeout);
        switch (ackType) {
            case PageHeaderACK:
                chunkRetries = 0;
                data = buildChunkPacket();
                break;
            case ChunkACK:
                chunkRetries = 0;
                data = nextPacket();
                // A chunk acknowledgement also cancels the 10 s start timeout from
                // startFirmwareUpdate, so the first one confirms that the update began.
                updateStartHandler.removeCallbacks(updateStartTimeout);
                break;
            case ChunkNAK:
                // chunkRetries++ < 5 allows five resends, on counts 0 to 4; the sixth rejection in
                // a row sets UpdateError and nothing is sent.
                if (chunkRetries++ < 5)
                    data = buildChunkPacket();
                else
                    updateStatus = Device.UpdateStatus.UpdateError;
                break;
            case PageACK:
                pageRetries = 0;
                data = nextPacket();
                break;
            case PageNAK:
                if (pageRetries++ < 5)
                    data = resendPage();
                else
                    updateStatus = Device.UpdateStatus.UpdateError;
                break;
            case PageHeaderNAK:
                // A rejected page header shares chunkRetries with rejected chunks and is answered
                // with a fresh header for the same page.
                if (chunkRetries++ < 5)
                    data = resendPage();
                else
                    updateStatus = Device.UpdateStatus.UpdateError;
                break;
            // A cancel restarts the update with the same image, and startFirmwareUpdate resets the
            // counters through setFirmwareData. The early return skips re-arming the timeout.
            case Canc:
                Log.d("Canc Recived", "TRUE");
                offset = null;
                chunkRetries = pageRetries = null;
                startFirmwareUpdate(firmwareData);
                return null;
            case DiscardedMessage:
                break;
        }
        // Errors and completion leave the timeout disarmed.
        if (ackType != AckType.DiscardedMessage && updateStatus == Device.UpdateStatus.UpdateInProgress)
            communicationHandler.postDelayed(communicationTimeout, 7000);
        return data;
    }

    /**
     * Runs on the Looper of the thread that initialises this class. It turns each forwarded
     * notification back into bytes, writes the reply from handleAck and reports progress to the
     * Device.
     */
    @SuppressLint("HandlerLeak")
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message inMSG) {
            byte[] inData = hexToBytes(inMSG.getData().getString("inDATA"));
            byte[] outData = handleAck(inData);
            if (outData != null) {
                commandCharacteristic.setValue(outData);
                int i = 0;
                do {
                    i++;
                    // writeCharacteristic returns false when a write cannot be started, so it is
                    // retried up to 501 times, about 1 ms apart.
                    if (gatt.writeCharacteristic(commandCharacteristic)) break;
                    try {
                        synchronized (this) {
                            this.wait(1);
                        }
                    } catch (Exception ignored) {}
                } while (i <= 500);
            }
            float progress = getProgress();
            Log.d(updateStatus.toString(), progress + "% ");
            // After completion, a final command is written after a 150 ms pause, and the link is
            // dropped 350 ms later.
            if (updateStatus == Device.UpdateStatus.UpdateComplete) {
                try {
                    synchronized (this) {
                        this.wait(150);
                    }
                } catch (Exception ignored) {}
                byte[] data = hexToBytes("00B21234560000000000000000000000004E");
                commandCharacteristic.setValue(data);
                gatt.writeCharacteristic(commandCharacteristic);
                try {
                    synchronized (this) {
                        this.wait(350);
                    }
                } catch (Exception ignored) {}
                disconnect();
            }
            // Progress is reported for every forwarded message, including discarded replies and
            // error states.
            device.notifyProgress(progress, updateStatus, "");
        }
    };

    /**
     * Fires when no recognised reply arrives within 7 s; it sends the error packet and reports
     * UpdateError with a message.
     */
    Runnable communicationTimeout = new Runnable()
    {
        @Override
        public void run()
        {
            byte[] outData = abortUpdate();
            commandCharacteristic.setValue(outData);
            if (gatt != null) gatt.writeCharacteristic(commandCharacteristic);
            updateStatus = Device.UpdateStatus.UpdateError;
            device.notifyProgress(getProgress() , updateStatus, "Comunication timed out");
        }
    };

    Handler communicationHandler = new Handler();

    /**
     * Fires when no chunk acknowledgement arrives within 10 s of the start command; it reports
     * UpdateError at 0% and sends nothing to the device.
     */
    Runnable updateStartTimeout = new Runnable()
    {
        @Override
        public void run()
        {
            updateStatus = Device.UpdateStatus.UpdateError;
            device.notifyProgress(0, updateStatus, "Update start timed out");
        }
    };

    Handler updateStartHandler = new Handler();

    /**
     * Starts updating the firmware program of the device.
     *
     * @param firmwareData the program to use for update in byte[] form.
     */

    protected void startFirmwareUpdate(byte[] firmwareData)
    {
        // Requires a live link and a non-null image; otherwise it returns with no callback.
        if (!this.connected) return;
        if (firmwareData == null) return;
        // Both timeouts are cleared first, which matters when handleAck restarts the update after
        // a cancel.
        communicationHandler.removeCallbacks(communicationTimeout);
        updateStartHandler.removeCallbacks(updateStartTimeout);
        Log.d("startDeviceUpdate", "TRUE");

        try {
            synchronized (this) {
                this.wait(150);
            }
        } catch (Exception ignored) {}

        // The update state is set before the start command is written, so the device's first reply
        // is already routed to handleAck.
        setFirmwareData(firmwareData);
        byte[] data = hexToBytes("00801234560000000000000000000000001C");
        commandCharacteristic.setValue(data);
        gatt.writeCharacteristic(commandCharacteristic);
        updateStartHandler.postDelayed(updateStartTimeout, 10000);
    }

}
