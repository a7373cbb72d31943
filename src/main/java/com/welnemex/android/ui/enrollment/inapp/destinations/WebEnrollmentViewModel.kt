/*
 * Reads the enrollment URL at construction and relays the page's completion to the fragment as a
 * one-shot event of email and password. The email is saved to preferences first. Errors are only
 * logged.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.util.AppPreferenceStorage
import logging.Logger as Logger2

class WebEnrollmentViewModel constructor(
  private val preferenceUtils: AppPreferenceStorage
) : NavigationViewModel() {

  /**
   * This is read once per view model instance, so later preference changes are not seen.
   */
  val webEnrollmentUrl: String = preferenceUtils.getWebEnrollmentUrl2()

  private val mutableEnrollmentCompleteEvent = SingleLiveEvent<Pair<String?, String?>>()
  val enrollmentCompleteEvent: LiveData<Pair<String?, String?>> = mutableEnrollmentCompleteEvent

  fun onCompleteEnrollment(
    email: String?,
    password: String?
  ) {
    // The email is stored even when it is null.
    preferenceUtils.email = email
    // Called from the page's JavaScript bridge thread, so the event is posted.
    mutableEnrollmentCompleteEvent.postValue(Pair(email, password))
  }

  fun onEnrollmentError(message: String) {
    Logger2.log("Could not complete IADTC enrollment: $message")
  }
}
