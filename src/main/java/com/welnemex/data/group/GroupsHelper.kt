/*
 * Holds fixed lists of group names and finds a clinical trial arm by its id.
 */
package com.welnemex.data.group

import com.welnemex.rest.model.generated.ClinicalTrialArm
import com.welnemex.rest.model.generated.GroupConfig

object GroupsHelper {
    @JvmField
    val MODEL_1_GROUPS = listOf("try", "breathe", "calberel", "aan", "iadtc")
    @JvmField
    val MY_PHARMACY_EXCLUDED_GROUPS = listOf("uhctx")
    @JvmField
    val CONTROLLER_ONLY_GROUPS = listOf("engage", "chc", "duncan")

    @JvmStatic
    fun getClinicalTrialArm(apiGroupConfig: GroupConfig?, clinicalTrialArmId: String?): ClinicalTrialArm? {
        // A null id, config, trial or arm list yields null; otherwise the first arm whose id
        // matches is returned.
        clinicalTrialArmId?.let {
            return apiGroupConfig?.clinicalTrial?.arms?.find { arm ->
                arm.id == it
            }
        }
        return null
    }
}
