/*
 * Builds a fixed card with no content. Its text getters return null, its resource getters return
 * -1, and its type is NONE. Any two instances are equal and hash by the constant id, so each
 * instance stands for the same card.
 */
package app.card;

import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Empty test-hooks card of type NONE: the list shows it with the empty card holder, which binds
 * nothing.
 */
public class PlaceholderCard implements Card {

	/**
	 * Private, unlike the id constants of the local action cards, so callers reach it only through
	 * getCardId.
	 */
	private static final CardId CARD_ID = new CardId(PlaceholderCard.class.getSimpleName());

	@Override
	public boolean equals(final Object o) {
		// instanceof with no fields makes every PlaceholderCard equal to every other and rejects
		// null, which matches hashCode.
		return o instanceof PlaceholderCard;
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public boolean isSameAs(final Card c) {
		// Delegates to equals, so a new instance counts as the same card.
		return this.equals(c);
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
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
		return null;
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

	@Override
	public String getLink() {
		return null;
	}

	@Override
	public String getVersionKey() {
		return "placeholder-v1";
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
		return CardType.NONE;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "placeholder";
	}
}
