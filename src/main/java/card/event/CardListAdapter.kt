/*
 * Shows a list of Card objects in a RecyclerView, creating one view holder class per card type and
 * diffing list updates by card id. The ordinal of the card type's enum value is the view type, so
 * getItemViewType and onCreateViewHolder must stay in step. Card ids marked as seen through
 * updateCardSeenState are kept for the adapter's life, and each bind uses them to disable
 * swipeable holders of those cards. A card view is logged to analytics each time it attaches to
 * the window, and holders get lifecycle calls on detach and recycle.
 */
package card.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.card.Card
import app.card.TodayRecordDoseViewModel
import app.image.CompletionListener
import app.ui.binding.BradeLiaCardBinding
import app.ui.binding.CardArticleBinding
import app.ui.binding.CardViewHomeCardBinding
import app.ui.binding.CardviewActStackedCardBinding
import app.ui.binding.CardviewAsthmaOutlookBinding
import app.ui.binding.CardviewEnvironmentalConditionsBinding
import app.ui.binding.CardviewInfoCardBinding
import app.ui.binding.CardviewMultipleActionsCardBinding
import app.ui.binding.CardviewYourMedicationsBinding
import app.ui.binding.CatStackedCardBinding
import app.ui.binding.DailyScheduleCardBinding
import app.ui.binding.LocalActionCardBinding
import app.ui.binding.MultipleChoiceSurveyCardBinding
import app.ui.binding.AlnoNexCardBinding
import app.ui.binding.RescueUsageReportBinding
import app.ui.binding.ShipmentStatusCardBinding
import app.ui.binding.TodayRecordDoseCardBinding
import app.ui.binding.WelcomeCardBinding
import app.ui.binding.YesNoSurveyCardBinding
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.home.card.viewholder.BradeLiaCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.ActViewHolder
import com.welnemex.android.ui.home.card.viewholder.ActionCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.AnalyticsCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.AsthmaOutlookCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.BaseCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.CardBodyViewHolder
import com.welnemex.android.ui.home.card.viewholder.CatViewHolder
import com.welnemex.android.ui.home.card.viewholder.DailyScheduleViewHolder
import com.welnemex.android.ui.home.card.viewholder.EmptyCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.EnvironmentalCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.ImageCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.LocalActionCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.MedicationsCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.MultipleChoiceSurveyCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.AlnoNexViewHolder
import com.welnemex.android.ui.home.card.viewholder.RecordDoseViewHolder
import com.welnemex.android.ui.home.card.viewholder.RescueUseReportCardViewHolder
import com.welnemex.android.ui.home.card.viewholder.ShipmentStatusViewHolder
import com.welnemex.android.ui.home.card.viewholder.SurveyCardViewHolder2
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

/** Adapter to display the cards in a [RecyclerView]. */
class CardListAdapter(private val cardEventListener: CardEventListener, private val analyticsHelper: AnalyticsHelper, private val analyticsScreenName: String) :
  ListAdapter<Card, BaseCardViewHolder>(DIFF_CALLBACK) {

  /**
   * Returns the first card in the current list with this id, or null if no card has it.
   */
  private fun findCardById(cardId: CardId): Card? {
    return currentList.firstOrNull { card -> card.cardId == cardId }
  }

  /**
   * Returns the first card of the given type. When a user id is given, the card's payload tag must
   * also carry that user, so a card with no payload tag never matches. For example, with a null
   * user id the first card of the type wins, while with user id u a card of that type for another
   * user is skipped.
   */
  private fun findScrollTarget(scrollToCardType: CardType, scrollToCardFromUserId: UserId?): Card? {
    for (card in currentList) {
      if (card.type == scrollToCardType) {
        if (scrollToCardFromUserId == null) {
          return card
        }
        if (scrollToCardFromUserId == card.payloadTag?.userId) {
          return card
        }
      }
    }
    return null
  }

  private fun logCardView(card: Card) {
    // Dose-recording cards are not logged here, and a missing type key is sent as an empty string.
    if (card !is TodayRecordDoseViewModel) {
      analyticsHelper.trackCardViewHit(analyticsScreenName, "card", "view", card.typeKey ?: "", card.versionKey)
    }
  }

  companion object {
    /** Compares cards by their database id and by content. */
    private val DIFF_CALLBACK: DiffUtil.ItemCallback<Card> = object : DiffUtil.ItemCallback<Card>() {
      // DiffUtil first asks areItemsTheSame to pair old and new entries by card id, then asks
      // areContentsTheSame whether a paired card needs rebinding.
      override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem.isSameAs(newItem)
      }

      override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem.cardId == newItem.cardId
      }
    }
  }

  /**
   * Ids of cards already seen through updateCardSeenState. Entries are only added and never
   * removed, so a card stays seen even after it leaves the list and returns.
   */
  private val shownCardIds = HashSet<CardId>()

  override fun getItemViewType(position: Int): Int {
    // Uses the ordinal of the card's type, which onCreateViewHolder maps back with
    // CardType.values().
    return currentList[position].type.ordinal
  }

  fun indexOfCardType(scrollToCardType: CardType, scrollToCardFromUserId: UserId?): Int {
    val scrollTarget = findScrollTarget(scrollToCardType, scrollToCardFromUserId)
    // Returns -1 when no card matches; otherwise returns the matched card's position.
    return if (scrollTarget == null) -1 else currentList.indexOf(scrollTarget)
  }

  fun indexOfCard(cardId: CardId): Int {
    val card = findCardById(cardId)
    return if (card == null) -1 else currentList.indexOf(card)
  }

  override fun onBindViewHolder(holder: BaseCardViewHolder, position: Int) {
    val card = getItem(position)
    if (holder.isSwipeable) {
      // Only swipeable holders are touched. They are disabled once their card has been marked seen
      // and enabled for unseen cards, because holders are reused across positions.
      holder.isEnabled = !shownCardIds.contains(card.cardId)
    }
    holder.onItemSelected(card)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardViewHolder {
    // Reverses getItemViewType, and the when must cover every CardType because each branch
    // returns. Several types share a holder, such as the three info types with
    // ImageCardViewHolder. Only the article, info and multiple-actions holders receive the
    // analytics helper and screen name. Bindings are inflated with attachToRoot false because
    // RecyclerView attaches the views itself.
    val cardType = CardType.values().get(viewType)

    when (cardType) {
      CardType.CONTENT_ARTICLE -> return CardBodyViewHolder(CardArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener, analyticsHelper,
        analyticsScreenName)
      CardType.TODAY_RECORD_DOSE -> return RecordDoseViewHolder(
        TodayRecordDoseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        cardEventListener
      )
      CardType.NONE -> return EmptyCardViewHolder(CardViewHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.INFO, CardType.INTERNAL_INFO, CardType.EXTERNAL_INFO ->
        return ImageCardViewHolder(CardviewInfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener, analyticsHelper, analyticsScreenName)
      CardType.LOCAL_ACTION -> return LocalActionCardViewHolder(LocalActionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.YESNO_SURVEY -> return SurveyCardViewHolder2(YesNoSurveyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.MULTIPLE_CHOICE_SURVEY -> return MultipleChoiceSurveyCardViewHolder(MultipleChoiceSurveyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.MY_PHARMACY -> return AlnoNexViewHolder(AlnoNexCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.DAILY_SCHEDULE_V2 ->
        return DailyScheduleViewHolder(DailyScheduleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.ENVIRONMENTAL_CONDITIONS ->
        return EnvironmentalCardViewHolder(CardviewEnvironmentalConditionsBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.YOUR_MEDICATIONS -> return MedicationsCardViewHolder(CardviewYourMedicationsBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.SENSOR_SHIPMENT_STATUS ->
        return ShipmentStatusViewHolder(ShipmentStatusCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.DAILY_RISK -> return AsthmaOutlookCardViewHolder(CardviewAsthmaOutlookBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.RESCUE_RECEIPT ->
        return RescueUseReportCardViewHolder(RescueUsageReportBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.ADULT_ACT, CardType.CHILD_ACT ->
        return ActViewHolder(CardviewActStackedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.CAT -> return CatViewHolder(CatStackedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.ADULT_ACT_HISTORY, CardType.CHILD_ACT_HISTORY ->
        return BradeLiaCardViewHolder(BradeLiaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.WELCOME_TO_PROPELLER -> return ActionCardViewHolder(WelcomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), cardEventListener)
      CardType.MULTIPLE_ACTIONS ->
        return AnalyticsCardViewHolder(
          CardviewMultipleActionsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), analyticsHelper, analyticsScreenName, cardEventListener
        )
    }
  }

  override fun onViewAttachedToWindow(holder: BaseCardViewHolder) {
    super.onViewAttachedToWindow(holder)

    // Runs each time a view attaches, so a card scrolled away and back is logged again. The
    // position can be NO_POSITION (-1) or stale after a list update, which is why it is
    // range-checked before the list is read.
    val adapterPosition = holder.bindingAdapterPosition
    if (adapterPosition >= 0 && adapterPosition < this.itemCount) {
      val card = currentList[adapterPosition]
      logCardView(card)
    }
  }

  override fun onViewDetachedFromWindow(holder: BaseCardViewHolder) {
    super.onViewDetachedFromWindow(holder)
    holder.onDetach()
  }

  override fun onViewRecycled(holder: BaseCardViewHolder) {
    super.onViewRecycled(holder)
    // Only holders that implement CompletionListener are told to complete when recycled; other
    // holders get no extra call.
    if (holder is CompletionListener) {
      holder.onComplete()
    }
  }

  /**
   * Marks the holder's card as seen. On the first call for a card, holder.onRecycle runs and the
   * id is recorded; on any later call the holder is disabled instead. For example, calling twice
   * for card A runs onRecycle once and then sets isEnabled false, and each later bind of A also
   * disables it. Holders of other types, non-swipeable holders and holders with no position are
   * ignored.
   */
  fun updateCardSeenState(holder: RecyclerView.ViewHolder?) {
    if (holder is BaseCardViewHolder) {
      if (holder.isSwipeable) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
          val item = getItem(position)

          if (shownCardIds.contains(item.cardId)) {
            holder.isEnabled = false
          } else {
            holder.onRecycle()
          }
          shownCardIds.add(item.cardId)
        }
      }
    }
  }
}
