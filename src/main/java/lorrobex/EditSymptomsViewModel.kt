/*
 * Holds the selection state for a symptom picker. Every Symptom starts as an unselected item,
 * toggle calls flip items, and onDoneClicked writes the selected set into resultSymptoms for
 * observers of stateFlow. refresh returns resultSymptoms to null. Each change goes through
 * MutableStateFlow.update on copies of the immutable state.
 */
package lorrobex

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import com.welnemex.data.event.enums.Symptom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.livedata.NavigationViewModel
import app.symptoms.SymptomResourceMapper

class EditSymptomsViewModel(
  lorroBexFlow: LorroBexFlow,
  private val analyticsHelper: AnalyticsHelper
) :
  NavigationViewModel() {
  val screen = lorroBexFlow.lorroBexModule.symptomsScreen

  /**
   * Items follow Symptom.values() declaration order. Label and icon resource ids are looked up
   * once, when the ViewModel is created.
   */
  private val uiState = MutableStateFlow(
    UiState(
      itemList = Symptom.values().map {
        UiState.ItemData(
          symptom = it,
          labelResId = SymptomResourceMapper.getLabelRes(it),
          iconResId = SymptomResourceMapper.getDrawableRes(it),
          isSelected = false
        )
      },
      resultSymptoms = null
    )
  )

  /**
   * The state is exposed read-only, so only this class's methods change it.
   */
  val stateFlow: StateFlow<UiState>
    get() = uiState

  fun onDoneClicked() {
    // The analytics event is sent before the result is stored.
    analyticsHelper.trackTrackProperty(screen.doneTrack.trackProperty)
    uiState.update { state ->
      state.copy(
        resultSymptoms = state.itemList.filter { it.isSelected }.map { it.symptom }.toSet()
      )
    }
  }

  // Clears resultSymptoms.
  fun refresh() {
    uiState.update { state ->
      state.copy(
        resultSymptoms = null
      )
    }
  }

  /**
   * Only the item that matches is flipped. A symptom missing from itemList leaves the list
   * unchanged.
   */
  fun toggleSymptom(symptom: Symptom) {
    uiState.update { state ->
      state.copy(
        itemList = state.itemList.map { itemData ->
          if (itemData.symptom == symptom) {
            itemData.copy(
              isSelected = !itemData.isSelected
            )
          } else {
            itemData
          }
        }
      )
    }
  }

  /**
   * Each listed item is flipped, not set to selected. Example: with A selected, calling with {A,
   * B} turns A off and B on. Calling twice with the same set restores the original state.
   */
  fun toggleSymptoms(selectedSymptoms: Set<Symptom>) {
    uiState.update { state ->
      state.copy(
        itemList = state.itemList.map { itemData ->
          if (selectedSymptoms.contains(itemData.symptom)) {
            itemData.copy(
              isSelected = !itemData.isSelected
            )
          } else {
            itemData
          }
        }
      )
    }
  }

  /**
   * A null resultSymptoms means no done click since creation or the last refresh.
   */
  data class UiState(
    val itemList: List<ItemData>,
    val resultSymptoms: Set<Symptom>?
  ) {

    data class ItemData(
      val symptom: Symptom,
      val labelResId: Int,
      val iconResId: Int,
      val isSelected: Boolean
    )
  }
}
