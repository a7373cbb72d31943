/*
 * Names four trend categories: trigger, symptom, time of day, day of week.
 */
package com.welnemex.android.ui.bottomnav.trends

enum class TrendCategory {
    TRIGGER, SYMPTOM, TIME_OF_DAY, DAY_OF_WEEK
}
