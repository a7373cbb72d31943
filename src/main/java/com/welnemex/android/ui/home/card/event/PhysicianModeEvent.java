/*
 * Card event that stores one mode string, fixed at construction.
 */
package com.welnemex.android.ui.home.card.event;

public class PhysicianModeEvent implements ICardEvent {

    private final String mode;

    public PhysicianModeEvent(String mode) {
        this.mode = mode;
    }
}
