/*
 * Card that also carries a primary and a secondary action label.
 */
package app.card;

public interface LinkedCard extends Card {

	String getActionLabel();

	String getSecondaryLabel();
}
