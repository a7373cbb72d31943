/*
 * Collects a patient's height, weight, gender and ethnic group, with each field opening its own
 * dialog. A tap on a field only calls a confirm method on the view model; the view model answers
 * through an input live data that this fragment observes to open the matching dialog. The chosen
 * value goes back through a set method, and the view model then publishes it on a data live data,
 * whose observer writes the formatted label and clears that field's error. The Next button submits
 * only when all four fields hold text, and saving state toggles the progress view. The binding is
 * assigned in onCreateView, and the view model is obtained and loaded before any observer is
 * attached.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.ui.binding.ZalsarenPatientInfoBinding
import com.asthmapolis.mobile.R
import com.asthmapolis.mobile.R.id as ViewIds
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.zalsaren.EthnicGroupData
import com.welnemex.android.ui.zalsaren.GenderData
import com.welnemex.android.ui.zalsaren.HeightData
import app.zalsaren.ZalsarenDependencies
import com.welnemex.android.ui.zalsaren.WeightData
import com.welnemex.data.user.model.enums.WeightUnit
import java.util.Locale

class PatientInfoFragment: ViewModelBindingFragment<PatientInfoViewModel,ZalsarenPatientInfoBinding>() {
    /**
     * Pairs a label resource with the gender value it stands for, so the dialog can show the label
     * and the observer can map a value back to its label.
     */
    data class GenderViewData(@StringRes val stringRes: Int, val genderData: GenderData)
    data class EthnicGroupViewData(@StringRes val stringRes: Int, val ethnicGroupData: EthnicGroupData)

    /**
     * The order of this array fixes the dialog's item indices, because showGenderPickerDialog
     * reads the chosen entry back by index.
     */
    private val genderOptions = arrayOf(
        GenderViewData(R.string.spirometerGenderMale, GenderData.Specified.Male),
        GenderViewData(R.string.spirometerGenderFemale, GenderData.Specified.Female)
    )

    /**
     * The list order is the item order of the ethnic group dialog, and showEthnicGroupDialog
     * indexes back into this list with the picked position.
     */
    private val ethnicGroupOptions = listOf(
        EthnicGroupViewData(R.string.spirometerEthnicGroupCaucasian, EthnicGroupData.CAUCASIAN),
        EthnicGroupViewData(R.string.spirometerEthnicGroupAfricanAmerican, EthnicGroupData.AFRICAN_AMERICAN),
        EthnicGroupViewData(R.string.spirometerEthnicGroupNortheastAsian, EthnicGroupData.NORTH_EAST_ASIAN),
        EthnicGroupViewData(R.string.spirometerEthnicGroupSouthEastAsian, EthnicGroupData.SOUTH_EAST_ASIAN),
        EthnicGroupViewData(R.string.spirometerEthnicGroupOther, EthnicGroupData.OTHER)
    )

    override fun getAnalyticsScreenName(): String = "zalsaren_user_info"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base class field, and every later use goes through binding?.
        // so that UI updates are skipped while it is null.
        val binding = ZalsarenPatientInfoBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement ZalsarenDependencies, or this cast throws
        // ClassCastException.
        val zalsarenDependencies = activity as ZalsarenDependencies
        val zalsarenComponent = zalsarenDependencies.zalsarenComponent
        val vmFactory = zalsarenComponent.viewModelFactory()
        // The view model is scoped to this fragment and is built by the factory from the
        // activity's zalsaren component.
        viewModel = ViewModelProvider(this, vmFactory).get(PatientInfoViewModel::class.java)

        // Fields are refilled from the shared zalsaren view model, so values entered earlier
        // show again when this screen is rebuilt.
        viewModel.loadFromZalsaren(zalsarenDependencies.zalsarenViewModel)

        // The click listeners open no dialog themselves; a dialog appears only after the view
        // model emits on the matching input live data.
        binding?.run {
            chooseHeightTextView.setOnClickListener { viewModel.confirmHeight() }
            chooseWeightTextView.setOnClickListener { viewModel.confirmWeight() }
            chooseEthnicGroupTextView.setOnClickListener { viewModel.confirmEthnicGroup() }
            chooseGenderTextView.setOnClickListener { viewModel.confirmGender() }
            nextButton.setOnClickListener {
                // Submission needs all four labels to be non-blank, and the labels are only filled
                // by the observers below, so a value must have been accepted by the view model
                // first.
                if (chooseHeightTextView.text.isNotBlank() && chooseWeightTextView.text.isNotBlank() &&
                    chooseGenderTextView.text.isNotBlank() && chooseEthnicGroupTextView.text.isNotBlank()) {
                    viewModel.submitPatientInfo()
                } else {
                    val requiredString = getString(R.string.zalsarenMissingPatientInfo)
                    // Each empty field gets the required message, and each filled field gets an
                    // empty error, so only the missing fields are flagged.
                    chooseHeightTextInputLayout.error = if (chooseHeightTextView.text.isNullOrEmpty())
                        requiredString else ""
                    chooseWeightTextInputLayout.error = if (chooseWeightTextView.text.isNullOrEmpty())
                        requiredString else ""
                    chooseGenderTextInputLayout.error = if (chooseGenderTextView.text.isNullOrEmpty())
                        requiredString else ""
                    chooseEthnicGroupTextInputLayout.error = if (chooseEthnicGroupTextView.text.isNullOrEmpty())
                        requiredString else ""
                }
            }
        }

        // A true value shows progress and disables Next, which blocks a second submit while
        // saving; false or null hides progress and enables Next again.
        viewModel.savingLiveData.observe(viewLifecycleOwner) { saving ->
            if (saving == true) showProgress() else hideProgress()
        }

        viewModel.run {
            heightData.observe(viewLifecycleOwner) { height ->
                binding?.run {
                    if (height != null) {
                        // The pair holds feet first and inches second; for example 5 and 11 are
                        // passed as the strings "5" and "11" into the height label. A null height
                        // leaves the text unchanged.
                        val values = height.toFeetAndInches()
                        chooseHeightTextView.text = getString(R.string.spirometerHeightLabel, values.first.toString(), values.second.toString())
                        chooseHeightTextInputLayout.error = null
                    }
                }
            }

            // Each emission opens the height dialog preset to the emitted height, and a null value
            // leaves the pickers at their defaults.
            heightInputData.observe(viewLifecycleOwner) {
                showHeightDialog(it)
            }

            weightData.observe(viewLifecycleOwner) { weight ->
                binding?.run {
                    if (weight != null) {
                        // KG weights are shown in kilograms, and any other unit is shown in
                        // pounds.
                        if (weight.unit == WeightUnit.KG) {
                            chooseWeightTextView.text = getString(R.string.spirometerWeightLabelKilograms, weight.toKilograms())
                        } else {
                            chooseWeightTextView.text = getString(R.string.spirometerWeightLabelPounds, weight.toPounds())
                        }
                        chooseWeightTextInputLayout.error = null
                    }
                }
            }

            weightInputData.observe(viewLifecycleOwner) {
                showWeightDialog(it)
            }

            // The emitted weight is the rejected value; it is passed on so the range message uses
            // its unit.
            weightErrorData.observe(viewLifecycleOwner) {
                showInvalidWeightDialog(it)
            }

            genderData.observe(viewLifecycleOwner) { genderData ->
                binding?.run {
                    // A gender not in genderOptions, or a null one, sets the text to null, yet the
                    // error is still cleared.
                    val option = genderOptions.firstOrNull { it.genderData == genderData }
                    chooseGenderTextView.text = option?.let { getString(it.stringRes) }
                    chooseGenderTextInputLayout.error = null
                }
            }

            genderInputData.observe(viewLifecycleOwner) {
                showGenderPickerDialog()
            }

            ethnicGroupData.observe(viewLifecycleOwner) { ethnicGroupData ->
                binding?.run {
                    // An unknown or null ethnic group leaves both the text and the error as they
                    // were.
                    if (ethnicGroupData != null) {
                        val option = ethnicGroupOptions.firstOrNull { it.ethnicGroupData == ethnicGroupData }
                        if (option != null) {
                            chooseEthnicGroupTextView.setText(option.stringRes)
                            chooseEthnicGroupTextInputLayout.error = null
                        }
                    }
                }
            }

            ethnicGroupInputData.observe(viewLifecycleOwner) {
                showEthnicGroupDialog()
            }

            // Any emission shows the error toast, whatever the emitted value is.
            savingData.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), R.string.zalsarenSavingPatientError, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reverses showProgress by hiding progressView and letting Next be pressed again.
     */
    private fun hideProgress() {
        binding?.run {
            ViewUtils.setInvisible(progressView)
            nextButton.isEnabled = true
        }
    }

    private fun showEthnicGroupDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.spirometerPatientEthnicity)
        builder
            .setItems(ethnicGroupOptions.map { getString(it.stringRes) }.toTypedArray()) { dialog, which ->
                val ethnicGroupData = ethnicGroupOptions[which]
                viewModel.setEthnicGroup(ethnicGroupData.ethnicGroupData)
            }
            .show()
    }

    private fun showGenderPickerDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.spirometerPatientGender)
        builder
            .setItems(genderOptions.map { getString(it.stringRes) }.toTypedArray()) { dialog, which ->
                val genderData = genderOptions[which]
                // which indexes genderOptions, because the labels were built from that array in
                // the same order.
                viewModel.setGender(genderData.genderData)
            }
            .show()
    }

    /**
     * The layout is inflated with a null parent because the dialog, not a view group, hosts it.
     */
    @SuppressLint("InflateParams")
    private fun showHeightDialog(heightData: HeightData?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.spirometerPatientHeight)

        val customView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_zalsaren_patient_height, null, false)
        val feetPicker = customView.findViewById<NumberPicker>(ViewIds.feet_picker)!!
        // Feet are limited to 1 through 10. The inches picker keeps NumberPicker's default minimum
        // of 0, giving 0 through 11.
        feetPicker.minValue = 1
        feetPicker.maxValue = 10
        val inchesPicker = customView.findViewById<NumberPicker>(ViewIds.inches_picker)!!
        inchesPicker.maxValue = 11

        // The pair is destructured as feet and inches; with no height both pickers keep their
        // initial values.
        heightData?.toFeetAndInches()?.let { (feet, inches) ->
            feetPicker.value = feet
            inchesPicker.value = inches
        }

        // Raw feet and inches go to the view model, which does the conversion.
        builder.setPositiveButton(R.string.spirometerOk) { _, _ ->
            viewModel.setHeight(feetPicker.value, inchesPicker.value)
        }

        builder.setNegativeButton(R.string.spirometerCancel, null)

        builder.setView(customView)
        builder.show()
    }

    @SuppressLint("InflateParams")
    private fun showWeightDialog(weightData: WeightData?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.spirometerPatientWeight)

        // The weight dialog always works in pounds, whatever unit the stored weight has.
        val customView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_zalsaren_patient_weight, null, false)
        val weightEditText = customView.findViewById<EditText>(ViewIds.weightEditText)!!

        // populate with the current weight in pounds
        weightData?.let { weight ->
            weightEditText.setText("%.1f".format(Locale.ROOT, weight.toPounds()))
        }

        builder.setPositiveButton(R.string.spirometerOk) { _, _ ->
            val value = weightEditText.text.toString().toDoubleOrNull()
            value?.let {
                viewModel.setWeight(value, WeightUnit.LB)
            }
        }

        builder.setNegativeButton(R.string.spirometerCancel, null)
        builder.setView(customView)

        // have the Enter/Go key act as the positive button for convenience
        val dialog = builder.create()
        // The Go action or an Enter key-down repeats the OK path, since dismissing the dialog does
        // not run the positive button's listener.
        weightEditText.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_GO ||
                    (event != null && KeyboardUtils.isEnterKeyDown(actionId, event))) {
                // The dialog is dismissed before the value is read, but the text stays readable
                // from weightEditText after dismissal.
                dialog.dismiss()

                // get the value and pass it along to the view model
                weightEditText.text.toString().toDoubleOrNull()?.let {
                    viewModel.setWeight(it, WeightUnit.LB)
                }

                // tell the system that the event has been handled
                true
            } else {
                false
            }
        }

        weightEditText.requestFocus()
        // The soft keyboard opens with the dialog, so the focused field can be typed into at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        dialog.show()
    }

    private fun showInvalidWeightDialog(weightData: WeightData) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.spirometerPatientWeight)

        // The message gives 0 and 1024 in the rejected weight's own unit, e.g. "0.0" and "1024.0"
        // for a KG weight.
        val leftWeight = WeightData(0.0, weightData.unit)
        val rightWeight = WeightData(1024.0, weightData.unit)
        builder.setMessage(getString(R.string.spirometerPatientInvalidWeightMinMax, leftWeight.value, rightWeight.value))

        // OK reopens the weight dialog preset to the rejected weight, shown in pounds with one
        // decimal.
        builder.setPositiveButton(R.string.spirometerOk) { _, _ ->
            showWeightDialog(weightData)
        }

        builder.setNegativeButton(R.string.spirometerCancel, null)
        builder.show()
    }

    /**
     * Shows progressView and disables Next so that a second submit cannot start while saving.
     */
    private fun showProgress() {
        binding?.run {
            ViewUtils.setVisible(progressView)
            nextButton.isEnabled = false
        }
    }
}
