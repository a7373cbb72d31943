package mappers

import com.welnemex.data.calberel.storelocator.CalberelStorePhoneNumber
import com.welnemex.data.calberel.storelocator.responses.CalberelStoresResponse
import com.welnemex.repository.calberel.appmodel.CalberelStore

/**
 * One search result as the store locator shows it: the position and distance come from the result,
 * everything else from its store. A store without an address leaves all address parts null.
 */
fun CalberelStoresResponse.StoreResult.map(): CalberelStore = CalberelStore(
    storeNumber = store.storeNumber,
    latitude = latitude,
    longitude = longitude,
    storeAddress = store.address?.street,
    storeCity = store.address?.city,
    storeState = store.address?.state,
    storeZipAddress = store.address?.zip,
    storeDistance = distance,
    storePhoneNumber = store.phone?.toDialString(),
    pharmacyOpenTime = store.pharmacyOpenTime,
    pharmacyCloseTime = store.pharmacyCloseTime,
    storeOpenTime = store.storeOpenTime,
    storeCloseTime = store.storeCloseTime
)

/**
 * Area code and number joined (e.g. "847-555-0100"); null when the number itself is missing.
 */
private fun CalberelStorePhoneNumber.toDialString(): String? {
    val rest = number ?: return null
    return if (areaCode.isNullOrEmpty()) rest else "$areaCode-$rest"
}
