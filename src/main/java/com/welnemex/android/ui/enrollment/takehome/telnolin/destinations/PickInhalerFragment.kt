package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.PickInhalerViewModel.InhalerListItem
import com.squareup.picasso.Picasso
import app.ui.binding.PickInhalerListItemBinding
import app.ui.binding.TakeHomeEnrollmentPickInhalerBinding
import app.dialog.DialogHost
import logging.Logger

class PickInhalerFragment : AnalyticsScreenFragment<PickInhalerViewModel, TakeHomeEnrollmentPickInhalerBinding>() {
    /**
     * The adapter is built with the fragment, before viewModel exists; the listener reads
     * viewModel only when a row is clicked, and by then onViewCreated has assigned it.
     */
    private val inhalerDataListAdapter =
            InhalerDataListAdapter(
                    object : InhalerClickedListener {
                        override fun onInhalerClicked(listItem: PickInhalerViewModel.InhalerListItem) {
                            viewModel.onInhalerClicked(listItem)
                        }
                    }
            )

    /**
     * This runs only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cancel) {
            // Pops every destination above pickSensorFragment and keeps that destination, since
            // inclusive is false; returning true marks the item as handled.
            findNavController()
                    .popBackStack(R.id.pickSensorFragment, false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return TakeHomeEnrollmentPickInhalerBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Get an instance of the ViewModel
        viewModel = run {
                    // Throws if the host activity does not implement TelnoLinProvider.
                    val enrollmentComponent = (activity as TelnoLinProvider).telnoLinComponent
                    val enrollmentComponentViewModelFactory = enrollmentComponent.telnoLinViewModelFactory
                    ViewModelProvider(this, enrollmentComponentViewModelFactory).get(PickInhalerViewModel::class.java)
                }
        binding?.run {
            inhalerDataListRecyclerView.run {
                // The divider below reads its orientation from this layout manager, so the layout
                // manager must be set first.
                layoutManager = LinearLayoutManager(context)
                adapter = inhalerDataListAdapter
                addItemDecoration(
                            DividerItemDecoration(
                                    requireContext(),
                                    (layoutManager as LinearLayoutManager).orientation
                            )
                    )
            }
            haventFilledPrescriptionYetButton.setOnClickListener { viewModel.onHaveNotFilledPrescriptionYetClicked() }
        }
        // Removes the toolbar's navigation icon when the activity has a toolbar with this id; if
        // it has none, nothing happens.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
        // An enabled callback that does nothing consumes system back. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                // NOOP
                            }
                        }
                )

        viewModel.run {
            uiState.observe(viewLifecycleOwner, Observer { updateUiState(it) })
            // Dialog events need the host activity to be a DialogHost; any other activity, or a
            // missing one, makes the cast throw.
            dialogEvent.observe(viewLifecycleOwner, Observer { it.navigate(activity as DialogHost) })
            navigationMessageEvent.observe(viewLifecycleOwner, Observer { it.navigate(requireActivity()) })
        }
        // Registered after the event observers, using this destination's id and the same view
        // model that raises the dialogs.
        addDialogResultObserver(R.id.pickInhalerFragment, viewModel)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.flowScreenProperty

    /**
     * submitList diffs the new items against the shown ones with DIFF_CALLBACK. The progress bar
     * is visible only in the PROGRESS state; any other visibility, such as an error, sets it to
     * GONE.
     */
    private fun updateUiState(uiState: PickInhalerViewModel.UiState) {
        inhalerDataListAdapter.submitList(uiState.inhalerListItems)
        binding?.run {
            progressBar.visibility =
                    if (uiState.progressErrorState.visibility != ProgressErrorVisibility.PROGRESS) View.GONE
                    else View.VISIBLE
        }
    }

    private interface InhalerClickedListener {
        fun onInhalerClicked(listItem: InhalerListItem)
    }

    /**
     * Each row's click is reported to the listener with the item at the row's current position.
     */
    private class InhalerDataListAdapter internal constructor(private val inhalerClickedListener: InhalerClickedListener) :
            ListAdapter<InhalerListItem, InhalerViewHolder>(DIFF_CALLBACK) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InhalerViewHolder {
            return InhalerViewHolder(
                    PickInhalerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: InhalerViewHolder, position: Int) {
            val inhalerListItem = getItem(position)
            // The position is read at click time, not captured at bind, so a row that moved after
            // a list update still reports its own item. A holder at NO_POSITION, such as one being
            // removed, ignores the click.
            holder.itemView.setOnClickListener { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { inhalerClickedListener.onInhalerClicked(getItem(it)) } }
            holder.bind(inhalerListItem)
        }
    }

    private class InhalerViewHolder(val binding: PickInhalerListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the full physical screen width in pixels from the system resources, not the
         * width of the parent. It is sent as the width query parameter.
         */
        private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        fun bind(inhalerListItem: InhalerListItem) {
            binding.inhalerImageView.run {
                // Visibility is reset on every bind because a recycled holder may still be
                // INVISIBLE from an earlier item that had no image.
                visibility = View.VISIBLE
                when (inhalerListItem) {
                    is PickInhalerViewModel.InhalerListItem.InhalerItem -> {
                        if (inhalerListItem.medication.imageUrl != null) {
                            try {
                                // Appends loadDefault=true and width to the medication URL; on a
                                // 1080-pixel-wide screen, a URL with no query gains
                                // ?loadDefault=true&width=1080. fit with centerInside scales the
                                // image to the view's bounds without cropping.
                                Uri.parse(inhalerListItem.medication.imageUrl)
                                    .buildUpon()
                                    .appendQueryParameter("loadDefault", "true")
                                    .also { uriBuilder ->
                                        uriBuilder.appendQueryParameter("width", screenWidth.toString())
                                        Picasso.get()
                                            .load(uriBuilder.build())
                                            .fit()
                                            .centerInside()
                                            .into(this)
                                    }
                            } catch (e: Exception) {
                                Logger.log(
                                        IllegalArgumentException(
                                                String.format(
                                                        "Unable to parse medication url provided %s",
                                                        inhalerListItem.medication.imageUrl
                                                ),
                                                e
                                        )
                                )
                                visibility = View.INVISIBLE
                            }
                        } else {
                            // With no URL there is no image, and the same space is kept as in the
                            // failure case.
                            visibility = View.INVISIBLE
                        }
                        binding.inhalerTextView.text = inhalerListItem.medication.name
                    }
                    is PickInhalerViewModel.InhalerListItem.IDoNotSeeMyInhalerItem -> {
                        // The fallback row uses a fixed drawable and string instead of medication
                        // data.
                        setImageResource(R.drawable.ic_inhaler_i_dont_see_my_inhaler)
                        binding.inhalerTextView.text =
                                binding.root.context.getString(
                                    R.string.takeHomeEnrollmentPickInhalerDontSeeInhalerListItemTextView
                                )
                    }
                }
            }
            // Links the label to the image for accessibility services, for both kinds of row.
            binding.inhalerTextView.labelFor = binding.inhalerImageView.id
        }
    }

    companion object {
        /**
         * Both checks use equality, so an item whose data changes counts as a different item and
         * is removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<InhalerListItem> = object : DiffUtil.ItemCallback<InhalerListItem>() {
            override fun areItemsTheSame(
                    oldItem: InhalerListItem,
                    newItem: InhalerListItem
            ): Boolean = oldItem == newItem
            override fun areContentsTheSame(
                    oldItem: InhalerListItem,
                    newItem: InhalerListItem
            ): Boolean = oldItem == newItem
        }
    }
}
