/*
 * Builds the expanded content article view model for a ViewModelProvider from the held dispatchers
 * and Contentful helper. Any other class throws.
 */
package app.article.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import com.welnemex.android.ui.home.card.expanded.ExpandedContentArticleViewModel
import com.welnemex.android.util.ContentfulUtils

class ArticleViewModelFactory(
        private val dispatchers: CoroutineDispatchers,
        private val contentfulUtils: ContentfulUtils
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Matching is by exact class equality, which is what makes the cast to T sound.
        modelClass == ExpandedContentArticleViewModel::class.java -> {
            ExpandedContentArticleViewModel(dispatchers, contentfulUtils) as T
        }
        else -> throw  IllegalArgumentException("Unsupported model class: $modelClass")
    }
}
