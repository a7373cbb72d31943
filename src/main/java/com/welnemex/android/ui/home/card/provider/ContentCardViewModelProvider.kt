/*
 * Builds a content article card from repository data and publishes it through two flows.
 * loadContentLibrary fills cardState with the library's most recently modified article.
 * loadPreviewContentCard fills cardEvents with a single preview entry, passing true to the card.
 * Both run on the IO dispatcher. A missing or non-patient user, a failed result or non-Article
 * data emits null, which clears the previous card. The two paths share no state, so they can be
 * called in any order.
 */
package com.welnemex.android.ui.home.card.provider

import app.card.ContentArticleCardViewModel
import app.data.result.Resource
import app.data.result.Result2 as Outcome
import com.welnemex.android.util.ContentPreviewCardInfo
import com.welnemex.datautil.UserId
import com.welnemex.repository.content.ContentRepository
import com.welnemex.repository.content.appmodel.Article
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ContentCardViewModelProvider(
    private val contentRepository: ContentRepository,
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
) {
    /**
     * Starts as null, so collectors see no card until loadContentLibrary emits, and a StateFlow
     * skips a value equal to its current one.
     */
    private val _cardState = MutableStateFlow<ContentArticleCardViewModel?>(null)
    val cardState = _cardState as Flow<ContentArticleCardViewModel?>

    // Replays the last preview card to new subscribers.
    private val _cardEvents = MutableSharedFlow<ContentArticleCardViewModel?>(replay = 1)
    val cardEvents = _cardEvents as Flow<ContentArticleCardViewModel?>

    suspend fun loadContentLibrary(userId: UserId) {
        withContext(dispatchers.io()) {
            val cardsUser = userRepository.getCardsUser(userId)

            // no content card for non-patient users
            if (cardsUser == null || !cardsUser.isPatient) {
                _cardState.emit(null)
                return@withContext
            }

            val result = contentRepository.loadContentLibrary(userId)
            if (result is Resource.Success) {
                // Non-Article items are dropped and the newest article wins; for example,
                // modifiedDate values 3 and 7 pick the article at 7, and an empty list gives null.
                val article = result.data.filterIsInstance<Article>()
                    .maxByOrNull { it.modifiedDate }
                if (article != null) {
                    _cardState.emit(ContentArticleCardViewModel(article))
                } else {
                    _cardState.emit(null)
                }
            } else {
                _cardState.emit(null)
            }
        }
    }

    suspend fun loadPreviewContentCard(contentPreviewCardInfo: ContentPreviewCardInfo?) {
        withContext(dispatchers.io()) {
            if (contentPreviewCardInfo == null) {
                this@ContentCardViewModelProvider._cardEvents.emit(null)
                return@withContext
            }

            val result = contentRepository.getContentPreviewById(contentPreviewCardInfo.environmentId, contentPreviewCardInfo.entryId)
            // Preview results are checked against Result2, not the Resource type used by the
            // library path.
            if (result is Outcome.Success) {
                // Preview data that is not an Article becomes a null card instead of throwing.
                val article = result.data as? Article
                if (article != null) {
                    _cardEvents.emit(ContentArticleCardViewModel(article, true))
                } else {
                    _cardEvents.emit(null)
                }
            } else {
                _cardEvents.emit(null)
            }
        }
    }
}
