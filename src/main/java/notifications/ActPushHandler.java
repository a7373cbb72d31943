/*
 * Handles pushes routed under the "act" type by forwarding the payload to a SurveyPushMessage with
 * that same tag.
 */
package notifications;

import android.os.Bundle;

import com.welnemex.android.push.SurveyPushMessage;

public class ActPushHandler implements PushHandler {
    private SurveyPushMessage pushMessage;

    public ActPushHandler(SurveyPushMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    @Override
    public void handle(Bundle data) {
        pushMessage.handle(data, "act");
    }
}
