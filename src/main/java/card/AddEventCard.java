/*
 * Describes a fixed local action card whose texts are read from app resources on each getter call,
 * so they follow the context's current configuration. The card's identity is its type: every
 * instance shares CARD_ID and compares equal to any other instance, and createEvent hands that id
 * to the dose-recording event.
 */
package card;

import app.card.Card;
import app.card.LocalActionCard;
import com.welnemex.android.ui.home.card.event.RecordDoseEvent;
import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Welcome card inviting the user to record an event; its action opens the quick add. Dismissing
 * it marks the welcome card as seen.
 */
public class AddEventCard implements LocalActionCard {

	/**
	 * The id is the simple class name, "AddEventCard", so renaming the class changes it.
	 */
	public static final CardId CARD_ID = new CardId(AddEventCard.class.getSimpleName());

	@Override
	public ICardEvent createEvent() {
		return new RecordDoseEvent(CARD_ID);
	}

	@Override
	public String getBody() {
		return PropellerApplication.getAppContext().getString(R.string.addEventCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(R.string.addEventCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// Any two instances are equal regardless of state. hashCode uses the shared CARD_ID, so
		// equal cards hash alike, and isSameAs reuses this check.
		return o instanceof AddEventCard;
	}

	@Override
	public int hashCode() {
		return CARD_ID.hashCode();
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(R.string.addEventCardTitle);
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
		// The card can always be dismissed. The null returns below show that it provides no
		// progress, subtitle, footer, link, extra text or payload tag.
		return true;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getSortOrder() {
		return 4;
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
		return "addevent-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_shortcut_record_dose;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "addevent";
	}
}
