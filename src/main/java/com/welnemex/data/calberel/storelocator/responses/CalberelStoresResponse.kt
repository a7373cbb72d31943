package com.welnemex.data.calberel.storelocator.responses

import com.google.gson.annotations.SerializedName
import com.welnemex.data.calberel.storelocator.CalberelStore

/**
 * One page of a store search. A page that could not be served has no results and no paging
 * summary, and says why in errorMessages.
 */
data class CalberelStoresResponse(
    @SerializedName("storeResults")
    val storeResults: List<StoreResult>? = null,
    @SerializedName("pagingSummary")
    val pagingSummary: PagingSummary? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null
) {
    /**
     * A store found by the search, with its position and its distance from the searched location
     * (in miles).
     */
    data class StoreResult(
        @SerializedName("store")
        val store: CalberelStore,
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String,
        @SerializedName("distance")
        val distance: String
    )

    data class PagingSummary(
        // whether a further page follows this one
        @SerializedName("hasMoreResults")
        val hasMoreResults: Boolean = false
    )

    data class ErrorMessage(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("message")
        val message: String = ""
    ) {
        /**
         * True when the search simply found no (further) stores, which is not a failure.
         */
        val isNoResults: Boolean
            get() = code == NO_RESULTS_CODE

        companion object {
            const val NO_RESULTS_CODE = "NO_RESULTS"
        }
    }
}
