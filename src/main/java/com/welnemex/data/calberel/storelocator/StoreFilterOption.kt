package com.welnemex.data.calberel.storelocator

/**
 * The API param passed to the store location call is typed as a string; each option here wraps the serialized value
 * of a CalberelStoreType so only known params can be chosen.
 */
sealed class StoreFilterOption(val apiParam: String, var isSelected: Boolean = false) {
    /**
     * Each option is a singleton object, so isSelected is shared by every screen that uses it and
     * keeps its value until reset. apiParam never changes.
     */
    object TwentyFourHourPharmacy : StoreFilterOption(CalberelStoreType.PHARMACY_24h.serializedValue)
    object DriveThroughPharmacy : StoreFilterOption(CalberelStoreType.PHARMACY_DRIVE_THRU.serializedValue)
    object TwentyFourHourStore : StoreFilterOption(CalberelStoreType.STORE_24H.serializedValue)
    object HealthCareClinic : StoreFilterOption(CalberelStoreType.HEALTH_CARE_CLINIC.serializedValue)
    object CompoundingMedication : StoreFilterOption(CalberelStoreType.MEDICATION_COMPOUNDING.serializedValue)
    object MedicationDisposalKiosk :
        StoreFilterOption(CalberelStoreType.MEDICATION_DISPOSAL_KIOSK.serializedValue)

    object HearingServices : StoreFilterOption(CalberelStoreType.SERVICES_HEARING.serializedValue)
    object LabServices : StoreFilterOption(CalberelStoreType.SERVICES_LAB.serializedValue)
    object OpticalServices : StoreFilterOption(CalberelStoreType.SERVICES_OPTICAL.serializedValue)
    object PrimaryCare : StoreFilterOption(CalberelStoreType.CARE_PRIMARY.serializedValue)
    object UrgentCare : StoreFilterOption(CalberelStoreType.CARE_URGENT.serializedValue)
}
