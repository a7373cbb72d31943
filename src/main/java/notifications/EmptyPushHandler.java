/*
 * Push handler that ignores its payload; the router uses it for pushes that have no type.
 */
package notifications;

import android.os.Bundle;

public class EmptyPushHandler implements PushHandler {
    @Override
    public void handle(Bundle data) {
        // Do nothing
    }
}
