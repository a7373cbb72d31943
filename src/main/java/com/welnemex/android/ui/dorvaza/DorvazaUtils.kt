/*
 * Maps a medication id, refill type and feature switch to the refill screen variant to show, and
 * builds the country-specific medication id suffix.
 */
package com.welnemex.android.ui.dorvaza

import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import com.welnemex.data.common.Country
import com.welnemex.datautil.MedicationId
import java.util.Locale

object DorvazaUtils {
    enum class RefillUiType {
        EU_DORVAZA_ENERZAIR_30_DAY,
        EU_DORVAZA_ENERZAIR_1_YEAR,
        JPN_DORVAZA_30_DAY,
        JPN_DORVAZA_1_YEAR,
        EU_DORVAZA_USER_SELECT,
        USER_SELECT
    }

    @JvmStatic
    fun selectRefillUiType(medicationId: MedicationId, refillType: CyleNixFlowActivity.RefillType, nvsAtecturaFeatureSwitchEnabled: Boolean): RefillUiType {
        // Matching is by exact string. When the switch is on, the JPN/plain variants are chosen
        // whatever the medication id is.
        val isJpnOrAtectura = medicationId.value == "jp_enerzair_breezhaler" || medicationId.value == "jp_atectura" || nvsAtecturaFeatureSwitchEnabled

        // The when covers every RefillType case without else, so a new case will not compile until
        // it is mapped. For example, TYPE_1_YEAR with "jp_atectura" gives JPN_DORVAZA_1_YEAR. With
        // another id and the switch off, it gives EU_DORVAZA_ENERZAIR_1_YEAR.
        return when (refillType) {
            CyleNixFlowActivity.RefillType.TYPE_30_DAY -> if (isJpnOrAtectura) RefillUiType.JPN_DORVAZA_30_DAY      else RefillUiType.EU_DORVAZA_ENERZAIR_30_DAY
            CyleNixFlowActivity.RefillType.TYPE_1_YEAR -> if (isJpnOrAtectura) RefillUiType.JPN_DORVAZA_1_YEAR       else RefillUiType.EU_DORVAZA_ENERZAIR_1_YEAR
            CyleNixFlowActivity.RefillType.USER_SELECT -> if (isJpnOrAtectura) RefillUiType.USER_SELECT             else RefillUiType.EU_DORVAZA_USER_SELECT
        }
    }

    /**
     * Locale.US keeps lowercasing independent of the device locale. For example, a serialized
     * value "DE" becomes "de_enerzair_breezhaler".
     */
    @JvmStatic
    fun buildMedicationIdSuffix(country: Country) = "${country.serializedValue.lowercase(Locale.US)}_enerzair_breezhaler"
}
