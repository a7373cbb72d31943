/*
 * Shows the treatments screen as a two-page swipeable pager with tabs, one page for medications
 * and one for devices. The private Page enum is the single position map: the pager adapter, the
 * tab labels and the analytics tracking all turn a position into a Page and branch on it. Once the
 * view exists, onViewCreated fetches the view model, builds the adapter, attaches the tabs,
 * records the first page and registers the page-change callback. onDestroyView unregisters that
 * callback again, and an accessibility focus event is posted after the tabs are set up.
 */
package com.welnemex.android.ui.bottomnav.treatments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.blank.BlankViewModel
import app.tooltip.HasDataComponent
import app.treatments.devices.TreatmentsDevicesFragment
import app.ui.binding.ViewBottomNavTreatmentsTabBinding
import com.asthmapolis.mobile.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.PropellerFragment
import medication.TreatmentsMedicationsFragment

class TreatmentsFragment :
    PropellerFragment<BlankViewModel, ViewBottomNavTreatmentsTabBinding>() {
    /**
     * Declaration order fixes each page's position, so MEDICATIONS is 0 and DEVICES is 1;
     * fromPosition indexes values() directly, so a position outside 0 until count throws.
     */
    private enum class Page {
        MEDICATIONS,
        DEVICES;

        companion object {
            fun fromPosition(position: Int): Page = values()[position]
            val count: Int get() = values().size
        }
    }

    private val analyticsTab = TabAnalytics.TreatmentsTab()

    /**
     * Fires on each page selection, whether by swipe or by tab tap, and reports that page's screen
     * to analytics.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            trackPageSelected(Page.fromPosition(position))
        }
    }

    /**
     * The when is exhaustive, so adding a Page value will not compile until it has its own screen
     * property here.
     */
    private fun trackPageSelected(page: Page) {
        when (page) {
            Page.MEDICATIONS -> {
                analyticsHelper.trackScreenProperty(analyticsTab.medicationsScreen.screenProperty)
            }
            Page.DEVICES -> {
                analyticsHelper.trackScreenProperty(analyticsTab.devicesScreen.screenProperty)
            }
        }
    }

    /**
     * Called by TabLayoutMediator for each tab; for example, position 1 resolves to DEVICES and
     * gets the treatmentsDevicesTab string.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val text = when (Page.fromPosition(position)) {
            Page.MEDICATIONS -> {
                getString(R.string.treatmentsMedicationsTab)
            }
            Page.DEVICES -> {
                getString(R.string.treatmentsDevicesTab)
            }
        }
        tab.text = text
    }

    /**
     * Does nothing if no tab is found at the selected position or that tab has no view yet.
     */
    private fun ViewBottomNavTreatmentsTabBinding.sendTabAccessibilityEvent() {
        val selected = tabLayout.getTabAt(tabLayout.selectedTabPosition)
        val view = selected?.view
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding in the fragment's binding property so that onViewCreated and
        // onDestroyView can reach the views later.
        val binding = ViewBottomNavTreatmentsTabBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the pager would keep calling back into this fragment after its view is
        // gone.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement HasDataComponent, or this cast throws.
        val viewModelFactory = (activity as HasDataComponent).dataComponent.viewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(BlankViewModel::class.java)

        binding?.apply {
            // Built on this fragment, so the page fragments are held by its child fragment
            // manager and lifecycle.
            viewPager.adapter = TreatmentsPagerAdapter(this@TreatmentsFragment)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()
            // The callback is registered only on the next line, so the page shown at start is
            // tracked here explicitly.
            trackPageSelected(Page.fromPosition(tabLayout.selectedTabPosition))
            viewPager.registerOnPageChangeCallback(pageChangeListener)

            // Deferred until the tab layout has been set up.
            tabLayout.post { sendTabAccessibilityEvent() }
        }
    }

    /**
     * Storage for a pager adapter to hold the fragments corresponding to the pages specified by the
     * [Page]s.
     */
    private class TreatmentsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * One pager page per Page value, currently two.
         */
        override fun getItemCount(): Int = Page.count

        /**
         * Returns a new fragment instance for the position every time the adapter asks for one.
         */
        override fun createFragment(position: Int): Fragment {
            return when (Page.fromPosition(position)) {
                Page.MEDICATIONS -> TreatmentsMedicationsFragment()
                Page.DEVICES -> TreatmentsDevicesFragment()
            }
        }
    }
}
