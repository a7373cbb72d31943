/*
 * Copies values out of a cards.Card into its own fields and serves them through the Card getters.
 * Subclasses call this constructor first and then parse extra data from the same cards.Card.
 * Getters with no source field return fixed defaults (null or -1) that subclasses override, as
 * InfoCard and CatCard do for getTypeKey. equals and hashCode cover the values read directly from
 * the card but not the optional info texts.
 */
package app.card;

import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

import java.util.Objects;

/**
 * Card built from one cards.Card. Every field is read once in the constructor, and none is
 * reassigned afterwards.
 */
public class CardBase implements Card {

	private final CardId cardId;
	private final CardType type;
	private final cards.Card.User payloadData;
	private final cards.Card.User payloadTag;
	private final String title;
	private final String body;
	private final String link;
	private final String subtitle;
	private final boolean dismissible;
	private final String versionKey;
	private final int sortOrder;
	private String primaryText;
	private String secondaryText;
	private String tertiaryText;
	private String footerText;
	private String extraText;

	/**
	 * Several targets differ from the source names: title comes from the header text, subtitle
	 * from the header image URL, link from the body image URL, versionKey from the analytics key,
	 * sortOrder from the priority, payloadData from the to-user and payloadTag from the from-user.
	 */
	public CardBase(final cards.Card card) {
		this.cardId = card.getCardId();
		this.type = card.getType();
		this.payloadData = card.getToUser();
		this.payloadTag = card.getFromUser();
		this.title = card.getHeaderText();
		this.body = card.getBodyText();
		this.link = card.getBodyImageUrl();
		this.subtitle = card.getHeaderImageUrl();
		this.dismissible = card.isDismissible();
		this.versionKey = card.getAnalyticsKey();
		this.sortOrder = card.getPriority();

		// Info is optional. When it is absent, the five info texts stay null, so getFooterText
		// returns null.
		final cards.Card.Info info = card.getInfo();
		if (info != null) {
			this.primaryText = info.getAction();
			this.secondaryText = info.getDismiss();
			this.tertiaryText = info.getImageUrl();
			this.footerText = info.getText();
			this.extraText = info.getTitle();
		}
	}

	@Override
	public String getBody() {
		return body;
	}

	@Override
	public CardId getCardId() {
		return cardId;
	}

	@Override
	public boolean isDismissible() {
		return dismissible;
	}

	public cards.Card.User getPayloadData() {
		return payloadData;
	}

	/**
	 * Requires the same runtime class, so a CardBase never equals a subclass instance with
	 * identical fields. The info texts, footer text included, are not compared, so two cards
	 * differing only there are equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final CardBase that = (CardBase) o;

		if (dismissible != that.dismissible) return false;
		if (sortOrder != that.sortOrder) return false;
		if (!Objects.equals(cardId, that.cardId)) return false;
		if (type != that.type) return false;
		if (!Objects.equals(payloadData, that.payloadData)) return false;
		if (!payloadTag.equals(that.payloadTag)) return false;
		if (!Objects.equals(title, that.title)) return false;
		if (!Objects.equals(body, that.body)) return false;
		if (!Objects.equals(link, that.link)) return false;
		if (!Objects.equals(subtitle, that.subtitle)) return false;
		return Objects.equals(versionKey, that.versionKey);
	}

	@Override
	public int getSortOrder() {
		return sortOrder;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public int hashCode() {
		// Hashes a subset of the fields compared in equals, leaving out cardId and payloadData, so
		// equal cards still get equal hashes.
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + payloadTag.hashCode();
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (body != null ? body.hashCode() : 0);
		result = 31 * result + (link != null ? link.hashCode() : 0);
		result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
		result = 31 * result + (dismissible ? 1 : 0);
		result = 31 * result + sortOrder;
		result = 31 * result + (versionKey != null ? versionKey.hashCode() : 0);
		return result;
	}

	@Override
	public String getSubtitle() {
		return subtitle;
	}

	@Override
	public String getFooterText() {
		return footerText;
	}

	@Override
	public String getLink() {
		return link;
	}

	@Override
	public String getVersionKey() {
		return versionKey;
	}

	@Override
	public CardType getType() {
		return type;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return payloadTag;
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getImageRes() {
		return -1;
	}

	@Override
	public int getIconRes() {
		return -1;
	}

	@Override
	public String getTypeKey() {
		return null;
	}
}
