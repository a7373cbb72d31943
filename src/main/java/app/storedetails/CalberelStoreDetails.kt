/*
 * Pairs an optional pharmacy record with an optional store record and gives the pair value
 * semantics: equality, hash and string are built from the same two fields.
 */
package app.storedetails

import com.welnemex.data.calberel.storelocator.CalberelPharmacyInfo
import com.welnemex.data.calberel.storelocator.CalberelStoreInfo

class CalberelStoreDetails (val pharmacyInfo: CalberelPharmacyInfo?, val storeInfo: CalberelStoreInfo?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to a
        // CalberelStoreDetails.
        if (javaClass != other?.javaClass) return false

        other as CalberelStoreDetails

        if (pharmacyInfo != other.pharmacyInfo) return false
        if (storeInfo != other.storeInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = pharmacyInfo?.hashCode() ?: 0
        result = 31 * result + (storeInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalberelStoreDetails(pharmacyInfo=$pharmacyInfo, storeInfo=$storeInfo)"
    }
}
