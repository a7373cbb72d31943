package com.welnemex.android.ui.home.card.event;

import com.welnemex.data.user.model.enums.Language;

/**
 * Immutable request to change the user's language. Both values are stored as given, with no
 * validation.
 */
public class UpdateLanguageEvent implements ICardEvent {
    private final String analyticsKey;
    private final Language language;

    /**
     * Creates an update language event
     * @param analyticsKey The card analytics key
     * @param language The new language
     */
    public UpdateLanguageEvent(String analyticsKey, Language language) {
        this.analyticsKey = analyticsKey;
        this.language = language;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public Language getLanguage() {
        return language;
    }
}
