/*
 * Holds the sponsor-name string constants for two take-home enrollment sponsors.
 */
package com.welnemex.android.ui.enrollment.takehome

object Constants {
    const val NVS_DORVAZA_ENROLLMENT_SPONSOR_NAME = "nvscopack"
    const val NVS_TAKE_HOME_ENROLLMENT_SPONSOR_NAME = "nvstakehome"
}
