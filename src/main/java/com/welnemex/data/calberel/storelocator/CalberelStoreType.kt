package com.welnemex.data.calberel.storelocator

/**
 * Kinds of store or service the store search can filter on. serializedValue is the filter param
 * sent to the store search call (see StoreFilterOption).
 */
enum class CalberelStoreType(val serializedValue: String) {
    PHARMACY_24h("pharmacy24h"),
    PHARMACY_DRIVE_THRU("pharmacyDriveThru"),
    STORE_24H("store24h"),
    HEALTH_CARE_CLINIC("healthCareClinic"),
    MEDICATION_COMPOUNDING("medicationCompounding"),
    MEDICATION_DISPOSAL_KIOSK("medicationDisposalKiosk"),
    SERVICES_HEARING("servicesHearing"),
    SERVICES_LAB("servicesLab"),
    SERVICES_OPTICAL("servicesOptical"),
    CARE_PRIMARY("carePrimary"),
    CARE_URGENT("careUrgent");

    override fun toString(): String {
        return serializedValue
    }
}
