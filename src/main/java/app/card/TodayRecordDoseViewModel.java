package app.card;

import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Local "today" card with a record-dose button. The date shown is taken in the user's zone when
 * the card is built; the button shows only while local cards are enabled.
 */
public class TodayRecordDoseViewModel implements Card {

	private static final CardId CARD_ID = new CardId(TodayRecordDoseViewModel.class.getSimpleName());

	private final ZonedDateTime now;
	private final boolean addEventVisible;

	public TodayRecordDoseViewModel(final ZoneId zoneId, final boolean addEventVisible) {
		this.now = ZonedDateTime.now(zoneId);
		this.addEventVisible = addEventVisible;
	}

	public ZonedDateTime getNow() {
		return now;
	}

	public boolean isAddEventVisible() {
		return addEventVisible;
	}

	/**
	 * Same date and same button state: nothing on the card changes.
	 */
	@Override
	public boolean isSameAs(final Card c) {
		if (!(c instanceof TodayRecordDoseViewModel)) return false;
		final TodayRecordDoseViewModel that = (TodayRecordDoseViewModel) c;
		return addEventVisible == that.addEventVisible
				&& now.toLocalDate().equals(that.now.toLocalDate());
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
		return "todayrecorddose-v1";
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
		return CardType.TODAY_RECORD_DOSE;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "todayrecorddose";
	}
}
