/*
 * Shows the detail screen for one sensor item tied to a medication in the sensor order enrollment
 * flow. The screen has a seven-page image carousel, three expandable accordion sections, an
 * add-to-cart or view-in-cart button and a sponsor dialog. The fragment forwards every click to
 * ItemDetailViewModel and redraws itself from the LiveData events that the view model publishes.
 * Nav args are copied into the view model in onCreate, before onResume calls onViewReady. When the
 * view model signals that there is no data, the fragment shows progress and watches network status
 * until a connection returns, then asks the view model to load again.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderViewModelFactory
import com.welnemex.data.user.model.enums.Language
import com.squareup.picasso.Picasso
import app.core.NetworkState
import app.dialog.DialogHost
import app.ui.binding.SensorOrderItemDetailBinding
import app.ui.binding.SponsoredByViewBinding

/**
 * Gets its view model from the hosting activity's sensor order component, so the host must
 * implement SensorOrderProvider for the cast in onCreate to succeed.
 */
class ItemDetailFragment : AnalyticsScreenFragment<ItemDetailViewModel, SensorOrderItemDetailBinding>() {
    private val args: ItemDetailFragmentArgs by navArgs()

    /**
     * Reads viewModel on every access, so it depends on onCreate having assigned viewModel first.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.screenProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `as` cast throws ClassCastException if the activity does not implement
        // SensorOrderProvider.
        val sensorOrderComponent = (activity as SensorOrderProvider).sensorOrderComponent
        val factory: SensorOrderViewModelFactory = sensorOrderComponent.sensorOrderViewModelFactory()
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        viewModel =
            ViewModelProvider(this, factory)
                .get(ItemDetailViewModel::class.java)

        // pass the nav args to the view model
        with(viewModel) {
            // These are written during onCreate, which runs before onResume calls onViewReady, so
            // the view model has the args before its first load.
            argsQuote = args.quote
            argsMedication = args.medication
            argsNavigatedFromCart = args.navigatedFromCart
        }
    }

    /**
     * This is only invoked because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sensor_order_enrollment_cart, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the base class's nullable binding, which every later UI update reads with safe
        // calls.
        val inflatedBinding = SensorOrderItemDetailBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    /**
     * The cart action is consumed by returning true, and any other id falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_cart -> {
            viewModel.onCartClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the cart or another screen triggers onViewReady
        // again.
        viewModel.onViewReady()
    }

    /**
     * Silences deprecation warnings inside this method, such as for setHasOptionsMenu.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding?.sponsoredByButton?.setOnClickListener { viewModel.onSponsoredByButtonClicked() }
        binding?.addToCartButton?.setOnClickListener { viewModel.onAddToCartClicked() }

        binding?.batteryAccordionGroupButton?.setOnClickListener { viewModel.onAccordionClicked(ItemDetailViewModel.AccordionItem.BATTERY) }
        binding?.privacyAccordionGroupButton?.setOnClickListener { viewModel.onAccordionClicked(ItemDetailViewModel.AccordionItem.PRIVACY) }
        binding?.inhalerCompatibilityAccordionGroupButton?.setOnClickListener {
            viewModel.onAccordionClicked(
                ItemDetailViewModel.AccordionItem.INHALER_COMPATIBILITY
            )
        }

        binding?.questionsButton?.setOnClickListener { viewModel.onQuestionsClicked() }
        // Runs before any adapter exists, so at index 0 the previous arrow is hidden and the next
        // arrow is left as the layout defines it.
        updateCarouselButtonUi()

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessage ->
            navigationMessage.navigate(requireActivity())
        }

        // Assumes the host activity implements DialogHost.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { dialogNavigator ->
            dialogNavigator.navigate(activity as DialogHost)
        }

        // Builds the sponsor dialog here rather than in the view model. Each paragraph gets its
        // own text view, stacked in a vertical LinearLayout inside a ScrollView so long text can
        // scroll within the dialog.
        viewModel.sponsoredByDialogEvent.observe(viewLifecycleOwner) {
            val scrollView = ScrollView(context)

            val linearLayout = LinearLayout(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
            }
            // we create a new view for each paragraph
            linearLayout.addView(
                createSponsoredByBodyTextView(getString(R.string.sensorOrderEnrollmentItemDetailSponsoredByBody1))
            )
            linearLayout.addView(
                createSponsoredByBodyTextView(getString(R.string.sensorOrderEnrollmentItemDetailSponsoredByBody2))
            )
            linearLayout.addView(
                createSponsoredByBodyTextView(getString(R.string.sensorOrderEnrollmentItemDetailSponsoredByBody3))
            )
            scrollView.addView(linearLayout)

            // A null positive-button listener means the button just dismisses the dialog. The
            // shown dialog is stored on the host's dialog property.
            val sponsoredByDialogBuilder = AlertDialog.Builder(activity as Context)
                .setTitle(getString(R.string.sensorOrderEnrollmentItemDetailSponsoredByHeader))
                .setView(scrollView)
                .setPositiveButton(getString(R.string.sensorOrderEnrollmentItemDetailSponsoredByOkButton), null)

            (activity as DialogHost).dialog = sponsoredByDialogBuilder.show()
        }

        viewModel.progressErrorState.observe(viewLifecycleOwner) { progressErrorState ->
            updateProgressState(progressErrorState)
        }

        // Disables the add-to-cart button and shows the spinner while the screen waits for the
        // network to return.
        viewModel.noDataRetryEvent.observe(viewLifecycleOwner) { unit: Unit? ->
            updateProgressState(ProgressErrorState(ProgressErrorVisibility.PROGRESS))

            addNetworkRecoveredObservable()
        }

        // The adapter is created only from the first state that arrives. Later states refresh text
        // but keep the carousel's image URL and language from that first state.
        viewModel.itemDetailUpdatedEvent.observe(viewLifecycleOwner) { itemDetailState ->
            if (binding?.carouselViewPager?.adapter == null) {
                initCarouselViewPager(itemDetailState)
            }

            updateUiForItemDetail(itemDetailState)
        }

        viewModel.accordionEvent.observe(viewLifecycleOwner) { accordionItem ->
            updateAccordion(accordionItem)
        }

        addDialogResultObserver(R.id.itemDetailFragment, viewModel)
    }

    /**
     * Uses an anonymous object instead of a lambda so onChanged can remove itself with `this`.
     * Null states, and states without a connection, leave it registered. Because it is tied to
     * viewLifecycleOwner, it also stops when the view is destroyed.
     */
    private fun addNetworkRecoveredObservable() {
        component.networkUtils().networkStatus.observe(
            viewLifecycleOwner,
            object : Observer<NetworkState?> {
                override fun onChanged(networkState: NetworkState?) {
                    networkState?.also {
                        if (networkState.connectionAvailable) {
                            // dismiss the no data dialog, if present
                            findNavController().currentDestination?.also {
                                // Pops the back stack only when the no-data dialog is the current
                                // destination, so any other screen on top is left alone.
                                if (it.id == R.id.noDataDialog) {
                                    findNavController().popBackStack()
                                }
                            }

                            // stop observing network connectivity
                            component.networkUtils().networkStatus.removeObserver(this)

                            // notify the view model that we've recovered
                            viewModel.onViewReady()
                        }
                    }
                }
            })
    }

    /**
     * Inflates a fresh view per paragraph without a parent. The root must accept text, because its
     * text is set directly.
     */
    private fun createSponsoredByBodyTextView(text: String) = SponsoredByViewBinding.inflate(LayoutInflater.from(context)).apply {
        root.text = text
    }.root

    /**
     * Wires the adapter, the page indicator and the arrow buttons. Previous stops at index 0 and
     * next stops at count - 1, so with 7 pages, tapping next on index 6 does nothing.
     */
    private fun initCarouselViewPager(itemDetailState: ItemDetailViewModel.ItemDetailState) {
        binding?.also { safeBinding ->
            safeBinding.carouselViewPager.adapter =
                CarouselPagerAdapter(itemDetailState.propellerImageServiceUrl, itemDetailState.userLanguage)
            safeBinding.circlePageIndicator.setViewPager(safeBinding.carouselViewPager)
            safeBinding.carouselPreviousButton.setOnClickListener {
                if (safeBinding.carouselViewPager.currentItem > 0) {
                    safeBinding.carouselViewPager.currentItem = safeBinding.carouselViewPager.currentItem - 1
                }
            }

            safeBinding.carouselNextButton.setOnClickListener {
                safeBinding.carouselViewPager.adapter?.also {
                    if (safeBinding.carouselViewPager.currentItem < it.count - 1) {
                        safeBinding.carouselViewPager.currentItem = safeBinding.carouselViewPager.currentItem + 1
                    }
                }
            }

            safeBinding.carouselViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Fires for both swipes and arrow taps, so the arrow visibility always follows the
                // current page.
                override fun onPageSelected(position: Int) = updateCarouselButtonUi()

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Chooses expand or collapse from the description's current visibility, so repeated clicks
     * alternate between the two states.
     */
    private fun toggleAccordionItem(
        accordionButton: Button,
        accordionDescriptionTextView: TextView,
        accordionIndicatorImageview: ImageView
    ) {
        if (accordionDescriptionTextView.visibility != View.VISIBLE) {
            accordionIndicatorImageview.setImageResource(R.drawable.ic_accordion_expanded)
            accordionDescriptionTextView.visibility = View.VISIBLE

            // update the textview size before we scroll down to reveal its content
            (accordionDescriptionTextView.parent as View).also {
                // Measures against the parent's width with an unbounded height, so measuredHeight
                // holds the full text height before the next layout pass. For example, a 300px
                // description makes the scroll view scroll down 300px.
                accordionDescriptionTextView.measure(
                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            // scroll down to reveal the newly expanded content
            binding?.itemDetailScrollView?.smoothScrollBy(0, accordionDescriptionTextView.measuredHeight)
            // Announces the change to accessibility services using the button's own label.
            accordionButton.announceForAccessibility(
                getString(
                    R.string.sensorOrderEnrollmentItemDetailAccordionGroupExpandedContentDescription,
                    accordionButton.text
                )
            )
        } else {
            accordionIndicatorImageview.setImageResource(R.drawable.ic_accordion_collapsed)
            // GONE removes the collapsed text from layout entirely, and no scroll is done when
            // collapsing.
            accordionDescriptionTextView.visibility = View.GONE
            accordionButton.announceForAccessibility(
                getString(
                    R.string.sensorOrderEnrollmentItemDetailAccordionGroupCollapsedContentDescription,
                    accordionButton.text
                )
            )
        }
    }

    /**
     * Maps each accordion value to its matching button, description and indicator. The when is
     * exhaustive over the three values.
     */
    private fun updateAccordion(accordionItem: ItemDetailViewModel.AccordionItem) {
        binding?.also {
            when (accordionItem) {
                ItemDetailViewModel.AccordionItem.INHALER_COMPATIBILITY

                -> toggleAccordionItem(
                    it.inhalerCompatibilityAccordionGroupButton,
                    it.inhalerCompatibilityAccordionDescriptionTextView,
                    it.inhalerCompatibilityAccordionGroupIndicatorImageView
                )
                ItemDetailViewModel.AccordionItem.BATTERY

                -> toggleAccordionItem(
                    it.batteryAccordionGroupButton,
                    it.batteryAccordionDescriptionTextView,
                    it.batteryAccordionGroupIndicatorImageView
                )
                ItemDetailViewModel.AccordionItem.PRIVACY

                -> toggleAccordionItem(
                    it.privacyAccordionGroupButton,
                    it.privacyAccordionDescriptionTextView,
                    it.privacyAccordionGroupIndicatorImageView
                )
            }
        }
    }

    /**
     * Hides previous when the index is 0 or less and hides next when the index is count - 1 or
     * more. For example, index 6 of 7 pages shows only previous. With no adapter, the next arrow's
     * visibility is left unchanged.
     */
    private fun updateCarouselButtonUi() {
        binding?.also { safeBinding ->
            with(safeBinding.carouselViewPager) {
                val index = currentItem
                safeBinding.carouselPreviousButton.visibility = if (index <= 0) View.GONE else View.VISIBLE
                val adapter = adapter
                adapter?.also {
                    safeBinding.carouselNextButton.visibility =
                        if (index >= it.count - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }
    }

    /**
     * Both HIDDEN and ERROR re-enable the button and hide the spinner; this method has no separate
     * error display.
     */
    private fun updateProgressState(progressErrorState: ProgressErrorState) {
        binding?.also {
            when (progressErrorState.visibility) {
                ProgressErrorVisibility.PROGRESS
                -> {
                    it.addToCartButton.isEnabled = false
                    it.progressBar.visibility = View.VISIBLE
                }
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR
                -> {
                    it.addToCartButton.isEnabled = true
                    it.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun updateUiForItemDetail(itemDetailState: ItemDetailViewModel.ItemDetailState) {
        binding?.also {
            it.worksWithTextView.text = getString(
                R.string.sensorOrderEnrollmentItemDetailProductWorksWithText,
                itemDetailState.medication.name
            )
            // Shows "view in cart" instead of "add to cart" when the view model reports that this
            // medication's quote is already in the cart.
            if (viewModel.isQuoteForMedicationInCart()) {
                it.addToCartButton.text = getString(R.string.sensorOrderEnrollmentItemDetailViewInCartButton)
            } else {
                it.addToCartButton.text = getString(R.string.sensorOrderEnrollmentItemDetailAddToCartButton)
            }
            it.productDescriptionTextView.text = getString(
                R.string.sensorOrderEnrollmentItemDetailProductDescription, itemDetailState.medication.name
            )
            it.inhalerCompatibilityAccordionDescriptionTextView.text = getString(
                R.string.sensorOrderEnrollmentItemDetailInhalerCompatibilityItem,
                itemDetailState.medication.name
            )
            // The sensor-for line and the sponsor container are only ever made visible here, when
            // the nested values are non-null. A later state without them does not hide them again.
            itemDetailState.bestQuote?.quoteSensor?.family?.also { family ->
                it.sensorForTextView.text = getString(
                    R.string.sensorOrderEnrollmentItemDetailSensorForText,
                    family.name
                )
                it.sensorForTextView.visibility = View.VISIBLE
            }

            // only show sponsored by if there *is* a sponsor
            itemDetailState.bestQuote?.sponsor?.displayName?.also { sponsorName ->
                it.sponsoredByButton.text = getString(
                    R.string.sensorOrderEnrollmentItemDetailSponsoredByButton,
                    sponsorName
                )

                it.sponsoredByContainer.visibility = View.VISIBLE
            }
        }

        // Called after every item-detail update, ending any progress shown by a retry.
        updateProgressState(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
    }

    /**
     * Serves a fixed set of carousel images loaded from the image service, in the user's language.
     */
    private inner class CarouselPagerAdapter(private val propellerImageServiceUrl: String, userLanguage: Language) :
        PagerAdapter() {
        private val numCarouselItems = 7
        /**
         * Embeds the language value's string form into the path, so each language reads its own
         * image folder.
         */
        private val carouselImagePath = "/images/iasof/carousel/$userLanguage"

        /**
         * Removes exactly the view that instantiateItem returned for that position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)

        override fun getCount() = numCarouselItems

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            // Pages are 1-based: position 0 loads "1.png" and looks up the
            // ...CarouselItem1ContentDescription string.
            val page = position + 1
            val v = ImageView(context)
            // -1 is MATCH_PARENT in both dimensions.
            v.layoutParams = ViewGroup.LayoutParams(-1, -1)
            v.tag = position.toString()

            // Requests an image sized to the container. For example, position 2 in a 1080x600
            // container gives ".../3.png?width=1080&height=600&fit=pad".
            val imagePath = Uri.parse("$propellerImageServiceUrl$carouselImagePath/$page.png").buildUpon()
                .appendQueryParameter("width", container.measuredWidth.toString())
                .appendQueryParameter("height", container.measuredHeight.toString())
                .appendQueryParameter("fit", "pad")
                .build().toString()

            // Shows a placeholder until the download finishes. fit() makes Picasso resize the
            // image to the ImageView's laid-out size.
            Picasso.get().load(imagePath).placeholder(R.drawable.ic_downloading_placeholder).fit().into(v)
            // getIdentifier returns 0 when no string with that name exists. In that case the page
            // is left without a content description.
            val contentDescriptionId = context.resources.getIdentifier(
                "sensorOrderEnrollmentItemDetailCarouselItem${page}ContentDescription",
                "string",
                context.packageName
            )
            if (contentDescriptionId > 0) {
                v.contentDescription = context.getString(contentDescriptionId)
            }
            container.addView(v)
            return v
        }

        /**
         * instantiateItem returns the view itself as the page key, so a plain equality check
         * matches a page to its view.
         */
        override fun isViewFromObject(v: View, obj: Any) = obj == v
    }
}
