/*
 * Supplies fixed values for the pharmacy card's fields: the type is MY_PHARMACY, the sort order 0
 * and the icon the large pharmacy drawable. Most text fields are null, and only the title is
 * looked up, through the application context.
 */
package app.card;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.AlnoNexEvent;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Stateless local pharmacy card. Tapping it emits an AlnoNexEvent; dismissing it is recorded per
 * patient by the card id.
 */
public class AlnoNexCardViewModel implements LocalActionCard {

	/**
	 * Built from the class's simple name, so all instances share one id, which hashCode also uses.
	 */
	public static final CardId cardId = new CardId(AlnoNexCardViewModel.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		// The event carries the type key mypharmacy and the version key mypharmacy-v1 from the
		// methods below.
		return new AlnoNexEvent(getTypeKey(), getVersionKey());
	}

	@Override
	public String getActionLabel() {
		return null;
	}

	@Override
	public boolean equals(final Object o) {
		// Any two instances are equal, which matches hashCode depending only on the shared cardId;
		// isSameAs relies on this.
		return o instanceof AlnoNexCardViewModel;
	}

	@Override
	public int hashCode() {
		return cardId.hashCode();
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public CardId getCardId() {
		return cardId;
	}

	@Override
	public boolean isDismissible() {
		return true;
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
		// Read through the application context at each call rather than stored in the card.
		return PropellerApplication.getAppContext().getString(R.string.alnoNexCardTitle);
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
		return "mypharmacy-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_pharmacy_large;
	}

	@Override
	public CardType getType() {
		return CardType.MY_PHARMACY;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "mypharmacy";
	}
}
