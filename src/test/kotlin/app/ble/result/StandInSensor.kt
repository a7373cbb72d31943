package app.ble.result

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stand-in for the inhaler sensor (a device, not rebuilt): the GATT answers the app reads, on
 * Robolectric's Bluetooth shadows. It serves the Device Information Service (model 2A24, firmware
 * 2A26) and the sensor service with its 14-byte event record characteristic: each record the app
 * writes back is acknowledged and the next one is served; after the last comes the empty record. Its
 * parameter service takes the app's commands (reminder times, chime toggle, ...) and keeps them.
 */
class StandInSensor(private val device: BluetoothDevice, model: String, firmware: String, records: List<ByteArray>) {

    private val pending = ArrayDeque(records)
    /** Records the app wrote back (its acknowledgements). */
    val acknowledged = mutableListOf<ByteArray>()
    var connections = 0
        private set
    /** Commands the app wrote to the parameter characteristic, in order. */
    val parameterCommands = mutableListOf<ByteArray>()
    private var serving = false

    private val eventRecord = object : BluetoothGattCharacteristic(
        BluetoothUuids.vendorUuid2,
        PROPERTY_READ or PROPERTY_WRITE,
        PERMISSION_READ or PERMISSION_WRITE
    ) {
        override fun setValue(value: ByteArray?): Boolean {
            // A write of the record being served acknowledges it; the sensor then serves the next.
            if (serving && value != null && pending.isNotEmpty() && value.contentEquals(pending.first())) {
                acknowledged += value
                pending.removeFirst()
                return super.setValue(pending.firstOrNull() ?: ByteArray(14))
            }
            return super.setValue(value)
        }
    }

    private val parameter = object : BluetoothGattCharacteristic(
        BluetoothUuids.vendorUuid5,
        PROPERTY_READ or PROPERTY_WRITE,
        PERMISSION_READ or PERMISSION_WRITE
    ) {
        override fun setValue(value: ByteArray?): Boolean {
            if (value != null) parameterCommands += value
            return super.setValue(value)
        }
    }

    init {
        eventRecord.setValue(pending.firstOrNull() ?: ByteArray(14))
        serving = true
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            connections++
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(BluetoothGattService(BluetoothUuids.deviceInformationServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(readable(BluetoothUuids.modelNumberUuid, model))
                addCharacteristic(readable(BluetoothUuids.firmwareRevisionUuid, firmware))
            })
            shadow.addDiscoverableService(BluetoothGattService(BluetoothUuids.sensorServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(eventRecord)
            })
            shadow.addDiscoverableService(BluetoothGattService(BluetoothUuids.vendorUuid4, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(parameter)
            })
            // The link comes up once connectGatt has returned, as on a phone.
            Handler(Looper.getMainLooper()).post { shadow.notifyConnection(device.address) }
        }
    }

    private fun readable(uuid: java.util.UUID, text: String) =
        BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
            .apply { setValue(text) }

    companion object {
        /** A usage record (type 1, or 2 for a heartbeat) of the sensor [mac] with [eventId], as the sensor stores it. */
        fun usage(mac: String, eventId: Int, elapsedSeconds: Int, battery: Int = 90, type: Int = 1): ByteArray {
            val macBytes = mac.split(":").map { it.toInt(16).toByte() }.reversed().toByteArray()
            return ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN)
                .put(type.toByte()).put(macBytes).putShort(eventId.toShort()).putInt(elapsedSeconds).put(battery.toByte())
                .array()
        }
    }
}
