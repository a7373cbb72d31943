package app.card;

import app.user.CardsUser;

import com.google.gson.JsonElement;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.EnvironmentalConditionsData;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

/**
 * Environmental conditions card. The card data is parsed into EnvironmentalConditionsData; the
 * update time is shown in the card user's zone.
 */
public class EnvironmentalConditionsCardViewModel extends CardBase {

	private EnvironmentalConditionsData environmentalData;
	private final ZoneId userZone;

	public EnvironmentalConditionsCardViewModel(final cards.Card card, final DataJsonHelper dataJsonHelper,
			final CardsUser cardsUser) {
		super(card);
		this.userZone = cardsUser != null ? cardsUser.getZoneId() : null;
		final JsonElement data = card.getData();
		if (data != null) {
			try {
				environmentalData = dataJsonHelper.fromJson(data, EnvironmentalConditionsData.class);
			} catch (final Exception e) {
				timber.log.Timber.e(e, "Error parsing environmental conditions card data: %s", data);
			}
		}
	}

	public EnvironmentalConditionsData getEnvironmentalData() {
		return environmentalData;
	}

	/**
	 * The data's update time as wall-clock time in the user's zone (the device zone when the user
	 * has none); the current time when the data has no update time.
	 */
	public LocalDateTime getUpdatedTime() {
		final OffsetDateTime updated = environmentalData != null ? environmentalData.getUpdatedDate() : null;
		if (updated == null) {
			return LocalDateTime.now();
		}
		final ZoneId zone = userZone != null ? userZone : ZoneId.systemDefault();
		return updated.atZoneSameInstant(zone).toLocalDateTime();
	}

	@Override
	public String getTypeKey() {
		return "environmentalconditions";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		final EnvironmentalConditionsCardViewModel that = (EnvironmentalConditionsCardViewModel) o;
		return environmentalData != null ? environmentalData.equals(that.environmentalData) : that.environmentalData == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (environmentalData != null ? environmentalData.hashCode() : 0);
		return result;
	}
}
