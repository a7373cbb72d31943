package app.card;

import com.welnemex.android.ui.home.card.viewmodel.BradeLiaCardViewModel;
import com.welnemex.data.DataJsonHelper;

/**
 * Adds no behaviour; it exposes BradeLiaCardViewModel under the card package with the same
 * constructor.
 */
public class BradeLiaCard extends BradeLiaCardViewModel {

	public BradeLiaCard(
			final cards.Card card,
			final DataJsonHelper jsonHelper
	) {
		super(card, jsonHelper);
	}
}
