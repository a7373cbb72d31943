/*
 * Shows the enrollment user agreements from UserAgreementsViewModel in a RecyclerView, lets the
 * user toggle each one's checkbox or open it in a dialog to accept or refuse it, and sends Next
 * presses to the view model. Data runs one way: the view model's LiveData feeds the adapter, the
 * progress/error overlay, scroll requests, navigation and dialogs, while user actions go back as
 * view-model calls carrying the row position. The adapter's isEnabled flag is shared state: the
 * progress state clears it, opening an agreement dialog clears it until dismissal, and the hidden
 * and error states set it again. In the error state, required agreements left unchecked are tinted
 * with a validation color. viewModel must be assigned in onViewCreated before any observer,
 * adapter callback or analytics property reads it.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserAgreementContentBinding
import app.ui.binding.UserAgreementsBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.dialog.DialogHost
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import ui.extensions.setInvisible
import ui.extensions.setVisible

class UserAgreementsFragment : AnalyticsScreenFragment<UserAgreementsViewModel, UserAgreementsBinding>() {

    /**
     * Created in onViewCreated before the observers that call updateUserAgreements and
     * updateProgressErrorState are registered, so those callbacks always find it initialized.
     */
    private lateinit var userAgreementsListAdapter: UserAgreementsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in the base class's binding property; later code reaches views
        // through binding?. and skips the work when it is null.
        return UserAgreementsBinding.inflate(layoutInflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory comes from the host activity's component, so the cast throws if this
        // fragment is hosted by any other activity.
        viewModel = ViewModelProvider(
            this,
            (activity as InAppEnrollmentActivity).inAppEnrollmentComponent.inAppEnrollmentViewModelFactory()
        ).get(UserAgreementsViewModel::class.java)

        // Tell activity that it can add the menu options for this fragment
        setHasOptionsMenu(true)

        val userAgreementsFragmentArgs: UserAgreementsFragmentArgs by navArgs()
        // The auth state from the navigation arguments reaches the view model before any observer
        // is registered.
        viewModel.userAuthState = userAgreementsFragmentArgs.authState

        binding?.apply {
            userAgreementsListAdapter = UserAgreementsListAdapter()
            with(userAgreementsRecyclerView) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(activity)
                adapter = userAgreementsListAdapter
            }

            // countryIsExUs also decides the row content descriptions and summary visibility in
            // onBindViewHolder.
            bodyTextView.text = if (viewModel.countryIsExUs) getString(R.string.enrollmentUserAgreementsMessage) else getString(R.string.enrollmentUserAgreementsBody)

            nextButton.setOnClickListener {
                viewModel.onNextButtonPressed()
            }
        }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity())
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            // The host activity must implement DialogHost, or this cast throws.
            it.navigate((activity as DialogHost))
        }

        // Every emission carries the full list; after the first, the adapter applies only changes
        // to acceptance.
        viewModel.userAgreements.observe(viewLifecycleOwner) {
            userAgreementsListAdapter.updateUserAgreements(it)
        }

        // The emitted value is a row position in the list.
        viewModel.userAgreementScrollEvent.observe(viewLifecycleOwner) {
            binding?.userAgreementsRecyclerView?.smoothScrollToPosition(it)
        }

        viewModel.progressErrorState.observe(viewLifecycleOwner) {
            updateProgressErrorState(it)
        }
    }

    /**
     * Read from the view model, so it is valid only after onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.screenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_enrollment, menu)
    }

    /**
     * HIDDEN hides the overlay and enables the list and Next; PROGRESS shows switcher child 0,
     * disables both and drops highlighting; ERROR shows child 1, enables both and turns
     * highlighting on. The child indices must match the order of the switcher's children in the
     * layout.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> {
                binding?.apply {
                    progressErrorViewSwitcher.setInvisible()
                    userAgreementsListAdapter.isEnabled = true

                    // Checked first because the setter calls notifyDataSetChanged, so assigning an
                    // unchanged value would still rebind every row.
                    if (userAgreementsListAdapter.highlightRequiredAgreements) {
                        userAgreementsListAdapter.highlightRequiredAgreements = false
                    }

                    nextButton.isEnabled = true
                }
            }
            ProgressErrorVisibility.PROGRESS -> {
                binding?.apply {
                    progressErrorViewSwitcher.displayedChild = 0
                    progressErrorViewSwitcher.setVisible()

                    // A null text id clears the text so an earlier message is not left showing.
                    if (state.progressTextId == null) {
                        progress.progressText.text = null
                    } else {
                        progress.progressText.setTextAndSendAccessibilityFocused(state.progressTextId)
                    }

                    userAgreementsListAdapter.isEnabled = false

                    if (userAgreementsListAdapter.highlightRequiredAgreements) {
                        userAgreementsListAdapter.highlightRequiredAgreements = false
                    }

                    nextButton.isEnabled = false
                }
            }
            ProgressErrorVisibility.ERROR -> {
                binding?.apply {
                    progressErrorViewSwitcher.displayedChild = 1
                    progressErrorViewSwitcher.setVisible()

                    if (state.errorTextId == null) {
                        errorText.text = null
                    } else {
                        errorText.setTextAndSendAccessibilityFocused(state.errorTextId)
                    }

                    userAgreementsListAdapter.isEnabled = true

                    if (!userAgreementsListAdapter.highlightRequiredAgreements) {
                        userAgreementsListAdapter.highlightRequiredAgreements = true
                    }

                    nextButton.isEnabled = true
                }
            }
        }
    }

    class UserAgreementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes binding fail at once if the item layout lacks one of these ids.
         */
        val checkboxImageView: CheckBox = itemView.findViewById(R.id.checkboxImageView)!!
        val agreementsSummaryContainerView: LinearLayout = itemView.findViewById(R.id.agreementsSummaryContainerView)!!
        val agreementTextTextView: TextView = itemView.findViewById(R.id.agreementTextTextView)!!
        val agreementSummaryTextView: TextView = itemView.findViewById(R.id.agreementSummaryTextView)!!
    }

    /**
     * Inner so rows can call the fragment's viewModel and getString directly.
     */
    inner class UserAgreementsListAdapter : RecyclerView.Adapter<UserAgreementViewHolder>() {

        /**
         * Indexes in this list equal the adapter positions passed to the view model.
         */
        private val userAgreementList = mutableListOf<UserAgreementsViewModel.UserAgreementState>()

        /**
         * Every row is rebound so each checkbox tint is recomputed for the new value.
         */
        var highlightRequiredAgreements = false
            set(value) {
                field = value
                notifyDataSetChanged()

            }

        /**
         * A plain field with no rebind; each click listener reads it at click time.
         */
        var isEnabled = true

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAgreementViewHolder =
            UserAgreementViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_user_agreement_list_item,
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: UserAgreementViewHolder, position: Int) {
            with(holder.checkboxImageView) {
                isChecked = userAgreementList[position].accepted
                contentDescription = if (isChecked) {
                    context.getString(R.string.enrollmentUserAgreementsAgreeContentDescription)
                } else {
                    context.getString(R.string.enrollmentUserAgreementsNotAgreeContentDescription)
                }

                // The CheckBox has already flipped itself when this runs. When enabled, the view
                // model updates its state and the new list comes back through
                // updateUserAgreements, which rebinds the row. When disabled, the stored value is
                // written back to undo the visual flip.
                setOnClickListener {
                    if (this@UserAgreementsListAdapter.isEnabled) {
                        viewModel.onUserAgreementAcceptToggled(position)
                    } else {
                        isChecked = userAgreementList[position].accepted
                    }
                }


                // Example: highlighting on, acceptance required and unchecked gives the validation
                // selector; if any one of the three fails, the normal selector is used.
                buttonTintList = if (highlightRequiredAgreements
                    && userAgreementList[position].acceptanceRequired
                    && !isChecked
                ) {
                    resources.getColorStateList(R.color.checkbox_validation_selector, context?.theme)
                } else {
                    resources.getColorStateList(R.color.checkbox_selector, context?.theme)
                }
            }

            with(holder.agreementsSummaryContainerView) {
                // Outside the US the description joins title and summary; otherwise it is just the
                // title, matching the summary view hidden below.
                contentDescription = if (viewModel.countryIsExUs) getString(R.string.agreementsSummaryContentDescription, userAgreementList[position].title, userAgreementList[position].summary) else userAgreementList[position].title

                setOnClickListener {
                    // Disable clicking on all agreements when this one is clicked
                    // until its dialog is dismissed
                    if (this@UserAgreementsListAdapter.isEnabled) {
                        // Cleared before the dialog is built so a second tap cannot open another
                        // dialog; the dialog's dismiss listener sets it again.
                        this@UserAgreementsListAdapter.isEnabled = false

                        showUserAgreementDialog(it.context, position)
                    }
                }
            }

            holder.agreementTextTextView.text = userAgreementList[position].title

            with(holder.agreementSummaryTextView) {
                text = userAgreementList[position].summary
                // GONE rather than INVISIBLE, so the row takes no space for the summary.
                visibility = if(viewModel.countryIsExUs) View.VISIBLE else View.GONE
            }

        }

        @SuppressLint("InflateParams")
        private fun showUserAgreementDialog(context: Context, index: Int) {
            val dialogBinding =
                UserAgreementContentBinding.inflate(LayoutInflater.from(context))

            // The web view loads the agreement text from its content URL.
            dialogBinding.webView.loadUrl(userAgreementList[index].contentUrl)

            // Both buttons dismiss the dialog, so the dismiss listener runs after accept, refuse,
            // or a cancel by back press or outside touch.
            AlertDialog.Builder(context)
                .setTitle(userAgreementList[index].title)
                .setView(dialogBinding.root)
                .setNegativeButton(R.string.enrollmentUserAgreementsDoNotAgreeButtonText) { dialog, which ->
                    viewModel.onUserAgreementRefused(index)
                }
                .setPositiveButton(R.string.enrollmentUserAgreementsAgreeButtonText) { dialog, which ->
                    viewModel.onUserAgreementAccepted(index)
                }
                // Re-enable clicking on agreements after this dialog is dismissed
                .setOnDismissListener {
                    isEnabled = true
                }
                .show()
        }

        override fun getItemCount(): Int = userAgreementList.size

        /**
         * An empty local list is filled with the whole update. After that, an entry is replaced
         * only when its accepted flag differs at the same index. Example: current [A false, B
         * true], update [A true, B true] replaces and rebinds index 0 only. Extra entries beyond
         * the current size and changes to other fields are not applied. An empty first emission
         * leaves the list empty, so the next emission is treated as the first.
         */
        fun updateUserAgreements(updatedUserAgreementList: List<UserAgreementsViewModel.UserAgreementState>) {
            if (userAgreementList.isEmpty()) {
                userAgreementList.addAll(updatedUserAgreementList)
                notifyDataSetChanged()
            } else {
                updatedUserAgreementList.forEachIndexed { index, updatedAgreement ->
                    val currentAgreement = userAgreementList.getOrNull(index)
                    if (currentAgreement != null && currentAgreement.accepted != updatedAgreement.accepted) {
                        userAgreementList[index] = updatedAgreement
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Toggles the acceptance of every agreement in the list.
     */
    private fun acceptAllAgreements(view: View) {
        for (i in 0 until userAgreementsListAdapter.itemCount) {
            viewModel.onUserAgreementAcceptToggled(i)
        }
    }
}
