package com.welnemex.data.quotes

import v8.c_2
import java.io.Serializable

/**
 * Nullable fields may be absent in the payload. The lateinit fields must be present.
 */
class Quote : Serializable {
    @c_2("id")
    lateinit var id: String

    @c_2("medicationId")
    var medicationId: String? = null

    @c_2("itemModelSensor")
    var itemModelSensor: ItemModelSensor? = null

    @c_2("sponsor")
    lateinit var sponsor: QuoteSponsor
}
