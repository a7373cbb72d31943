/*
 * Contract for reacting to the data bundle of one push message.
 */
package notifications;

import android.os.Bundle;

public interface PushHandler {
    void handle(Bundle data);
}
