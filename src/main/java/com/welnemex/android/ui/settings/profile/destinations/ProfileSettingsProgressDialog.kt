/*
 * Gives the profile settings flow its own progress dialog type based on PropellerProgressDialog.
 */
package com.welnemex.android.ui.settings.profile.destinations

import com.welnemex.android.ui.PropellerProgressDialog

class ProfileSettingsProgressDialog : PropellerProgressDialog()
