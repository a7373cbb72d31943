/*
 * Lets the user pick a preset environment or type backend URLs, validates them, stores them in
 * AppPreferenceStorage, rebuilds the application component and restarts at MainActivity. onCreate
 * builds listOfEnvironments and feeds it to the spinner, and each spinner selection copies that
 * entry's values into the text fields. The set button runs saveSettings, which trims and validates
 * each field through validateUrlField and getTrimmedUrl and then calls saveEnvironment.
 * selectedAppClientSecret is shared between the spinner listener and saveSettings and supplies the
 * secret whenever the secret field is left blank.
 */
package com.welnemex.android.ui.authentication

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import app.core.KeyboardUtils
import app.util.text.StringHelper
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.EnvironmentConfigDefaults
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.DataUtils
import com.welnemex.data.discovery.model.EnvironmentKey

class SetApiUrlActivity : BaseActivity() {
    private lateinit var envSpinner: Spinner
    private lateinit var layoutServerUrl: TextInputLayout
    private lateinit var editTextServerUrl: TextInputEditText
    private lateinit var layoutKeycloakUrl: TextInputLayout
    private lateinit var editTextKeycloakUrl: TextInputEditText
    private lateinit var layoutCalberelOptOut: TextInputLayout
    private lateinit var editTextCalberelOptOut: TextInputEditText
    private lateinit var layoutEnrollmentUrl: TextInputLayout
    private lateinit var editTextEnrollmentUrl: TextInputEditText
    private lateinit var layoutSsoRedirectUrl: TextInputLayout
    private lateinit var editTextSsoRedirectUrl: TextInputEditText
    private lateinit var layoutAppClientSecret: TextInputLayout
    private lateinit var editTextAppClientSecret: TextInputEditText
    private lateinit var environmentKeyTextView: TextView
    private lateinit var layoutPropellerImageServiceUrl: TextInputLayout
    private lateinit var editTextPropellerImageServiceUrl: TextInputEditText
    private lateinit var layoutSalesforceFaqUrl: TextInputLayout
    private lateinit var editTextSalesforceFaqUrl: TextInputEditText
    lateinit var preferenceUtils: AppPreferenceStorage
    /**
     * Secret of the last entry chosen in the spinner, first taken from preferences in onCreate;
     * saveSettings uses it when the secret field is blank.
     */
    lateinit var selectedAppClientSecret: String

    /**
     * Spinner entries by position: index 0 is the stored "Current Settings", followed by one entry
     * per EnvironmentConfigDefaults value in enum order.
     */
    val listOfEnvironments = arrayListOf<EnvironmentSettings>()
    
    /**
     * Returns the field's text with all trailing slashes removed, or null if the field has no text.
     */
    private fun getTrimmedUrl(editTextUrl: TextInputEditText): String? {
        // Empty text gives an empty string here, not null; null comes only when the field's
        // Editable is null.
        var trimmedUrl: String? = editTextUrl.text?.toString()
        while (trimmedUrl?.endsWith("/") == true) {
            trimmedUrl = StringHelper.removeSuffix(trimmedUrl, "/")
        }
        return trimmedUrl
    }

    private fun saveEnvironment(
        envKey: EnvironmentKey?,
        propellerApiUrl: String?,
        propellerKeycloakUrl: String?,
        propellerCalberelOptOutUrl: String?,
        propellerWebEnrollmentUrl: String?,
        propellerSsoRedirectUrl: String?,
        appClientSecret: String?,
        propellerImageServiceUrl: String?,
        salesforceFaqUrl: String?
    ) {
        // Each value is written before the component is rebuilt, so initAppComponent reads the new
        // configuration; null values come from the clear button, and what they mean is up to
        // AppPreferenceStorage.
        preferenceUtils.serverEnvironmentKey = envKey
        preferenceUtils.setPropellerApiUrl(propellerApiUrl)
        preferenceUtils.setPropellerKeycloakUrl(propellerKeycloakUrl)
        preferenceUtils.setPropellerCalberelOptOutUrl(propellerCalberelOptOutUrl)
        preferenceUtils.setPropellerWebEnrollmentUrl(propellerWebEnrollmentUrl)
        preferenceUtils.setSsoRedirectUrl(propellerSsoRedirectUrl)
        preferenceUtils.setAppClientSecret(appClientSecret)
        preferenceUtils.setPropellerImageServiceUrl(propellerImageServiceUrl)
        preferenceUtils.setSalesforceFaqUrl(salesforceFaqUrl)

        // Reinitialize the application component with the updated config.
        PropellerApplication.getInstance().initAppComponent()

        // Closing this screen before starting MainActivity keeps it off the back stack, so Back
        // does not return to the settings form.
        finish()
        MainActivity.start(this)
    }

    private fun saveSettings() {
        // The tag is set only by the spinner listener, so saving requires that a selection
        // callback has already run; a missing tag makes this cast throw.
        val envKey = environmentKeyTextView.tag as EnvironmentKey
        // All validations run before the check below, so every invalid field shows its error at
        // once instead of stopping at the first.
        val serverUrl: String? = validateUrlField(layoutServerUrl, editTextServerUrl)
        val keycloakUrl: String? = validateUrlField(layoutKeycloakUrl, editTextKeycloakUrl)
        val calberelOptOutUrl: String? = validateUrlField(layoutCalberelOptOut, editTextCalberelOptOut)
        val enrollmentUrl: String? = validateUrlField(layoutEnrollmentUrl, editTextEnrollmentUrl)
        // The SSO redirect URL is only trimmed, not validated, so it is null only when the field's
        // text is null.
        val ssoRedirectUrl: String? = getTrimmedUrl(editTextSsoRedirectUrl)
        val propellerImageServiceUrl = validateUrlField(layoutPropellerImageServiceUrl, editTextPropellerImageServiceUrl)
        // The FAQ URL gets an error message when invalid but is not part of the check below, so an
        // invalid value is saved as null.
        val salesforceFaqUrl = validateUrlField(layoutSalesforceFaqUrl, editTextSalesforceFaqUrl)

        // proceed only if the required fields are valid
        if (serverUrl != null && keycloakUrl != null && calberelOptOutUrl != null && enrollmentUrl != null && ssoRedirectUrl != null &&
            propellerImageServiceUrl != null) {
            val trimmedAppClientSecret: String = editTextAppClientSecret.text.toString()
            // A blank secret field keeps the chosen entry's secret; e.g. picking a preset and
            // leaving the field empty saves that preset's secret, while any typed text replaces
            // it.
            val appClientSecretToSave = if (trimmedAppClientSecret.isBlank()) selectedAppClientSecret else trimmedAppClientSecret
            saveEnvironment(envKey, serverUrl, keycloakUrl, calberelOptOutUrl, enrollmentUrl, ssoRedirectUrl, appClientSecretToSave, propellerImageServiceUrl, salesforceFaqUrl)
        }
    }

    /**
     * Returns the trimmed URL and clears the layout's error when DataUtils accepts it; otherwise
     * shows "Invalid URL" on the layout and returns null.
     */
    private fun validateUrlField(layoutUrl: TextInputLayout, editTextUrl: TextInputEditText): String? {
        val url = getTrimmedUrl(editTextUrl)
        if (DataUtils.isValidServerUrl(url)) {
            layoutUrl.error = null
        } else {
            layoutUrl.error = "Invalid URL"
            return  null
        }
        return url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_server_url)
        component.inject(this)

        // Must be set before the spinner is wired up, because onItemSelected and saveSettings both
        // read it.
        selectedAppClientSecret = preferenceUtils.appClientSecret

        // Add an option for the current settings.
        listOfEnvironments.add(EnvironmentSettings(
            preferenceUtils.serverEnvironmentKey,
            "Current Settings",
            preferenceUtils.keycloakUrl,
            preferenceUtils.getSsoRedirectUrl2(),
            preferenceUtils.propellerApiUrl,
            preferenceUtils.calberelOptOutUrl,
            preferenceUtils.getWebEnrollmentUrl2(),
            selectedAppClientSecret,
            preferenceUtils.getPropellerImageServiceUrl2(),
            preferenceUtils.getSalesforceFaqUrl2()
        ))

        // Each default is copied field by field into an EnvironmentSettings so the spinner list
        // holds one type next to the current-settings entry.
        listOfEnvironments.addAll(
            EnvironmentConfigDefaults.values().map {
                EnvironmentSettings(
                    it.environmentKey,
                    it.environmentLabel,
                    it.keycloakUrl,
                    it.ssoRedirectUrl,
                    it.apiUrl,
                    it.calberelOptOutUrl,
                    it.webEnrollmentUrl,
                    it.appClientSecret,
                    it.propellerImageServiceUrl,
                    it.salesforceFaqUrl
                )
            }
        )

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        envSpinner = findViewById(R.id.envSpinner)!!
        // This listener uses lateinit views assigned further down in onCreate; they must all be
        // assigned before any selection callback runs, or the listener throws.
        envSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, which: Int, id: Long) {
                // The adapter wraps this same list, so the position maps straight to an entry.
                val selected = listOfEnvironments[which]
                environmentKeyTextView.text = selected.environmentKey.toString()
                // The key lives in the tag because saveSettings reads it back as an
                // EnvironmentKey, while the text is only for display.
                environmentKeyTextView.tag = selected.environmentKey

                // Each error is cleared so messages from an earlier failed save don't stay on
                // values that were just replaced.
                layoutServerUrl.error = null
                editTextServerUrl.setText(selected.apiUrl)

                layoutKeycloakUrl.error = null
                editTextKeycloakUrl.setText(selected.keycloakUrl)

                layoutCalberelOptOut.error = null
                editTextCalberelOptOut.setText(selected.calberelOptOutUrl)

                layoutEnrollmentUrl.error = null
                editTextEnrollmentUrl.setText(selected.webEnrollmentUrl)

                layoutSsoRedirectUrl.error = null
                editTextSsoRedirectUrl.setText(selected.ssoRedirectUrl)

                // The secret has no visible field; it is held here and the secret field stays
                // empty.
                selectedAppClientSecret = selected.appClientSecret

                layoutPropellerImageServiceUrl.error = null
                editTextPropellerImageServiceUrl.setText(selected.propellerImageServiceUrl)

                layoutSalesforceFaqUrl.error = null
                editTextSalesforceFaqUrl.setText(selected.salesforceFaqUrl)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // ArrayAdapter labels rows with toString, which EnvironmentSettings overrides to return
        // its name.
        val spinnerAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            listOfEnvironments
        )

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        envSpinner.adapter = spinnerAdapter

        layoutServerUrl = findViewById(R.id.serverUrlTextInputLayout)!!
        editTextServerUrl = findViewById(R.id.editTextServerUrl)!!
        // These fields start from stored preferences, the same values as the "Current Settings"
        // entry at index 0.
        editTextServerUrl.setText(preferenceUtils.propellerApiUrl)

        layoutKeycloakUrl = findViewById(R.id.keycloakUrlTextInputLayout)!!
        editTextKeycloakUrl = findViewById(R.id.editTextKeycloakUrl)!!
        editTextKeycloakUrl.setText(preferenceUtils.keycloakUrl)

        layoutCalberelOptOut = findViewById(R.id.calberelOptOutUrlTextInputLayout)!!
        editTextCalberelOptOut = findViewById(R.id.editTextCalberelOptOut)!!
        editTextCalberelOptOut.setText(preferenceUtils.calberelOptOutUrl)

        layoutEnrollmentUrl = findViewById(R.id.enrollmentUrlTextInputLayout)!!
        editTextEnrollmentUrl = findViewById(R.id.editTextEnrollmentUrl)!!
        editTextEnrollmentUrl.setText(preferenceUtils.getWebEnrollmentUrl2())

        layoutSsoRedirectUrl = findViewById(R.id.ssoRedirectUrlTextInputLayout)!!
        editTextSsoRedirectUrl = findViewById(R.id.editTextSsoRedirectUrl)!!
        editTextSsoRedirectUrl.setText(preferenceUtils.getSsoRedirectUrl2())

        layoutAppClientSecret = findViewById(R.id.appClientSecretTextInputLayout)!!
        editTextAppClientSecret = findViewById(R.id.editTextAppClientSecret)!!
        // app client secret field is left empty

        environmentKeyTextView = findViewById(R.id.environmentKeyTextView)!!

        layoutPropellerImageServiceUrl = findViewById(R.id.propellerImageServiceUrlTextInputLayout)!!
        editTextPropellerImageServiceUrl = findViewById(R.id.editTextPropellerImageServiceUrl)!!
        editTextPropellerImageServiceUrl.setText(preferenceUtils.getPropellerImageServiceUrl2())

        layoutSalesforceFaqUrl = findViewById(R.id.salesforceFaqUrlTextInputLayout)!!
        editTextSalesforceFaqUrl = findViewById(R.id.editTextSalesforceFaqUrl)!!
        editTextSalesforceFaqUrl.setText(preferenceUtils.getSalesforceFaqUrl2())

        val setUrlButton: Button = findViewById(R.id.buttonSetEnvironment)!!
        // The keyboard is hidden first so the error messages set by saveSettings are not covered.
        setUrlButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            saveSettings()
        }

        val clearUrlButton: Button = findViewById(R.id.buttonClearEnvironment)!!
        clearUrlButton.setOnClickListener {
            // Skips validation entirely and stores null for the key and every URL and secret, then
            // restarts like a normal save.
            saveEnvironment(null, null, null, null, null, null, null, null, null)
            Toast.makeText(this, "Environment reset to Production", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "internal_set_api_url_screen"
    }

    /**
     * One spinner row: an environment key, its display name and the URLs and secret to load into
     * the form.
     */
    data class EnvironmentSettings(
        val environmentKey: EnvironmentKey,
        private val environmentName: String,
        val keycloakUrl: String,
        val ssoRedirectUrl: String,
        val apiUrl: String,
        val calberelOptOutUrl: String,
        val webEnrollmentUrl: String,
        val appClientSecret: String,
        val propellerImageServiceUrl: String,
        val salesforceFaqUrl: String
    ) {
        /**
         * The name stays private and is exposed only here so the spinner shows a readable label
         * instead of the data class's default text.
         */
        override fun toString(): String {
            return environmentName
        }
    }
}
