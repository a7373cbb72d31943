package app.card;

import com.google.gson.JsonElement;
import com.welnemex.android.data.surveys.Question;
import com.welnemex.android.data.surveys.act.AdultAct;
import com.welnemex.android.data.surveys.act.ChildAct;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.CardType;
import com.welnemex.data.card.data.ActCardData;

import java.util.List;

import timber.log.Timber;

/**
 * Asthma control test card, adult or child by card type. Like CatCard, a parse failure leaves
 * actCardData null, so isValid is false.
 */
public class ActCard extends SurveyCard {

	protected ActCardData actCardData;

	public ActCard(final cards.Card card, final DataJsonHelper dataJsonHelper) {
		super(card);
		final JsonElement data = card.getData();
		if (data != null) {
			try {
				actCardData = dataJsonHelper.fromJson(data, ActCardData.class);
			} catch (final Exception e) {
				Timber.e(e, "Error parsing ACT card json: %s", data);
			}
		}
	}

	public String getActId() {
		return actCardData != null ? actCardData.getActId() : null;
	}

	@Override
	public boolean isValid() {
		return getActId() != null && getScore() != -1;
	}

	/**
	 * A new list on every call, so callers never share question state.
	 */
	@Override
	public List<Question> getQuestions() {
		return getType() == CardType.CHILD_ACT ? new ChildAct() : new AdultAct();
	}

	/**
	 * -1 when there is no data or no score.
	 */
	@Override
	public int getScore() {
		if (actCardData != null && actCardData.getScore() != null) {
			return actCardData.getScore();
		} else {
			return -1;
		}
	}

	@Override
	public String getTypeKey() {
		return getType() == CardType.CHILD_ACT ? "childact" : "adultact";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		final ActCard actCard = (ActCard) o;
		return actCardData != null ? actCardData.equals(actCard.actCardData) : actCard.actCardData == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (actCardData != null ? actCardData.hashCode() : 0);
		return result;
	}
}
