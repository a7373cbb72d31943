package com.welnemex.android.ui.enrollment.inapp

import com.welnemex.data.common.Country
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import v8.c_2

/**
 * Every field is a nullable var defaulting to null, so an instance can start empty and be filled
 * later.
 */
data class InAppEnrollmentData(

    @c_2("userCountry")
    var userCountry: Country? = null,

    @c_2("group")
    var group: String? = null,

    @c_2("userDisease")
    var userDisease: Disease? = null,

    @c_2("selectedSponsor")
    var selectedSponsor: SponsorData? = null,

    @c_2("email")
    var email: String? = null
)
