/*
 * Stateless local action card whose texts come from the enableBluetoothCard resources. Its action
 * creates an EnableBluetoothEvent tagged with the card's version key. The texts are looked up on
 * every call, and the card cannot be dismissed.
 */
package app.card;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.EnableBluetoothEvent;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

public class EnableBluetoothCard implements LocalActionCard {

	private static final CardId CARD_ID = new CardId(EnableBluetoothCard.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		// The event carries "bluetoothdisabled-v1" from getVersionKey, so the two stay in step if
		// the key changes.
		return new EnableBluetoothEvent(getVersionKey());
	}

	@Override
	public String getBody() {
		return PropellerApplication.getAppContext().getString(R.string.enableBluetoothCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(R.string.enableBluetoothCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// The class has no fields, so every instance equals every other and hashes to CARD_ID's
		// hash. As a result, isSameAs treats any two instances as the same card.
		return o instanceof EnableBluetoothCard;
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.enableBluetoothCardTitle);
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
		return CardType.LOCAL_ACTION;
	}

	@Override
	public boolean isDismissible() {
		// Not dismissible, unlike ChangeLanguageCard.
		return false;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getSortOrder() {
		// Second among the local cards under SORT_ORDER: after LocationPermissionCard (1) and
		// before ChangeLanguageCard (3).
		return 2;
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
		return "bluetoothdisabled-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_card_bluetooth;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "bluetoothdisabled";
	}
}
