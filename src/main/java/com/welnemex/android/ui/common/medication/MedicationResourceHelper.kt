/*
 * Maps medication form factors and sensor models to drawable and string resource ids for the
 * medication UI. Each function is a when expression over its enum, so Kotlin requires a branch for
 * every value, and a new enum value will not compile until it is added here. @JvmStatic lets Java
 * callers use the functions as static methods.
 */
package com.welnemex.android.ui.common.medication

import com.asthmapolis.mobile.R
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.user.model.enums.SensorModel

object MedicationResourceHelper {
    @JvmStatic
    fun getFormFactorImage(formFactor: MedicationFormFactor) = when (formFactor) {
        MedicationFormFactor.PILL -> R.drawable.ic_pills
        MedicationFormFactor.MDI -> R.drawable.ic_mdi
        MedicationFormFactor.NEBULIZER -> R.drawable.ic_nebulizer
        MedicationFormFactor.DISKUS -> R.drawable.ic_diskus
        MedicationFormFactor.ELLIPTA -> R.drawable.ic_ellipta
        MedicationFormFactor.RESPIMAT -> R.drawable.ic_respimat
        MedicationFormFactor.HANDIHALER -> R.drawable.ic_handihaler
        MedicationFormFactor.NEOHALER -> R.drawable.ic_neohaler
        MedicationFormFactor.FLEXHALER -> R.drawable.ic_flexhaler
        MedicationFormFactor.SYMBICORT -> R.drawable.ic_symbicort
        MedicationFormFactor.EASYHALER -> R.drawable.ic_easyhaler
        MedicationFormFactor.NASALSPRAY -> R.drawable.ic_nasalspray
        MedicationFormFactor.NOVOLIZER -> R.drawable.ic_novolizer
        MedicationFormFactor.RS01 -> R.drawable.ic_rs01
        MedicationFormFactor.INHUB -> R.drawable.ic_inhub
        // UNKNOWN returns 0, which Android treats as no resource, so callers must check for 0
        // before loading an image.
        MedicationFormFactor.UNKNOWN -> 0
    }

    @JvmStatic
    fun getFormFactorText(formFactor: MedicationFormFactor) = when (formFactor) {
        MedicationFormFactor.PILL -> R.string.medicationFormFactorPillAltText
        MedicationFormFactor.MDI -> R.string.medicationFormFactorMdiAltText
        MedicationFormFactor.NEBULIZER -> R.string.medicationFormFactorNebulizerAltText
        MedicationFormFactor.DISKUS -> R.string.medicationFormFactorDiskusAltText
        MedicationFormFactor.ELLIPTA -> R.string.medicationFormFactorElliptaAltText
        MedicationFormFactor.RESPIMAT -> R.string.medicationFormFactorRespimatAltText
        MedicationFormFactor.HANDIHALER -> R.string.medicationFormFactorHandihalerAltText
        MedicationFormFactor.NEOHALER -> R.string.medicationFormFactorNeohalerAltText
        MedicationFormFactor.FLEXHALER -> R.string.medicationFormFactorFlexhalerAltText
        MedicationFormFactor.SYMBICORT -> R.string.medicationFormFactorSymbicortAltText
        MedicationFormFactor.EASYHALER -> R.string.medicationFormFactorEasyhalerAltText
        MedicationFormFactor.NASALSPRAY -> R.string.medicationFormFactorNasalSprayAltText
        MedicationFormFactor.NOVOLIZER -> R.string.medicationFormFactorNovolizerAltText
        MedicationFormFactor.RS01 -> R.string.medicationFormFactorRS01AltText
        MedicationFormFactor.INHUB -> R.string.medicationFormFactorInhubAltText
        // UNKNOWN returns null, so the inferred return type is Int? and callers must handle a
        // missing alt text, unlike the image function, which returns 0.
        MedicationFormFactor.UNKNOWN -> null
    }

    @JvmStatic
    fun getSensorModelAltText(model: SensorModel) = when (model) {
        SensorModel.SQUID -> R.string.medicationFormFactorRespimatAltText
        SensorModel.STINGRAY, SensorModel.MANTA -> R.string.medicationFormFactorElliptaAltText
        SensorModel.SUNFISH -> R.string.medicationFormFactorDiskusAltText
        SensorModel.DOLPHIN -> R.string.medicationFormFactorNeohalerAltText
        SensorModel.LIMULUS -> R.string.medicationFormFactorEasyhalerAltText
        SensorModel.WATERBEAR -> R.string.medicationFormFactorSymbicortAltText
        SensorModel.REMORA -> R.string.medicationFormFactorRemoraAltText
        // BLE1, JELLYFISH, SEACUCUMBER, BARRACUDA and UNKNOWN all fall back to the MDI text, so
        // this function never returns null.
        SensorModel.BLE1, SensorModel.JELLYFISH, SensorModel.SEACUCUMBER, SensorModel.BARRACUDA, SensorModel.UNKNOWN -> R.string.medicationFormFactorMdiAltText
    }

    @JvmStatic
    fun getSensorModelImage(model: SensorModel) = when (model) {
        SensorModel.SQUID -> R.drawable.ic_respimat
        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.ic_ellipta
        SensorModel.SUNFISH -> R.drawable.ic_diskus
        SensorModel.DOLPHIN -> R.drawable.ic_neohaler
        SensorModel.LIMULUS -> R.drawable.ic_easyhaler
        SensorModel.WATERBEAR -> R.drawable.ic_symbicort
        // REMORA uses the RS01 drawable, while its alt text comes from its own Remora string
        // rather than the RS01 one.
        SensorModel.REMORA -> R.drawable.ic_rs01
        // Same fallback group as the alt text function, so these models always show the MDI image
        // and never 0.
        SensorModel.BLE1, SensorModel.JELLYFISH, SensorModel.SEACUCUMBER, SensorModel.BARRACUDA, SensorModel.UNKNOWN -> R.drawable.ic_mdi
    }
}
