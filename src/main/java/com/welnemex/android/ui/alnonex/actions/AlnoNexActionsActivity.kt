/*
 * Shows a list of actions for the AlnoNex passed in as pharmacy and sends the user's choices to a
 * view model. onCreate reads the launch arguments, builds the view model from a dependency
 * component keyed by both user ids and the pharmacy, then subscribes to its streams for title,
 * icon, action list, progress, errors and navigation. Row taps travel from the adapter through a
 * fixed forwarding listener to a second listener that exists only between onResume and onPause, so
 * taps while paused are dropped. The view model's events open the action handler, the selection
 * screen, a store locator, an opt-out dialog or the login screen.
 */
package com.welnemex.android.ui.alnonex.actions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.android.material.snackbar.Snackbar
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.common.ListDividerDecoration
import com.welnemex.android.ui.alnonex.actionhandler.AlnoNexActionHandlerActivity
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionActivity
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.datautil.UserId
import app.ui.binding.AlnoNexActionsBinding
import app.ui.binding.ViewAlnoNexActionListItemBinding
import app.dependencies.DependencyFactory
import ui.extensions.requireArgs
import app.alnonex.AlnoNexAction
import app.alnonex.AlnoNexActionsActivityArgs
import app.pharmacy.PharmacyActions
import ui.extensions.setVisibleOrGone

class AlnoNexActionsActivity : BaseActivity() {

    companion object {
        /**
         * Packs both user ids and the pharmacy into the args bundle that onCreate reads back
         * through navArgs.
         */
        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId, pharmacy: AlnoNex) {
            val intent = Intent(context, AlnoNexActionsActivity::class.java)
            intent.putExtras(AlnoNexActionsActivityArgs(authenticatedUserId, patientId, pharmacy).toBundle())
            context.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName(): String
        = "pharmacy_activities"

    /**
     * Both ids are assigned only inside the requireArgs block and are read later when building
     * dependencies and when opening the selection screen.
     */
    private lateinit var authenticatedUserId: UserId
    private lateinit var patientId: UserId

    private lateinit var binding: AlnoNexActionsBinding

    private lateinit var viewModel: AlnoNexActionsViewModel

    /**
     * Non-null only between onResume and onPause; adapter taps that arrive while it is null are
     * ignored.
     */
    private var actionListener: ActionListener? = null

    /**
     * Handed to the adapter once; it forwards to whatever actionListener is current, so the
     * adapter never has to be rebuilt when the activity pauses and resumes.
     */
    private val adapterListener: ActionListener = object : ActionListener {
        override fun onAction(action: AlnoNexAction) {
            actionListener?.onAction(action)
        }
    }

    private lateinit var actionsAdapter: ActionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // A local lateinit so the requireArgs lambda can assign it; it is read only after the null
        // check passes.
        lateinit var pharmacy: AlnoNex

        // No valid arguments: skip setting up the screen
        if (requireArgs {
                val args: AlnoNexActionsActivityArgs by navArgs()
                authenticatedUserId = args.authenticatedUserId
                patientId = args.patientId

                pharmacy = args.pharmacy
            } == null
        ) {
            // super.onCreate is still called on this early-return path, since the framework
            // requires every onCreate override to call through.
            super.onCreate(savedInstanceState)
            return
        }

        super.onCreate(savedInstanceState)

        binding = AlnoNexActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        setupLoginBackButton()

        // Row taps only reach the view model once onResume has set actionListener.
        actionsAdapter = ActionsAdapter(adapterListener)

        binding.actionsRecyclerView.adapter = actionsAdapter
        binding.actionsRecyclerView.addItemDecoration(
            ListDividerDecoration(this, DividerItemDecoration.VERTICAL)
        )

        // Takes the action bar's themed context, which is null if no action bar was set.
        binding.actionsRecyclerView.layoutManager = LinearLayoutManager(supportActionBar?.themedContext)

        // The factory from the component goes to ViewModelProvider with this activity as owner, so
        // the same view model instance is returned across configuration changes.
        viewModel = component
            .alnoNexActionsComponent(DependencyFactory(authenticatedUserId, patientId, pharmacy))
            .getDependencies()
            .let { factory -> ViewModelProvider(this, factory) }
            .let { factory -> factory.get(AlnoNexActionsViewModel::class.java) }

        // Each observer is tied to this activity's lifecycle; the nullable handlers ignore null
        // values rather than clearing what is already shown.
        viewModel.observeTitle(this) {
            onTitleChanged(it)
        }
        viewModel.observeHeaderIcon(this) {
            onIconChanged(it)
        }
        viewModel.observeActions(this) {
            onActionsChanged(it)
        }
        viewModel.observeActionEvent(this) {
            onEventReceived(it)
        }

        // Disconnect events carry no data; each one opens the opt-out confirmation dialog.
        viewModel.observeDisconnect(this) {
            onOptOutRequested(it)
        }

        viewModel.observeProgress(this) {
            onProgressChanged(it)
        }

        // A dismiss event sends the user to the login screen rather than just closing this
        // activity.
        viewModel.observeDismiss(this) {
            onLoginRequired(it)
        }

        viewModel.observeErrorMessage(this) {
            onSnackbarMessage(it)
        }

        viewModel.observeNavigationEvent(this) {
            onNavigate(it)
        }

        // Unlike the others, this stream is observed directly; each value opens the store locator.
        viewModel.getNavigateEvent().observe(this) {
            onOpenStoreLocator(it)
        }

        // Set only when the pharmacy has a description; the image itself arrives later through
        // observeHeaderIcon.
        PharmacyActions.getSelectionContentDescription(pharmacy)?.let { contentDescription ->
            binding.pharmacyImageView.contentDescription = getString(contentDescription)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow finishes this activity instead of navigating to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // Clearing both listeners means taps on rows or the edit button do nothing while paused;
        // onResume restores them.
        actionListener = null
        binding.editFavoritePharmacy.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()

        // A fresh listener on each resume sends the tapped action plus this screen's analytics
        // name to the view model, which decides which event to emit.
        actionListener = object : ActionListener {
            override fun onAction(action: AlnoNexAction) {
                viewModel
                    .onActionClick(analyticsScreenName, action)
            }
        }

        binding.editFavoritePharmacy.setOnClickListener { view ->
            onSelectPharmacyClicked(view)
        }
    }

    /**
     * A null value leaves the bar's visibility unchanged.
     */
    private fun onProgressChanged(visible: Boolean?) {
        if (visible != null) {
            binding.progressBar.setVisibleOrGone(visible)
        }
    }

    private fun onOptOutRequested(event: Unit?) {
        showCalberelOptOutDialog()
    }

    private fun showCalberelOptOutDialog() {
        // Disconnect calls onOptOutConfirmed and stay-connected only dismisses; both handlers take
        // the dialog and clicked-button arguments.
        AlertDialog.Builder(this)
            .setTitle(R.string.alnoNexActionsCalberelOptOutTitle)
            .setMessage(R.string.alnoNexActionsCalberelOptOutBody)
            .setPositiveButton(R.string.disconnect, ::onOptOutConfirmed)
            .setNegativeButton(R.string.alnoNexActionsCalberelStayConected, ::onStayConnectedClicked)
            .create()
            .show()
    }

    private fun onOptOutConfirmed(di: DialogInterface, which: Int) {
        di.dismiss()

        // The dialog is dismissed before the view model performs the opt-out.
        viewModel.handleCalberelOptOut()
    }

    private fun onStayConnectedClicked(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun onTitleChanged(text: String?) {
        if (text != null) {
            // The activity title is what the support action bar shows; null keeps the old title.
            title = text
        }
    }

    private fun onIconChanged(icon: Int?) {
        if (icon != null) {
            binding.pharmacyImageView.setImageResource(icon)
        }
    }

    private fun onActionsChanged(actions: List<AlnoNexAction>?) {
        if (actions != null) {
            // submitList diffs against the current list using DIFF, so only changed rows are
            // rebound; a null list is ignored rather than clearing the rows.
            actionsAdapter.submitList(actions)
        }
    }

    private fun onEventReceived(event: AlnoNexActionEvent?) {
        if (event != null) {
            openActionHandler(event)
        }
    }

    private fun onSelectPharmacyClicked(v: View) {
        // Opens the selection screen with the same user ids and finishes this one, so going back
        // from selection does not return here.
        AlnoNexSelectionActivity.start(this, authenticatedUserId, patientId)

        finish()
    }

    private fun openActionHandler(event: AlnoNexActionEvent) {
        AlnoNexActionHandlerActivity.start(this, event)
    }

    private fun onSnackbarMessage(text: String?) {
        if (text != null) {
            showSnackbar(text)
        }
    }

    private fun showSnackbar(text: String) {
        Snackbar.make(binding.container, text, Snackbar.LENGTH_LONG).show()
    }

    private fun onLoginRequired(event: Unit) {
        kickUserToLoginScreen()
    }

    private fun onNavigate(event: NavigationMessage.SimpleNavigationMessage) {
        // The message itself decides where to go, starting from this activity.
        event.navigate(this)
    }

    private fun onOpenStoreLocator(event: Unit) {
        CalberelStoreLocatorActivity.start(this)
    }

    /**
     * Implemented by the forwarding adapterListener and by the listener built on each resume.
     */
    interface ActionListener {
        fun onAction(action: AlnoNexAction)
    }

    private class ActionsAdapter(private val listener: ActionListener) :
        ListAdapter<AlnoNexAction, ActionViewHolder>(DIFF) {

        companion object {
            private val DIFF: DiffUtil.ItemCallback<AlnoNexAction> =
                object : DiffUtil.ItemCallback<AlnoNexAction>() {
                    // Rows count as the same item when their URLs match, so two actions sharing
                    // one URL are treated as one entry when diffing.
                    override fun areItemsTheSame(oldItem: AlnoNexAction, newItem: AlnoNexAction): Boolean =
                        oldItem.url == newItem.url

                    // Relies on AlnoNexAction's equals. If it changes, only the row's content
                    // is rebound, not the whole row.
                    override fun areContentsTheSame(oldItem: AlnoNexAction, newItem: AlnoNexAction): Boolean =
                        oldItem == newItem
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ViewAlnoNexActionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Every holder shares the adapter's single listener.
            return ActionViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    private class ActionViewHolder(
        private val binding: ViewAlnoNexActionListItemBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again on each rebind, so the click listener is replaced every time with one that
         * captures the current action rather than a stale one.
         */
        fun bind(action: AlnoNexAction) {
            binding.actionIconImageView.setImageResource(action.icon)
            val title = binding.root.context.getString(action.title)
            binding.actionTitleTextView.text = title
            // Built from the localised title through a format string, so screen readers hear more
            // than the bare title.
            itemView.contentDescription =
                binding.root.context.getString(R.string.alnoNexActionsItemContentDescription, title)
            itemView.setOnClickListener { view -> onItemClicked(action, view) }
        }

        /**
         * Only the bound action reaches the listener; the view argument is not used.
         */
        private fun onItemClicked(action: AlnoNexAction, view: View) {
            listener.onAction(action)
        }
    }
}
