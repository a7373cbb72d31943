/*
 * Fetches an article's rich-text body from Contentful, renders it to HTML with embedded image
 * assets turned into img tags, and exposes the outcome as LiveData. Three state flows hold whether
 * a load was requested, the rendered HTML and the error state. getRichTextLiveData combines them,
 * while loadRichText runs the fetch on the IO dispatcher and writes into those flows.
 */
package com.welnemex.android.ui.home.card.expanded

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichEmbeddedBlock
import com.contentful.java.cda.rich.CDARichNode
import com.welnemex.android.ui.common.ErrorState
import com.welnemex.android.util.ContentfulUtils
import com.welnemex.repository.content.appmodel.Article
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.livedata.Result2
import logging.Logger as Logger2
import richhtml.RichContext
import app.contentful.richtext.RichRendererRegistry
import app.contentful.richtext.RichNodeMatcher
import app.contentful.richtext.RichNodeRenderer

class ExpandedContentArticleViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val contentfulUtils: ContentfulUtils
) : ViewModel() {

    companion object {
        /**
         * Only the "https:" scheme is prepended, so the asset URL is expected to begin with "//".
         */
        private fun buildImgTag(url: String, alt: String) = "<img src=\"https:$url\" alt=\"$alt\">"
    }

    private val loadRequested = MutableStateFlow(false)
    private val bodyHtml = MutableStateFlow<String?>(null)
    private val contentState = MutableStateFlow<ErrorState>(ErrorState.Hidden)

    fun requestLoad() {
        loadRequested.value = true
    }

    fun getRichTextLiveData(): LiveData<Result2<String, Unit>> = combine(
        loadRequested, bodyHtml, contentState
    ) { load, body, contentError ->
        when (contentError) {
            // An error outranks any body; with load true but body still null the result stays
            // Loading, and a body emits Success only after requestLoad has run.
            ErrorState.Hidden -> if (load && body != null) Result2.Success(body) else Result2.Loading(null)
            is ErrorState.Error -> Result2.Error(Unit, null)
        }
    }.asLiveData(dispatchers.main())

    fun loadRichText(article: Article, preview: Boolean, imageWidth: Int) {

        // Matches embedded assets whose MIME type is an image
        val isImageEmbed: (RichContext, CDARichNode) -> Boolean = { _, node ->
            when (node) {
                is CDARichEmbeddedBlock -> node.data is CDAAsset && (node.data as CDAAsset).mimeType().startsWith("image")
                else -> false
            }
        }

        // The cast relies on isImageEmbed having accepted the node, so it is always an embedded
        // block holding an asset.
        val buildImageTag: (RichContext, CDARichNode) -> String = { _, node ->
            val asset = (node as CDARichEmbeddedBlock).data as CDAAsset
            val url = asset.urlForImageWith(
                ImageOption.widthOf(imageWidth),
                ImageOption.fitOf(ImageOption.Resize.scale)
            )
            val alt = asset.title()
            buildImgTag(url, alt)
        }

        viewModelScope.launch(CoroutineName("getContentfulArticle") + dispatchers.io()) {
            try {
                // The environment's name is lowercased before being used as the environment id.
                val result = contentfulUtils.createClient(isPreview = preview, article.spaceId, article.environment.name.lowercase())
                    .fetch(CDAEntry::class.java)
                    .withLocale(ContentfulUtils.defaultLocale())
                    .one(article.entryId)

                val doc = result.getField<CDARichDocument?>("body")
                if (doc != null) {
                    val context = RichContext()
                    val renderer = RichRendererRegistry<RichContext, String>().apply {
                        // This rule's matcher decides which nodes buildImageTag receives.
                        addRuleFirst(RichNodeMatcher(isImageEmbed), RichNodeRenderer(buildImageTag))
                    }
                    val bodyHtml = renderer.render(context, doc)
                    // A null render leaves bodyHtml unset, so observers keep seeing Loading rather
                    // than an error.
                    if (bodyHtml != null) {
                        this@ExpandedContentArticleViewModel.bodyHtml.value = bodyHtml
                    }

                } else {
                    Logger2.d(Throwable("Body field cannot be null"))
                    contentState.value = ErrorState.Error()
                }

            } catch (e: Throwable) {
                // Any failure, including a failed cast in the image rule, sets the error state,
                // and nothing here clears it again.
                Logger2.d(e)
                contentState.value = ErrorState.Error()
            }
        }
    }
}
