/*
 * Screen where the user types a prescription number for the medication named in the navigation
 * arguments. A text watcher, attached on resume and removed on pause, keeps a single separator
 * after the seventh character and rechecks whether the done button is enabled. Submitting hides
 * the keyboard, sends an analytics event and navigates to prescription processing. It passes the
 * text as entered, separator included, and marks it as manual input.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages.prescriptioninput.manual

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillBaseFragment
import app.ui.binding.RefillRxInputManualBinding
import app.refill.RefillRxInputManuallyFragmentArgs
import app.refill.RefillRxInputManuallyFragmentDirections
import app.refill.web.RxNumberPattern
import app.core.KeyboardUtils

class RefillRxInputManuallyFragment : RefillBaseFragment<RefillRxInputManualBinding>() {
  val navArgs by navArgs<RefillRxInputManuallyFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = RefillRxInputManualBinding.inflate(inflater, container, false)
    this.binding = binding

    return binding.root
  }

  override fun onPause() {
    super.onPause()

    binding?.inputRxNumberEdit?.removeTextChangedListener(textWatcher)
  }

  override fun onResume() {
    super.onResume()

    binding?.let {
      it.inputRxNumberEdit.addTextChangedListener(textWatcher)
      it.doneButton.setOnClickListener { v -> onSubmitClicked(it, v) }
    }
    // Sets the button state from the current text before any edit fires the watcher.
    updateSubmitEnabled()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.let {
      it.inputRxNumberLabel.text =
        getString(R.string.refillEnterPrescriptionNumber, navArgs.medicationName)
      // Caps the field at RxNumberPattern.numberLength characters, with the separator counting as
      // one.
      it.inputRxNumberEdit.filters =
        arrayOf<InputFilter>(InputFilter.LengthFilter(RxNumberPattern.numberLength))
    }
  }

  override fun getAnalyticsScreenName(): String {
    return "refill_keyboard"
  }

  override val screenTitle: String
    get() = getString(R.string.refillPrescriptionNumberFragmentTitle)

  private val textWatcher = object : TextWatcher {
    private val separator = RxNumberPattern.separator.toString()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
      // Detached while it rewrites the text, so the replace below does not call this method again;
      // it is attached again before returning.
      binding?.inputRxNumberEdit?.removeTextChangedListener(this)

      val length = s.length
      if (length > 7) {
        // Rebuild the text with the separator after the first seven characters
        val spannableStringBuilder =
          SpannableStringBuilder(s.toString().replace(separator, ""))

        if (spannableStringBuilder.length > 7) {
          spannableStringBuilder.insert(7, separator, 0, 1)
        }

        s.replace(0, length, spannableStringBuilder)
      }

      binding?.inputRxNumberEdit?.addTextChangedListener(this)

      updateSubmitEnabled()
    }
  }

  private fun onSubmitClicked(binding: RefillRxInputManualBinding, view: View) {
    KeyboardUtils.hideKeyboard(requireActivity())
    trackEvent("pharmacy_activity_calberel_refill_method_keyboard_submit_select", "click")

    findNavController().navigate(
      RefillRxInputManuallyFragmentDirections.actionProcessPrescription(
        prescriptionNumber = binding.inputRxNumberEdit.text.toString(),
        medicationName = navArgs.medicationName,
        inputTypeManual = true
      )
    )
  }

  private fun updateSubmitEnabled() {
    binding?.let {
      val rxNumber = it.inputRxNumberEdit.text.toString()

      // Runs after every edit and on resume, so the button is enabled exactly when RxNumberPattern
      // accepts the current text.
      it.doneButton.isEnabled = RxNumberPattern.isValidRxNumber(rxNumber)
    }
  }
}
