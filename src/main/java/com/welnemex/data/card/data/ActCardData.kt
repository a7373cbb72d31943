/*
 * Gson-named payload pairing an act id with a score; both fields default to null.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName

data class ActCardData(
    @SerializedName(value = "actId")
    val actId: String? = null,

    @SerializedName(value = "score")
    val score: Int? = null
)
