/*
 * Holds one shipment's carrier, carrier code, estimated delivery time, status and public URL in
 * nullable, mutable fields that Gson maps to JSON keys through @SerializedName. equals and
 * hashCode both go through ObjectUtils over the same five fields, so two instances holding equal
 * values match as map keys or set members. toString builds a multi-line dump and uses
 * toIndentedString to indent each value's continuation lines under its label.
 */
package com.welnemex.data.card.data

import com.welnemex.rest.model.ObjectUtils
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import com.google.gson.annotations.SerializedName

class SensorShipmentStatusData : Serializable {
    /**
     * The carrier of the shipment  
     */
    @SerializedName("carrier")
    var carrier: String? = null
    /**
     * The carrier code of the shipment  
     */
    @SerializedName("carrierCode")
    var carrierCode: String? = null
    /**
     * The estimated delivery date
     */
    @SerializedName("deliveryEst")
    var deliveryEst: OffsetDateTime? = null
    /**
     * The status of the shipment
     */
    @SerializedName("status")
    var status: ShipmentStatus? = null
    /**
     * Gets or Sets publicUrl
     */
    @SerializedName("publicUrl")
    var publicUrl: String? = null

    /**
     * The status of the shipment
     */
    enum class ShipmentStatus constructor(val serializedValue: String) {
        /**
         * Each constant carries the exact JSON string for its status, for example OUTFORDELIVERY
         * holds "outForDelivery".
         */
        INTRANSIT("inTransit"),
        OUTFORDELIVERY("outForDelivery"),
        DELIVERED("delivered"),
        UNKNOWN("unknown");


        /**
         * Returns the wire string instead of the constant name, so the outer toString prints
         * "status: delivered" rather than "DELIVERED".
         */
        override fun toString(): String {
            return this.serializedValue
        }

        companion object
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Comparing javaClass, not using an is-check, means an instance of a subclass never equals
        // an instance of this class.
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        // The !! cannot fail here, because a null o has already returned false above.
        val sensorShipmentStatusData = o as SensorShipmentStatusData?
        return ObjectUtils.equals(carrier, sensorShipmentStatusData!!.carrier) &&
                ObjectUtils.equals(carrierCode, sensorShipmentStatusData.carrierCode) &&
                ObjectUtils.equals(deliveryEst, sensorShipmentStatusData.deliveryEst) &&
                ObjectUtils.equals(status, sensorShipmentStatusData.status) &&
                ObjectUtils.equals(publicUrl, sensorShipmentStatusData.publicUrl)
    }

    override fun hashCode(): Int {
        return ObjectUtils.hashCodeMulti(carrier, carrierCode, deliveryEst, status, publicUrl)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class SensorShipmentStatusData {\n")

        sb.append("    carrier: ").append(toIndentedString(carrier)).append("\n")
        sb.append("    carrierCode: ").append(toIndentedString(carrierCode)).append("\n")
        sb.append("    deliveryEst: ").append(toIndentedString(deliveryEst)).append("\n")
        sb.append("    status: ").append(toIndentedString(status)).append("\n")
        sb.append("    publicUrl: ").append(toIndentedString(publicUrl)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private fun toIndentedString(o: Any?): String {
        // A value whose text is "a\nb" becomes "a\n    b", so nested lines line up inside the
        // braces, and a null field prints as the text "null".
        return o?.toString()?.replace("\n", "\n    ") ?: "null"
    }

}
