/*
 * Runs the reminder-type step: two switches and a Next button pass user input to a view model,
 * which drives the screen back through a LiveData UI state plus navigation and dialog events.
 * onCreateView inflates and stores the binding. onViewCreated then builds the view model from the
 * host's factory, wires the listeners, blocks back navigation and starts observing. updateUiState
 * draws each state onto the views, and the ringing image is chosen from the medication id text.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.datautil.MedicationId
import app.core.ViewUtils
import app.ui.binding.ChooseReminderTypeBinding

class ChooseReminderTypeFragment :
    AnalyticsScreenFragment<ChooseReminderTypeViewModel, ChooseReminderTypeBinding>() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The binding is kept in the inherited field before returning, because onViewCreated and
    // updateUiState reach the views only through it and skip all work when it is null.
    val binding = ChooseReminderTypeBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    setHasOptionsMenu(true)

    // Requires the host activity to implement TelnoLinProvider. Any other host fails here with
    // a ClassCastException.
    viewModel =
        ViewModelProvider(
                this,
                (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory,
            )
            .get(ChooseReminderTypeViewModel::class.java)

    // Listeners are attached before uiState is observed. When updateUiState later sets isChecked
    // to a different value, these listeners fire too and echo that value back to the view model.
    binding?.let { binding ->
      binding.phoneNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
        viewModel.onNotificationsChanged(isChecked)
      }
      binding.reminderSoundsSwitch.setOnCheckedChangeListener { _, isChecked ->
        viewModel.onRemindersChanged(isChecked)
      }
      binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
    }

    // The toolbar lookup is null-safe, so a host without R.id.toolbar simply keeps its layout
    // unchanged.
    requireActivity().findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(null)
    // Back navigation is swallowed on this screen.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
              // The callback is created enabled and tied to viewLifecycleOwner, so it consumes
              // every back press until this fragment's view is destroyed.
              override fun handleOnBackPressed() = Unit
            },
        )

    // All three observers use viewLifecycleOwner, so they stop when the view goes away and are
    // added again if the view is recreated.
    viewModel.uiState.observe(viewLifecycleOwner) { updateUiState(it) }
    // Navigation runs against the host activity, not this fragment.
    viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessage ->
      navigationMessage.navigate(requireActivity())
    }
    // Dialog messages need the concrete TelnoLinActivity, which is stricter than the provider
    // interface above.
    viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { dialogMessage ->
      dialogMessage.navigate(requireActivity() as TelnoLinActivity)
    }
  }

  private fun updateUiState(uiState: ChooseReminderTypeViewModel.UiState) {
    binding?.let { binding ->
      binding.imageView.setImageResource(getRingingImageForMedicationId(uiState.medication.medicationId))
      binding.bodyTextView.text =
          getString(
              R.string.takeHomeTelnoLinChooseReminderTypeBodyTextFormatter,
              uiState.medication.name,
          )
      binding.phoneNotificationsSwitch.isChecked = uiState.phoneNotificationsEnabled
      binding.reminderSoundsSwitch.isChecked = uiState.reminderSoundsEnabled
      // Only PROGRESS disables the switches and Next; HIDDEN and ERROR keep them enabled, so Next
      // can be pressed again after an error. Any other visibility value leaves every view as it
      // was.
      when (uiState.progressErrorState.visibility) {
        ProgressErrorVisibility.HIDDEN -> {
          ViewUtils.setInvisible(binding.progressErrorViewSwitcher)
          ViewUtils.enableAll(
              binding.phoneNotificationsSwitch,
              binding.reminderSoundsSwitch,
              binding.nextButton,
          )
        }
        ProgressErrorVisibility.PROGRESS -> {
          // Child index 0 is taken to be the progress container and 1 the error text, following
          // the switcher's child order.
          binding.progressErrorViewSwitcher.displayedChild = 0
          with(binding.progressContainer) {
            // A null progressTextId sets the text to null, which clears any text left from an
            // earlier state.
            progressText.text = uiState.progressErrorState.progressTextId?.let { getText(it) }
          }
          ViewUtils.setVisible(binding.progressErrorViewSwitcher)
          ViewUtils.disableAll(
              binding.phoneNotificationsSwitch,
              binding.reminderSoundsSwitch,
              binding.nextButton,
          )
        }
        ProgressErrorVisibility.ERROR -> {
          // As with progress, a null errorTextId clears the error text rather than keeping the old
          // message.
          binding.progressErrorViewSwitcher.displayedChild = 1
          binding.errorText.text = uiState.progressErrorState.errorTextId?.let { getText(it) }
          ViewUtils.setVisible(binding.progressErrorViewSwitcher)
          ViewUtils.enableAll(
              binding.phoneNotificationsSwitch,
              binding.reminderSoundsSwitch,
              binding.nextButton,
          )
        }
        else -> Unit
      }
    }
  }

  /**
   * The "jp_" prefix picks the image set. Within a set, "enerzair" is checked before "atectura".
   * For example, "jp_enerzair_x" gives dorvaza_enerzair_jp_ringing, and an id matching neither
   * gives the generic dolphin image.
   */
  private fun getRingingImageForMedicationId(medicationId: MedicationId): Int =
      if (medicationId.value.startsWith("jp_")) {
        val contains = "enerzair"
        if (medicationId.value.contains(contains)) {
          R.drawable.dorvaza_enerzair_jp_ringing
        } else {
          val contains = "atectura"
          if (medicationId.value.contains(contains)) {
            R.drawable.dorvaza_atectura_jp_ringing
          } else {
            R.drawable.dorvaza_generic_dolphin_ringing
          }
        }
      } else {
        // Ids without the prefix use the plain set, including ids where "jp_" appears later. For
        // example, "x_jp_atectura" gives dorvaza_atectura_ringing.
        val contains = "enerzair"
        if (medicationId.value.contains(contains)) {
          R.drawable.dorvaza_enerzair_ringing
        } else {
          val contains = "atectura"
          if (medicationId.value.contains(contains)) {
            R.drawable.dorvaza_atectura_ringing
          } else {
            R.drawable.dorvaza_generic_dolphin_ringing
          }
        }
      }

  /**
   * Reads the view model on every access instead of caching, so it reflects whatever view model is
   * currently assigned.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
      viewModel.analyticsScreen.flowScreenProperty
}
