/*
 * Lists the values an AlnoNex can take. Each one pairs the string used in JSON and in lookups with
 * a URL held in cookieUrl, and NONE carries an empty URL.
 */
package com.welnemex.android.ui.bottomnav.records

import app.analytics.EnumUtils
import com.google.gson.annotations.SerializedName

enum class AlnoNex(val serializedValue: String, val cookieUrl: String) {

    @SerializedName("none")
    NONE("none", ""),

    @SerializedName("calberel")
    CALBEREL("calberel", "https://www.calberel.com"),

    @SerializedName("cvs")
    CVS("cvs", "https://www.cvs.com"),

    @SerializedName("kroger")
    KROGER("kroger", "https://www.kroger.com"),

    /**
     * Gson reads either spelling into this constant but always writes the value form.
     */
    @SerializedName(value = "riteaid", alternate = ["rite-aid"])
    RITE_AID("riteaid", "https://www.riteaid.com"),

    @SerializedName("walmart")
    WALMART("walmart", "https://www.walmart.com"),

    @SerializedName("expressScripts")
    EXPRESS_SCRIPTS("expressScripts", "https://www.express-scripts.com");

    /**
     * toString returns serializedValue, so string templates print the JSON form.
     */
    override fun toString() = serializedValue

    companion object {
        /**
         * JvmStatic lets Java callers skip Companion; NONE is passed as the fallback value.
         */
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String): AlnoNex =
            EnumUtils.valueOfOrDefault(AlnoNex::class.java, serializedValue, NONE)
    }
}
