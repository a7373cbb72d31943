/*
 * Singleton dialog result posted back when the user has met a garsa-rio requirement such as
 * turning on Bluetooth or location.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario

import com.welnemex.util.ui.DialogResult

object UserSatisfiedGarsaRioRequirement : DialogResult()
