/*
 * Shows the enrollment country list and lets the user pick one, with the view model holding the
 * selection. A tap goes to viewModel.onCountrySelected, and the view model then republishes
 * countryItems with isSelected flags. The fragment finds the selected index in that list, gives
 * the list and index to the adapter, and scrolls to it. The Next button sends the adapter's
 * selected item only while that index is at least zero. progressErrorState drives a two-child
 * switcher and the Next button, and serverDataChangedEvent rebuilds the activity's component and
 * passes the new interactor to the view model.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ListDividerDecoration
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.android.ui.enrollment.inapp.destinations.CountrySelectionViewModel.CountryItem
import com.welnemex.util.extensions.getResIdFromAttribute
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import com.welnemex.util.ui.AppUtils
import app.ui.binding.CountryItemBinding
import app.ui.binding.CountrySelectionBinding

class CountrySelectionFragment : AnalyticsScreenFragment<CountrySelectionViewModel, CountrySelectionBinding>() {

  /**
   * The lambda reads viewModel only when a row is tapped, which is after onViewCreated has
   * assigned it.
   */
  private val countryAdapter = CountryAdapter { countryItem ->
    viewModel.onCountrySelected(countryItem)
  }

  private val countrySelectedTextColorResId: Int by lazy {
    requireContext().getResIdFromAttribute(R.attr.colorControlActivated)
  }
  private val countryNotSelectedTextColorResId: Int by lazy {
    requireContext().getResIdFromAttribute(R.attr.colorOnBackground)
  }

  /**
   * This reads viewModel on each access, so it works only once onViewCreated has set viewModel.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.screenProperty

  /**
   * Child 0 of the switcher is the progress view and child 1 is the error view. HIDDEN only hides
   * the switcher and leaves the Next button's enabled state as it was, and any other visibility
   * changes nothing.
   */
  private fun updateProgressErrorState(state: ProgressErrorState) {
    when (state.visibility) {

      ProgressErrorVisibility.HIDDEN -> binding?.progressErrorViewSwitcher?.isVisible = false

      ProgressErrorVisibility.PROGRESS -> {
        binding?.apply {
          progressErrorViewSwitcher.run {
            displayedChild = 0
            isVisible = true
          }

          // A null text id clears the label so an old progress message is not shown again.
          state.progressTextId?.let {
            progressContainer.progressText.setTextAndSendAccessibilityFocused(it)
          } ?: run { progressContainer.progressText.text = null }

          // disable the enrollment flow while we are in progress
          nextButton.isEnabled = false
        }
      }

      ProgressErrorVisibility.ERROR -> {
        binding?.apply {
          progressErrorViewSwitcher.run {
            displayedChild = 1
            isVisible = true
          }

          // A null error text id clears the label in the same way.
          state.errorTextId?.let {
            errorText.setTextAndSendAccessibilityFocused(it)
          } ?: run { errorText.text = null }

          // re-enable the enrollment flow after an error
          nextButton.isEnabled = true
        }
      }

      else -> {}
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_enrollment, menu)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    CountrySelectionBinding.inflate(inflater, container, false).also { binding = it }.root

  /**
   * The adapter is a fragment field and lives longer than each view, so detaching it here lets the
   * old RecyclerView be released.
   */
  override fun onDestroyView() {
    binding?.countryRecyclerView?.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast throws a ClassCastException if the fragment is hosted by any activity other than
    // InAppEnrollmentActivity.
    viewModel = (activity as InAppEnrollmentActivity).run {
      inAppEnrollmentComponent.inAppEnrollmentViewModelFactory()
    }.let { viewModelFactory ->
      ViewModelProvider(this, viewModelFactory).get(CountrySelectionViewModel::class.java)
    }

    setHasOptionsMenu(true)

    // Views and layout

    binding?.apply {
      // RecyclerView with Country list
      countryRecyclerView.apply {
        setHasFixedSize(true)
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(activity)
        adapter = countryAdapter
        addItemDecoration(
            ListDividerDecoration(view.context, LinearLayoutManager.VERTICAL)
        )
      }

      nextButton.setOnClickListener {
        // The index is -1 until a published list contains an item with isSelected set, because
        // indexOfFirst returns -1 when nothing matches.
        if (countryAdapter.currentItemIndex >= 0) {
          viewModel.onNextButtonPressed(countryAdapter.selectedItem)
        }
      }
    }

    // Data State

    viewModel.run {

      progressErrorState.observe(viewLifecycleOwner) { updateProgressErrorState(it) }

      // For example, with [A, B (selected), C], index 1 is stored in the adapter and the list
      // scrolls to row 1.
      countryItems.observe(viewLifecycleOwner) { countries ->
        countries.indexOfFirst { it.isSelected }.let { selectedItemIndex ->
          countryAdapter.updateCountries(countries, selectedItemIndex)
          binding?.countryRecyclerView?.scrollToPosition(selectedItemIndex)
        }
      }

      serverDataChangedEvent.observe(viewLifecycleOwner) {
        (activity as InAppEnrollmentActivity).apply {
          // rebuildComponent must run first, so that inAppEnrollmentComponent gives the interactor
          // from the new component.
          rebuildComponent()
          this@CountrySelectionFragment.viewModel.updateInAppEnrollmentInteractor(inAppEnrollmentComponent.inAppEnrollmentInteractor)
        }
      }
    }
  }

  /**
   * Two items count as the same entry when their country values are equal, so the list diff keeps
   * rows stable across republished lists.
   */
  private inner class CountryAdapter(private val onCountrySelected: (CountryItem) -> Unit) :
    ListAdapter<CountryItem, CountryViewHolder>(AppUtils.createDiffCallback({ oldItem, newItem ->
      oldItem.country == newItem.country
    })) {

    var currentItemIndex: Int = -1
      private set

    // The index is stored before submitList, and selectedItem later looks it up in the list the
    // adapter is currently showing.
    fun updateCountries(countryItems: List<CountryItem>, currentItemIndex: Int) {
      this.currentItemIndex = currentItemIndex
      submitList(countryItems)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
      holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
      return CountryViewHolder(
        CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onCountrySelected
      )
    }

    // getItem fails for -1 or for an index past the current list, which is why the Next button
    // checks the index first.
    val selectedItem: CountryItem
      get() = getItem(currentItemIndex)
  }

  private inner class CountryViewHolder(
      private val viewBinding: CountryItemBinding,
      private val onCountrySelected: (CountryItem) -> Unit) :

    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Each bind resets the checked state and replaces the click listener, so a recycled row never
     * keeps the previous item's state or callback.
     */
    fun bind(countryItem: CountryItem) {
      viewBinding.itemListText.apply {
        setText(countryItem.countryString)
        isChecked = countryItem.isSelected
        setOnClickListener {
          // On API 29 and below, the row also speaks the checked string itself before the
          // selection is passed on.
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            announceForAccessibility(context.getString(R.string.talkbackChecked))
          }
          onCountrySelected.invoke(countryItem)
        }
      }

    }
  }
}
