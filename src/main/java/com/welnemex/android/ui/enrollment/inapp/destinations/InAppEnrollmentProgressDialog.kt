/*
 * Progress dialog that inherits all of its behavior from PropellerProgressDialog.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import com.welnemex.android.ui.PropellerProgressDialog

class InAppEnrollmentProgressDialog : PropellerProgressDialog()
