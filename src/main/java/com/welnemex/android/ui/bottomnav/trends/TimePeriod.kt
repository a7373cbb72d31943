/*
 * Length of time a trend card covers: a week or a month.
 */
package com.welnemex.android.ui.bottomnav.trends

enum class TimePeriod {
    WEEK,
    MONTH
}
