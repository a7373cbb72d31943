package com.welnemex.android.ui.enrollment.takehome.telnolin

import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinComponent

/**
 * Lets any code holding this interface reach the host's TelnoLinComponent.
 */
interface TelnoLinProvider {
    val telnoLinComponent: TelnoLinComponent
}
