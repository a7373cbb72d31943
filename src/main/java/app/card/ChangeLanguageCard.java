/*
 * Locally built, dismissible card offering to switch the app language. It holds the current and
 * the proposed language, and its action creates an UpdateLanguageEvent carrying the proposed one.
 * Its texts are read from application resources on each getter call rather than stored. Most other
 * Card values are fixed constants.
 */
package app.card;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.android.ui.home.card.event.UpdateLanguageEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.data.user.model.enums.Language;
import com.welnemex.datautil.CardId;

import app.core.LanguageHelper;

public class ChangeLanguageCard implements LocalActionCard {

	/**
	 * Public and shared by all instances, so every ChangeLanguageCard reports the same id whatever
	 * its languages.
	 */
	public static final CardId CARD_ID = new CardId(ChangeLanguageCard.class.getSimpleName());

	private final Language currentLanguage;
	private final Language newLanguage;

	public ChangeLanguageCard(final Language currentLanguage, final Language newLanguage) {
		this.currentLanguage = currentLanguage;
		this.newLanguage = newLanguage;
	}

	@Override
	public ICardEvent createEvent() {
		return new UpdateLanguageEvent(getVersionKey(), newLanguage);
	}

	@Override
	public String getBody() {
		// The body names the default language twice and the current one once, so the
		// changeLanguageCardBody template must take three arguments in that order. From here on,
		// currentLanguage refers to the local label string, not the field.
		final int defaultLanguageRes = LanguageHelper.getLabelResId(LanguageHelper.getDefaultLanguage());
		final String defaultLanguage = PropellerApplication.getAppContext().getString(defaultLanguageRes);

		final int currentLanguageRes = LanguageHelper.getLabelResId(currentLanguage);
		final String currentLanguage = PropellerApplication.getAppContext().getString(currentLanguageRes);

		return String.format(
				PropellerApplication.getAppContext().getString(R.string.changeLanguageCardBody),
				defaultLanguage, currentLanguage, defaultLanguage
		);
	}

	@Override
	public CardId getCardId() {
		return CARD_ID;
	}

	@Override
	public String getActionLabel() {
		return PropellerApplication.getAppContext().getString(
				R.string.changeLanguageActionLabel
		);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final ChangeLanguageCard that = (ChangeLanguageCard) o;

		// Compares the languages by identity, which is enough for enum constants. hashCode
		// combines the same two fields.
		return newLanguage == that.newLanguage && currentLanguage == that.currentLanguage;
	}

	@Override
	public String getTitle() {
		return PropellerApplication.getAppContext().getString(
				R.string.changeLanguageCardTitle
		);
	}

	@Override
	public boolean isSameAs(final Card c) {
		return this.equals(c);
	}

	@Override
	public int hashCode() {
		int result = newLanguage.hashCode();
		result = 31 * result + currentLanguage.hashCode();
		return result;
	}

	@Override
	public CardType getType() {
		return CardType.LOCAL_ACTION;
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
		// Sorts after the other local cards, which use 0, 1 and 2.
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
		// Also passed into the event that createEvent builds, so changing this key changes what
		// the event carries.
		return "profilelanguage-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_card_languages;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "profilelanguage";
	}
}
