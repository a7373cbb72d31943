/*
 * Supplies one fixed local-action card to the card feed, with title, body and action label read
 * from string resources on each call. The tap event is built from the version key string, not from
 * the card. All instances are equal and share one static id, as with the location services card.
 */
package card;

import app.card.Card;
import app.card.LocalActionCard;
import com.welnemex.android.ui.home.card.event.PhysicianModeEvent;
import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Stateless local card for physicians and admins; its action opens the patient hub. It can't be
 * dismissed.
 */
public class UserAccessCard implements LocalActionCard {

	/**
	 * Derived from the simple class name, so renaming the class changes this id and the hash.
	 */
	public static final CardId CARD_ID = new CardId(UserAccessCard.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		// Reads the key through getVersionKey, so editing that string also changes the event's
		// payload.
		return new PhysicianModeEvent(getVersionKey());
	}

	@Override
	public String getBody() {
		return PropellerApplication.getAppContext().getString(R.string.userAccessCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(R.string.userAccessCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// Equality checks only the type. Null returns false, and hashCode stays consistent through
		// the shared CARD_ID.
		return o instanceof UserAccessCard;
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.userAccessCardTitle);
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public CardType getType() {
		return CardType.LOCAL_ACTION;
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
		// Returns 0, where the location services card returns 1.
		return 0;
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
		return "useraccess-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		// Returns -1 for both icon and image, unlike the location services card, which supplies a
		// drawable icon.
		return -1;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "useraccess";
	}
}
