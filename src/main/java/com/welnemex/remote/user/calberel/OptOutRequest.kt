package com.welnemex.remote.user.calberel

import com.google.gson.annotations.SerializedName

/**
 * Body of the pharmacy opt-out call: the user who opts out.
 */
data class OptOutRequest(
    @SerializedName("userId")
    val userId: String
)
