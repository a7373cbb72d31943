/*
 * Shows a contact-support dialog with call, chat and email buttons. Each button first records an
 * analytics track taken from the launching flow's contact-support screen, then starts that channel
 * and dismisses the dialog. Injection runs at the top of onCreateDialog, so the injected fields
 * must not be used before then. Navigation arguments are read lazily, and the flow chosen by the
 * caller decides which analytics screen and tracks are used.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.util.SupportChatUtils
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.ui.binding.ContactSupportDialogBinding
import javax.inject.Inject

class ContactSupportDialogFragment : AnalyticsFragment2() {
  @Inject
  lateinit var supportPhone: SupportDialer

  @Inject
  lateinit var supportEmail: SupportEmailSender

  @Inject
  lateinit var supportChatUtils: SupportChatUtils

  private val args by navArgs<ContactSupportDialogFragmentArgs>()

  /**
   * The lazy chain defers reading navigation arguments until first use, when the fragment has its
   * arguments.
   */
  private val iasofFlow by lazy { args.iasofFlow }
  private val contactSupportAnalyticsScreen by lazy { iasofFlow.contactSupport.contactSupportScreen }

  override val screenProperty: ScreenProperty.FlowScreenProperty by lazy { contactSupportAnalyticsScreen.screenProperty }

  /**
   * Casting the activity throws ClassCastException if the host does not implement
   * SensorOrderProvider.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Dependencies are provided by the hosting activity's sensor order component.
    (activity as SensorOrderProvider).sensorOrderComponent.inject(this)

    // The root is null and not attached because the AlertDialog takes ownership of the view
    // through setView.
    val binding = ContactSupportDialogBinding.inflate(layoutInflater, null, false)
    val defaultDialog = AlertDialog.Builder(requireActivity())
        .setTitle(R.string.sensorOrderEnrollmentContactSupportHeaderTextView)
        .setView(binding.root)
        .setPositiveButton(R.string.cancel, null)
        .create()

    binding.messageText.visibility = View.GONE
    binding.callButton.setOnClickListener {
      // The track is recorded before dialing, so it is logged even if the dial call then fails.
      analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.callTrack.trackProperty)
      supportPhone.dialSupport(requireActivity())
      defaultDialog.dismiss()
    }
    binding.chatButton.setOnClickListener {
      analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.chatTrack.trackProperty)
      supportChatUtils.startSupportChat(requireActivity())
      defaultDialog.dismiss()
    }
    binding.emailButton.setOnClickListener {
      analyticsHelper.trackTrackProperty(contactSupportAnalyticsScreen.emailTrack.trackProperty)
      // `userId` is optional in the arguments and may reach the email sender as null.
      supportEmail.sendSupportEmail(args.userId)
      defaultDialog.dismiss()
    }

    return defaultDialog
  }
}
