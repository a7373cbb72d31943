/*
 * Declares one accessor through which implementers hand out an ArticleViewModelFactory.
 */
package app.content.di

import app.article.viewmodel.ArticleViewModelFactory

interface ContentfulRepositoryProvider {

    fun getContentfulRepository(): ArticleViewModelFactory
}
