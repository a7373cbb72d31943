/*
 * Opens a content article card as a full-screen activity, with a shared-element transition from
 * the card. The companion start packs the card's fields into a serializable data object sent as an
 * intent extra, and onCreate reads it back. onCreate then builds the view model, inflates the
 * layout and holds the enter transition until the hero image has loaded or is found missing. Once
 * the transition ends the view model is asked to load, and the article's rich text is requested at
 * seventy percent of the window width. Returned HTML replaces the progress placeholder with a
 * WebView, while an error shows a toast and closes the screen.
 */
package com.welnemex.android.ui.home.card.expanded

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CardviewContentArticleExpandedBinding
import com.asthmapolis.mobile.R
import com.google.gson.annotations.SerializedName
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.repository.content.appmodel.Article
import app.content.di.ContentfulModule
import app.content.di.ContentfulRepositoryProvider
import ui.extensions.requireArgs
import ui.extensions.toDp
import app.article.viewmodel.ArticleViewModelFactory
import app.image.ImageLoader
import app.livedata.Result2
import app.card.ContentArticleCardViewModel

class ExpandedContentArticleActivity : BaseExpandedCardActivity<CardviewContentArticleExpandedBinding>() {

    /**
     * Sent as the intent extra. Id, card type and analytics key stay private and go to the base
     * class, while article and isPreview remain readable for onCreate.
     */
    private data class ExpandedCardData(
        @SerializedName("id")
        private val expandedCardDataId: CardId,
        @SerializedName("article")
        val article: Article,
        @SerializedName("isPreview")
        val isPreview: Boolean,
        @SerializedName("cardType")
        private val expandedCardDataCardType: CardType,
        @SerializedName("analyticsKey")
        private val expandedCardDataAnalyticsKey: String
    ) : BaseExpandedCardActivity.ExpandedCardData(expandedCardDataId, expandedCardDataAnalyticsKey, expandedCardDataCardType)

    /**
     * Assigned at the start of onCreate; expandedCardData reads it lazily, so any access before
     * that assignment throws for an uninitialized lateinit.
     */
    private lateinit var card: ExpandedCardData
    private lateinit var expandedCardComponent: ContentfulRepositoryProvider
    private lateinit var viewModel: ExpandedContentArticleViewModel

    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData by lazy { card }

    companion object {
        fun start(expandCardEvent: ExpandCardEvent, activity: AppCompatActivity) {
            expandCardEvent.let {
                // The cast throws ClassCastException if the event carries a card of any other view
                // model class.
                val cardViewModel = it.card as ContentArticleCardViewModel
                val expandedCardData = ExpandedCardData(
                    cardViewModel.cardId,
                    cardViewModel.article,
                    cardViewModel.isPreview,
                    cardViewModel.type,
                    cardViewModel.versionKey)
                val expandActivityIntent = Intent(activity, ExpandedContentArticleActivity::class.java)
                // The "CardData" key must match the one read back in onCreate.
                expandActivityIntent.putExtra("CardData", expandedCardData)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *it.transitionPairs)
                activity.startActivity(expandActivityIntent, options.toBundle())
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // When requireArgs yields null, only super.onCreate runs and the rest of the setup is
        // skipped.
        if (requireArgs { card = intent?.getSerializableExtra("CardData") as ExpandedCardData } == null) {
            super.onCreate(savedInstanceState)
            return
        }

        expandedCardComponent = component.plus(
            ContentfulModule()
        )

        val factory: ArticleViewModelFactory = expandedCardComponent.getContentfulRepository()
        viewModel = ViewModelProvider(this, factory)[ExpandedContentArticleViewModel::class.java]
        super.onCreate(savedInstanceState)
        val contentBinding = CardviewContentArticleExpandedBinding.inflate(layoutInflater)
        setContentView(contentBinding.root)
        binding = contentBinding

        // The enter transition waits until startPostponedEnterTransition is called, which happens
        // in both image branches below.
        supportPostponeEnterTransition()

        // Loading is requested only when the shared-element transition ends; the cancel callback
        // does nothing.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                viewModel.requestLoad()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
        })

        // Both names include the card id, so they must equal the names on the source card's views
        // for the shared elements to pair up.
        ViewCompat.setTransitionName(binding.cardTitle, "cardTitle-${card.id}")
        ViewCompat.setTransitionName(binding.expandedCardLayoutScrollView, "cardBody-${card.id}")

        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbarLayout.title = ""
        title = ""

        binding.cardTitle.text = card.article.title

        // State kept across calls of the offset listener below.
        var hideCollapsingToolbarTitle = true
        var scrollRange = -1

        binding.appbar.addOnOffsetChangedListener { appbar, verticalOffset ->
            if (scrollRange == -1) {
                // The scroll range is cached on the first callback; -1 means it is not yet known.
                scrollRange = appbar?.totalScrollRange ?: -1
            }
            // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed.
            // For example, with a range of 400 and an offset of -400, the total is 0, so the bar
            // is fully collapsed.
            val totalOffset = scrollRange + verticalOffset
            if (totalOffset == 0) {
                hideCollapsingToolbarTitle = true
                // With the name cleared, the collapsed hero image no longer takes part in a
                // shared-element transition, while the article title moves into the toolbar.
                ViewCompat.setTransitionName(binding.cardBodyImage, "")
                binding.collapsingToolbarLayout.title = card.article.title
            } else if (hideCollapsingToolbarTitle) {
                hideCollapsingToolbarTitle = false
                ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.id}")
                binding.collapsingToolbarLayout.title = ""
            }
        }

        configureBackButton()

        val imgUrl = card.article.heroMedia?.url
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.cardBodyImage.contentDescription = card.article.heroMedia?.altText
        // Both branches release the postponed transition; without this call the content would
        // never appear.
        if (!imgUrl.isNullOrEmpty()) {
            ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.id}")
            binding.cardBodyImage.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(binding.cardBodyImage, binding.progressBar, imgUrl) {
                startPostponedEnterTransition()
            }
        } else {
            binding.progressBar.visibility = View.GONE
            binding.cardBodyImage.visibility = View.GONE
            startPostponedEnterTransition()
        }

        // The small progress view sits in expandedCardLayout until a successful result removes it.
        layoutInflater.inflate(R.layout.view_progress_container_small, binding.expandedCardLayout)

        lifecycleScope.launchWhenCreated {

            // Seventy percent of the window width in pixels. For example, 1080 px gives 756 px,
            // which is then converted to dp for the rich-text request.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                val width = (bounds.width() * 0.7).toInt()
                width
            } else {
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                val width = (outMetrics.widthPixels * 0.7).toInt()
                width
            }

            val dpWidth = width.toDp(resources)
            viewModel.loadRichText(card.article, card.isPreview, dpWidth)
        }

        viewModel.getRichTextLiveData().observe(this) { liveData ->
            when (liveData) {
                is Result2.Success -> {
                    val webView = WebView(this)
                    // The HTML string is loaded directly, with a null base URL.
                    webView.loadDataWithBaseURL(null, liveData.data, "text/html", "UTF-8", null)
                    webView.scrollBarSize = 0
                    // Clearing the layout removes the progress view and any earlier WebView, so
                    // only the latest content is shown.
                    binding.expandedCardLayout.removeAllViews()
                    binding.expandedCardLayout.addView(webView)
                }
                is Result2.Error -> {
                    // The toast uses the application context because the activity finishes right
                    // after.
                    Toast.makeText(
                        applicationContext, R.string.errorCommunicatingWithServerCheckConnection,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
                else -> {}
            }
        }
    }
}
