package app.ble.result

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import bluetooth.abbreviatedAddress
import app.bluetooth.propeller.LogBroadcaster

import com.welnemex.bluetooth.DeviceModelName
import com.welnemex.bluetooth.connect.UnknownSensorException
import com.welnemex.bluetooth.usage.SystemFirmwareVersion

import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.d_2
import no.nordicsemi.android.ble.exception.InvalidDataException

import yo.a_2

/**
 * Holds one connection's characteristics. Each field stays null until Q2 or P2 finds it, and W4
 * sets it back to null. Every read and write catches all exceptions and returns them as
 * Result2.Error, so callers branch on the result instead of catching.
 */
class SensorBleManager(context: Context, private val broadcaster: LogBroadcaster) : d_2(context) {

    private var systemVersionCharacteristic: BluetoothGattCharacteristic? = null

    private var firmwareCharacteristic: BluetoothGattCharacteristic? = null

    private var modelCharacteristic: BluetoothGattCharacteristic? = null

    private var eventRecordCharacteristic: BluetoothGattCharacteristic? = null

    private var eventDataCharacteristic: BluetoothGattCharacteristic? = null

    private var parameterCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * The opcode check on the shared parameter characteristic stops a reply to a different opcode
     * from being taken as the record count.
     */
    fun readRecordCount(): Result2<Int> {
        return try {
            // Write the request opcode, then read the reply; its first byte echoes the opcode
            s(parameterCharacteristic, byteArrayOf(70), 2).C()
            val response = o(parameterCharacteristic).J(ProfileReadResponse::class.java)
            val ackCode = response.b()?.a(0)
            val recordCount = response.b()?.b(20, 1)
            // Missing values and a mismatched ack both give InvalidDataException carrying the raw
            // response.
            if (ackCode == null || recordCount == null || ackCode != 70.toByte()) {
                Result2.Error(InvalidDataException(response))
            } else {
                Result2.Success(recordCount)
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * A name that is not exactly an enum constant (different case, padding or extra characters)
     * makes valueOf throw. That becomes an UnknownSensorException wrapping the cause, and the read
     * still succeeds with UNKNOWN, so an unfamiliar model is not an error.
     */
    fun readDeviceModel(): Result2<DeviceModelName> {
        return try {
            val response = o(modelCharacteristic).J(ProfileReadResponse::class.java)
            val modelName = response.b()?.c(0)
            if (modelName != null) {
                try {
                    Result2.Success(DeviceModelName.valueOf(modelName))
                } catch (e: Exception) {
                    a_2.a.d(UnknownSensorException(String.format("Unknown sensor value read: %s", modelName), e))
                    Result2.Success(DeviceModelName.UNKNOWN)
                }
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun readEventRecord(): Result2<ByteArray> {
        return try {
            // Only a null value is an error; the bytes are passed through with no length or
            // content check.
            val response = o(eventRecordCharacteristic).J(ProfileReadResponse::class.java)
            val eventRecord = response.b()?.e()
            if (eventRecord != null) {
                Result2.Success(eventRecord)
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * As with readEventRecord, any non-null value counts as success, with no length check.
     */
    fun readEventData(): Result2<ByteArray> {
        return try {
            val response = o(eventDataCharacteristic).J(ProfileReadResponse::class.java)
            val data = response.b()?.e()
            if (data != null) {
                Result2.Success(data)
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun readFirmwareVersion(): Result2<String> {
        return try {
            val response = o(firmwareCharacteristic).J(ProfileReadResponse::class.java)
            val firmwareVersion = response.b()?.c(0)

            if (firmwareVersion != null) {
                Result2.Success(firmwareVersion)
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun readRecordIndex(): Result2<Int> {
        return try {
            // This is the same exchange as readRecordCount with opcode -18. The comparison
            // converts to a byte so it matches the signed value read back.
            s(parameterCharacteristic, byteArrayOf(-18), 2).C()
            val response = o(parameterCharacteristic).J(ProfileReadResponse::class.java)
            val ackCode = response.b()?.a(0)
            val index = response.b()?.b(20, 1)
            if (ackCode == null || index == null || ackCode != (-18).toByte()) {
                Result2.Error(InvalidDataException(response))
            } else {
                Result2.Success(index)
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun readRecordingFlag(): Result2<Boolean> {
        return try {
            // This is the same exchange with opcode -33, and the flag value is only trusted after
            // the same ack check.
            s(parameterCharacteristic, byteArrayOf(-33), 2).C()
            val response = o(parameterCharacteristic).J(ProfileReadResponse::class.java)
            val ackCode = response.b()?.a(0)
            val value = response.b()?.a(1)
            if (ackCode == null || value == null || ackCode != (-33).toByte()) {
                Result2.Error(InvalidDataException(response))
            } else {
                // Only exactly 1 reads as true; 0, 2 or any other value reads as false.
                Result2.Success(value == 1.toByte())
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun readSystemFirmwareVersion(): Result2<SystemFirmwareVersion> {
        return try {
            val response = o(systemVersionCharacteristic).J(ProfileReadResponse::class.java)
            val version = response.b()?.c(0)
            // The raw string goes straight to SystemFirmwareVersion; only a null value is rejected
            // here.
            if (version == null) {
                Result2.Error(InvalidDataException(response))
            } else {
                Result2.Success(SystemFirmwareVersion(version))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Q2 accepts a connection even when these characteristics are absent, because
     * getCharacteristic returns null for a missing one. Callers check these before using the
     * optional reads and writes.
     */
    fun hasEventDataCharacteristic(): Boolean = eventDataCharacteristic != null

    fun hasParameterCharacteristic(): Boolean = parameterCharacteristic != null

    fun hasSystemVersionCharacteristic(): Boolean = systemVersionCharacteristic != null

    /**
     * Success means only that the call returned without throwing; nothing is read back to confirm
     * the record.
     */
    fun writeEventRecord(eventRecord: ByteArray): Result2<Unit> {
        return try {
            s(eventRecordCharacteristic, eventRecord, 2).C()
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    fun writeParameterRecord(parameterRecord: ByteArray): Result2<Unit> {
        return try {
            s(parameterCharacteristic, parameterRecord, 2).C()
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    override fun g(): b_2 {
        return object : b_2() {

            /**
             * Returns false when the parameter service is missing or lacks the characteristic;
             * only a missing service is logged.
             */
            override fun P2(gatt: BluetoothGatt): Boolean {
                a_2.a.a("[BTX] isOptionalServiceSupported for %s", abbreviatedAddress(gatt.device))
                gatt.getService(BluetoothUuids.vendorUuid4)?.let { service ->
                    parameterCharacteristic = service.getCharacteristic(BluetoothUuids.vendorUuid5)
                } ?: run {
                    val message = String.format("[BTX] Acme Parameter Service not found on device: %s", abbreviatedAddress(gatt.device))
                    a_2.a.c(message)
                    broadcaster.broadcastLogMessage(message)
                }
                return parameterCharacteristic != null
            }

            override fun Q2(gatt: BluetoothGatt): Boolean {
                a_2.a.a("[BTX] determining isRequiredServiceSupported for %s", abbreviatedAddress(gatt.device))
                // Only a missing device information or sensor service aborts. Missing
                // characteristics inside them are left null and the connection is still accepted.
                gatt.getService(BluetoothUuids.deviceInformationServiceUuid)?.let { informationService ->

                    systemVersionCharacteristic = informationService.getCharacteristic(BluetoothUuids.softwareRevisionUuid)
                    firmwareCharacteristic = informationService.getCharacteristic(BluetoothUuids.firmwareRevisionUuid)
                    modelCharacteristic = informationService.getCharacteristic(BluetoothUuids.modelNumberUuid)

                    gatt.getService(BluetoothUuids.sensorServiceUuid)?.let { sensorService ->
                        eventRecordCharacteristic = sensorService.getCharacteristic(BluetoothUuids.vendorUuid2)
                        eventDataCharacteristic = sensorService.getCharacteristic(BluetoothUuids.vendorUuid3)
                    } ?: run {
                        val message = String.format("[BTX] Aborting connection with %s: Acme Sensor Service not found", gatt.device)
                        a_2.a.c(message)
                        broadcaster.broadcastLogMessage(message)
                        return false
                    }
                } ?: run {
                    val message = String.format("[BTX] Aborting connection with %s: Device Info Service not found", gatt.device)
                    a_2.a.c(message)
                    broadcaster.broadcastLogMessage(message)
                    return false
                }
                return true
            }

            /**
             * All handles are cleared so has*() report false and nothing from the ended connection
             * is reused on the next one.
             */
            override fun W4() {
                a_2.a.a("[BTX] onDeviceDisconnected")
                broadcaster.broadcastLogMessage("[BTX] onDeviceDisconnected")

                systemVersionCharacteristic = null
                firmwareCharacteristic = null
                modelCharacteristic = null
                eventRecordCharacteristic = null
                eventDataCharacteristic = null
                parameterCharacteristic = null
            }

            override fun b5() {
                a_2.a.a("[BTX] onServicesDisconnected")
                broadcaster.broadcastLogMessage("[BTX] onServicesDisconnected")
            }

            override fun m2() {
                super.m2()
                a_2.a.a("[BTX] BleManagerGattCallback initialize called")
                broadcaster.broadcastLogMessage("[BTX] BleManagerGattCallback initialize called")
            }
        }
    }

    override fun l(priority: Int, message: String) {
        // Priority is ignored and every message gets the same prefix, e.g. "connected" becomes
        // "[BTX][NORDIC] connected".
        val nordicMessage = String.format("[BTX][NORDIC] %s", message)
        a_2.a.r(nordicMessage)
        broadcaster.broadcastLogMessage(nordicMessage)
    }
}
