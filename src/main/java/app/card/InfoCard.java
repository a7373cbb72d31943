/*
 * Card built from one cards.Card that adds the action text and URL as LinkedCard labels and maps
 * its card type to a type key.
 */
package app.card;

public class InfoCard extends CardBase implements LinkedCard {

	private String actionLabel;
	private String secondaryLabel;

	public InfoCard(final cards.Card card) {
		super(card);

		final cards.Card.Action action = card.getAction();
		if (action != null) {
			this.actionLabel = action.getText();
			this.secondaryLabel = action.getUrl();
		}
	}

	@Override
	public String getActionLabel() {
		return actionLabel;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		// Uses the same fields as ActionLinkCard, but the getClass check means an InfoCard never
		// equals an ActionLinkCard built from the same card.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		final InfoCard that = (InfoCard) o;

		if (actionLabel != null ? !actionLabel.equals(that.actionLabel) : that.actionLabel != null) return false;
		return secondaryLabel != null ? secondaryLabel.equals(that.secondaryLabel) : that.secondaryLabel == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (actionLabel != null ? actionLabel.hashCode() : 0);
		result = 31 * result + (secondaryLabel != null ? secondaryLabel.hashCode() : 0);
		return result;
	}

	@Override
	public String getSecondaryLabel() {
		return secondaryLabel;
	}

	@Override
	public String getTypeKey() {
		// Only the three info types get a key. For example, EXTERNAL_INFO yields "externalinfo",
		// while any other type falls back to CardBase, which returns null.
		switch (getType()) {
		case INFO:
			return "info";
		case INTERNAL_INFO:
			return "internalinfo";
		case EXTERNAL_INFO:
			return "externalinfo";
		default:
			return super.getTypeKey();
		}
	}
}
