/*
 * Builds the home screen's card list as a flow and starts the loads that feed it. A private state
 * flow picks the source. For the API source, server, local and content cards are merged and
 * sorted. For test hooks, only the test hook provider's cards are used. Every emitted list then
 * goes through one shared pass: it drops some cards, may add screenshot or sample cards, applies
 * the preference filter and falls back to a greeting card. loadCards resets the source to API and
 * asks each provider to load, so the flow returns to API cards and picks up what the providers
 * emit next.
 */
package com.welnemex.android.ui.bottomnav.home

import app.card.Card as Card2
import app.data.result.Resource
import com.welnemex.android.data.sample.ScreenshotDataProvider
import com.welnemex.android.ui.home.card.provider.ContentCardViewModelProvider
import com.welnemex.android.ui.home.card.provider.LocalCardViewModelProvider
import com.welnemex.android.ui.home.card.provider.RepositoryCardViewModelProvider
import com.welnemex.android.ui.home.card.provider.TestHooksCardViewModelProvider
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.ContentPreviewCardInfo
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class CardLoadInteractor(
    private val repositoryCardViewModelProvider: RepositoryCardViewModelProvider,
    private val localCardViewModelProvider: LocalCardViewModelProvider,
    private val contentCardViewModelProvider: ContentCardViewModelProvider,
    private val testHooksCardViewModelProvider: TestHooksCardViewModelProvider,
    private val userRepository: UserRepository,
    private val preferenceUtils: AppPreferenceStorage,
    private val screenshotDataProvider: ScreenshotDataProvider
) {

    // Source the cards are currently loaded from
    private val cardSource = MutableStateFlow(CardSource.API)

    fun getCardsFlow(
        authenticatedUserId: UserId,
        patientId: UserId?
    ): Flow<List<Card2>> {
        // flatMapLatest cancels the current inner flow whenever cardSource changes and builds a
        // new one, so the patient user is looked up again on each switch.
        return cardSource.flatMapLatest { cardSource ->
            val patientUser = patientId?.let { userRepository.getCardsUser(patientId) }
            when (cardSource) {
                CardSource.API -> {
                    // Pull cards from the API
                    val serverCardFlow = repositoryCardViewModelProvider.getCardsFlow(authenticatedUserId, patientUser)
                    // Pull specialized cards from the app
                    val localCardFlow = localCardViewModelProvider.getCardsFlow(authenticatedUserId, patientId)
                    // Pull content cards from repositories
                    combine(
                        serverCardFlow,
                        localCardFlow,
                        contentCardViewModelProvider.cardState,
                        contentCardViewModelProvider.cardEvents,
                    ) { apiCards, localCards, primaryContentArticleCard, secondaryContentArticleCard ->

                        // Work on a copy of the list returned by combine
                        (apiCards.toMutableList()).also { newList ->
                            newList.addAll(localCards)
                            primaryContentArticleCard?.let { newList.add(it) }
                            secondaryContentArticleCard?.let { newList.add(it) }
                            // Sorting after the merge places local and content cards among the
                            // server cards by Card2.SORT_ORDER instead of appending them at the
                            // end.
                            newList.sortWith(Card2.SORT_ORDER)
                        }
                    }
                }

                // Test hook cards are ordered by versionKey, not by Card2.SORT_ORDER.
                CardSource.TEST_HOOKS -> {
                    // Pull cards from the test hooks only
                    testHooksCardViewModelProvider.getCardsFlow(authenticatedUserId, patientUser).map {
                        (it.toMutableList()).also { list -> list.sortBy { card -> card.versionKey } }
                    }
                }
            }.map { sortedList ->
                sortedList.removeAll { cardViewModel ->
                    val key = ANALYTICS_KEYS.firstOrNull {
                        // Matching is by substring, so a versionKey such as "teaser-trend-v3" is
                        // removed because it contains "teaser-trend-v".
                        cardViewModel.versionKey.contains(it)
                    }
                    // On the API source, a card with a payloadTag is also dropped when the tag's
                    // userId differs from patientId. If patientId is null, a tagged card stays
                    // only when the tag's userId is also null.
                    key != null ||
                            (cardSource == CardSource.API &&
                                    cardViewModel.payloadTag != null &&
                                    cardViewModel.payloadTag?.userId != patientId)
                }

                // Screenshot mode removes the three live card types and updates the first rescue
                // receipt card through the sample data. It then splices in the sample cards, so a
                // three-card list gets them at index 1.
                if (preferenceUtils.isUseScreenshotData) {
                    val screenshotData = screenshotDataProvider.getSampleData()
                    sortedList.removeAll {
                        it.type == CardType.DAILY_SCHEDULE_V2 ||
                                it.type == CardType.ENVIRONMENTAL_CONDITIONS ||
                                it.type == CardType.DAILY_RISK
                    }
                    sortedList.firstOrNull {
                        it.type == CardType.RESCUE_RECEIPT
                    }?.let { rescueCard ->
                        screenshotData.updateRescueUsageCardForScreenshot(rescueCard)
                    }
                    // Sample cards go in at index 1, right after the first card, or at the start
                    // when the list is empty.
                    sortedList.addAll(minOf(1, sortedList.size), screenshotData.screenshotCardsData)
                }

                // The sample actions card is appended at the end, after any screenshot cards.
                if (preferenceUtils.isAddSampleMultipleActionsCard) {
                    val screenshotData = screenshotDataProvider.getSampleData()
                    val actionsCard = screenshotData.getSampleMultipleActionsCard()
                    sortedList.add(actionsCard)
                }

                // An empty filter keeps every type. A non-empty one keeps only the listed types,
                // and it runs after the screenshot and sample cards are added, so those can be
                // removed too.
                val filteredCardList = preferenceUtils.filterCardList
                if (filteredCardList.isNotEmpty()) {
                    sortedList.removeAll { card ->
                        card.type !in filteredCardList
                    }
                }

                // This check runs after all removals, so the filter cannot remove the greeting.
                // With no patient, the given name passed is null.
                if (sortedList.isEmpty()) {
                    val user = patientId?.let { userRepository.getCardsUser(it) }
                    // This ensures there will always be at least one card to display
                    sortedList.add(localCardViewModelProvider.createGreetingCard(user?.givenName))
                }
                sortedList
            }
        }
    }

    suspend fun hasCardsForUser(authenticatedUserId: UserId): Boolean =
        repositoryCardViewModelProvider.hasCardsForUser(authenticatedUserId)

    /**
     * The source is reset first so collectors switch back to API cards before the loads below run.
     * Only the repository refresh result is returned.
     */
    suspend fun loadCards(
        authenticatedUserId: UserId,
        patientId: UserId?,
        contentPreviewCardInfo: ContentPreviewCardInfo?,
    ): Resource<Unit, Unit> {
        // Ensure we are pulling cards from the API
        cardSource.value = CardSource.API
        loadLocalCards(authenticatedUserId, patientId)
        // The content library is loaded only when a patient is given; the preview card load runs
        // in every case.
        patientId?.let { contentCardViewModelProvider.loadContentLibrary(it) }
        contentCardViewModelProvider.loadPreviewContentCard(contentPreviewCardInfo)
        return repositoryCardViewModelProvider.refreshCards(authenticatedUserId)
    }

    suspend fun loadLocalCards(authenticatedUserId: UserId, patientId: UserId?) {
        // Pull information stored in app for special cards
        val user = userRepository.getCardsUser(authenticatedUserId)
        val patientUser = patientId?.let { userRepository.getCardsUser(patientId) }
        // Local cards load only when the authenticated user is found; patientUser may be null.
        user?.let {
            localCardViewModelProvider.loadCards(it, patientUser)
        }
    }

    suspend fun dismissCard(cardId: CardId) {
        // The card is dismissed in both providers because the list mixes cards from each.
        repositoryCardViewModelProvider.dismissCard(cardId)
        // Local cards (the language card after its action, say) are not in the repository.
        localCardViewModelProvider.dismissCard(cardId)
    }

    fun setLocalCardsEnabled(enabled: Boolean) {
        // The provider expects a paused flag, so enabling local cards means passing false.
        localCardViewModelProvider.setPaused(!enabled)
    }

    private enum class CardSource {
        API,
        TEST_HOOKS
    }

    companion object {
        /**
         * These are substrings checked against each card's versionKey in getCardsFlow, not whole
         * keys.
         */
        private val ANALYTICS_KEYS = arrayListOf(
            "teaser-trend-v",
            "weekly-adherence-summary-v",
            "calberel-pharmacy-chat-v",
            "calberel-health-dashboard-v",
            "alert-quiet-sensor-v2",
            "add-medication-v1")
    }
}
