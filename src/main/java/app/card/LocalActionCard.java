/*
 * Card that supplies an action label and creates an ICardEvent to act on.
 */
package app.card;

import com.welnemex.android.ui.home.card.event.ICardEvent;

public interface LocalActionCard extends Card {

	ICardEvent createEvent();

	String getActionLabel();
}
