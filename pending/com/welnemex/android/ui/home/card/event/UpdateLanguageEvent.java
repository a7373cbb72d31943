package com.welnemex.android.ui.home.card.event;

import com.welnemex.data.user.model.enums.Language;

/**
 * Immutable request to change one user's language. Both values are stored as given, with no
 * validation.
 */
public class UpdateLanguageEvent implements ICardEvent {
    private final String userId;
    private final Language language;

    /**
     * Creates an update language event
     * @param userId The user ID
     * @param language The new language
     */
    public UpdateLanguageEvent(String userId, Language language) {
        this.userId = userId;
        this.language = language;
    }

    public String getUserId() {
        return userId;
    }

    public Language getLanguage() {
        return language;
    }
}
