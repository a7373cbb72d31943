/*
 * Declares a dependency interface that exposes the factory for the HowPropellerWorks view model.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection

import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksViewModelFactory

interface HowPropellerWorksComponent {
  fun howPropellerWorksViewModelFactory(): HowPropellerWorksViewModelFactory
}
