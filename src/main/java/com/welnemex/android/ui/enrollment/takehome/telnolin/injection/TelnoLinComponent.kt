/*
 * Declares what the TelnoLin dependency graph provides. It injects the two dialog fragments, and
 * it exposes the view model factories and the shared data object to code that reads them directly
 * instead of through field injection.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection

import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinViewModelFactory
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment

interface TelnoLinComponent {
  fun inject(target: ApiErrorDialogFragment)

  fun inject(target: ContactSupportDialogFragment)

  val telnoLinViewModelFactory: TelnoLinViewModelFactory

  fun garsaRioViewModelFactory(): GarsaRioViewModelFactory

  val telnoLinSharedData: TelnoLinSharedData
}
