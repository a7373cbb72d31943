/*
 * Shows one logged event as an editable summary: a static map preview of its location, date and
 * time, medication, doses, symptoms, triggers, note and source. Row taps go to the view model,
 * which opens editor screens; their results come back through fragment result listeners and are
 * pushed back into the view model. Four LiveData streams drive the screen: view state goes to
 * handleViewState and then bindEvent, save or delete progress to handleSaveState, plus navigation
 * and finish codes. The fields canSave, isEditable and isSaving are shared between binding and the
 * options menu, which is rebuilt through invalidateOptionsMenu. A missing street address is looked
 * up in the background, and the answer comes back as a local broadcast that is received only while
 * the fragment is resumed.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.lorrobex.NavigatorOwner
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.MapRenderer
import com.welnemex.android.ui.common.PickerDialogs.createMaterialDatePicker
import com.welnemex.android.ui.component.DrawerView
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.EventSummaryBinding
import app.geocode.AddressLookup
import app.livedata.Result2 as Result
import lorrobex.EventSummaryFragmentArgs
import app.symptoms.SymptomResourceMapper
import app.triggers.TriggerWithResources
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Screen controller for an event summary. It renders the view model's state, forwards user actions
 * to it and reports save, delete or discard outcomes to the host activity through its result and
 * finish.
 */
class EventSummaryFragment : AnalyticsScreenFragment<EventSummaryViewModel, EventSummaryBinding>() {

    /**
     * Resolved from the component on first use, so the component must be available before
     * centerMapOnAddress first runs.
     */
    private val mapRenderer by lazy { component.mapRenderer() }
    /**
     * Stays null until getMapAsync delivers the map and its static-preview setup is done. While it
     * is null, handleViewState skips bindEvent.
     */
    private var map: GoogleMap? = null
    /**
     * Copied from EventData.isDirty in bindEvent. The save action is visible only when this and
     * isEditable are both true.
     */
    private var canSave: Boolean = false
    /**
     * Set from EventData.canEdit after each successful state is bound, and read when the options
     * menu is built.
     */
    private var isEditable: Boolean = false
    /**
     * True only while saveAndDeleteState is Loading. While true, the save action is disabled.
     */
    private var isSaving: Boolean = false

    private val navArgs: EventSummaryFragmentArgs by navArgs()
    private val mapHelper: MapRenderer
        get() = mapRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the callback goes away with the
        // fragment. Because it is always enabled, system back never pops on its own; the view
        // model decides between leaving and asking to discard changes.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = viewModel.onBackClicked()
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The request keys here must match the keys the dialogs and editor screens use when they
        // set their results. For the discard dialog, true cancels the activity and finishes it;
        // false means the user wants to keep the changes, so the saving text is shown and a save
        // starts.
        setFragmentResultListener("discardChangesConfirmationDialogResult") { _, bundle ->
            val discard = bundle.getBoolean("discard")
            if (discard) {
                activity?.also {
                    it.setResult(Activity.RESULT_CANCELED)
                    it.finish()
                }
            }
            else
            {
                binding?.progressLayout?.let {
                    it.progressText.setTextAndSendAccessibilityFocused(R.string.savingChanges)
                }
                viewModel.onSaveClicked()
            }
        }

        // Only a true answer starts the delete. A false answer leaves the screen as it is.
        setFragmentResultListener("deleteConfirmationDialogResult") {
            _, bundle ->
            val delete = bundle.getBoolean("delete")
            if (delete)
            {
                binding?.progressLayout?.let {
                    it.progressText.setTextAndSendAccessibilityFocused(R.string.savingChanges)
                }
                viewModel.onDeleteConfirmed()
            }
        }

        // Each of these casts throws if the bundle lacks the entry or holds another type, so each
        // editor must put the exact serializable type.
        setFragmentResultListener("editSymptomsResult") { _, bundle ->
            val editSymptomsData = bundle.getSerializable("symptoms") as EditSymptomsFragment.EditSymptomsData
            viewModel.updateSymptoms(editSymptomsData.selectedSymptoms)
        }

        setFragmentResultListener("editTimeResult") { _, bundle ->
            val offsetDateTime = bundle.getSerializable("offsetDateTime") as OffsetDateTime
            viewModel.updateDateTime(offsetDateTime)
        }

        // The puff count feeds updatePeakFlow. If the key is missing, getInt yields 0.
        setFragmentResultListener("editPuffsResult") { _, bundle ->
            val puffs = bundle.getInt("puffs")
            viewModel.updatePeakFlow(puffs)
        }


        setFragmentResultListener("editLocationResult") { _, bundle ->
            val eventLocation = bundle.getSerializable("eventLocation") as Event.EventAddress
            viewModel.updateEventAddress(eventLocation)
        }

        setFragmentResultListener("editTriggersResult") { _, bundle ->
            val editTriggersData = bundle.getSerializable("triggers") as EditTriggersFragment.EditTriggersData
            viewModel.updateTriggers(editTriggersData.selectedTriggers)
        }

        // The binding is created after the listeners are registered and is used with a non-null
        // assertion only here. Everywhere else, access is null-safe because the view may already
        // be destroyed.
        binding = EventSummaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement NavigatorOwner, or this cast throws.
        val activity = activity as NavigatorOwner

        // The view model exists only from this point on, so every viewModel access in the handlers
        // assumes the view has been created.
        viewModel = ViewModelProvider(this, activity.navigator.getFactory())[EventSummaryViewModel::class.java]

        setHasOptionsMenu(true)
        binding?.run {
            // MapView needs the host's lifecycle calls forwarded to it. onCreate is sent here, and
            // onResume, onPause and onDestroy are sent in the overrides below.
            mapView.onCreate(savedInstanceState)
            editLocationLayout.setOnClickListener(this@EventSummaryFragment::onLocationClicked)
            editTimeLayout.setOnClickListener(this@EventSummaryFragment::onTimeClicked)
            editPreemptiveLayout.setOnClickListener(this@EventSummaryFragment::onPreemptiveClicked)
            editPuffsLayout.setOnClickListener(this@EventSummaryFragment::onPuffsClicked)
            editSymptomsLayout.setOnClickListener(this@EventSummaryFragment::onSymptomsClicked)
            editTriggersLayout.setOnClickListener(this@EventSummaryFragment::onTriggersClicked)
            deleteLayout.setOnClickListener(this@EventSummaryFragment::onDeleteClicked)
            // Read only once, when the view is created; later changes to isSaving do not update
            // this row.
            deleteLayout.isEnabled = !isSaving
            // The coroutine suspends until the map is available. The map setup is wrapped between
            // setDirty(false) and setDirty(true).
            lifecycle.coroutineScope.launchWhenCreated {
                viewModel.setDirty(false)
                // Wait until the map is ready, then set it up as a static preview
                val map = suspendCoroutine<GoogleMap> { continuation ->
                    mapView.getMapAsync { map -> continuation.resume(map) }
                }

                // Gestures, controls and layers are turned off so the map acts as a fixed preview.
                // A tap anywhere on it does the same as tapping the location row.
                with(map) {
                    isTrafficEnabled = false

                    uiSettings.apply {
                        setAllGesturesEnabled(false)
                        isMapToolbarEnabled = false
                        isCompassEnabled = false
                        isIndoorLevelPickerEnabled = false
                        isMyLocationButtonEnabled = false
                        isZoomControlsEnabled = false
                    }

                    isBuildingsEnabled = false
                    setOnMapClickListener {
                        viewModel.onEventDetailsClicked()
                    }
                }
                viewModel.setDirty(true)
                // Stored only after setup is done, which allows later view states to be bound.
                this@EventSummaryFragment.map = map
            }

        }

        viewModel.run {
            // Observing with viewLifecycleOwner detaches the observers when the view is destroyed,
            // so callbacks never reach a stale binding.
            eventResource.observe(viewLifecycleOwner, this@EventSummaryFragment::handleViewState)
            navigationMessageEvent.observe(viewLifecycleOwner, this@EventSummaryFragment::handleNavigation)
            messageCode.observe(viewLifecycleOwner, this@EventSummaryFragment::handleFinishResult)
            saveAndDeleteState.observe(viewLifecycleOwner, this@EventSummaryFragment::handleSaveState)
        }
    }

    /**
     * Error only shows a toast and leaves the loading state as it was. Success sets the title from
     * titleResource, hides the progress view and binds the event if the map is already there.
     */
    private fun handleViewState(result: Result<EventSummaryViewModel.UiState, Unit>) {
        when(result) {
            is Result.Error -> showServerError()
            is Result.Loading -> {
                setLoading(true)
                binding?.progressLayout?.progressText?.let {
                    it.setTextAndSendAccessibilityFocused(R.string.loading)
                }
            }
            is Result.Success -> {
                activity?.also {
                    it.setTitle(when (result.data.titleResource) {
                        EventSummaryViewModel.TitleResource.ADD -> R.string.lorroBexAddTitle
                        EventSummaryViewModel.TitleResource.EDIT -> R.string.lorroBexEditTitle
                        EventSummaryViewModel.TitleResource.EDIT_VIEW_ONLY -> R.string.lorroBexEditViewOnlyTitle
                    })
                }
                setLoading(false)
                // If the map is not ready yet, the event data is not drawn for this emission.
                map?.also { bindEvent(result.data.eventData, it) }
                isEditable = result.data.eventData.canEdit
            }
        }
    }

    private fun handleNavigation(simpleNavigationMessage: NavigationMessage.SimpleNavigationMessage) {
        activity?.also {
            simpleNavigationMessage.navigate(it)
        }
    }

    /**
     * A null code finishes the activity without setting a result, so the activity's default result
     * stands.
     */
    private fun handleFinishResult(resultCode: Int?) {
        activity?.also {
            resultCode?.let(it::setResult)
            it.finish()
        }
    }

    /**
     * Every state updates isSaving and rebuilds the menu, so the save action is disabled during
     * Loading and enabled again afterwards. On Error, the progress view is hidden again. On
     * Success, the activity finishes with RESULT_OK.
     */
    private fun handleSaveState(viewState: Result<*, *>) {
        val saving = viewState is Result.Loading
        isSaving = saving
        activity?.also { it.invalidateOptionsMenu() }
        when(viewState) {
            is Result.Error -> {
                showServerError()
                setLoading(false)
            }
            is Result.Loading -> {
                setLoading(true)
                binding?.progressLayout?.progressText?.let {
                    it.setTextAndSendAccessibilityFocused(
                        R.string.savingChanges
                    )
                }
            }
            is Result.Success -> {
                activity?.also {
                    // The returned intent carries a copy of the launching intent's extras, so the
                    // caller gets back the same identifying extras it passed in.
                    val result = Intent().apply {
                        putExtras(it.intent)
                    }
                    it.setResult(Activity.RESULT_OK, result)
                    it.finish()
                }
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.editEventSummaryScreen.screenProperty
    }

    /**
     * For example, with a dirty, editable event while a save is running, the save item is visible
     * but disabled. For a view-only event, it stays hidden whatever its state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val saveMenuItem = menu.findItem(R.id.action_save)
        saveMenuItem?.let {
            it.isVisible = canSave && isEditable
            it.isEnabled = !isSaving
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_save -> {
                viewModel.onSaveClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showServerError() {
        activity?.let {
            // The application context keeps the toast from holding on to the activity.
            Toast.makeText(it.applicationContext, R.string.errorCommunicatingWithServerCheckConnection, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The progress layout and the content are always shown one at a time, never together.
     */
    private fun setLoading(isLoading: Boolean) {
        binding?.apply {
            progressLayout.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            editSummaryContent.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills every row from the event and then applies type, edit and source rules. Later rules
     * overwrite visibility and enabled state set by earlier ones, so the order of the sections
     * below matters.
     */
    private fun bindEvent(eventData: EventSummaryViewModel.EventData, map: GoogleMap) {
        binding?.apply {

            val event = eventData.event

            // With an address, one marker is placed after clearing any earlier one. Centering is
            // posted because measuredHeight is still 0 until layout has run.
            event.address?.also { address ->
                mapView.visibility = View.VISIBLE
                editLocationLayout.headerText = getString(R.string.editEventEditLocationLabel)
                val latLng = LatLng(address.latitude, address.longitude)
                map.clear()
                map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_24dp))
                )
                mapView.post {
                    centerMapOnAddress(this, map, latLng, address)
                }
                // With no formatted text, a background lookup is queued. Its answer arrives in
                // addressReceiver, which calls updateEventLocation, and the next bound state shows
                // the text.
                if (address.formattedAddress == null) {
                    AddressLookup.enqueueGetAddress(LatLng(address.latitude, address.longitude))
                } else {
                    editLocationLayout.bodyText = address.formattedAddress
                }
            } ?: run {
                mapView.visibility = View.GONE
                editLocationLayout.headerText = getString(R.string.editEventAddLocationLabel)
            }

            // The timestamp is shown in the device's default zone in the locale's short date and
            // time styles. The date row's click listener is replaced on each bind so it always
            // opens on the current date.
            event.date.toInstant()?.also { instant ->
                val localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                editDateLayout.bodyText = (
                    localDateTime.format(
                        DateTimeFormatter.ofLocalizedDate(
                            FormatStyle.SHORT
                        )
                    )
                )
                editTimeLayout.bodyText = (
                    localDateTime.format(
                        DateTimeFormatter.ofLocalizedTime(
                            FormatStyle.SHORT
                        )
                    )
                )

                editDateLayout.setOnClickListener {
                    onDateTimeClicked(
                        localDateTime
                    )
                }
            }

            event.medication?.also {
                editMedicationLayout.bodyText = it.name
                editMedicationLayout.contentDescription =
                    getString(R.string.editEventMedicationContentDescription, it.name)
            } ?: run {
                editMedicationLayout.visibility = View.GONE
            }

            // A null preemptive flag is treated the same as false.
            switchPreemptive.isChecked = (event.isPreemptive == true)
            textViewPreemptive.text = getText(if (event.isPreemptive == true) R.string.yes else R.string.no)

            editPuffsLayout.bodyText = event.doses.toString()

            // Labels are localized through the mappers and joined with the locale's delimiter
            // resource. An empty list gives empty text.
            editSymptomsLayout.bodyText = (event.symptoms.joinToString(getString(R.string.itemsCommaDelimiter)) { s -> getString(SymptomResourceMapper.getLabelRes(s)) })

            editTriggersLayout.bodyText = (event.triggers.joinToString(getString(R.string.itemsCommaDelimiter)) { trig ->
                getString(TriggerWithResources.fromTrigger(trig).shortLabelResId)
            })

            event.note?.run {
                editNoteLayout.bodyText = this
            } ?: run {
                editNoteLayout.visibility = View.GONE
            }

            // With no source, the source row keeps whatever text it had before.
            event.source?.apply {
                val sourceLabel = when(this) {
                    SourceEnum.SENSOR -> getString(R.string.editEventSourceSensorLabel)
                    SourceEnum.MANUAL -> getString(R.string.editEventSourceManualLabel)
                    SourceEnum.UNKNOWN -> getString(R.string.editEventSourceUnknownLabel)
                }
                editSourceLayout.bodyText = sourceLabel
                editSourceLayout.contentDescription = getString(R.string.editEventSourceLabelContentDescription, sourceLabel)
            }

            // CONTROLLER hides the map even when an address was bound above. RESCUE does not touch
            // the location or preemptive rows, so they keep their earlier state.
            when(event.type) {
                EventType.CONTROLLER -> {
                    mapView.visibility = View.GONE
                    editSymptomsLayout.visibility = View.GONE
                    editTriggersLayout.visibility = View.GONE
                    editPuffsLayout.visibility = View.VISIBLE

                    editLocationLayout.visibility = View.GONE
                    editPreemptiveLayout.visibility = View.GONE
                }
                EventType.RESCUE -> {
                    editSymptomsLayout.visibility = View.VISIBLE
                    editTriggersLayout.visibility = View.VISIBLE
                    editPuffsLayout.visibility = View.VISIBLE
                }
                EventType.SYMPTOM -> {
                    editSymptomsLayout.visibility = View.VISIBLE
                    editTriggersLayout.visibility = View.VISIBLE
                    editPuffsLayout.visibility = View.GONE
                    editPreemptiveLayout.visibility = View.GONE
                }
                else -> {
                    // no-op
                }
            }

            // View-only events lose every edit affordance, including taps on the map preview.
            if (!eventData.canEdit)
            {
                editDateLayout.action = DrawerView.Action.NONE
                editDateLayout.isEnabled = false
                editTimeLayout.action = DrawerView.Action.NONE
                editTimeLayout.isEnabled = false
                editSymptomsLayout.action = DrawerView.Action.NONE
                editSymptomsLayout.isEnabled = false
                editTriggersLayout.action = DrawerView.Action.NONE
                editTriggersLayout.isEnabled = false
                editLocationLayout.action = DrawerView.Action.NONE
                editLocationLayout.isEnabled = false
                editPuffsLayout.action = DrawerView.Action.NONE
                map.setOnMapClickListener(null)
                editPuffsLayout.isEnabled = false
                switchPreemptive.isEnabled = false
                editPreemptiveLayout.isEnabled = false
            }

            // Sensor-recorded events keep their timestamp and dose count locked even when the
            // event is otherwise editable.
            if (eventData.event.source == SourceEnum.SENSOR) {
                editDateLayout.action = DrawerView.Action.NONE
                editDateLayout.isEnabled = false
                editTimeLayout.action = DrawerView.Action.NONE
                editTimeLayout.isEnabled = false
                editPuffsLayout.action = DrawerView.Action.NONE
                editPuffsLayout.isEnabled = false
            }

            deleteLayout.visibility = if (eventData.canDelete) View.VISIBLE else View.GONE
            // The menu is rebuilt so the save action follows the new dirty state.
            canSave = eventData.isDirty
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Opens a date picker seeded with the event's current local date. Only the date part is
     * replaced, through updateEventDate. Analytics record the tap, the confirm and the picker
     * screen.
     */
    private fun onDateTimeClicked(localDateTime: LocalDateTime) {
        analyticsHelper.trackTrackProperty(viewModel.editEventSummaryScreen.dateTrack.trackProperty)
        val date = viewModel.editEventDateScreen
        val dateTimePickerFragment =
            createMaterialDatePicker(localDateTime.toLocalDate(), getString(R.string.editEventDateLabel), null, Instant.now()) {
                    newDate -> viewModel.updateEventDate(newDate)
                analyticsHelper.trackTrackProperty(date.okTrack.trackProperty)
            }
        dateTimePickerFragment.show(this.childFragmentManager, null)
        analyticsHelper.trackScreenProperty(date.screenProperty)
    }

    /**
     * Acts only on the found-address action when a LatLng is present and the success flag is true.
     * The address text may still be null and is passed through as it is.
     */
    private val addressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {

            intent?.also {
                if (it.action == "com.welnemex.android.service.action.FOUND_ADDRESS") {

                    val latLng = it.getParcelableExtra<LatLng>("com.welnemex.android.service.extra.LATLNG")
                    val address = it.getStringExtra("com.welnemex.android.service.extra.ADDRESS")
                    val success = it.getBooleanExtra("com.welnemex.android.service.extra.SUCCESS", false)

                    if (latLng != null && success) {
                        viewModel.updateEventLocation(latLng, address)
                    }
                }
            }
        }
    }

    /**
     * The receiver is unregistered here and registered again in onResume, so a lookup that
     * finishes while the fragment is paused is not received.
     */
    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(addressReceiver) }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(addressReceiver, IntentFilter("com.welnemex.android.service.action.FOUND_ADDRESS")) }
    }

    override fun onDestroyView() {
        // The map is destroyed before super so that the binding still exists when this call runs.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    private fun onLocationClicked(ignored: View) {
        viewModel.onEventDetailsClicked()
    }

    private fun onTimeClicked(ignored: View) {
            viewModel.onEditTimeClicked()
    }

    /**
     * The preemptive row toggles the flag in the view model instead of opening an editor.
     */
    private fun onPreemptiveClicked(ignored: View) {
            viewModel.toggleFlag()
    }

    private fun onPuffsClicked(ignored: View) {
            viewModel.onEditPeakFlowClicked()
    }

    private fun onSymptomsClicked(ignored: View) {
            viewModel.onEditSymptomsClicked()
    }

    private fun onTriggersClicked(ignored: View) {
            viewModel.onEditTriggersClicked()
    }

    private fun onDeleteClicked(ignored: View) {
            viewModel.onSummaryClicked()
    }

    /**
     * Converts the map's pixel height to dp for the renderer. For example, 600 px at density 2.0
     * gives 300 dp. A null address precision falls back to 4.0.
     */
    private fun centerMapOnAddress(
        binding: EventSummaryBinding,
        map: GoogleMap,
        latLng: LatLng,
        address: Event.EventAddress
    ) {
        val displayMetrics = binding.mapView.context.resources.displayMetrics
        val actualHeightDp = (binding.mapView.measuredHeight / displayMetrics.density).toInt()
        mapHelper.showLocation(
            map,
            actualHeightDp,
            latLng,
            address.precision?.toFloat() ?: 4.0f
        )
    }
}
