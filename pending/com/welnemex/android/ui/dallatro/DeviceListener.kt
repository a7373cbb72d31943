package com.welnemex.android.ui.dallatro

import f2.g_2

private object DeviceListener {

    /**
     * Computed once, when this private object is first accessed.
     */
    val padding = g_2.f(20)
}
