/*
 * Survey card whose extra JSON payload supplies the CAT id and score. The payload is parsed once
 * at construction into CatCardData. A card counts as valid only when both the id and a score are
 * present. A missing or unparsable payload leaves catCardData null, which makes every derived
 * value absent.
 */
package app.card;

import com.google.gson.JsonSyntaxException;
import com.welnemex.android.data.surveys.Question;
import com.welnemex.android.data.surveys.cat.Cat;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.CatCardData;

import java.util.List;

public class CatCard extends SurveyCard {

	protected CatCardData catCardData;

	public CatCard(final cards.Card card, final DataJsonHelper mGson) {
		super(card);

		final com.google.gson.JsonElement data = card.getData();
		if (data != null) {
			try {
				catCardData = mGson.fromJson(data, CatCardData.class);
			} catch (final JsonSyntaxException e) {
				timber.log.Timber.e(e, "Error parsing CAT card json: %s", data);
			}
		}
	}

	public String getCatId() {
		return catCardData != null ? catCardData.getCatId() : null;
	}

	@Override
	public boolean isValid() {
		// -1 is getScore's marker for a missing score. A payload with a cat id but no score gives
		// -1, so isValid returns false.
		return getCatId() != null && getScore() != -1;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		final CatCard catCard = (CatCard) o;

		return catCardData != null ? catCardData.equals(catCard.catCardData) : catCard.catCardData == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (catCardData != null ? catCardData.hashCode() : 0);
		return result;
	}

	@Override
	public List<Question> getQuestions() {
		return new Cat();
	}

	@Override
	public int getScore() {
		if (catCardData != null && catCardData.getScore() != null) {
			return catCardData.getScore();
		} else {
			return -1;
		}
	}

	@Override
	public String getTypeKey() {
		return "cat";
	}
}
