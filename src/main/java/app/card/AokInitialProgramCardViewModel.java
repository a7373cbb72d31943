/*
 * Supplies the fields of the AOK invitation card. Title, body and action label are looked up
 * through the ResourceHelper on each call. The type is LOCAL_ACTION and the sort order 5, and the
 * event it creates carries the user id given to the constructor.
 */
package app.card;

import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.android.ui.home.card.event.OpenAokFlowEvent;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.datautil.UserId;
import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.home.card.event.ICardEvent;
import com.welnemex.data.card.CardType;
import com.welnemex.datautil.CardId;

/**
 * Local card inviting a sponsored user into the AOK programme; its action opens the AOK flow for
 * the user. Dismissing it is stored in the preferences.
 */
public class AokInitialProgramCardViewModel implements LocalActionCard {

	/**
	 * Built from the class's simple name, so all instances share one id, which hashCode also uses.
	 */
	public static final CardId cardId = new CardId(AokInitialProgramCardViewModel.class.getSimpleName());

	/**
	 * Resolves the title, body and action label strings each time they are read, not once at
	 * construction.
	 */
	private final ResourceHelper stringProvider;
	/**
	 * The user the OpenAokFlowEvent is created for; it takes no part in equals or hashCode.
	 */
	private final UserId userId;

	/**
	 * preferenceUtils is not kept: the provider stamps the first appearance and the dismissal is
	 * stored by the card action handler.
	 */
	public AokInitialProgramCardViewModel(final AppPreferenceStorage preferenceUtils,
			final ResourceHelper stringProvider, final UserId userId) {
		this.stringProvider = stringProvider;
		this.userId = userId;
	}

	@Override
	public ICardEvent createEvent() {
		return new OpenAokFlowEvent(userId);
	}

	@Override
	public String getBody() {
		return stringProvider.getString(R.string.aokInitialProgramCardBodyText);
	}

	@Override
	public CardId getCardId() {
		return cardId;
	}

	@Override
	public String getActionLabel() {
		return stringProvider.getString(R.string.aokInitialProgramCardActionLabel);
	}

	@Override
	public boolean equals(final Object o) {
		// Equality ignores userId and stringProvider, so cards for different users are equal, and
		// isSameAs is true for any other instance of this class.
		return o instanceof AokInitialProgramCardViewModel;
	}

	@Override
	public int hashCode() {
		return cardId.hashCode();
	}

	@Override
	public String getTitle() {
		return stringProvider.getString(R.string.aokInitialProgramCardTitle);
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
		return true;
	}

	@Override
	public Integer getProgress() {
		return null;
	}

	@Override
	public int getSortOrder() {
		// Compared against the other cards' sort orders; the pharmacy card returns 0.
		return 5;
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
		return "aokinitialprogram-v1";
	}

	@Override
	public String getExtraText() {
		return null;
	}

	@Override
	public int getIconRes() {
		// Returns -1 here and in getImageRes, whereas the pharmacy card returns an icon resource.
		return -1;
	}

	@Override
	public cards.Card.User getPayloadTag() {
		return null;
	}

	@Override
	public String getTypeKey() {
		return "aokinitialprogram";
	}
}
