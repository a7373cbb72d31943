/*
 * Wraps a Nordic BleManager for one sensor connection. During discovery, the GATT callback finds
 * the device information, sensor and parameter characteristics; the public read and write methods
 * send requests to them; and disconnection clears them. Three of the reads query the parameter
 * characteristic the same way: write a one-byte opcode, read the reply, and accept it only when
 * its first byte echoes that opcode. Every request is awaited, so each method blocks its caller
 * until the request finishes. Discovery, disconnect and Nordic library log lines go both to Timber
 * and to the LogBroadcaster.
 */
package app.ble.result

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import app.bluetooth.abbreviatedAddress
import app.bluetooth.propeller.LogBroadcaster

import com.welnemex.bluetooth.DeviceModelName
import com.welnemex.bluetooth.connect.UnknownSensorException
import com.welnemex.bluetooth.usage.SystemFirmwareVersion

import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.exception.InvalidDataException

import timber.log.Timber

/**
 * Holds one connection's characteristics. Each field stays null until isRequiredServiceSupported or isOptionalServiceSupported finds it, and onDeviceDisconnected
 * sets it back to null. Every read and write catches all exceptions and returns them as
 * Result2.Error, so callers branch on the result instead of catching.
 */
class SensorBleManager(context: Context, private val broadcaster: LogBroadcaster) : BleManager(context) {

    private var systemVersionCharacteristic: BluetoothGattCharacteristic? = null

    private var firmwareCharacteristic: BluetoothGattCharacteristic? = null

    private var modelCharacteristic: BluetoothGattCharacteristic? = null

    private var eventRecordCharacteristic: BluetoothGattCharacteristic? = null

    private var eventDataCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Used by the opcode queries and by writeParameterRecord. It comes from the optional service,
     * so it can be null while the other fields are set.
     */
    private var parameterCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Decodes the count from the reply starting at offset 1, right after the echoed opcode. For
     * example, a reply whose first byte is 70 gives Success with that count. Any other first byte,
     * or a null from either read, gives Error with the reply attached.
     */
    fun readRecordCount(): Result2<Int> {
        return try {
            // Write the request opcode, then read the reply; its first byte echoes the opcode
            writeCharacteristic(parameterCharacteristic, byteArrayOf(70), 2).await()
            val response = readCharacteristic(parameterCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val ackCode = response.rawData?.getByte(0)
            val recordCount = response.rawData?.getIntValue(20, 1)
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
     * A model string that names no DeviceModelName constant is not an error: valueOf throws, the
     * failure is logged, and the method returns Success(UNKNOWN). Only a missing string gives
     * Error.
     */
    fun readDeviceModel(): Result2<DeviceModelName> {
        return try {
            val response = readCharacteristic(modelCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val modelName = response.rawData?.getStringValue(0)
            if (modelName != null) {
                try {
                    Result2.Success(DeviceModelName.valueOf(modelName))
                } catch (e: Exception) {
                    Timber.e(UnknownSensorException(String.format("Unknown sensor value read: %s", modelName), e))
                    Result2.Success(DeviceModelName.UNKNOWN)
                }
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Returns the characteristic's raw bytes unparsed. Only a null value counts as an error, so an
     * empty array is still Success.
     */
    fun readEventRecord(): Result2<ByteArray> {
        return try {
            val response = readCharacteristic(eventRecordCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val eventRecord = response.rawData?.value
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
     * Handles the reply the same way as readEventRecord, but reads the event data characteristic,
     * which hasEventDataCharacteristic reports on.
     */
    fun readEventData(): Result2<ByteArray> {
        return try {
            val response = readCharacteristic(eventDataCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val data = response.rawData?.value
            if (data != null) {
                Result2.Success(data)
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Returns the string decoded from offset 0 as is, with no parsing, unlike
     * readSystemFirmwareVersion.
     */
    fun readFirmwareVersion(): Result2<String> {
        return try {
            val response = readCharacteristic(firmwareCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val firmwareVersion = response.rawData?.getStringValue(0)

            if (firmwareVersion != null) {
                Result2.Success(firmwareVersion)
            } else {
                Result2.Error(InvalidDataException(response))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Uses the same query pattern as readRecordCount with opcode -18. The comparison uses
     * (-18).toByte() because the echoed byte is a signed Kotlin Byte.
     */
    fun readRecordIndex(): Result2<Int> {
        return try {
            writeCharacteristic(parameterCharacteristic, byteArrayOf(-18), 2).await()
            val response = readCharacteristic(parameterCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val ackCode = response.rawData?.getByte(0)
            val index = response.rawData?.getIntValue(20, 1)
            if (ackCode == null || index == null || ackCode != (-18).toByte()) {
                Result2.Error(InvalidDataException(response))
            } else {
                Result2.Success(index)
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Reads one byte after the echoed opcode instead of an integer. Exactly 1 maps to true; any
     * other value, such as 0 or 2, maps to false.
     */
    fun readRecordingFlag(): Result2<Boolean> {
        return try {
            writeCharacteristic(parameterCharacteristic, byteArrayOf(-33), 2).await()
            val response = readCharacteristic(parameterCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val ackCode = response.rawData?.getByte(0)
            val value = response.rawData?.getByte(1)
            if (ackCode == null || value == null || ackCode != (-33).toByte()) {
                Result2.Error(InvalidDataException(response))
            } else {
                Result2.Success(value == 1.toByte())
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Wraps the string from the software revision characteristic in SystemFirmwareVersion. Only a
     * null string gives Error.
     */
    fun readSystemFirmwareVersion(): Result2<SystemFirmwareVersion> {
        return try {
            val response = readCharacteristic(systemVersionCharacteristic).awaitValid(ProfileReadResponse::class.java)
            val version = response.rawData?.getStringValue(0)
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
     * isRequiredServiceSupported accepts a connection even when these characteristics are absent, because
     * getCharacteristic returns null for a missing one. Callers check these before using the
     * optional reads and writes.
     */
    fun hasEventDataCharacteristic(): Boolean = eventDataCharacteristic != null

    fun hasParameterCharacteristic(): Boolean = parameterCharacteristic != null

    fun hasSystemVersionCharacteristic(): Boolean = systemVersionCharacteristic != null

    /**
     * Sends the caller's bytes unchanged and reports only whether the write completed; nothing is
     * read back.
     */
    fun writeEventRecord(eventRecord: ByteArray): Result2<Unit> {
        return try {
            writeCharacteristic(eventRecordCharacteristic, eventRecord, 2).await()
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Writes raw bytes to the characteristic the opcode queries also use. The caller builds the
     * whole record, and no echo check is made.
     */
    fun writeParameterRecord(parameterRecord: ByteArray): Result2<Unit> {
        return try {
            writeCharacteristic(parameterCharacteristic, parameterRecord, 2).await()
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Returns a new callback object on each call. Its overrides assign and clear this manager's
     * fields, which is how discovery results reach the read and write methods.
     */
    override fun getGattCallback(): BleManagerGattCallback {
        return object : BleManagerGattCallback() {

            /**
             * Sets parameterCharacteristic only when the parameter service exists, and returns
             * whether the characteristic was found. If the service is present but lacks the
             * characteristic, the method returns false without logging.
             */
            override fun isOptionalServiceSupported(gatt: BluetoothGatt): Boolean {
                Timber.d("[BTX] isOptionalServiceSupported for %s", gatt.device.abbreviatedAddress)
                gatt.getService(BluetoothUuids.vendorUuid4)?.let { service ->
                    parameterCharacteristic = service.getCharacteristic(BluetoothUuids.vendorUuid5)
                } ?: run {
                    val message = String.format("[BTX] Acme Parameter Service not found on device: %s", gatt.device.abbreviatedAddress)
                    Timber.w(message)
                    broadcaster.broadcastLogMessage(message)
                }
                return parameterCharacteristic != null
            }

            /**
             * Requires only the device information and sensor services; their characteristics are
             * stored even when null. Each return false inside a run block returns from this
             * method, not just from the lambda, so a missing service ends the check at once.
             */
            override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
                Timber.d("[BTX] determining isRequiredServiceSupported for %s", gatt.device.abbreviatedAddress)
                gatt.getService(BluetoothUuids.deviceInformationServiceUuid)?.let { informationService ->

                    systemVersionCharacteristic = informationService.getCharacteristic(BluetoothUuids.softwareRevisionUuid)
                    firmwareCharacteristic = informationService.getCharacteristic(BluetoothUuids.firmwareRevisionUuid)
                    modelCharacteristic = informationService.getCharacteristic(BluetoothUuids.modelNumberUuid)

                    gatt.getService(BluetoothUuids.sensorServiceUuid)?.let { sensorService ->
                        eventRecordCharacteristic = sensorService.getCharacteristic(BluetoothUuids.vendorUuid2)
                        eventDataCharacteristic = sensorService.getCharacteristic(BluetoothUuids.vendorUuid3)
                    } ?: run {
                        val message = String.format("[BTX] Aborting connection with %s: Acme Sensor Service not found", gatt.device)
                        Timber.w(message)
                        broadcaster.broadcastLogMessage(message)
                        return false
                    }
                } ?: run {
                    val message = String.format("[BTX] Aborting connection with %s: Device Info Service not found", gatt.device)
                    Timber.w(message)
                    broadcaster.broadcastLogMessage(message)
                    return false
                }
                return true
            }

            /**
             * Clears every characteristic so that methods called after disconnect do not use
             * references from the closed GATT. The has checks report false until discovery runs
             * again.
             */
            override fun onDeviceDisconnected() {
                Timber.d("[BTX] onDeviceDisconnected")
                broadcaster.broadcastLogMessage("[BTX] onDeviceDisconnected")

                systemVersionCharacteristic = null
                firmwareCharacteristic = null
                modelCharacteristic = null
                eventRecordCharacteristic = null
                eventDataCharacteristic = null
                parameterCharacteristic = null
            }

            /**
             * Only logs; the characteristic fields keep their values until onDeviceDisconnected.
             */
            override fun onServicesInvalidated() {
                Timber.d("[BTX] onServicesDisconnected")
                broadcaster.broadcastLogMessage("[BTX] onServicesDisconnected")
            }

            /**
             * Calls super.initialize() first so the base class setup still happens; this override
             * adds only logging.
             */
            override fun initialize() {
                super.initialize()
                Timber.d("[BTX] BleManagerGattCallback initialize called")
                broadcaster.broadcastLogMessage("[BTX] BleManagerGattCallback initialize called")
            }
        }
    }

    /**
     * Receives the Nordic library's own log output. The priority is ignored: every message goes to
     * Timber at verbose level and to the broadcaster.
     */
    override fun log(priority: Int, message: String) {
        val nordicMessage = String.format("[BTX][NORDIC] %s", message)
        Timber.v(nordicMessage)
        broadcaster.broadcastLogMessage(nordicMessage)
    }
}
