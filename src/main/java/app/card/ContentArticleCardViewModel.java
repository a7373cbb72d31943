/*
 * Wraps one Article as a card, reading its title, excerpt, card id, link and version key from the
 * article on each call. The preview flag only affects identity. Two cards are equal when their
 * articles are equal and their preview flags match, so an article and its preview are different
 * cards that still share an entry id.
 */
package app.card;

import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;
import com.welnemex.repository.content.appmodel.Article;

/**
 * Card for one content library article (or a preview of one): the article's title and excerpt,
 * with its hero media URL as the image link.
 */
public class ContentArticleCardViewModel implements Card {

	private final Article article;
	private final boolean preview;

	public ContentArticleCardViewModel(final Article article) {
		// Defaults to a full card, not a preview.
		this(article, false);
	}

	public ContentArticleCardViewModel(final Article article, final boolean preview) {
		this.article = article;
		this.preview = preview;
	}

	public Article getArticle() {
		return article;
	}

	public boolean isPreview() {
		return preview;
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (o == null || getClass() != o.getClass()) return false;
		final ContentArticleCardViewModel that = (ContentArticleCardViewModel) o;
		// article is dereferenced without a null check, so equals and hashCode both need a
		// non-null article.
		return preview == that.preview && article.equals(that.article);
	}

	@Override
	public int hashCode() {
		// Example: an article hash of 10 with preview true gives 31 * 10 + 1 = 311, and with
		// preview false gives 310.
		return 31 * article.hashCode() + (preview ? 1 : 0);
	}

	@Override
	public String getBody() {
		return article.getExcerpt();
	}

	@Override
	public CardId getCardId() {
		// Builds a new CardId on each call from the article's entry id, so a card and its preview
		// get ids built from the same value.
		return new CardId(article.getEntryId());
	}

	@Override
	public boolean isDismissible() {
		return false;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getSortOrder() {
		return 0;
	}

	@Override
	public String getTitle() {
		return article.getTitle();
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	public int getImageRes() {
		return -1;
	}

	@Override
	public String getFooterText() {
		return null;
	}

	/**
	 * The hero media URL, or null when the article has none.
	 */
	@Override
	public String getLink() {
		return article.getHeroMedia() != null ? article.getHeroMedia().getUrl() : null;
	}

	@Override
	public String getVersionKey() {
		// The version key follows the article's analytics key rather than a fixed string.
		return article.getAnalyticsKey();
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return -1;
	}

	@Override
	public CardType getType() {
		return CardType.CONTENT_ARTICLE;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "contentarticle";
	}
}
