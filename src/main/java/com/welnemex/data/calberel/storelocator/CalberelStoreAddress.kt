package com.welnemex.data.calberel.storelocator

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * This class holds the address of the Calberel store
 */
class CalberelStoreAddress : Serializable {
    //First part of the address, typically the street number and street address
    @SerializedName("street")
    lateinit var street: String
        /**
         * All five fields are lateinit. If any is never set, equals, hashCode and toString throw
         * UninitializedPropertyAccessException.
         */
        private set

    //City in which the address is located
    @SerializedName("city")
    lateinit var city: String
        private set

    //State in which the store is located
    @SerializedName("state")
    lateinit var state: String
        private set

    //Zip code of the address
    @SerializedName("zip")
    lateinit var zip: String
        private set

    //The postal code of the address
    @SerializedName("postalCode")
    private lateinit var postalCode: String

    /**
     * postalCode is checked here even though other classes cannot read it. Two addresses that look
     * the same through their public getters can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalberelStoreAddress) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (postalCode != other.postalCode) return false
        return true
    }

    /**
     * Uses the same five fields as equals, including postalCode.
     */
    override fun hashCode(): Int {
        var result = street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + postalCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalberelStoreAddress(street=$street, city=$city, state=$state, zip=$zip, postalCode=$postalCode)"
    }
}
