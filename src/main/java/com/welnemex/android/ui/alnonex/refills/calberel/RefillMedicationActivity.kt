/*
 * Hosts the refill flow for one patient. It builds a refills component from the patient id in the
 * launching intent and exposes it to its fragments through RefillsProvider, while a navigation
 * graph in R.id.content drives the screens. A listener on that graph shows or hides the action bar
 * and the cancel menu item for each destination. Callers launch it with newIntent and get
 * RESULT_OK back when medications change or the user taps cancel.
 */
package com.welnemex.android.ui.alnonex.refills.calberel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.ui.binding.ActivityRefillsBinding
import app.core.KeyboardUtils
import app.calberel.DataSourceProvider
import app.calberel.TriggersModule
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult
import com.welnemex.android.ui.alnonex.refills.calberel.pages.selectmedication.RefillSelectMedicationFragment
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import medication.ui.MedicationSelectionDirections
import provider.RefillsProvider
import ui.extensions.requireArgs

class RefillMedicationActivity : BaseActivity(), RefillSelectMedicationFragment.MedicationsUpdatedListener, RefillsProvider {

    /**
     * Built per patient in onCreate; fragments reach it by casting the activity to
     * RefillsProvider.
     */
    override lateinit var refillsComponent: DataSourceProvider
        private set
    lateinit var networkUtils: NetworkUtils

    private lateinit var binding: ActivityRefillsBinding
    /**
     * The cancel item is null until onCreateOptionsMenu runs, so every use goes through a safe
     * call.
     */
    private var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        // When requireArgs gives null, only super.onCreate runs and the rest of setup is skipped,
        // including refillsComponent.
        if (requireArgs { patientId = intent?.extras?.getSerializable("arg_user_id") as UserId } == null) {
            super.onCreate(savedInstanceState)
            return
        }
        // Built before super.onCreate so the component is ready when fragments restored during
        // that call look it up.
        refillsComponent = component.plus(TriggersModule(patientId))
        networkUtils = component.networkUtils()
        super.onCreate(savedInstanceState)

        // Without a connection the activity shows a toast and closes before any layout is
        // inflated.
        if (!networkUtils.isConnected()) {
            showToast(getString(R.string.errorCommunicatingWithServerCheckConnection))
            finish()
            return
        }

        binding = ActivityRefillsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setupLoginBackButton()

        val navController = Navigation.findNavController(this, R.id.content)
        // Action bar and cancel item state follow the destination; destinations not listed here
        // keep whatever state the previous one left.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, arguments ->
            when(destination.id) {
                R.id.refills_medication_selection, R.id.refills_rx_input_method_selection, R.id.refills_rx_input_scan, R.id.refills_rx_input_manually -> {
                    supportActionBar?.hide()
                    setupLoginBackButton()
                    menuItem?.isVisible = false
                }
                R.id.refills_process_prescription -> {
                    supportActionBar?.show()
                }
                R.id.refills_show_result -> {
                    supportActionBar?.hide()
                    setupLoginBackButton()
                    // On the result screen the cancel item shows only for the four results listed,
                    // e.g. CONNECTION_LOST; a missing refillResult argument leaves the item as it
                    // was.
                    val refillResult = arguments?.getSerializable("refillResult")
                    if (refillResult != null) {
                        when(refillResult) {
                            RefillResult.REFILL_CANCELED, RefillResult.REFILL_ANOTHER, RefillResult.REFILL_RETRY, RefillResult.CONNECTION_LOST -> {
                                menuItem?.isVisible = true
                            }
                            else -> {
                                menuItem?.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        // Runs only on first creation, so recreating the activity does not navigate again; with a
        // prefilled name the medication selection step is skipped.
        if (savedInstanceState == null) {
            val prefilledMedicationName = intent?.extras?.getString("arg_medication_name")
            prefilledMedicationName?.let { medicationName ->
                navController.navigate(MedicationSelectionDirections.actionSkipMedicationSelection(medicationName))
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "calberel_refill"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refills,menu)
        menuItem = menu.findItem(R.id.action_cancel)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                KeyboardUtils.hideKeyboard(this)
                onBackPressed()
                true
            }
            R.id.action_cancel -> {
                KeyboardUtils.hideKeyboard(this)
                finishWithResult()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onMedicationsUpdated() {
        // Sets the result without finishing, so the caller sees RESULT_OK whenever the activity
        // later ends.
        setResult(Activity.RESULT_OK)
    }

    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object IntentBuilder {
        /**
         * The extra keys must match those read in onCreate; the medication name is added only when
         * it is non-null.
         */
        fun newIntent(context: Context, userId: UserId, prefilledMedicationName: String?): Intent {
            return Intent(context, RefillMedicationActivity::class.java).apply {
                putExtra("arg_user_id", userId)
                prefilledMedicationName?.let { putExtra("arg_medication_name",it)}
            }
        }
    }
}
