/*
 * Exposes the in-app enrollment interactor and a function returning its view model factory to
 * whatever holds this component.
 */
package com.welnemex.android.ui.enrollment.inapp.injection

import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentViewModelFactory

interface InAppEnrollmentComponent {
    val inAppEnrollmentInteractor: InAppEnrollmentInteractor

    fun inAppEnrollmentViewModelFactory(): InAppEnrollmentViewModelFactory
}
