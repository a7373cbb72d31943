package com.welnemex.data.calberel.refill

enum class CalberelRefillAction(val action: String) {
    FILL_ANOTHER("fillAnother"),
    REFILL_TRY_AGAIN("refillTryAgain"),
    CANCEL("cancel"),
    TX_CANCEL("txCancel"),
    BACK("back"),
    CLOSE("close"),
    ERROR("");

    companion object {
        /**
         * Finds the action whose string matches, ignoring case; falls back to ERROR.
         */
        @JvmStatic
        fun getTypeFromString(action: String): CalberelRefillAction {
            // Matching ignores case, so "CANCEL" gives CANCEL; any unmatched input, empty
            // included, gives ERROR.
            return values().firstOrNull { it.action.equals(action, ignoreCase = true) } ?: ERROR
        }
    }
}
