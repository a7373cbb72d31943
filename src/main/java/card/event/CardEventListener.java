/*
 * Callback interface that receives card events through onCardEvent(ICardEvent).
 */
package card.event;

import com.welnemex.android.ui.home.card.event.ICardEvent;

public interface CardEventListener {
    void onCardEvent(ICardEvent event);

}
