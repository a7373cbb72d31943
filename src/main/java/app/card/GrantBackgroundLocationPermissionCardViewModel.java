/*
 * Builds a fixed card with no fields. Its title, body and action label are read from string
 * resources through the application context on each call. Its action builds an event that carries
 * the card's version key. Every instance equals every other and hashes by the constant card id, so
 * any two instances count as one card.
 */
package app.card;

import com.welnemex.android.ui.home.card.event.GrantBackgroundLocationPermissionEvent;
import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Stateless local card asking for background location; its action emits a
 * GrantBackgroundLocationPermissionEvent. It can't be dismissed.
 */
public class GrantBackgroundLocationPermissionCardViewModel implements LocalActionCard {

	/**
	 * Built from the simple class name, so it is the same for each instance.
	 */
	public static final CardId CARD_ID = new CardId(GrantBackgroundLocationPermissionCardViewModel.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		// Passes getVersionKey, so changing that key also changes what the event carries.
		return new GrantBackgroundLocationPermissionEvent(getVersionKey());
	}

	@Override
	public String getBody() {
		return PropellerApplication.getAppContext().getString(R.string.backgroundLocationPermissionCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(R.string.backgroundLocationPermissionCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// With no fields, any instance equals any other and null is rejected; this matches
		// hashCode on the constant CARD_ID.
		return o instanceof GrantBackgroundLocationPermissionCardViewModel;
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.backgroundLocationPermissionCardTitle);
	}

	@Override
	public boolean isSameAs(final Card c) {
		// Delegates to equals, so any other instance counts as the same card.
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
		return 1;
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
		// Also read by createEvent and carried in the emitted event.
		return "backgroundlocationpermission-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_card_location;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "backgroundlocationpermission";
	}
}
