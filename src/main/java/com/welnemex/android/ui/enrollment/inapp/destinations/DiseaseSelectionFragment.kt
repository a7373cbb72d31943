/*
 * Shows a list of diseases during in-app enrollment, lets the user check exactly one, and passes
 * the choice to DiseaseSelectionViewModel. onCreateView must run first so the binding exists, and
 * onViewCreated then gets the view model from the host InAppEnrollmentActivity's component, fills
 * the RecyclerView and re-checks any disease the view model already holds. Taps on a row go from
 * DiseaseListAdapter to viewModel.setDiseaseSelected, and the next button goes to
 * viewModel.onNextButtonPressed. The view model's dialogEvent and progressErrorState LiveData then
 * drive dialogs and a progress/error switcher, and they lock or unlock both the adapter and the
 * next button.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ListDividerDecoration
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.FragmentInappEnrollmentDiseaseSelectionBinding
import app.core.ViewUtils
import app.dialog.DialogHost
import comparison.StringCollator

class DiseaseSelectionFragment : AnalyticsScreenFragment<DiseaseSelectionViewModel, FragmentInappEnrollmentDiseaseSelectionBinding>() {
    /**
     * Assigned in onViewCreated before the progressErrorState observer is registered, because
     * updateProgressErrorState reads it in every branch.
     */
    private lateinit var diseaseListAdapter: DiseaseListAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_enrollment, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedBinding = FragmentInappEnrollmentDiseaseSelectionBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, and the factory comes from the host activity,
        // so hosting the fragment in any activity other than InAppEnrollmentActivity throws
        // ClassCastException here.
        viewModel = ViewModelProvider(
            this,
            (activity as InAppEnrollmentActivity).inAppEnrollmentComponent.inAppEnrollmentViewModelFactory()
        ).get(DiseaseSelectionViewModel::class.java)

        // Without this, onCreateOptionsMenu is not called and menu_enrollment is never inflated.
        setHasOptionsMenu(true)

        binding?.apply {
            diseaseRecyclerView.setHasFixedSize(true)

            // Rows are ordered by comparing their displayed labels with
            // StringCollator.compareValues, so row order can differ between locales, and every
            // adapter index refers to this sorted list rather than to the Disease enum order.
            val diseaseList = arrayOf(
                DiseaseItem(getString(R.string.enrollmentDiseaseAsthma), Disease.ASTHMA),
                DiseaseItem(getString(R.string.enrollmentDiseaseCopd), Disease.COPD),
            ).asList().sortedWith { i1, i2 -> StringCollator.compareValues(i1.diseaseString, i2.diseaseString) }

            diseaseListAdapter = DiseaseListAdapter(diseaseList)

            diseaseRecyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                val layoutManager = LinearLayoutManager(activity)
                setLayoutManager(layoutManager)
                adapter = diseaseListAdapter
                addItemDecoration(ListDividerDecoration(view.context, DividerItemDecoration.VERTICAL))
            }

            nextButton.setOnClickListener {
                viewModel.onNextButtonPressed()
            }

            // Restores a previous choice: when no item matches the view model's disease,
            // indexOfFirst returns -1, which equals RecyclerView.NO_POSITION, so nothing is
            // checked or scrolled.
            val index = diseaseList.indexOfFirst { it.disease == viewModel.getSelectedDisease() }
            if (index != RecyclerView.NO_POSITION) {
                diseaseListAdapter.updateSelectedItem(index)
                diseaseRecyclerView.scrollToPosition(index)
            }
        }

        // Each dialog event navigates through the host activity, which must also implement
        // DialogHost.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { actionNavigator -> actionNavigator.navigate(activity as DialogHost) }

        viewModel.progressErrorState.observe(viewLifecycleOwner) { state -> updateProgressErrorState(state) }
    }

    /**
     * PROGRESS disables both row taps and the next button. HIDDEN and ERROR enable them again, so
     * after an error the user can change the disease and retry. A null text id clears the text
     * instead of setting it.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> {
                binding?.apply {
                    ViewUtils.setInvisible(progressErrorViewSwitcher)
                    diseaseListAdapter.apply {
                        isEnabled = true
                    }
                    nextButton.isEnabled = true
                }
            }
            ProgressErrorVisibility.PROGRESS -> {
                binding?.apply {
                    // Child 0 of the switcher is used as the progress view here, and child 1 is
                    // used as the error view in the ERROR branch.
                    progressErrorViewSwitcher.displayedChild = 0
                    ViewUtils.setVisible(progressErrorViewSwitcher)
                    val progressText = state.progressTextId
                    if (progressText == null) {
                        progressContainer.progressText.text = null
                    } else {
                        progressContainer.progressText.setTextAndSendAccessibilityFocused(progressText)
                    }
                    // isEnabled is only checked inside the row click listener, so rows keep their
                    // look and just ignore taps.
                    diseaseListAdapter.apply {
                        isEnabled = false
                    }
                    nextButton.isEnabled = false
                }
            }
            ProgressErrorVisibility.ERROR -> {
                binding?.apply {
                    progressErrorViewSwitcher.displayedChild = 1
                    ViewUtils.setVisible(progressErrorViewSwitcher)
                    val errorTextId = state.errorTextId
                    if (errorTextId == null) {
                        errorText.text = null
                    } else {
                        errorText.setTextAndSendAccessibilityFocused(errorTextId)
                    }
                    diseaseListAdapter.apply {
                        isEnabled = true
                    }
                    nextButton.isEnabled = true
                }
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.screenProperty
    }

    data class DiseaseItem(val diseaseString: String, val disease: Disease)

    /**
     * This is an inner class so that its click listener can reach the fragment's viewModel. It
     * allows a single selection, tracked as one index into diseaseList.
     */
    inner class DiseaseListAdapter(private val diseaseList: List<DiseaseItem>) : RecyclerView.Adapter<ResultViewHolder>() {
        var isEnabled = true
        /**
         * NO_POSITION (-1) means no row is checked.
         */
        private var selectedItemIndex = RecyclerView.NO_POSITION

        override fun getItemCount() = diseaseList.size

        /**
         * Only the newly selected row is refreshed, not any row checked before, so this suits the
         * first restore in onViewCreated, where nothing is checked yet.
         */
        fun updateSelectedItem(selectedItemIndex: Int) {
            this.selectedItemIndex = selectedItemIndex
            // A non-null payload lets DefaultItemAnimator reuse the same holder instead of
            // cross-fading. onBindViewHolder with payloads is not overridden, so the full bind
            // below still runs.
            notifyItemChanged(selectedItemIndex, Unit)
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            holder.diseaseTextView.text = diseaseList[position].diseaseString
            holder.diseaseTextView.isChecked = selectedItemIndex == position
            // The listener is reset on every bind and reads bindingAdapterPosition when the tap
            // happens, because the bound position may be stale. For example, if row 0 is checked
            // and row 1 is tapped, previous is 0 and selected becomes 1, the view model gets row
            // 1's disease, and both rows are rebound so only row 1 shows as checked.
            holder.diseaseTextView.setOnClickListener {
                if (isEnabled) {
                    val previousSelectedItemIndex = selectedItemIndex
                    selectedItemIndex = holder.bindingAdapterPosition
                    viewModel.setDiseaseSelected(diseaseList[selectedItemIndex].disease)
                    notifyItemChanged(previousSelectedItemIndex, Unit)
                    notifyItemChanged(selectedItemIndex, Unit)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_disease_list, parent, false)

            return ResultViewHolder(view)
        }
    }

    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when view_item_disease_list has no item_list_text view.
         */
        val diseaseTextView: CheckedTextView = itemView.findViewById(R.id.item_list_text)!!
    }

}
