/*
 * Builds a fixed card with no fields. Its title, body and action label are looked up in string
 * resources through the application context on each call. Its action is an event that carries the
 * resource ids of those same three strings. Equality accepts any instance of the class, and the
 * hash comes from the constant card id, so every instance counts as one card.
 */
package app.card;

import com.welnemex.android.ui.home.card.event.ContactSupportEvent;
import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Stateless local card for a sensor whose microphone gain is known to be bad; its action offers
 * the support contacts. It can't be dismissed.
 */
public class BadSensorCardViewModel implements LocalActionCard {

	/**
	 * Built from the simple class name, so the id is the same for every instance and hashCode
	 * stays constant.
	 */
	public static final CardId CARD_ID = new CardId(BadSensorCardViewModel.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		// Passes resource ids rather than resolved strings, so whoever receives the event resolves
		// them itself; the ids are the same ones that getTitle, getBody and getActionLabel read.
		return new ContactSupportEvent(R.string.badSensorCardTitle, R.string.badSensorCardBodyText, R.string.badSensorCardActionLabel);
	}

	@Override
	public String getBody() {
		return PropellerApplication.getAppContext().getString(R.string.badSensorCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(R.string.badSensorCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// instanceof rejects null and also accepts subclasses; with no fields, any two instances
		// are equal, which matches hashCode built on CARD_ID.
		return o instanceof BadSensorCardViewModel;
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.badSensorCardTitle);
	}

	@Override
	public boolean isSameAs(final Card c) {
		// Delegates to equals, so any other instance of this class counts as the same card.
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
		return 3;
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
		return "badsensor-v1";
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
		return "badsensor";
	}
}
