/*
 * Gson-named payload pairing a cat id with a score; both fields default to null.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName

data class CatCardData(
    @SerializedName(value = "catId")
    val catId: String? = null,

    @SerializedName(value = "score")
    val score: Int? = null
)
