/*
 * Holds in-progress enrollment choices as a Gson-serializable record, read back through the
 * preference helper.
 */
package com.welnemex.android.ui.enrollment.inapp

import com.welnemex.data.common.Country
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a no-argument instance means nothing has been
 * chosen yet.
 */
data class InAppEnrollmentData(

    @SerializedName("userCountry")
    var userCountry: Country? = null,

    @SerializedName("group")
    var group: String? = null,

    @SerializedName("userDisease")
    var userDisease: Disease? = null,

    @SerializedName("selectedSponsor")
    var selectedSponsor: SponsorData? = null,

    @SerializedName("email")
    var email: String? = null
)
