/*
 * Contract shared by the card classes: texts, ids, resources and type keys, plus a comparator that
 * orders cards by getSortOrder.
 */
package app.card;

import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

import java.util.Comparator;

public interface Card {

	/**
	 * Sorts in ascending order, so local cards returning 0, 1, 2 and 3 come in that order.
	 * Integer.compare avoids the overflow that subtracting the two values could hit.
	 */
	Comparator<Card> SORT_ORDER = (o1, o2) -> compareBySortOrder(o1, o2);

	String getBody();

	CardId getCardId();

	boolean isDismissible();

	Integer getProgress();

	int getSortOrder();

	String getTitle();

	boolean isSameAs(Card c);

	String getSubtitle();

	int getImageRes();

	String getFooterText();

	String getLink();

	String getVersionKey();

	String getExtraText();

	int getIconRes();

	CardType getType();

	cards.Card.User getPayloadTag();

	String getTypeKey();

	private static int compareBySortOrder(final Card o1, final Card o2) {
		return Integer.compare(o1.getSortOrder(), o2.getSortOrder());
	}
}
