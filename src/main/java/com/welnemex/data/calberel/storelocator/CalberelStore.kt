package com.welnemex.data.calberel.storelocator

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * This class contains information about Calberel stores, including address, hours, and phone number
 *
 * There are two sets of opening times: one for the entire store and one for the pharmacy.
 */
class CalberelStore : Serializable {
    // the store ID
    @SerializedName("storeNumber")
    lateinit var storeNumber: String
        /**
         * Only storeNumber is lateinit. If it is never set, equals, hashCode and toString throw,
         * even after deserialization. All other fields may stay null.
         */
        private set

    // the time when the entire store is open
    @SerializedName("storeOpenTime")
    var storeOpenTime: String? = null
        private set

    // the time when the entire store is closed
    @SerializedName("storeCloseTime")
    var storeCloseTime: String? = null
        private set

    // the time when the pharmacy at the store is open
    @SerializedName("pharmacyOpenTime")
    var pharmacyOpenTime: String? = null
        private set

    // the time when the pharmacy at the store is closed
    @SerializedName("pharmacyCloseTime")
    var pharmacyCloseTime: String? = null
        private set

    // the address of the store
    @SerializedName("address")
    var address: CalberelStoreAddress? = null
        /**
         * CalberelStoreAddress is Serializable, so it is written along with the store. The phone
         * object must also be Serializable, or writing a store that has a phone fails.
         */
        private set

    // the phone number for the store
    @SerializedName("phone")
    var phone: CalberelStorePhoneNumber? = null
        private set

    /**
     * address is compared with its own equals, which also checks its hidden postalCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalberelStore) return false
        if (storeNumber != other.storeNumber) return false
        if (storeOpenTime != other.storeOpenTime) return false
        if (storeCloseTime != other.storeCloseTime) return false
        if (pharmacyOpenTime != other.pharmacyOpenTime) return false
        if (pharmacyCloseTime != other.pharmacyCloseTime) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = storeNumber.hashCode()
        result = 31 * result + (storeOpenTime?.hashCode() ?: 0)
        result = 31 * result + (storeCloseTime?.hashCode() ?: 0)
        result = 31 * result + (pharmacyOpenTime?.hashCode() ?: 0)
        result = 31 * result + (pharmacyCloseTime?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalberelStore(storeNumber=$storeNumber, storeOpenTime=$storeOpenTime, storeCloseTime=$storeCloseTime, pharmacyOpenTime=$pharmacyOpenTime, pharmacyCloseTime=$pharmacyCloseTime, address=$address, phone=$phone)"
    }
}
