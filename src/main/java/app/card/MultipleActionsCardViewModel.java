/*
 * Parses the card's JSON data once, in the constructor, into a list of actions and exposes that
 * list. Equality adds the action list to the CardBase check.
 */
package app.card;

import com.google.gson.JsonElement;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.MultipleActionsData;
import com.welnemex.data.card.data.action.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Card offering several actions, parsed from the card data. Missing or unparsable data gives an
 * empty action list.
 */
public class MultipleActionsCardViewModel extends CardBase {

	/**
	 * Never null: it stays empty when the data is missing, fails to parse, or holds no action
	 * list.
	 */
	private final List<Action> actions = new ArrayList<>();

	public MultipleActionsCardViewModel(final cards.Card card, final DataJsonHelper dataJsonHelper) {
		super(card);
		final JsonElement data = card.getData();
		if (data != null) {
			try {
				final MultipleActionsData actionsData = dataJsonHelper.fromJson(data, MultipleActionsData.class);
				// Checking both the parsed object and its list keeps addAll from receiving null.
				if (actionsData != null && actionsData.getActions() != null) {
					actions.addAll(actionsData.getActions());
				}
			} catch (final Exception e) {
				timber.log.Timber.e(e, "Error parsing multiple actions card data: %s", data);
			}
		}
	}

	public List<Action> getActions() {
		// Returns the live list, not a copy, so changes made by a caller also change equals and
		// hashCode.
		return actions;
	}

	@Override
	public String getTypeKey() {
		return "multipleactions";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		return actions.equals(((MultipleActionsCardViewModel) o).actions);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + actions.hashCode();
	}
}
