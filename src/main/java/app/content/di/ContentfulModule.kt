/*
 * Builds a new ArticleViewModelFactory on each call, passing the given dispatchers and
 * ContentfulUtils straight to its constructor.
 */
package app.content.di

import app.article.viewmodel.ArticleViewModelFactory
import com.welnemex.android.util.ContentfulUtils
import coroutines.CoroutineDispatchers

class ContentfulModule {

    fun provideContentfulRepository(dispatchers: CoroutineDispatchers,
                                    contentfulUtils: ContentfulUtils
    ): ArticleViewModelFactory {
        return ArticleViewModelFactory(dispatchers, contentfulUtils)
    }
}
