/*
 * Card built from one cards.Card that adds an action. The action's text and URL become the primary
 * and secondary labels of LinkedCard, on top of everything CardBase reads. Equality and hash
 * extend CardBase's with both labels.
 */
package app.card;

public class ActionLinkCard extends CardBase implements LinkedCard {

	private String actionLabel;
	private String secondaryLabel;

	public ActionLinkCard(final cards.Card card) {
		super(card);

		// With no action, both labels stay null, and equals and hashCode treat two null labels as
		// matching.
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
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		final ActionLinkCard that = (ActionLinkCard) o;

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
}
