/*
 * Chooses the handler for a push message from its type string. The router receives one handler per
 * supported type at construction, and handlerFor returns that same instance on every matching
 * call. A missing type gets a fresh no-op handler, and an unrecognised type falls back to the
 * simple message handler.
 */
package notifications;

import com.welnemex.android.push.ForecastChangePushMessage;
import com.welnemex.android.push.QuietSensorPushMessage;
import com.welnemex.android.push.RescueUsagePushMessage;
import com.welnemex.android.push.SimpleMessagePushMessage;

public class PushHandlerRouter {
    /**
     * Every field is returned as a PushHandler, so each field type must implement that interface.
     */
    private MissedDoseNotifier missedDoseHandler;
    private RefreshPushHandler refreshHandler;
    private QuietSensorPushMessage quietSensorHandler;
    private RescueUsagePushMessage rescueUsageHandler;
    private ActPushHandler actHandler;
    private CategoryPushHandler categoryHandler;
    private SimpleMessagePushMessage simpleMessageHandler;
    private ForecastChangePushMessage forecastHandler;
    private CardNotificationHandler rescueInputHandler;
    private CyleNixHandler refillHandler;

    public PushHandlerRouter(
        MissedDoseNotifier missedDoseHandler,
        RefreshPushHandler refreshHandler,
        QuietSensorPushMessage quietSensorHandler,
        RescueUsagePushMessage rescueUsageHandler,
        ActPushHandler actHandler,
        CategoryPushHandler categoryHandler,
        SimpleMessagePushMessage simpleMessageHandler,
        ForecastChangePushMessage forecastHandler,
        CardNotificationHandler rescueInputHandler,
        CyleNixHandler refillHandler
    ) {
        this.missedDoseHandler = missedDoseHandler;
        this.refreshHandler = refreshHandler;
        this.quietSensorHandler = quietSensorHandler;
        this.rescueUsageHandler = rescueUsageHandler;
        this.actHandler = actHandler;
        this.categoryHandler = categoryHandler;
        this.simpleMessageHandler = simpleMessageHandler;
        this.forecastHandler = forecastHandler;
        this.rescueInputHandler = rescueInputHandler;
        this.refillHandler = refillHandler;
    }

    /**
     * Only selects a handler; calling handle with the push data is left to the caller.
     */
    public PushHandler handlerFor(String pushMessageType) {
        if (pushMessageType == null) {
            // A new no-op handler is created on each call with a null type instead of one being
            // shared.
            return new EmptyPushHandler();
        } else {
            // Matching is exact and case-sensitive; for example "Cat" matches no case and goes to
            // the default.
            switch (pushMessageType) {
                case "cat":
                    return categoryHandler;

                case "rescueinput":
                    return rescueInputHandler;

                case "act":
                    return actHandler;

                case "quietsensor":
                    return quietSensorHandler;

                case "misseddose":
                    return missedDoseHandler;

                case "forecastTransition":
                    return forecastHandler;

                case "rescueusage":
                    return rescueUsageHandler;

                case "refresh":
                    return refreshHandler;

                case "sensorLowBattery":// low battery notifications are handled in the same way as refills
                case "refillType":
                    return refillHandler;
                default:
                    // Any type not listed above, including an empty string, is handled as a simple
                    // message.
                    return simpleMessageHandler;
            }
        }
    }
}
