/*
 * Handles pushes routed under the "cat" type by forwarding the payload to a SurveyPushMessage
 * tagged "cat".
 */
package notifications;

import android.os.Bundle;

import com.welnemex.android.push.SurveyPushMessage;

public class CategoryPushHandler implements PushHandler {
    private SurveyPushMessage pushMessage;

    public CategoryPushHandler(SurveyPushMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    @Override
    public void handle(Bundle data) {
        pushMessage.handle(data, "cat");
    }
}
