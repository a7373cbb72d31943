/*
 * Names four kinds of trend data: controller sensor, controller as-needed, rescue, error.
 */
package com.welnemex.android.ui.bottomnav.trends

enum class DataType {
    TYPE_CONTROLLER_SENSOR, TYPE_CONTROLLER_AS_NEEDED, TYPE_RESCUE, TYPE_ERROR
}
