/*
 * Lets the user choose a pharmacy for an authenticated user and a patient, then opens the actions
 * screen and closes itself. The two user ids come in as navigation args in the intent extras that
 * start builds. If they cannot be read, onCreate returns right after the superclass call and
 * builds no UI. Otherwise a view model built from a user data source supplies the title, the
 * selectable pharmacies and the saved choice. A click is forwarded to the view model, and once its
 * observed pharmacy becomes non-null the actions activity starts.
 */
package com.welnemex.android.ui.alnonex.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.common.ListDividerDecoration
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsActivity
import com.welnemex.datautil.UserId
import app.ui.binding.AlnoNexSelectionBinding
import ui.extensions.requireArgs
import app.pharmacy.selection.AlnoNexClickListener
import app.pharmacy.selection.AlnoNexSelectionActivityArgs
import app.patientdata.UserDataSourceFactory

class AlnoNexSelectionActivity : BaseActivity() {

    companion object {
        private const val ANALYTICS_NAME = "select_pharmacy"

        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId) {
            val intent = Intent(context, AlnoNexSelectionActivity::class.java)
            val args = AlnoNexSelectionActivityArgs(authenticatedUserId, patientId)
            intent.putExtras(args.toBundle())
            context.startActivity(intent)
        }
    }

    /**
     * The activity finishes so that Back from the actions screen does not return to this selection
     * list.
     */
    private fun openActions(authenticatedUserId: UserId, patientId: UserId, pharmacy: AlnoNex) {
        AlnoNexActionsActivity.start(this, authenticatedUserId, patientId, pharmacy)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These locals are only assigned inside the requireArgs block. They are read only after
        // argsResult has been checked for null, so the lateinit access does not throw.
        lateinit var authenticatedUserId: UserId
        lateinit var patientId: UserId
        val argsResult = requireArgs {
            val navArgs by navArgs<AlnoNexSelectionActivityArgs>()
            authenticatedUserId = navArgs.authenticatedUserId
            patientId = navArgs.patientId
        }
        // super.onCreate is still called on the early-return path, because Android throws
        // SuperNotCalledException if an activity's onCreate skips it.
        if (argsResult == null) {
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)

        val binding: AlnoNexSelectionBinding = AlnoNexSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setupLoginBackButton()

        val userDataSource = UserDataSourceFactory(authenticatedUserId, patientId)
        val viewModelFactory = component.pharmacySelection(userDataSource).create()
        val model = ViewModelProvider(this, viewModelFactory)
            .get(AlnoNexSelectionViewModel::class.java)

        model.observeTitle(this) { title ->
            if (title != null) setTitle(title)
        }
        model.observePharmacy(this) { alnoNex ->
            if (alnoNex != null) openActions(authenticatedUserId, patientId, alnoNex)
        }

        val selectablePharmacies = model.getSelectablePharmacies()
        // When no pharmacy has been saved, AlnoNex.NONE is passed, so the adapter always gets a
        // non-null current selection.
        val savedPharmacy = model.getSavedPharmacy() ?: AlnoNex.NONE

        val listener = PharmacySelectionListener(model, this)
        val adapter = PharmaciesAdapter(selectablePharmacies, savedPharmacy, listener)

        binding.pharmaciesRecyclerView.adapter = adapter
        binding.pharmaciesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pharmaciesRecyclerView.addItemDecoration(ListDividerDecoration(this, 1))
    }

    class PharmacySelectionListener(
        private val model: AlnoNexSelectionViewModel,
        private val activity: AlnoNexSelectionActivity
    ) : AlnoNexClickListener {

        override fun onPharmacyClick(selectedPharmacy: AlnoNex) {
            // This passes this screen's analytics name along with the choice. The screen changes
            // later through observePharmacy in onCreate, not here.
            model.selectPharmacy(activity.getAnalyticsScreenName(), selectedPharmacy)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the activity; every other menu item goes to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getAnalyticsScreenName() = ANALYTICS_NAME
}
