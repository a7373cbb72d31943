/*
 * Models the gender choice as a serializable sealed hierarchy in which every case carries the API
 * Gender.
 */
package com.welnemex.android.ui.zalsaren

import com.welnemex.data.user.model.enums.Gender
import com.zalsaren.spirobanksmartsdk.Gender as SdkGender
import java.io.Serializable

sealed class GenderData(open val apiGender: Gender) : Serializable {
    /**
     * Only Male and Female carry an SDK gender, so code needing sdkGender must match Specified
     * first.
     */
    sealed class Specified(override val apiGender: Gender, val sdkGender: SdkGender) : GenderData(apiGender) {
        object Male : Specified(Gender.MALE, SdkGender.MALE)
        object Female : Specified(Gender.FEMALE, SdkGender.FEMALE)
    }

    object Unspecified : GenderData(Gender.UNSPECIFIED)
}
