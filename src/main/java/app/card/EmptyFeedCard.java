/*
 * Fixed, non-dismissible info card whose texts and image come from application resources. Only the
 * body depends on the optional user name given at construction. It implements LinkedCard but has
 * no action labels.
 */
package app.card;

import android.content.Context;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

public class EmptyFeedCard implements Card, LinkedCard {

	private static final CardId CARD_ID = new CardId(EmptyFeedCard.class.getSimpleName());

	private final String userName;

	public EmptyFeedCard(final String userName) {
		this.userName = userName;
	}

	@Override
	public String getBody() {
		final Context context = PropellerApplication.getAppContext();
		// A null name selects the generic user text. Any other name is formatted into the
		// emptyFeedCardBodyPatient template.
		if (userName == null) {
			return context.getString(R.string.emptyFeedCardBodyUser);
		} else {
			return String.format(context.getString(R.string.emptyFeedCardBodyPatient), userName);
		}
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public boolean equals(final Object o) {
		// Any two EmptyFeedCards are equal whatever their user names, so a change of name alone
		// does not make the card differ. hashCode is the constant CARD_ID hash to match.
		return o instanceof EmptyFeedCard;
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.emptyFeedCardTitle);
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public CardType getType() {
		return CardType.INFO;
	}

	@Override
	public boolean isDismissible() {
		return false;
	}

	@Override
	public String getActionLabel() {
		return null;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getSortOrder() {
		// 0 is the lowest sort order among the local cards, so SORT_ORDER puts this card ahead of
		// them.
		return 0;
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	public int getImageRes() {
		return R.drawable.card_body_empty_feed;
	}

	@Override
	public String getSecondaryLabel() {
		return null;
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
		return "empty-feed-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_card_insights;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "emptyfeed";
	}
}
