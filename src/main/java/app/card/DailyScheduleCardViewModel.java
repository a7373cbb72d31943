/*
 * Builds a linked server card from a cards.Card. The action's text becomes the action label and
 * its URL becomes the secondary label. The JSON data is parsed once, in the constructor. Equality
 * adds only the parsed schedule to the CardBase check, so the two labels take no part in equals or
 * hashCode.
 */
package app.card;

import com.google.gson.JsonElement;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.DailyScheduleV2Data;

/**
 * Daily schedule card. The card data is parsed into DailyScheduleV2Data; a parse failure is
 * logged and leaves the schedule null, so the holder binds nothing.
 */
public class DailyScheduleCardViewModel extends CardBase implements LinkedCard {

	private DailyScheduleV2Data schedule;
	private String actionLabel;
	private String secondaryLabel;

	public DailyScheduleCardViewModel(final cards.Card card, final DataJsonHelper dataJsonHelper) {
		super(card);
		// Without an action, both labels stay null.
		final cards.Card.Action action = card.getAction();
		if (action != null) {
			this.actionLabel = action.getText();
			this.secondaryLabel = action.getUrl();
		}
		final JsonElement data = card.getData();
		if (data != null) {
			try {
				schedule = dataJsonHelper.fromJson(data, DailyScheduleV2Data.class);
			} catch (final Exception e) {
				timber.log.Timber.e(e, "Error parsing daily schedule card data: %s", data);
			}
		}
	}

	public DailyScheduleV2Data getSchedule() {
		return schedule;
	}

	@Override
	public String getActionLabel() {
		return actionLabel;
	}

	@Override
	public String getSecondaryLabel() {
		return secondaryLabel;
	}

	@Override
	public String getTypeKey() {
		return "dailyschedule";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		final DailyScheduleCardViewModel that = (DailyScheduleCardViewModel) o;
		// Null-safe: two cards whose data both failed to parse compare equal here.
		return schedule != null ? schedule.equals(that.schedule) : that.schedule == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (schedule != null ? schedule.hashCode() : 0);
		return result;
	}
}
