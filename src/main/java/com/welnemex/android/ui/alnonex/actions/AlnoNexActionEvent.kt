/*
 * Serializable value holding a title number, a URL and a patient id.
 */
package com.welnemex.android.ui.alnonex.actions

import com.welnemex.datautil.UserId
import java.io.Serializable

data class AlnoNexActionEvent(
    val title: Int,
    val url: String,
    val patientId: UserId
) : Serializable
